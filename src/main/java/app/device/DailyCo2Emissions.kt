/*
 * Lays out eight consecutive DailyUsage blocks, each sized by a template instance. It decodes them
 * one at a time or all together once isValid has loaded the response bytes.
 */
package app.device

import app.aircon.settings.DailyUsage
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * 8 件の日次 CO₂ emission (`DailyUsage`) 領域。
 */
class DailyCo2Emissions() : BaseConfig() {

    companion object {
        /**
         * The index is zero-padded to two digits, so 3 becomes co2_emission_daily_mx_03.
         */
        fun emissionKey(index: Long): String {
            return String.format("co2_emission_daily_mx_%02d", index)
        }
    }

    init {
        val nodes = mutableListOf<LayoutNode>()
        val template = DailyUsage()
        for (i in 0 until 8) {
            nodes.add(LayoutNode(emissionKey(i.toLong()), template.size))
        }
        fields = nodes
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    fun getEmission(index: Long): DailyUsage{

        var value = DailyUsage()

        // An index outside 0..7 yields a fresh, unloaded DailyUsage instead of failing.
        if (index < 0L || index >= 8L) return value

        value.load(readBytes(emissionKey(index)))

        return value

    }

    /**
     * Always returns eight entries, in index order.
     */
    val allEmissions: List<DailyUsage> get() {

        var value : MutableList<DailyUsage> = mutableListOf()

        for (i in 0L until 8L) {
            value.add(getEmission(i))
        }
        return value

    }
}
