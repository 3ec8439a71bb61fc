/*
 * Decodes a response data frame: an address, a request code, the data type and order, two data
 * fields and a response code, with reserved gaps between them. isValid passes the received bytes
 * to parse and returns its result, and the getters then read the fields, numeric ones as Long
 * through readLong. requestCode parses the raw field into a new DataLevelSettings on every read,
 * and the layout takes that field's width from DataLevelSettings().getLength(), so both depend on
 * the same class.
 */
package app.protocol.fields

import app.aircon.settings.DataLevelSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class ResponseDataFrame : BaseConfig {
    private val addressKey = "address_mc"
    private val requestCodeKey = "request_code"
    private val dataTypeKey = "data_type_mb"
    private val dataOrderKey = "data_order_mb"
    private val reserved01Key = "reserved01"
    private val responseData1Key = "response_data1_mc"
    private val responseData2Key = "response_data2_mc"
    private val responseCodeKey = "response_code_mb"
    private val reserved02Key = "reserved02"

    constructor() : super() {
        // Small fields pair into 8-wide groups: data type 3 plus data order 3 plus reserved 2, and
        // response code 2 plus reserved 6.
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(requestCodeKey, DataLevelSettings().getLength()),
            LayoutNode(dataTypeKey, 3),
            LayoutNode(dataOrderKey, 3),
            LayoutNode(reserved01Key, 2),
            LayoutNode(responseData1Key, 8),
            LayoutNode(responseData2Key, 8),
            LayoutNode(responseCodeKey, 2),
            LayoutNode(reserved02Key, 6)
        )

        this.setFields(layout)
    }

    constructor(fromResponseData: ByteStore) : this()

    // 入力されたデータの整合性をチェック
    fun isValid(data: ByteStore): Boolean {
        if (!this.parse(data)) {
            return false
        }

        return true
    }

    val address: Long get() {
        return this.readLong(addressKey)
    }

    val dataOrder: Long get() {
        return this.readLong(dataOrderKey)
    }

    val dataType: Long get() {
        return this.readLong(dataTypeKey)
    }

    val requestCode: DataLevelSettings get() {
        val fieldData = this.getField(requestCodeKey)

        val result = DataLevelSettings()
        result.parse(fieldData)

        return result
    }

    val responseCode: Long get() {
        return this.readLong(responseCodeKey)
    }

    val responseData1: Long get() {
        return this.readLong(responseData1Key)
    }

    val responseData2: Long get() {
        return this.readLong(responseData2Key)
    }
}
