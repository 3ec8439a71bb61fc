package app.dalralix

import app.util.ByteStore

class BitFieldLayout {
    private val layout: MutableMap<String, Pair<Int, Int>> = mutableMapOf()
    var bytes: ByteArray = byteArrayOf()
        private set
    var byteCount: Int
        private set

    val isValid: Boolean
        get() = valid

    private var valid: Boolean = true

    constructor() {
        byteCount = 0
    }

    /**
     * Fields are packed back to back from bit 0 in spec order. Each key maps to its start bit and
     * width.
     */
    constructor(spec: List<Pair<String, Int>>) : this() {
        var bit = 0
        for ((key, size) in spec) {
            // Check for bit layout limits
            // Start bit below 0x8000, non-zero field sizes up to 64 bits, no duplicate keys
            if (bit >= 0x8000 || size == 0 || size > 64 || layout.containsKey(key)) {
                // Past the bit limit the layout is kept as it is, only marked invalid
                if (bit < 0x8000) {
                    layout.clear()
                    bytes = byteArrayOf()
                    byteCount = 0
                }
                // An invalid layout keeps an empty byte array and a byteCount of 0.
                valid = false
                break
            }
            layout[key] = Pair(bit, size)
            bit += size
        }
        if (valid) {
            // Rounds the bit total up to whole bytes, for example 12 bits gives 1.5, which
            // rounds to 2 bytes, and 20 bits gives 2.5, which rounds to 3.
            byteCount = (bit + 7) / 8
            bytes = ByteArray(byteCount)
        }
    }

    // Start bit and width of a key, or null for an unknown key
    fun fieldOf(key: String): Pair<Int, Int>? = layout[key]

    fun toBitBuffer(): ByteStore {
        val buf = ByteStore()
        buf.appendBytesUpTo(bytes, byteCount)
        return buf
    }

    /**
     * Throws Error for an unknown key. findField returns null instead.
     */
    fun getField(key: String): Long {
        val field = findField(key)
        if (null == field) {
            throw Error("unknown key: $key")
        }
        return field
    }

    fun findField(key: String): Long? {
        layout[key]?.let {
            val (start, length) = it
            var field: Long = 0 // Accumulator
            var startByte = start / 8 // Rounded off, truncated
            var startBit = start % 8 // Ditto
            var sizeBit = Math.min(8 - startBit, length) // Bits left in the first byte

            if (sizeBit == 0) { // Zero-width first fragment: step back and read up to a full byte
                startByte -= 1
                sizeBit = Math.min(8, length)
            }

            var fieldLen = length

            // Extract the bitfields by looping through the storage bytes
            while (fieldLen > 0) {
                val value = BitOps.extractBits(bytes[startByte], startBit, sizeBit)
                // Earlier bytes supply the high bits. A field starting at bit 6 with width 4 takes
                // 2 bits from byte 0 and 2 from byte 1, giving (first shl 2) or second.
                field = (field shl (sizeBit)) or (value.toLong() and 0xff)

                // Next byte, this will always be a new byte
                startByte++
                startBit = 0
                // Could have been some field bits from previous byte, so subtract whatever has been already extracted
                fieldLen -= sizeBit
                sizeBit = Math.min(fieldLen, 8)
            }
            return field
        }
        return null
    }

    fun setField(key: String, value: Long) {
        if (null == layout[key]) {
            throw Error("unknown key: $key")
        }
        writeField(value, key)
    }

    fun writeField(val0: Long, key: String) {
        layout[key]?.let {
            val (start, len) = it
            var value = val0
            var remaining = len
            // Start bit number from the end, backwards...
            var bit = start + len
            while (remaining > 0) {
                var temp = bit % 8
                if (temp == 0) {
                    temp = 8
                }
                val fragmentBits = Math.min(temp, remaining)
                bit -= fragmentBits
                val byteNumber = bit / 8
                val bitsIntoByte = bit % 8
                val bitValue = value % (1 shl fragmentBits)
                bytes[byteNumber] =
                    BitOps.insertBits(
                        bytes[byteNumber],
                        bitsIntoByte,
                        fragmentBits,
                        bitValue.toByte()
                    )
                value = value ushr fragmentBits
                remaining -= fragmentBits
            }
        }
    }

    // Writes the layout bytes into the given buffer
    fun writeTo(newValue: ByteStore) {
        newValue.size()
        newValue.copyTo(bytes, byteCount)
    }
}
