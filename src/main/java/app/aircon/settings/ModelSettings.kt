/*
 * Lays out a model settings record: an 8-bit model code, 1-bit temperature and CO2 flags, 6 and 8
 * reserved bits, then twelve 8-bit address slots. addressList turns those slots into a list of
 * character codes and back. It uses CharacterType to filter the codes and to tell how many slots
 * each code fills.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType

class ModelSettings: BaseConfig() {
    private val modelKey = "model_mb"
    private val temperatureKey = "temperature_mb"
    private val co2Key = "co2_mb"
    private val reserved1Key = "reserved1"
    private val reserved2Key = "reserved2"
    private val addressKeyFormat = "address_mc_%02d"

    companion object {
        val offValue: Long = 0
        val onValue: Long = 1

        /**
         * Appends twelve 8-bit entries named by formatting the key pattern with 0 to 11, so
         * "address_mc_%02d" gives address_mc_00 through address_mc_11.
         */
        fun addAddressFields(dataFieldInfo: MutableList<LayoutNode>, modelNumberKey: String) {
            (0L until 12L).forEach { idx ->
                val modelKeyIdx = formatAddress(modelNumberKey, idx)
                dataFieldInfo.add(LayoutNode(modelKeyIdx, 8))
            }
        }
        /**
         * The pattern is applied with String.format, so %02d pads the index to two digits: 5
         * becomes 05.
         */
        fun formatAddress(keyString: String, l: Long): String {
            return keyString.format(l)
        }
    }
    private val onCode: Long = 1
    private var offCode: Long = 0

    init {
        val dataFieldInfo = mutableListOf(
            LayoutNode(modelKey, 8),
            LayoutNode(temperatureKey, 1), // bit長: 1
            LayoutNode(co2Key, 1), // bit長: 1
            LayoutNode(reserved1Key, 6), // bit長: 6
            LayoutNode(reserved2Key, 8) // bit長: 8
        )
        // address_mcを12この8bitに分けて保存
        addAddressFields(dataFieldInfo, addressKeyFormat)
        fields = dataFieldInfo
    }

    var model: Long
        get() = getValue(modelKey)
        set(newValue) {
            setValue(modelKey, newValue)
        }

    var temperature: Long
        get(): Long = getValue(temperatureKey)
        set(newValue) {
            setValue(temperatureKey, newValue)
        }

    var isTemperature: Boolean
        get() = (temperature == onCode)
        set(newValue) {
            temperature = if (newValue) onCode else offCode
        }

    var co2: Long
        get(): Long = getValue(co2Key)
        set(newValue) {
            setValue(co2Key, newValue)
        }

    var isCo2: Boolean
        get() = (co2 == onCode)
        set(newValue) {
            co2 = if (newValue) onCode else offCode
        }

    var addressList: List<Int>
        get() = readAddresses(addressKeyFormat)
        set(newValue) {
            writeAddresses(addressKeyFormat, newValue)
        }

    /**
     * Keeps only codes that CharacterType recognises and whose rawValue is at or below DASH; any
     * other slot is dropped, not kept as a gap. keepValue holds the list length after the last
     * non-BLANK code, so trailing BLANKs are cut: slots x, BLANK, y, BLANK, BLANK give x, BLANK,
     * y, and all BLANKs give an empty list.
     */
    fun readAddresses(keyString: String): MutableList<Int> {
        val addresses = mutableListOf<Int>()
        var keepValue = 0
        (0L until 12L).forEach { i ->
            val keyIdx = formatAddress(keyString, i)
            val symbolId = getValue(keyIdx).toInt()
            val charType = CharacterType.fromValue(symbolId)
            charType?.rawValue?.let {
                if (it <= CharacterType.DASH.rawValue) {
                    addresses.add(symbolId)
                    if (charType != CharacterType.BLANK) {
                        keepValue = addresses.size
                    }
                }
            }
        }
        return addresses.take(keepValue).toMutableList()
    }

    /**
     * currentIndex is the next slot a code may start in, and each write moves it on by the code's
     * width. A width-2 code in slot 0 therefore leaves slot 1 at 0, and the next code goes into
     * slot 2. Codes still left when the slots run out are not written.
     */
    fun writeAddresses(keyString: String, codes: List<Int>, length: Long = 12) {
        var code: Int
        var nextIndex = 0L
        var currentIndex = 0L
        (0L until length).forEach { i ->
            val keyIdx = formatAddress(keyString, i)
            // Every slot is cleared first, so the slots a wide code covers and the slots past the
            // last code end up 0.
            setValue(keyIdx, 0)
            if (i == currentIndex) {
                while (nextIndex < codes.count() && CharacterType.fromValue(codes[nextIndex.toInt()]) == null) {
                    nextIndex += 1
                }
                if (nextIndex < codes.count()) {
                    code = codes[nextIndex.toInt()]
                    val charType: CharacterType? = CharacterType.fromValue(code)
                    // unknown codes are skipped above without advancing the slot
                    if (charType != null) {
                        setValue(keyIdx, charType.rawValue.toLong())
                        nextIndex += 1
                        currentIndex += charType.width()
                    }
                }
            }
        }
    }
}
