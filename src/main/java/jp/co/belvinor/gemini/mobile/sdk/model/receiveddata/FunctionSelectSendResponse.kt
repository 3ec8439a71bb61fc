package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.coding.CodingProperty.Access
import app.device.FunctionSelectSetting
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.ResponseCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.UnitNo
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class FunctionSelectSendResponse : ObjectConvertInterface {
    /**
     * All fields stay null until setData or a decoder assigns them.
     */
    var address: Int? = null
        private set(value) {
            field = value
        }
        get() = field

    var unitNo: UnitNo? = null
        private set(value) {
            field = value
        }
        get() = field

    var responseCode: ResponseCode? = null
        private set(value){
            field = value
        }
        get() = field

    var mode: Int? = null
        private set(value) {
            field = value
        }
        get() = field

    var value: Int? = null
        private set(value) {
            field = value
        }
        get() = field

    internal fun setData(monitor: FunctionSelectSetting) {
        this.address = monitor.functionSelectHead.address.toInt()
        this.unitNo = UnitNo.fromRawValue(monitor.functionSelectHead.functionValue)
        this.responseCode = ResponseCode.fromRawValue(monitor.functionSelectHead.functionNo)
        this.mode = monitor.mode.toInt()
        this.value = monitor.value.toInt()
    }

    // 要求内容と応答内容が一致しない場合は FAILURE とする
    fun updateResponseCode(address: Int, unitNo: UnitNo, mode: Int) {
        // On a mode mismatch the stored mode is replaced by the requested one, so the exported
        // mode echoes the request while responseCode is FAILURE.
        if (mode != this.mode) {
            this.mode = mode
            this.responseCode = ResponseCode.FAILURE
        }
        // Like the mode check, this only sets FAILURE, so a code from setData survives only when
        // address, unit and mode all match.
        if (address != this.address || unitNo != this.unitNo) {
            this.responseCode = ResponseCode.FAILURE
        }
    }

    /**
     * Every property is writable. The address, mode and value decoders keep null as null and throw
     * NumberFormatException for text that is not an integer.
     */
    override fun getObjectMap(): MutableList<CodingProperty> =
        mutableListOf(
            CodingProperty("address", address, Access.BOTH, decoder = { address = it?.toString()?.toInt() }),
            CodingProperty("unitNo", unitNo, Access.BOTH, encoder = ::enumToValue, { from: Any ->
                // 成功した場合は UnitNo を返し、失敗した場合は変換に失敗した値を返す
                UnitNo.fromRawValue(from.toString().toInt()) ?: from
            }, decoder = { p0 -> unitNo = p0 as UnitNo? }),
            CodingProperty("responseCode", responseCode, Access.BOTH, encoder = ::enumToValue, { from: Any ->
                // 成功した場合は ResponseCode を返し、失敗した場合は変換に失敗した値を返す
                ResponseCode.fromRawValue(from.toString().toInt()) ?: from
            }, decoder = { p0 -> responseCode = p0 as ResponseCode? }),
            CodingProperty("mode", mode, Access.BOTH, decoder = { mode = it?.toString()?.toInt() }),
            CodingProperty("value", value, Access.BOTH, decoder = { value = it?.toString()?.toInt() })
        )
}
