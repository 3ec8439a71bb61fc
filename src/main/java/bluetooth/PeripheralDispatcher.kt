/*
 * Runs queued ReadEvent and WriteEvent requests by calling the target Peripheral's readValue or
 * writeValueLocal from handleEvent, so the polling waits in those methods happen on the queue's
 * side, not the caller's. Peripheral.dispatchCharacteristicRead and writeValue2 feed it through
 * dispatch.
 */
package bluetooth

import app.request.Logger
import app.util.DispatchListener
import app.util.DispatchQueue

object PeripheralDispatcher : DispatchListener {

    /**
     * The object is its own listener, so each enqueued item comes back to handleEvent.
     */
    private val dispatchQueue = DispatchQueue(PeripheralDispatcher)

    /**
     * Objects of any other type are ignored; any Throwable is logged and not rethrown.
     */
    override fun handleEvent(param: Any) {
        try {
            if (param is ReadEvent) {
                param?.let { it.peripheral.readValue(it.characteristic) }
            } else if (param is WriteEvent) {
                param?.let { it.peripheral.writeValueLocal(it.data, it.characteristic) }
            } else {
                //　one of the read, write は発生しない筈
            }
        } catch (e: Throwable) {
            Logger.verbose("CBPeripheralDispatchQueue Queue Exception :" + e.localizedMessage + "  ${e.message}")
        }
    }

    fun dispatch(param: Any) {
        dispatchQueue.enqueue( param )
    }
}
