/*
 * Describes an 8-bit record: a one-bit disable/enable flag, a 5-bit stop time and 2 reserved bits.
 * Besides the direct setters and getStopTime, setTemperature turns a temperature into a stop-time
 * step and writes 31 when it cannot map the input.
 */
package app.device;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

/**
 * Durdurma Zamanı Kaydı
 *
 */
public final class StopTimeRegister extends BaseConfig {

    /**
     * Devre Dışı / Etkin
     *
     */
    private final String disableEnableMb = "disable_enable_mb";

    /**
     * Durdurma Zamanı
     *
     */
    private final String stopTimeMb = "stoptime_mb";


    /**
     * Boş Bitler
     *
     */
    private final String reservedBits = "reserved";

    public StopTimeRegister() {

        super.setFields(CollectionsKt.mutableListOf(
                new LayoutNode(disableEnableMb, 1), // Disable / Enable
                new LayoutNode(stopTimeMb, 5),    // Stop Time
                new LayoutNode(reservedBits, 2)    // Reserved
        ));
    }

    public void setStopTime(long prop) {
        setField(stopTimeMb, prop);
    }

    public long getStopTime() {
        return readValue(stopTimeMb);
    }

    public void setDisableEnable(boolean prop) {
        setDisableEnable(prop ? 1 : 0);
    }

    public void setDisableEnable(long prop) {
        setField(disableEnableMb, prop);
    }

    /**
     * Değeri 30'dan başlayarak 10'luk adımlara çevirir;
     * null, 30'dan küçük ya da 0..21 dışı sonuçlarda 31 yazılır.
     *
     */
    public void setTemperature(Double temperature) {

        // This check comes first because temperature is a boxed Double, and comparing a null value
        // with 30.0 would unbox it and throw a NullPointerException.
        if (temperature == null) {
            setStopTime(31);
        } else {
            if (temperature < 30.0) {
                setStopTime(31);
            } else {
                // The cast truncates toward zero. For example, 85.0 gives (85 - 30) / 10 = 5.5,
                // which is stored as 5, and 245.0 gives 21. A NaN input fails the < 30.0 test and
                // casts to 0.
                setStopTime((long) ((temperature - 30.0) / 10.0));

                // This reads back the stored value rather than the computed one. For example,
                // 250.0 gives 22, which is above 21, so 31 replaces it; 31 is the largest value 5
                // bits can hold.
                if (getStopTime() < 0 || 21 < getStopTime()) {
                    setStopTime(31);
                }
            }
        }
    }
}
