/*
 * Builds the same layout as the reading side: index, reserved and address, then five 30-cell code
 * runs. It fills that layout through writeValue. The index and address setters each write one
 * field. Each run setter hands its list to writeCodes, which packs codes into cells; a code may
 * span several cells, and only its first cell holds the value. Every cell of the run is reset to 0
 * on each call, so a shorter list never leaves old codes behind.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType

class ModelNumberWriter: BaseConfig {
    companion object KEYS {
        fun addFields(
                dataFieldInfo: MutableList<LayoutNode>,
                modelNumberKey: String,
                group: Int = 0
        ) {
            for (location in 0..<30) {
                (formatKey(modelNumberKey, location, group) to 8).let { (key, length) ->
                    dataFieldInfo.add(
                            LayoutNode(key, length)
                    )
                }
            }
        }

        // A group of 0 means the key has only the location placeholder
        fun formatKey(
                keyString: String,
                location: Int,
                group: Int
        ): String {
            // For example, location 7 with group 3 turns ic%d_model_name_mc_%02d into
            // ic3_model_name_mc_07, while group 0 fills only the %02d.
            return if (group == 0) {
                keyString.format(location)
            } else {
                keyString.format(group, location)
            }
        }
    }

    private val indexKey = "index_mb"
    private val reservedKey = "reserved"
    private val addressKey = "address_mb"
    private val ocModelNameKey = "oc_model_name_mc_%02d"
    private val icModelNameKey = "ic%d_model_name_mc_%02d"

    constructor(): super() {
        val dataFieldInfo = mutableListOf(
                LayoutNode(indexKey, 4),
                LayoutNode(reservedKey, 4),
                LayoutNode(addressKey, 8),
        )
        KEYS.apply {
            addFields(dataFieldInfo, ocModelNameKey)
            // Groups 1 to 4 match the four setIc*Codes setters below.
            for (group in 1..<5) {
                addFields(dataFieldInfo, icModelNameKey, group)
            }
            defineFields(dataFieldInfo)
        }
    }

    fun setAddress(newValue: Long) {
        writeValue(addressKey, newValue)
    }

    fun setIc1Codes(newValue: List<Int>) {
        writeCodes(icModelNameKey, newValue, 1)
    }

    fun setIc2Codes(newValue: List<Int>) {
        writeCodes(icModelNameKey, newValue, 2)
    }

    fun setIc3Codes(newValue: List<Int>) {
        writeCodes(icModelNameKey, newValue, 3)
    }

    fun setIc4Codes(newValue: List<Int>) {
        writeCodes(icModelNameKey, newValue, 4)
    }

    fun setOcCodes(newValue: List<Int>) {
        writeCodes(ocModelNameKey, newValue)
    }

    // Every cell is cleared; a code spans cellCount cells and is stored in the first one
    fun writeCodes(
            keyString: String,
            codes: List<Int>,
            group: Int = 0,
            count: Long = 30L
    ) {
        // location is the next cell where a code may start, and codeIndex is the next entry of
        // codes to try. count defaults to the 30 cells each run has in the layout.
        var location = 0L
        var codeIndex = 0L
        for (cell in 0..<count) {
            val key = formatKey(keyString, cell.toInt(), group)
            // Cleared first, so any cell covered by a wide code, or left after the codes run out,
            // ends up as 0.
            writeValue(key, 0)
            // Cells inside a multi-cell code get no value of their own.
            if (cell != location) continue
            // Entries that CharacterType.fromRawValue does not recognise are skipped without using
            // up a cell.
            while (codeIndex < codes.size && CharacterType.fromRawValue(codes[codeIndex.toInt()]) == null) codeIndex += 1L
            if (codeIndex >= codes.size) continue
            val code = CharacterType.fromRawValue(codes[codeIndex.toInt()]) ?: continue
            writeValue(key, code.rawValue.toLong())
            codeIndex += 1L
            // Example: codes A (1 cell), W (2 cells), B give cell 0 = A, cell 1 = W, cell 2 = 0,
            // cell 3 = B, and the remaining cells = 0. Codes that do not fit in count cells are
            // dropped.
            location += code.cellCount.toLong()
        }
    }

    fun setIndex(newValue: Long) {
        writeValue(indexKey, newValue)
    }
}
