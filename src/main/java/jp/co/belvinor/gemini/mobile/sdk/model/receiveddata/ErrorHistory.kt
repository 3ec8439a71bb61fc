/*
 * Keeps the error-history records received from device monitors. A single-item monitor appends its
 * record, while an info monitor replaces the whole list with its entries. In both cases, records
 * whose isDataFlag is false are skipped. getObjectMap exposes the list for conversion, and its
 * decoder rebuilds the list through decodeItem.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import aircon.data.ErrorHistory2
import app.coding.CodingProperty
import app.device.ErrorHistoryInfoSettings
import app.device.ErrorHistoryItemSettings
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class ErrorHistory : ObjectConvertInterface {
    private val itemsEncodeKey: String = "errorHistoryItemsEncodeKey"

    var items = mutableListOf<ErrorHistory2>()
        private set
    fun decode(aDecoder: Decoder) {
        items = mutableListOf()
        throw NullPointerException()
    }
    fun encode(aCoder: Decoder) {
        if (items.size > 0) {
            items.get(0)
            throw NullPointerException()
        }
    }
    /**
     * Appends without checking for an existing equal record, so the same record sent twice is
     * stored twice.
     */
    internal fun updateInfo(monitor: ErrorHistoryItemSettings) {
        if (monitor.errorHistoryItem.isDataFlag) {
            val record = monitor.errorHistoryItem
            items.add(ErrorHistory2(record.errorCode, record.errorLabel, record.sourceAddress, record.sourceGoki, record.dateTime))
        }
    }
    internal fun updateInfo(monitor: ErrorHistoryInfoSettings) {
        // Clearing first makes the list hold only the flagged entries of this monitor, in the
        // monitor's order.
        items.clear()
        for (record in monitor.entries) {
            if (record.isDataFlag) {
                items.add(ErrorHistory2(record.errorCode, record.errorLabel, record.sourceAddress, record.sourceGoki, record.dateTime))
            }
        }
    }
    internal fun clearItems() {
        items.clear()
    }

    /**
     * Input that is not a list gives an empty list; null elements are skipped, and each record
     * starts from an empty ErrorHistory2 that fromObject fills.
     */
    fun decodeItem(data: Any?): MutableList<ErrorHistory2> {
        val rv = mutableListOf<ErrorHistory2>()

        if (data is List<*>) {
            data.forEach {
                if (it != null) {
                    val item = ErrorHistory2("", "", 0, 0, null)
                    item.fromObject(it)
                    rv.add(item)
                }
            }
        }

        return rv
    }

    /**
     * The decoder replaces the list instead of adding to it.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
                CodingProperty("items", items, access = CodingProperty.Access.BOTH,
                        decoder = { it ->
                            items = this.decodeItem(it)
                        }
                )
        )
    }
}
