/*
 * Builds the same layout as the reading side, with an index, reserved field and address plus five
 * 15-cell code runs, and fills it through writeValue. The setIndex and setAddress methods write
 * single fields. Each run setter passes its list to writeCodes, which places codes cell by cell; a
 * code may cover several cells, and only its first cell stores the value. All 15 cells of the run
 * are reset on every call, so leftover codes from earlier writes are cleared.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType

class SerialNumberWriter: BaseConfig {
    companion object KEYS {
        fun addFields(
                dataFieldInfo: MutableList<LayoutNode>,
                serialNumberKey: String,
                group: Long = 0,
        ) {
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
            // For example, location 9 with group 4 turns ic%d_serial_number_mc_%02d into
            // ic4_serial_number_mc_09.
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
            // Groups 1 to 4 match setIc1Codes through setIc4Codes.
            for (group in 1..<5) {
                addFields(dataFieldInfo, icSerialNumberKey, group.toLong())
            }
            defineFields(dataFieldInfo)
        }
    }

    fun setAddress(newValue: Long) {
        writeValue(addressKey, newValue)
    }

    fun setIc1Codes(newValue: List<Int>) {
        writeCodes(icSerialNumberKey, newValue, 1)
    }

    fun setIc2Codes(newValue: List<Int>) {
        writeCodes(icSerialNumberKey, newValue, 2)
    }

    fun setIc3Codes(newValue: List<Int>) {
        writeCodes(icSerialNumberKey, newValue, 3)
    }

    fun setIc4Codes(newValue: List<Int>) {
        writeCodes(icSerialNumberKey, newValue, 4)
    }

    fun setOcCodes(newValue: List<Int>) {
        writeCodes(ocSerialNumberKey, newValue)
    }

    // Every cell is cleared; a code spans cellCount cells and is stored in the first one
    fun writeCodes(
            keyString: String,
            codes: List<Int>,
            group: Long = 0,
    ) {
        // location marks the next cell where a code may start, and codeIndex the next list entry
        // to try.
        var location = 0L
        var codeIndex = 0L
        for (cell in 0L..<15L) {
            val key = formatKey(keyString, cell, group)
            // Cleared first, so cells spanned by a wide code, or left after the list runs out, end
            // up as 0.
            writeValue(key, 0)
            // Cells in the middle of a multi-cell code are skipped after clearing.
            if (cell != location) continue
            // Entries that CharacterType.fromRawValue does not know are skipped without taking a
            // cell.
            while (codeIndex < codes.size && CharacterType.fromRawValue(codes[codeIndex.toInt()]) == null) codeIndex += 1L
            if (codeIndex >= codes.size) continue
            val code = CharacterType.fromRawValue(codes[codeIndex.toInt()]) ?: continue
            writeValue(key, code.rawValue.toLong())
            codeIndex += 1L
            // Example: codes A (1 cell), W (2 cells), B give cell 0 = A, cell 1 = W, cell 2 = 0,
            // cell 3 = B. Codes that would start at cell 15 or later are dropped.
            location += code.cellCount.toLong()
        }
    }

    fun setIndex(newValue: Long) {
        writeValue(indexKey, newValue)
    }
}
