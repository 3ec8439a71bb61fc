/*
 * Describes a response made of one DateReading head followed by 0x30 (48) HexValueReading slots,
 * and decodes it on demand. readFrom hands the raw store to parse. After that, head, getSlot and
 * slots each read a field's bytes and parse them into a new object on every access, so nothing is
 * cached between calls.
 */
package app.device

import app.aircon.settings.DateReading
import app.aircon.settings.HexValueReading
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class ElectricityConsumptionSettings : BaseConfig {
    private val headKey = "electricity_consumption_timely_head_mx"

    constructor() {
        val fields = mutableListOf<LayoutNode>()
        val head = DateReading()
        fields.add(LayoutNode(headKey, head.byteSize()))
        var index = 0L
        val template = HexValueReading()
        while (index < 0x30) {
            fields.add(LayoutNode(keyFor(index), template.byteSize()))
            index += 1L
        }
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    /**
     * Lists all 48 slots in index order by calling getSlot for each one.
     */
    val slots: List<HexValueReading>
        get() {
            val values = mutableListOf<HexValueReading>()
            var index = 0L
            while (index < 0x30) {
                values.add(getSlot(index))
                index += 1L
            }
            return values
        }

    val head: DateReading get() {
        val value = DateReading()
        value.parse(readBytes(headKey))
        return value
    }

    fun getSlot(index: Long): HexValueReading {
        val reading = HexValueReading()
        // An index outside 0 to 47 returns a reading that was never parsed, and no key outside the
        // layout is looked up.
        if (index in 0 until 0x30) {
            reading.parse(readBytes(keyFor(index)))
        }
        return reading
    }

    companion object ElectricityKeys {
        fun keyFor(index: Long): String = String.format("electricity_consumption_timely_mx_%02d", index)
    }
}
