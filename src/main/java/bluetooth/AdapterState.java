/*
 * Names the power and availability states a Bluetooth adapter can report.
 */
package bluetooth;

public enum AdapterState {
    POWERED_OFF,
    POWERED_ON,
    RESETTING,
    UNAUTHORIZED,
    UNKNOWN,
    UNSUPPORTED
}
