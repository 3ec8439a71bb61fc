package app.util

/**
 * Receives the events a DispatchQueue hands on, one at a time on its worker thread.
 */
interface DispatchListener {
    fun handleEvent(event: Any)
}
