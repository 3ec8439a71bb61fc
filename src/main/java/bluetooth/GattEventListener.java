/*
 * Receives events from a CentralManager: device connection, service discovery, value changes
 * delivered as a map with a time, and GATT or write errors.
 */
package bluetooth;

import java.util.Map;

public interface GattEventListener {
    void onDeviceConnected(CentralManager centralManager);

    void onGattError(CentralManager centralManager, Peripheral peripheral, Error error);

    void onServicesDiscovered(CentralManager centralManager, Peripheral peripheral);

    void onValueChanged(CentralManager centralManager, Peripheral peripheral, Map<String, Object> map, long time);

    void onWriteFailed(CentralManager centralManager, Peripheral peripheral, Error error);
}
