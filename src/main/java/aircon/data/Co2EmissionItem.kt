/*
 * Holds one emission record (date, amount and energy-saving ratio) and describes it to the
 * codable-model machinery as a list of keyed properties. Each property carries the field's current
 * value and a decoder lambda that writes a decoded value back into that field, so the same list
 * serves both encoding and decoding. Dates are converted with the inherited toUTCDate when
 * encoding and decodeDate when decoding.
 */
package aircon.data

import app.coding.CodingProperty
import app.coding.CodingProperty.Access.BOTH
import app.group.CodableModel
import java.util.Date

class Co2EmissionItem : CodableModel {
    private val dateKey = "co2EmissionItemDateEncodeKey"
    private val amountKey = "co2EmissionItemAmountEncodeKey"
    private val energySavingRatioKey = "co2EmissionItemEnergySavingRatioEncodeKey"

    var date: Date?= null
    var amount: Double?= null
    var energySavingRatio = 255L

    /**
     * The no-argument form leaves date and amount null and energySavingRatio at 255, so decoding
     * can fill the instance later.
     */
    constructor() : super()

    constructor(
        date: Date?,
        amount: Double?,
        energySavingRatio: Long,
    ) : super() {
        this.date = date
        this.amount = amount
        this.energySavingRatio = energySavingRatio
    }

    /**
     * The list is rebuilt on every call, so each value is a snapshot of the fields at that moment.
     * amount is parsed from its string form, and a null input stays null. energySavingRatio has no
     * null check, so a null input becomes the text "null" and toLong throws NumberFormatException.
     */
    override fun getObjectMap(): List<CodingProperty> =
            mutableListOf(
                CodingProperty(
                    key = "date",
                    value = date,
                    access = BOTH,
                    encoder = {from -> this.toUTCDate(from)},
                    decoder = {v ->
                        this.date = this.decodeDate(v)
                    }
                ),
                CodingProperty(
                    key = "amount",
                    value = amount,
                    access = BOTH,
                    decoder = {a ->
                        this.amount = a?.toString()?.toDouble()
                    }
                ),
                CodingProperty(
                    key = "energySavingRatio",
                    value = energySavingRatio,
                    access = BOTH,
                    decoder = {e ->
                        this.energySavingRatio = e.toString().toLong()
                    }
                )
            )
}
