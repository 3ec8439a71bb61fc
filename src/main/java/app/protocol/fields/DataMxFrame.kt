/*
 * Wraps a received frame that consists of one field. isValid hands the bytes to parse and returns
 * its result. dataMx then takes that field's raw data and decodes it into a new SensorStatus each
 * time it is read, so changes to a returned object never reach the frame.
 */
package app.protocol.fields

import app.aircon.settings.SensorStatus
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class DataMxFrame : BaseConfig {
    private val dataMxKey = "data_mx"

    constructor() : super() {
        // The width comes from SensorStatus, so it always matches what dataMx parses.
        val layout = mutableListOf(
            LayoutNode(dataMxKey, SensorStatus().getLength())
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

    val dataMx: SensorStatus get() {
        val fieldData = this.getField(dataMxKey)

        val result = SensorStatus()
        result.parse(fieldData)

        return result
    }
}
