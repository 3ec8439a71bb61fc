/*
 * Keeps a three-digit decimal number as three separately stored digits, one per layout entry, and
 * rebuilds the number from them. setDigits splits a value and getValue reassembles it, so the two
 * must stay inverse. A fourth, reserved entry is laid out but never read or written here.
 */
package app.aircon.settings;

import app.config.BaseConfig;
import app.data.LayoutNode;
import kotlin.collections.CollectionsKt;

public final class DataLevelSettings extends BaseConfig {
    private final String lowDataMc1;
    private final String lowDataMc2;
    private final String highDataMc1;
    private final String reserved01;

    public DataLevelSettings() {
        this.lowDataMc1 = "low_data_mc1";
        this.lowDataMc2 = "low_data_mc2";
        this.highDataMc1 = "high_data_mc1";
        this.reserved01 = "reserved_01";
        // The layout names must match the key fields used by readLong and writeLong, and each
        // entry gets size 4.
        super.setLayout(CollectionsKt.mutableListOf(new LayoutNode[]{
            new LayoutNode("low_data_mc1", 4),
            new LayoutNode("low_data_mc2", 4),
            new LayoutNode("high_data_mc1", 4),
            new LayoutNode("reserved_01", 4)
        }));
    }

    // Splits the value into hundreds, tens and ones digits
    public final void setDigits(long value) {
        // Digits above the hundreds are dropped, so 1472 stores 4, 7 and 2.
        setHighDataMc1((value / 100) % 10);
        setLowDataMc2((value / 10) % 10);
        setLowDataMc1(value % 10);
    }

    public final void setHighDataMc1(long value) {
        writeLong(this.highDataMc1, value);
    }

    public final void setLowDataMc1(long value) {
        writeLong(this.lowDataMc1, value);
    }

    public final long getValue() {
        // Rebuilds the number from the stored digits, so 1472 written earlier reads back as 472.
        return (getHighDataMc1() * 100) + (getLowDataMc2() * 10) + getLowDataMc1();
    }

    public final long toLong() {
        return getValue();
    }

    public final long getHighDataMc1() {
        return readLong(this.highDataMc1);
    }

    public final long getLowDataMc1() {
        return readLong(this.lowDataMc1);
    }

    public final long getLowDataMc2() {
        return readLong(this.lowDataMc2);
    }

    public DataLevelSettings(Long value) {
        this();
        // A null value leaves the digit entries unwritten.
        if (value != null) {
            setDigits(value.longValue());
        }
    }

    public final void setLowDataMc2(long value) {
        writeLong(this.lowDataMc2, value);
    }
}
