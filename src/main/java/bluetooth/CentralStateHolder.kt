/*
 * Base class holding an AdapterState that starts as POWERED_OFF.
 */
package bluetooth

abstract class CentralStateHolder {
    var state: AdapterState = AdapterState.POWERED_OFF
}
