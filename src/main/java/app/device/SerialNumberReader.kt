/*
 * Decodes a response laid out as an index, a reserved field and an address, then five runs of 15
 * character-code cells: one run without a group number, then groups 1 to 4. The constructor
 * collects the keys in that order for defineFields. acceptsResponse loads data through
 * loadResponse, after which readIndex, readAddress and the per-run readers fetch values by the
 * same keys. readCodes keeps only known codes up to DASH and trims trailing blanks.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType
import app.util.ByteStore

class SerialNumberReader: BaseConfig {
    companion object KEYS {
        fun addFields(
                dataFieldInfo: MutableList<LayoutNode>,
                serialNumberKey: String,
                group: Long = 0,
        ) {
            // A run here has 15 cells, each a field of length 8, and readCodes reads the same 15
            // cells.
            for (label in 0..<15) {
                (formatKey(serialNumberKey, label.toLong(), group) to 8).let { (key, length) ->
                    dataFieldInfo.add(
                            LayoutNode(key, length)
                    )
                }
            }
        }

        // A group of 0 means the key has only the location placeholder
        fun formatKey(
                keyString: String,
                location: Long,
                group: Long
        ): String {
            // For example, location 4 with group 1 turns ic%d_serial_number_mc_%02d into
            // ic1_serial_number_mc_04. Group 0 fills only the %02d.
            return if (group == 0L) {
                keyString.format(location)
            } else {
                keyString.format(group, location)
            }
        }
    }

    private val indexKey = "index_mb"
    private val reservedKey = "reserved"
    private val addressKey = "address_mb"
    private val ocSerialNumberKey = "oc_serial_number_mc_%02d"
    private val icSerialNumberKey = "ic%d_serial_number_mc_%02d"

    constructor(): super() {
        val dataFieldInfo = mutableListOf(
                LayoutNode(indexKey, 4),
                LayoutNode(reservedKey, 4),
                LayoutNode(addressKey, 8),
        )
        KEYS.apply {
            addFields(dataFieldInfo, ocSerialNumberKey)
            // Groups 1 to 4, the only groups the readIc*Codes methods read.
            for (group in 1..<5) {
                addFields(dataFieldInfo, icSerialNumberKey, group.toLong())
            }
            // Called once after all keys are gathered, so the field order is fixed before any
            // response is loaded.
            defineFields(dataFieldInfo)
        }
    }

    constructor(
            fromResponseData: ByteStore
    ): this()

    fun acceptsResponse(
            fromResponseData: ByteStore
    ): Boolean {
        return loadResponse(fromResponseData)
    }

    fun readCodes(
            keyString: String,
            group: Long = 0
    ): MutableList<Int> {
        KEYS.apply {
            val result = mutableListOf<Int>()
            var lastIndex = 0
            for (location in 0..<15) {
                val codeInt: Int = readValue(formatKey(keyString, location.toLong(), group)).toInt()
                // Unrecognised values are dropped without leaving a gap.
                val code = CharacterType.fromRawValue(codeInt) ?: continue
                // Codes ranked above DASH are also dropped.
                if (code.rawValue > CharacterType.DASH.rawValue) continue
                result.add(codeInt)
                // Blanks stay in the list but do not advance lastIndex, so X, BLANK, Y, BLANK
                // returns X, BLANK, Y. A run holding only blanks returns an empty list.
                if (code == CharacterType.BLANK) continue
                lastIndex = result.size
            }
            return result.take(lastIndex).toMutableList()
        }
    }

    fun readAddress(): Long {
        return readValue(addressKey)
    }

    fun readIc1Codes() = readCodes(icSerialNumberKey, 1L)
    fun readIc2Codes() = readCodes(icSerialNumberKey, 2L)
    fun readIc3Codes() = readCodes(icSerialNumberKey, 3L)
    fun readIc4Codes() = readCodes(icSerialNumberKey, 4L)

    /**
     * Reads the field of length 4 that is registered first in the layout.
     */
    fun readIndex(): Long {
        return readValue(indexKey)
    }

    fun readOcCodes() = readCodes(ocSerialNumberKey)
}
