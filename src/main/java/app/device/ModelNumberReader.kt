/*
 * Decodes a response laid out as an index, a reserved field and an address, followed by five runs
 * of 30 character-code cells: one run without a group number, then groups 1 to 4. The constructor
 * builds that key list in order and passes it to defineFields. acceptsResponse loads a response
 * through loadResponse, and the read methods then fetch values by the same generated keys.
 * readCodes turns one run into a list of codes.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType
import app.util.ByteStore

class ModelNumberReader: BaseConfig {
    companion object KEYS {
        fun addFields(
                dataFieldInfo: MutableList<LayoutNode>,
                modelNumberKey: String,
                group: Long = 0
        ) {
            // Each cell gets a field of length 8. Cells are appended in order, so the layout lists
            // them in the same order that readCodes walks them.
            for (location in 0..<30) {
                (formatKey(modelNumberKey, location.toLong(), group) to 8).let { (key, length) ->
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
            // For example, location 7 with group 0 turns oc_model_name_mc_%02d into
            // oc_model_name_mc_07. With group 2, ic%d_model_name_mc_%02d becomes
            // ic2_model_name_mc_07.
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
            // Only groups 1 to 4 are defined, which are the groups that readIc1Codes through
            // readIc4Codes ask for.
            for (group in 1..<5) {
                addFields(dataFieldInfo, icModelNameKey, group.toLong())
            }
            // Called once after every key is collected, giving the order index, reserved, address,
            // the ungrouped run, then groups 1 to 4.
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
            for (location in 0..<30) {
                val codeInt: Int = readValue(formatKey(keyString, location.toLong(), group)).toInt()
                // Values that CharacterType does not recognise are dropped without leaving a gap
                // in the result.
                val code = CharacterType.fromRawValue(codeInt) ?: continue
                // Codes ranked above DASH are dropped the same way.
                if (code.rawValue > CharacterType.DASH.rawValue) continue
                result.add(codeInt)
                // Blanks are kept for inner spacing but do not move lastIndex, so trailing blanks
                // are trimmed. For example, X, BLANK, Y, BLANK, BLANK gives X, BLANK, Y, and a run
                // of only blanks gives an empty list.
                if (code == CharacterType.BLANK) continue
                lastIndex = result.size
            }
            return result.take(lastIndex).toMutableList()
        }
    }

    fun readAddress(): Long {
        return readValue(addressKey)
    }

    fun readIc1Codes() = readCodes(icModelNameKey, 1L)
    fun readIc2Codes() = readCodes(icModelNameKey, 2L)
    fun readIc3Codes() = readCodes(icModelNameKey, 3L)
    fun readIc4Codes() = readCodes(icModelNameKey, 4L)
    fun readOcCodes() = readCodes(ocModelNameKey)
}
