/*
 * Pairs a payload with a channel and subtype, and tracks whether the command has finished.
 */
package app.ble

import app.util.ByteStore

class Command(val channel: Long, val subtype: Long, val data: ByteStore) {
    var complete = false

    /**
     * Only a channel 1, subtype 1 command can match. It returns true when both payloads have at
     * least three bytes and their first three bytes are equal.
     */
    fun matches(data: ByteStore): Boolean {
        if (this.data.getSize() >= 3 && data.getSize() >= 3 && channel == 1L && subtype == 1L) {
            for (i in 0..2) {
                if (this.data.byteAt(i) != data.byteAt(i)) return false
            }
            return true
        }
        return false
    }
}
