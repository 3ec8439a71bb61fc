package aircon.data

import app.coding.CodingProperty
import app.coding.CodingProperty.Access.BOTH
import app.data.ProtocolUtils
import app.group.CodableModel
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ElectricityConsumption

class ElectricityConsumption2 : CodableModel {
    private val co2ConversionKey = "electricityConsumptionCo2ConversionEncodeKey"
    private val requestNoKey = "electricityConsumptionRequestNoEncodeKey"
    private val dateCollectKey = "electricityConsumptionDateCollectEncodeKey"
    private val itemsCollectKey = "electricityConsumptionItemsCollectEncodeKey"

    /**
     * Holds ElectricityConsumptionItem instances once filled by the items decoder.
     */
    var items: MutableList<CodableModel> = mutableListOf()
    var co2ConversionFactor: Double?= null
    var requestNo: Long? = null
    var date: Date?= null

    constructor() : super()

    /**
     * Builds one ElectricityConsumptionItem per non-null list element through fromObject. Input
     * that is not a List yields an empty list.
     */
    fun parseItems(o: Any?): MutableList<CodableModel> {
        val items = mutableListOf<CodableModel>()
        when (o) {
            is List<*> -> {
                for (e in o) {
                    if (e == null) continue
                    val item: CodableModel = ElectricityConsumptionItem()
                    item.fromObject(e)
                    items.add(item)
                }
            }
        }
        return items
    }

    /**
     * Rebuilt on every read. The items decoder replaces the whole list rather than merging, and
     * null or non-list input leaves it empty. co2ConversionFactor and requestNo keep null as null.
     * Other values are parsed from their string form, so "12" works but non-numeric text throws
     * NumberFormatException.
     */
    override fun getObjectMap(): List<CodingProperty> =
            mutableListOf(
                CodingProperty(
                    key = "co2ConversionFactor",
                    value = co2ConversionFactor,
                    access = BOTH,
                    decoder = { a ->
                        co2ConversionFactor = a?.toString()?.toDouble()
                    }
                ),
                CodingProperty(
                    key = "requestNo",
                    value = requestNo,
                    access = BOTH,
                    decoder = { e ->
                        requestNo = e?.toString()?.toLong()
                    }
                ),
                CodingProperty(
                    key = "date",
                    value = date,
                    access = BOTH,
                    encoder = {from -> this.toUTCDate(from)},
                    decoder = {v ->
                        date = decodeDate(v)
                    }
                ),
                CodingProperty(
                    key = "items",
                    value = items,
                    access = BOTH,
                    decoder = {v ->
                        items = parseItems(v)
                    }
                )
            )

    constructor(co2ConversionFactor: Double?, requestNo: Long?, date: Date?) : super() {
        this.co2ConversionFactor = co2ConversionFactor
        this.requestNo = requestNo
        this.date = date
    }

    /**
     * TIME uses the full date format, while DAY and MONTH share the month formatter. Gives an
     * empty string when date is null.
     */
    fun formatDate(type: ElectricityConsumption.CollectionType): String {
        return date?.let {
            when (type) {
                ElectricityConsumption.CollectionType.TIME -> ProtocolUtils.CONVERTERS.formatDate(it)
                ElectricityConsumption.CollectionType.DAY, ElectricityConsumption.CollectionType.MONTH -> {
                    val c = ProtocolUtils.CONVERTERS
                    c.createMonthFormatter().format(it)
                }
            }
        } ?: ""
    }
}
