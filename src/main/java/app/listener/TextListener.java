/*
 * No failure callback: a ScanDeviceController sends text, a Device through onSuccess, and a result
 * flag.
 */
package app.listener;

import app.ble.Device;
import app.request.ScanDeviceController;

public interface TextListener {

    void onText(ScanDeviceController res, String text);

    void onSuccess(ScanDeviceController res, Device item);

    void onResult(ScanDeviceController res, boolean success);
}
