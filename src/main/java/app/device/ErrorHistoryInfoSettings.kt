/*
 * Lays out an error-history response as a run of ErrorRecord entries. The constructor picks the
 * count, 16 or 36, from the setting type and evolution ID. readFrom feeds the response to parse,
 * and entries then decodes each slot in order. Both the layout loop and the entries loop use the
 * same entryCount, so they cover the same keys.
 */
package app.device

import app.aircon.settings.ErrorRecord
import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils
import app.util.ByteStore

class ErrorHistoryInfoSettings : BaseConfig {
    private var entryCount: Long = 16

    constructor(settingType: Long, evolutionId: Long) {
        val fields = mutableListOf<LayoutNode>()
        // This replaces the default of 16 before the layout is built.
        entryCount = countEntries(settingType, evolutionId)
        val template = ErrorRecord()
        var index = 0L
        while (index < entryCount) {
            fields.add(LayoutNode(keyFor(index), template.byteSize()))
            index += 1L
        }
        setup(fields)
    }

    constructor(fromResponseData: ByteStore, settingType: Long, evolutionId: Long) : this(settingType, evolutionId)

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    val entries: List<ErrorRecord> get() {
        val entries = mutableListOf<ErrorRecord>()
        var index = 0L
        while (index < entryCount) {
            val value = ErrorRecord()
            val bytes = readBytes(keyFor(index))
            // Entries whose bytes fail ErrorRecord.parse are left out. The list can then be
            // shorter than entryCount, and a list position need not match the slot number: if slot
            // 2 fails, slot 3 comes back at position 2.
            if (value.parse(bytes)) {
                entries.add(value)
            }
            index += 1L
        }
        return entries
    }

    companion object ErrorHistoryInfoKeys {
        /**
         * The index is zero-padded, so keys end 00 to 15, or 00 to 35.
         */
        fun keyFor(index: Long): String = String.format("error_hist_info_mxh_%02d", index)

        // Devices supporting the extended error history hold 36 entries instead of 16.
        fun countEntries(settingType: Long, evolutionId: Long): Long {
            return if (ProtocolUtils.CONVERTERS.isEnabled(
                    settingType,
                    evolutionId,
                    ProtocolUtils.SettingType.ERROR_HISTORY_AND_HA_DEVICE
                )
            ) {
                36
            } else {
                16
            }
        }
    }
}
