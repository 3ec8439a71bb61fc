/*
 * Holds a serializable, growable byte sequence with copy, slice and hex-formatting helpers. Every
 * append path ends in appendByte, which replaces the array with a new one that is one element
 * longer, so appending n bytes copies the array n times.
 */
package app.util

import java.io.Serializable

class ByteStore() : Serializable {
    /**
     * The internal array itself. Any later append replaces it, leaving the caller holding the old
     * contents.
     */
    var bytes: ByteArray = byteArrayOf()
        private set

    /**
     * Starts empty and appends data one byte at a time, so the store builds its own array instead
     * of sharing data.
     */
    constructor(data: ByteArray) : this() {
        appendBytes(data)
    }

    fun appendByte(value: Byte) {
        bytes += value
    }

    /**
     * Copies from the start of the store to the start of buffer.
     */
    fun copyTo(buffer: ByteArray, count: Int) {
        copyInto(buffer, 0, count)
    }

    fun clear() {
        bytes = byteArrayOf()
    }

    override fun toString(): String {
        // Writes two lowercase hex digits per byte, so bytes 0x0A and 0xFF give "0aff", while an
        // empty store prints "[]".
        return if (bytes.isEmpty()) {
            "[]"
        } else {
            val rtn = StringBuilder()
            bytes.map { b -> rtn.append(String.format("%02x", b)) }
            rtn.toString()
        }
    }

    fun appendBuffer(data: ByteStore) {
        appendBytes(data.bytes)
    }

    fun appendBytes(data: ByteArray) {
        appendBytesUpTo(data, data.size)
    }

    /**
     * Takes the first count bytes of data; a count above data.size throws on the out-of-range
     * index.
     */
    fun appendBytesUpTo(data: ByteArray, count: Int) {
        for (i in 0 until count) {
            appendByte(data[i])
        }
    }

    fun byteAt(index: Int) = bytes[index]

    /**
     * Copies nothing when destOffset + count exceeds buffer.size, and stops when the store runs
     * out, so a 3-byte store copied with count 5 fills only three slots from destOffset.
     */
    fun copyInto(buffer: ByteArray, destOffset: Int, count: Int) {
        if (destOffset + count > buffer.size) {
            return
        }
        for (i in 0 until count) {
            if (i >= bytes.size) {
                return
            }
            buffer[destOffset + i] = bytes[i]
            if (destOffset + i == buffer.size) {
                return
            }
        }
    }

    fun size() = bytes.size

    fun getSize() = size()

    fun append(value: Byte) = appendByte(value)

    fun slice(range: IntRange) = ByteStore(bytes.copyOfRange(range.first, range.last))
}
