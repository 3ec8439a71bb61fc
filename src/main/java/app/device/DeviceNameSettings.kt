/*
 * Lays out a one-sized type field, a seven-sized reserved field and twenty eight-sized name slots,
 * and lets callers write into them through writeValue. setup runs in init, before any setter can
 * use these keys. setDeviceNames maps a list of character codes onto the slots, and each character
 * uses as many slots as its width.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.display.CharacterType

class DeviceNameSettings : BaseConfig() {
    private val settingTypeKey = "setting_type_mc"
    private val reservedKey = "reserved"

    init {
        val fields = mutableListOf<LayoutNode>()
        fields.add(LayoutNode(settingTypeKey, 1))
        fields.add(LayoutNode(reservedKey, 7))
        var index = 0L
        while (index < 20L) {
            fields.add(LayoutNode(deviceNameKey(index), 8))
            index += 1L
        }
        setup(fields)
    }

    fun setSettingType(value: Long) {
        writeValue(settingTypeKey, value)
    }

    // Every slot is cleared; a character is written at the slot where the previous one's width ends.
    fun setDeviceNames(newValue: List<Number>) {
        var sourceIndex = 0L
        var totalWidth = 0L
        var index = 0L
        while (index < 20L) {
            val key = deviceNameKey(index)
            writeValue(key, 0L)
            // Codes that CharacterType cannot map are stepped over, so they use no slot.
            while (sourceIndex < newValue.size.toLong() && CharacterType.fromValue(newValue[sourceIndex.toInt()].toLong().toInt()) == null) sourceIndex += 1L
            // Example: codes A (width 1), B (width 2) and C (width 1) go to slots 0, 1 and 3. Slot
            // 2 stays zero because totalWidth jumps from 1 to 3. Characters still left after slot
            // 19 are dropped.
            if (index == totalWidth && sourceIndex < newValue.size.toLong()) {
                val type = CharacterType.fromValue(newValue[sourceIndex.toInt()].toLong().toInt())
                // Unknown codes were skipped above, so type is known here.
                if (type != null) {
                    writeValue(key, type.rawValue.toLong())
                    sourceIndex += 1L
                    totalWidth += type.width().toLong()
                }
            }
            index += 1L
        }
    }

    companion object DeviceNameKeys {
        /**
         * The index is zero-padded to two digits, so the slot keys end 00 through 19.
         */
        fun deviceNameKey(index: Long): String = String.format("device_name_mc_%02d", index)
    }
}
