/*
 * Describes a hold-status response: an address, a request code decoded as DataLevelSettings, data
 * type, an available-hold field, the requested function and a response code, with reserved gaps
 * between them. isValid forwards the received bytes to parse and returns its result, and the
 * getters then read the fields. Numeric fields come back as Long through readLong. requestCode
 * builds a new DataLevelSettings from the raw field on every read, and isAvailable compares the
 * available-hold field with expectedHold.
 */
package app.protocol.fields

import app.aircon.settings.DataLevelSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class HoldStatusFrame : BaseConfig {
    /**
     * The field value that counts as available. isAvailable is true only when the field reads
     * exactly 1; 0 or any other value gives false.
     */
    private val expectedHold = 1L
    private val addressKey = "address_mc"
    private val requestCodeKey = "request_code"
    private val dataTypeKey = "data_type_mb"
    private val availableHoldKey = "available_hold_mb"
    private val reserved01Key = "reserved01"
    private val requestFunctionKey = "request_function_mc"
    private val responseCodeKey = "response_code_mb"
    private val reserved02Key = "reserved02"

    constructor() : super() {
        // Widths group as 8, request code, 3+1+4, 8 and 2+6. The request code width must match the
        // DataLevelSettings that requestCode parses.
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(requestCodeKey, DataLevelSettings().getLength()),
            LayoutNode(dataTypeKey, 3),
            LayoutNode(availableHoldKey, 1),
            LayoutNode(reserved01Key, 4),
            LayoutNode(requestFunctionKey, 8),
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

    fun getAvailableHold(): Long {
        return this.readLong(availableHoldKey)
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

    val requestFunction: Long get() {
        return this.readLong(requestFunctionKey)
    }

    val responseCode: Long get() {
        return this.readLong(responseCodeKey)
    }

    val isAvailable: Boolean get() {
        return this.getAvailableHold() == this.expectedHold
    }
}
