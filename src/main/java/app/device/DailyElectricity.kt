/*
 * Lays out one YearMonthReading head followed by 31 HexEnergyReading daily blocks. It decodes the
 * head or any single day from the data loaded through isValid. The head comes first in the field
 * list, and the daily blocks follow it in index order 0 to 30.
 */
package app.device

import app.aircon.settings.HexEnergyReading
import app.aircon.settings.YearMonthReading
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * 1 head エントリ (`YearMonthReading`) + 31 daily readings (`HexEnergyReading`).
 */
class DailyElectricity() : BaseConfig() {

    companion object {
        fun dailyKey(index: Long): String {
            // Keys run from _00 to _30, and %02d keeps them two digits wide.
            return String.format("electricity_consumption_day_month_mx_%02d", index)
        }
    }

    private val headKey = "electricity_consumption_day_month_head_mx"

    init {
        val nodes = mutableListOf<LayoutNode>()
        val head = YearMonthReading()
        nodes.add(LayoutNode(headKey, head.size))

        val template = HexEnergyReading()
        for (i in 0L until 31L) {
            nodes.add(LayoutNode(dailyKey(i), template.size))
        }

        fields = nodes
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    val headValue: YearMonthReading
        get() {
            var encode = readBytes(headKey)
            var value: YearMonthReading = YearMonthReading()
            value.load(encode)
            return value
        }

    fun getDailyValue(index: Long): HexEnergyReading {

        var value = HexEnergyReading()

        // An index outside 0..30 returns a fresh, unloaded HexEnergyReading rather than failing.
        if (index < 0L || index >= 31L) return value

        value.load(readBytes(dailyKey(index)))

        return value
    }

    /**
     * Returns all 31 daily blocks in index order; the head is not included.
     */
    fun getAllDaily(): List<HexEnergyReading> {

        var value : MutableList<HexEnergyReading> = mutableListOf()

        for (i in 0L until 31L) {
            value.add(getDailyValue(i))
        }
        return value

    }
}
