/*
 * Holds one dated amount within a consumption batch. ElectricityConsumption2.parseItems creates it
 * empty and fills it by decoding through the two properties below.
 */
package aircon.data

import app.coding.CodingProperty
import app.coding.CodingProperty.Access.BOTH
import app.group.CodableModel
import java.util.Date

class ElectricityConsumptionItem : CodableModel {
    private val dateKey = "electricityConsumptionItemDateEncodeKey"
    private val amountKey = "electricityConsumptionItemAmountEncodeKey"

    var date: Date? = null
    var amount: Double? = null

    constructor() : super()

    constructor(date: Date?, amount: Double?) : super() {
        this.date = date
        this.amount = amount
    }

    /**
     * The date goes through toUTCDate when encoding and decodeDate when decoding. The amount is
     * parsed from its string form, so 12 and "12.5" both decode, null stays null, and non-numeric
     * text throws NumberFormatException.
     */
    override fun getObjectMap(): List<CodingProperty> =
            mutableListOf(
                CodingProperty(
                    key = "date",
                    value = date,
                    access = BOTH,
                    encoder = { from -> this.toUTCDate(from) },
                    decoder = { v ->
                        this.date = this.decodeDate(v)
                    }
                ),
                CodingProperty(
                    key = "amount",
                    value = amount,
                    access = BOTH,
                    decoder = { a ->
                        this.amount = a?.toString()?.toDouble()
                    }
                )
            )
}
