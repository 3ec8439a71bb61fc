/*
 * Builds the same header-less layout as the reading side: shop name, shop phone, service name and
 * service phone runs of 11, 14, 11 and 14 cells. It fills that layout through writeValue. Each
 * setter passes its list and the name-or-phone flag to writeCodes, which picks the run length from
 * the flag and packs codes into cells, a code possibly spanning several. Each call resets every
 * cell of the run first.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType

class ShopServiceWriter: BaseConfig {
    companion object KEYS {
        fun addFields(
                dataFieldInfo: MutableList<LayoutNode>,
                keyString: String,
                isName: Boolean,
        ) {
            // isName selects 11 cells for name runs and 14 for phone runs.
            val count = if (isName) {11L} else {14L}
            for (location in 0..<count) {
                (formatKey(keyString, location)).let { key ->
                    dataFieldInfo.add(
                            LayoutNode(key, 8)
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
            // Called once with all 50 cells in their final order.
            defineFields(dataFieldInfo)
        }
    }

    // Every cell is cleared; a code spans cellCount cells and is stored in the first one
    fun writeCodes(
            keyString: String,
            codes: List<Int>,
            isName: Boolean,
    ) {
        // Must match the run length used in addFields, or cells outside the layout would be
        // addressed.
        val count = if (isName) {11L} else {14L}
        var location = 0L
        var codeIndex = 0L
        for (cell in 0..<count) {
            val key = formatKey(keyString, cell)
            // Cleared first, so cells spanned by a wide code, or left over after the list ends,
            // end up as 0.
            writeValue(key, 0)
            if (cell != location) continue
            // Entries that CharacterType.fromRawValue does not recognise are skipped without
            // taking a cell.
            while (codeIndex < codes.size && CharacterType.fromRawValue(codes[codeIndex.toInt()]) == null) codeIndex += 1L
            if (codeIndex >= codes.size) continue
            val code = CharacterType.fromRawValue(codes[codeIndex.toInt()]) ?: continue
            writeValue(key, code.rawValue.toLong())
            codeIndex += 1L
            // Example: codes A (1 cell), W (2 cells), B give cell 0 = A, cell 1 = W, cell 2 = 0,
            // cell 3 = B. Codes that do not fit within the run length are dropped.
            location += code.cellCount.toLong()
        }
    }

    fun setServiceNames(newValue: List<Int>) {
        writeCodes(serviceNameKey, newValue, true)
    }

    fun setServicePhones(newValue: List<Int>) {
        writeCodes(servicePhoneKey, newValue, false)
    }

    fun setShopNames(newValue: List<Int>) {
        writeCodes(shopNameKey, newValue, true)
    }

    fun setShopPhones(newValue: List<Int>) {
        writeCodes(shopPhoneKey, newValue, false)
    }
}
