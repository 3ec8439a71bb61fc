/*
 * Decodes a response of four character-code runs with no header: shop name (11 cells), shop phone
 * (14), service name (11) and service phone (14). Each cell is a field of length 8, registered in
 * that order through defineFields. isValid loads a response through loadResponse, and each read
 * method decodes one run with readCodes. The accepted codes depend on whether the run is a name or
 * a phone number, and trailing blanks are trimmed.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType
import app.util.ByteStore

class ShopServiceReader: BaseConfig {
    companion object KEYS {
        fun addFields(
                dataFieldInfo: MutableList<LayoutNode>,
                keyString: String,
                isName: Boolean,
        ) {
            // isName sets the run length: 11 cells for names and 14 for phone numbers. readCodes
            // uses the same rule, so both loops cover exactly the registered cells.
            val count = if (isName) {11L} else {14L}
            // The key is formatted twice. The second pass finds no placeholder left in, for
            // example, shop_name_mc_03 and returns it unchanged, so the registered names match the
            // keys readCodes builds.
            for (location in 0..<count) {
                (formatKey(keyString, location)).let { key ->
                    dataFieldInfo.add(
                            LayoutNode(formatKey(key, location), 8)
                    )
                }
            }
        }

        fun formatKey(
                keyString: String,
                location: Long
        ): String {
            return keyString.format(location)
        }
    }

    private val shopNameKey = "shop_name_mc_%02d"
    private val shopPhoneKey = "shop_phone_number_mc_%02d"
    private val serviceNameKey = "service_name_mc_%02d"
    private val servicePhoneKey = "service_phone_number_mc_%02d"

    constructor(): super() {
        val dataFieldInfo = mutableListOf<LayoutNode>()
        KEYS.apply {
            addFields(dataFieldInfo, shopNameKey, true)
            addFields(dataFieldInfo, shopPhoneKey, false)
            addFields(dataFieldInfo, serviceNameKey, true)
            addFields(dataFieldInfo, servicePhoneKey, false)
            defineFields(dataFieldInfo)
        }
    }

    constructor(
            fromResponseData: ByteStore
    ): this()

    fun readCodes(
            keyString: String,
            isName: Boolean
    ): MutableList<Int> {
        KEYS.apply {
            val result = mutableListOf<Int>()
            val count = if (isName) {11L} else {14L}
            var lastIndex = 0
            for (location in 0..<count) {
                val codeInt: Int = readValue(formatKey(keyString, location)).toInt()
                // Values that CharacterType does not recognise are dropped without leaving a gap.
                val code = CharacterType.fromRawValue(codeInt) ?: continue
                // Name runs keep any code ranked at or below KANA_XTSU. Phone runs keep only BLANK
                // and codes from NUMBER_0 through DASH. Anything else is skipped and takes no
                // place in the result.
                if (!(
                        isName && code.rawValue <= CharacterType.KANA_XTSU.rawValue ||
                        !isName && (
                                code.rawValue == CharacterType.BLANK.rawValue ||
                                CharacterType.NUMBER_0.rawValue <= code.rawValue &&
                                code.rawValue <= CharacterType.DASH.rawValue
                        )
                )) continue
                result.add(codeInt)
                // Blanks are kept but do not advance lastIndex, so trailing blanks are cut off.
                // For example, 0, BLANK, 1, BLANK gives 0, BLANK, 1.
                if (code == CharacterType.BLANK) continue
                lastIndex = result.size
            }
            return result.take(lastIndex).toMutableList()
        }
    }

    fun isValid(
            fromResponseData: ByteStore
    ): Boolean {
        return loadResponse(fromResponseData)
    }

    fun readServiceNames() = readCodes(serviceNameKey, true)
    fun readServicePhones() = readCodes(servicePhoneKey, false)
    fun readShopNames() = readCodes(shopNameKey, true)
    fun readShopPhones() = readCodes(shopPhoneKey, false)
}
