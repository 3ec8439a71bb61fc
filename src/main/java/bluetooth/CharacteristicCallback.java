/*
 * Callbacks for descriptor reads and characteristic reads and writes on a peripheral, each passing
 * an Error; onReadComplete may throw ParseException.
 */
package bluetooth;

import java.text.ParseException;

public interface CharacteristicCallback {
    void onDescriptorRead(Peripheral peripheral, GattService gattService, Error error);

    void onReadComplete(Peripheral peripheral, GattCharacteristic gattCharacteristic, Error error) throws ParseException;

    void onReadFailed(Peripheral peripheral, Error error);

    void onWriteComplete(Peripheral peripheral, GattCharacteristic gattCharacteristic, Error error);
}
