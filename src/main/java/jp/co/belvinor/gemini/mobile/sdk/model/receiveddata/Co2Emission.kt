/*
 * Holds daily and monthly CO2 emission item lists, filled either by copying from emission monitor
 * objects through the update methods or by the decoder callbacks in getObjectMap, which rebuild
 * each list through parseItems. clear empties both lists by swapping in new ones.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import aircon.data.Co2EmissionItem
import app.device.DailyCo2Emissions
import app.device.MonthlyCo2Emissions
import app.group.CodableModel
import app.util.Decoder

class Co2Emission : CodableModel {
    var dailyItems: MutableList<Co2EmissionItem> = mutableListOf()

    private set
    var monthlyItems: MutableList<Co2EmissionItem> = mutableListOf()

    private set

    private val dailyKey = "errorHistoryDailyItemsEncodeKey"
    private val monthlyKey = "errorHistoryMonthlyItemsEncodeKey"

    constructor() : super()

    constructor(aDecoder: Decoder) : super(aDecoder) {
        dailyItems = mutableListOf()
        // Restoring the item lists from a decoder always fails.
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        // Non-empty item lists cannot be encoded.
        if (dailyItems.isNotEmpty()) {
            dailyItems[0]
            throw NullPointerException()
        }
        if (monthlyItems.isNotEmpty()) {
            monthlyItems[0]
            throw NullPointerException()
        }
    }

    /**
     * Empties the existing list and refills it in monitor order, copying date, value and adjusted
     * saving ratio. The list object is kept, so references to dailyItems taken earlier see the new
     * contents.
     */
    internal fun updateDailyInfo(monitor: DailyCo2Emissions) {
        dailyItems.clear()
        for (emi in monitor.allEmissions) {
            dailyItems.add(Co2EmissionItem(emi.date, emi.value, emi.eneSavingRatioAdjusted))
        }
    }

    internal fun updateMonthlyInfo(monitor: MonthlyCo2Emissions) {
        monthlyItems.clear()
        for (emi in monitor.allMonthlyEmissions) {
            monthlyItems.add(Co2EmissionItem(emi.date, emi.value, emi.eneSavingRatioAdjusted))
        }
    }

    /**
     * Builds a fresh list from a decoded value. Anything that is not a List gives an empty list,
     * and null elements are skipped, so [a, null, b] yields two items, each filled by fromObject.
     */
    private fun parseItems(data: Any?): MutableList<Co2EmissionItem> {
        val res = mutableListOf<Co2EmissionItem>()
        if (data != null && data is List<*>) {
            for (d in data) {
                if (d != null) {
                    val item = Co2EmissionItem()
                    item.fromObject(d!!)
                    res.add(item)
                }
            }
        }
        return res
    }

    /**
     * Assigns new lists instead of clearing in place, so lists obtained earlier keep their old
     * items.
     */
    internal fun clear() {
        dailyItems = mutableListOf()
        monthlyItems = mutableListOf()
    }

    /**
     * The values are the lists current at call time, while each decoder callback replaces the
     * whole list with the output of parseItems.
     */
    override fun getObjectMap(): List<CodingProperty> = mutableListOf(
        CodingProperty("dailyItems", dailyItems, access = CodingProperty.Access.BOTH, decoder = {
            dailyItems = parseItems(it)}),
        CodingProperty("monthlyItems", monthlyItems, access = CodingProperty.Access.BOTH, decoder = {
            monthlyItems = parseItems(it)})
    )
}
