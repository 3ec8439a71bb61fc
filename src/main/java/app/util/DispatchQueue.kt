/*
 * Runs one background thread that takes events from a blocking queue and hands them to the
 * listener in arrival order, so callers of enqueue never wait on handling. Listener errors are
 * logged and the loop goes on. stop clears pending events, drops the listener and interrupts the
 * worker; its blocked take then throws, and the loop ends because running is false.
 */
package app.util

import app.request.Logger
import java.util.concurrent.LinkedBlockingQueue
import kotlin.concurrent.thread

class DispatchQueue(device: DispatchListener?) {
    private var listener: DispatchListener? = null
    private var queue: LinkedBlockingQueue<Any>? = null
    private var running: Boolean = false
    private var current: Any? = null
    private var worker: Thread? = null

    init {
        listener = device
        running = true
        queue = LinkedBlockingQueue()
        running = true
        // Worker thread that hands queued events to the listener one at a time
        worker = thread {
            while (running) {
                try {
                    current = queue!!.take()
                    listener?.handleEvent(current!!)
                } catch (e: Throwable) {
                    Logger.verbose("DispatchQueue Error :" + e.localizedMessage)
                }
            }
        }
    }

    /**
     * After stop, param is discarded.
     */
    fun enqueue(param: Any) {
        if (!running) {
            stop()
            return
        }

        queue?.put(param)
    }

    fun stop() {
        running = false
        listener = null
        queue?.clear()
        worker?.interrupt()
    }
}
