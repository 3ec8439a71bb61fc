/*
 * Builds an outgoing hold request whose layout depends on the version and sub-version passed in.
 * Address and request code are always present. The request-hold field and its reserved padding are
 * added only when ProtocolUtils reports VENT_IF_TYPE_AND_SLIM_REQUEST_CODE as enabled for that
 * version pair.
 */
package app.protocol.fields

import app.aircon.settings.DataLevelSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils

class RequestHoldFrame(version: Long, subVersion: Long) : BaseConfig() {
    private val addressKey = "address_mc"
    private val requestCodeKey = "request_code"
    private val requestHoldKey = "request_hold"
    private val reserved01Key = "reserved01"

    init {
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(requestCodeKey, DataLevelSettings().getLength())
        )

        // When the setting is disabled, the frame ends right after the request code, and
        // setRequestHold finds no field to write.
        if (ProtocolUtils.CONVERTERS.isEnabled(
                version,
                subVersion,
                ProtocolUtils.SettingType.VENT_IF_TYPE_AND_SLIM_REQUEST_CODE
            )
        ){
            layout.add(LayoutNode(requestHoldKey, 1))
            layout.add(LayoutNode(reserved01Key, 7))
        }

        this.setFields(layout)
    }

    fun setAddress(address: Long) {
        this.setField(this.addressKey, address)
    }

    fun setRequestHold(requestHold: Long) {
        // Skipped on layouts without the request-hold field, so a caller can set the value
        // whatever the version; on those layouts it is dropped without an error.
        if (this.hasField(requestHoldKey)) {
            this.setField(this.requestHoldKey, requestHold)
        }
    }

    /**
     * リクエストコードをセットする
     */
    fun setRequestCode(newValue: DataLevelSettings) {
        this.setBytes(this.requestCodeKey, newValue.toBytes())
    }

    companion object
}
