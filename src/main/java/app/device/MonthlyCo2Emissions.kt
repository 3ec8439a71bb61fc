/*
 * Lays out fourteen MonthlyUsage blocks, each sized by a template instance. It decodes one by
 * index, or all of them, after isValid has loaded the response bytes.
 */
package app.device

import app.aircon.settings.MonthlyUsage
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * 14 件の月次 CO₂ emission (`MonthlyUsage`) エントリ。
 */
class MonthlyCo2Emissions() : BaseConfig() {

    init {
        val nodes = mutableListOf<LayoutNode>()
        val template = MonthlyUsage()
        for (i in 0 until 14) {
            nodes.add(LayoutNode(emissionKey(i.toLong()), template.size))
        }
        fields = nodes
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    fun getMonthlyEmission(index: Long) : MonthlyUsage{

        var value = MonthlyUsage()

        // An index outside 0..13 gives a fresh, unloaded MonthlyUsage instead of failing.
        if (index < 0L || index >= 14L) return value

        value.load(readBytes(emissionKey(index)))

        return value

    }

    val allMonthlyEmissions: List<MonthlyUsage> get() {

        var value : MutableList<MonthlyUsage> = mutableListOf()

        // Collects all fourteen entries in index order, starting at 0.
        for (i in 0L until 14L) {
            value.add(getMonthlyEmission(i))
        }
        return value
    }

    companion object {
        fun emissionKey(index: Long): String {
            // Two-digit padding, so 5 becomes co2_emission_monthly_mx_05.
            return String.format("co2_emission_monthly_mx_%02d", index)
        }
    }
}
