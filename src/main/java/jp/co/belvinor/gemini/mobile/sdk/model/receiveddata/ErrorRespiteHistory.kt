/*
 * Keeps error-history records received from the respite monitor. Each update adds at most one
 * record, and only when its isDataFlag is set. clearItems empties the list, and getObjectMap
 * exposes it for conversion, rebuilding it through decodeItem.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import aircon.data.ErrorHistory2
import app.coding.CodingProperty
import app.device.ErrorHistoryRespiteSettings
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class ErrorRespiteHistory : ObjectConvertInterface {
    private val respiteItemsEncodeKey: String = "errorRespiteHistoryItemsEncodeKey"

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
     * Appends without checking for duplicates, so the list grows by one for each flagged respite
     * record received.
     */
    internal fun updateInfo(monitor: ErrorHistoryRespiteSettings) {
        if (monitor.respite.isDataFlag) {
            val record = monitor.respite
            items.add(ErrorHistory2(record.errorCode, record.errorLabel, record.sourceAddress, record.sourceGoki, record.dateTime))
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
     * The decoder replaces the whole list rather than merging into it.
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
