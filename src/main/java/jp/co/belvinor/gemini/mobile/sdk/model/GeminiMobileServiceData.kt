/*
 * Holds one unit's service data as nullable sub-models (name, Slim and Multi model/serial
 * settings, error history, CO2, operation data, electricity consumption, error respite history),
 * plus address, creation date, connected unit type and a display flag. Each sub-model setter takes
 * a loosely typed payload and either merges it into the current instance or builds a new one,
 * while null clears it. getObjectMap exposes every field as a CodingProperty whose write lambdas
 * route back through those setters. initData wipes received data but keeps configuration-like
 * fields. The Decoder constructor and encode both throw.
 */
package jp.co.belvinor.gemini.mobile.sdk.model

import app.util.Decoder
import app.coding.CodingProperty
import app.coding.RawValueHolder
import java.util.Date
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import jp.co.belvinor.gemini.mobile.sdk.model.data.DetailModelCodeSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterModelAndSerialSettingForMulti
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterModelAndSerialSettingForSlim
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterNameSetting
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.Co2Emission
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ElectricityConsumption
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ErrorHistory
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.ErrorRespiteHistory
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.OperationData

class GeminiMobileServiceData : ObjectConvertInterface  {

    private val registerNameSettingKey = "geminiMobileServiceDataRegisterNameSettingEncodeKey"
    private val registerModelAndSerialSettingForSlimKey = "geminiMobileServiceDataRegisterModelAndSerialSettingForSlim"
    private val registerModelAndSerialSettingForMultiKey = "geminiMobileServiceDataRegisterModelAndSerialSettingForMulti"
    private val errorHistoryKey = "geminiMobileServiceDataErrorHistoryEncodeKey"
    private val co2EmissionKey = "geminiMobileServiceDataCo2EmissionEncodeKey"
    private val addressKey = "geminiMobileServiceDataAddressEncodeKey"
    private val operationDataKey = "geminiMobileServiceDataOperationDataEncodeKey"
    private val dateCreatedKey = "geminiMobileServiceDataDateCreatedEncodeKey"
    private val detailModelCodeSettingKey = "geminiMobileServiceDataDetaiModelCodeSettingEncodeKey"
    private val connectedUnitTypeKey = "geminiMobileServiceDataConnectedUnitTypeEncodeKey"
    private val electricityConsumptionDispKey = "geminiMobileServiceDataIsElectricityConsumptionDispEncodeKey"
    private val electricityConsumptionKey = "geminiMobileServiceDataElectricityConsumptionEncodeKey"
    private val errorRespiteHistoryKey = "geminiMobileServiceDataErrorRespiteHistoryEncodeKey"

    /**
     * Integer codes 0 to 7 identify each kind of received data through RawValueHolder;
     * defaultValue is REMOTE_CONTROLLER_NAME, code 0.
     */
    enum class ReceiveState(override val rawValue: Int) : RawValueHolder {
        REMOTE_CONTROLLER_NAME(0),
        MODEL_AND_SERIAL_SETTING(1),
        ERROR_HISTORY(2),
        CO2_EMISSION(3),
        OPERATION_DATA(4),
        DETAIL_OPERATION_DATA(5),
        ELECTRICITY_CONSUMPTION(6),
        ERROR_RESPITE_HISTORY(7);

        companion object {
            val defaultValue: ReceiveState = REMOTE_CONTROLLER_NAME
        }
    }

    /**
     * Two modes with raw codes 0 and 1; defaultValue is NONE, code 0.
     */
    enum class MaintenanceDataMode(override val rawValue: Int) : RawValueHolder {
        NONE(0),
        OPERATION_DATA(1);

        companion object {
            val defaultValue: MaintenanceDataMode = NONE
        }
    }

    /**
     * Leaves every field at its declared initial value: nullable fields null,
     * detailModelCodeSetting a fresh instance, connectedUnitType the ConnectedUnitType default.
     */
    constructor()

    constructor(aDecoder: Decoder) {
        // Decoding from a coder is unsupported and always fails.
        throw NullPointerException()
    }

    internal fun encode(aCoder: Decoder) {
        // Encoding to a coder is unsupported and always fails.
        throw NullPointerException()
    }

    var registerNameSetting: RegisterNameSetting? = null
            internal set

    /**
     * A non-null payload is merged into the existing instance when there is one, so holders of
     * that reference see the update. Otherwise a new instance is filled first and only then
     * stored, so the property never exposes a half-filled new object. Null clears the property.
     * The other setX methods below follow the same three-way pattern.
     */
    fun setRegisterNameSetting(data: Any?) {
        if(data != null) {
            if(registerNameSetting != null) {
                registerNameSetting?.fromObject(data)
            } else {
                val item = RegisterNameSetting()
                item.fromObject(data)
                registerNameSetting = item
            }
        } else {
            registerNameSetting = null
        }
    }

    var registerModelAndSerialSettingForSlim: RegisterModelAndSerialSettingForSlim? = null
            internal set

    /**
     * Same merge-or-create rule as setRegisterNameSetting, but a new instance is built with the
     * constructor argument true before fromObject fills it.
     */
    fun setRegisterModelAndSerialSettingForSlim(data: Any?) {
        if(data != null) {
            if(registerModelAndSerialSettingForSlim != null) {
                registerModelAndSerialSettingForSlim?.fromObject(data)
            } else {
                val item = RegisterModelAndSerialSettingForSlim(true)
                item.fromObject(data)
                registerModelAndSerialSettingForSlim = item
            }
        } else {
            registerModelAndSerialSettingForSlim = null
        }
    }

    var registerModelAndSerialSettingForMulti: RegisterModelAndSerialSettingForMulti? = null
        internal set

    /**
     * Mirrors the Slim setter, including the true constructor argument, for the Multi setting.
     */
    fun setRegisterModelAndSerialSettingForMulti(data: Any?) {
        if(data != null) {
            if(registerModelAndSerialSettingForMulti != null) {
                registerModelAndSerialSettingForMulti?.fromObject(data)
            } else {
                val item = RegisterModelAndSerialSettingForMulti(true)
                item.fromObject(data)
                registerModelAndSerialSettingForMulti = item
            }
        } else {
            registerModelAndSerialSettingForMulti = null
        }
    }

    var errorHistory: ErrorHistory? = null
            internal set

    /**
     * Same merge-or-create rule; null drops the stored error history.
     */
    fun setErrorHistory(data: Any?) {
        if(data != null) {
            if(errorHistory != null) {
                errorHistory?.fromObject(data)
            } else {
                val item = ErrorHistory()
                item.fromObject(data)
                errorHistory = item
            }
        } else {
            errorHistory = null
        }
    }

    var co2Emission: Co2Emission? = null
            internal set

    /**
     * Same merge-or-create rule for the CO2 emission data.
     */
    fun setCo2Emission(data: Any?) {
        if(data != null) {
            if(co2Emission != null) {
                co2Emission?.fromObject(data)
            } else {
                val item = Co2Emission()
                item.fromObject(data)
                co2Emission = item
            }
        } else {
            co2Emission = null
        }
    }

    /**
     * Written only through the getObjectMap lambda, which converts via toString then toLong. For
     * example, 42 or "42" become 42L, while a non-numeric string throws NumberFormatException.
     */
    var address: Long? = null
            internal set

    var operationData: OperationData? = null
        internal set

    /**
     * Same merge-or-create rule for operation data.
     */
    fun setOperationData(data: Any?) {
        if(data != null) {
            if(operationData != null) {
                operationData?.fromObject(data)
            } else {
                val item = OperationData()
                item.fromObject(data)
                operationData = item
            }
        } else {
            operationData = null
        }
    }

    /**
     * Unlike the other sub-models this one is never null, and initData leaves it untouched.
     */
    var detailModelCodeSetting: DetailModelCodeSetting = DetailModelCodeSetting()
        internal set

    var dateCreated: Date? = null
            internal set

    /**
     * Also survives initData. It is set through getObjectMap by an unchecked cast of the
     * transformed value.
     */
    var connectedUnitType: GeminiMobileData.ConnectedUnitType = GeminiMobileData.ConnectedUnitType.default
        internal set

    /**
     * Null means not yet received. The getObjectMap lambda casts with as Boolean?, so a
     * non-Boolean payload throws ClassCastException.
     */
    var isElectricityConsumptionDisp: Boolean? = null
        internal set

    var electricityConsumption: ElectricityConsumption? = null
        internal set

    /**
     * Same merge-or-create rule for electricity consumption.
     */
    fun setElectricityConsumption(data: Any?) {
        if(data != null) {
            if(electricityConsumption != null) {
                electricityConsumption?.fromObject(data)
            } else {
                val item = ElectricityConsumption()
                item.fromObject(data)
                electricityConsumption = item
            }
        } else {
            electricityConsumption = null
        }
    }

    var errorRespiteHistory: ErrorRespiteHistory? = null
            internal set

    /**
     * Same merge-or-create rule for the error respite history.
     */
    fun setErrorRespiteHistory(data: Any?) {
        if(data != null) {
            if(errorRespiteHistory != null) {
                errorRespiteHistory?.fromObject(data)
            } else {
                val item = ErrorRespiteHistory()
                item.fromObject(data)
                errorRespiteHistory = item
            }
        } else {
            errorRespiteHistory = null
        }
    }


    /**
     * Resets the ten received-data fields to null. detailModelCodeSetting, connectedUnitType and
     * isElectricityConsumptionDisp keep their values, so they persist across a reset.
     */
    fun initData() {
        registerNameSetting = null
        registerModelAndSerialSettingForSlim = null
        registerModelAndSerialSettingForMulti = null
        errorHistory = null
        co2Emission = null
        address = null
        operationData = null
        dateCreated = null
        electricityConsumption = null
        errorRespiteHistory = null
    }


    /**
     * Builds a new list on every call and captures each field's value at that moment. A list taken
     * before a setter replaces a sub-model keeps the old reference, though in-place merges stay
     * visible. Write lambdas go through the setX methods so incoming payloads merge rather than
     * replace. connectedUnitType is written out via enumToValue and read back by parsing the
     * value's string as Int and passing it to fromRawValue, so "1" becomes fromRawValue(1).
     * dateCreated is written through toUTCDate and read through decodeDate. detailModelCodeSetting
     * gets no write lambda.
     */
    override fun getObjectMap(): List<CodingProperty> =
        mutableListOf(
            CodingProperty("detailModelCodeSetting", detailModelCodeSetting, CodingProperty.Access.BOTH),
            CodingProperty("connectedUnitType", connectedUnitType, CodingProperty.Access.BOTH, encoder = { v -> enumToValue(v) }, transformer = { v -> GeminiMobileData.ConnectedUnitType.fromRawValue(v.toString().toInt()) }) { v: Any? ->connectedUnitType = v as GeminiMobileData.ConnectedUnitType},
            CodingProperty("registerNameSetting", registerNameSetting, CodingProperty.Access.BOTH) { v: Any? -> setRegisterNameSetting(v) },
            CodingProperty("registerModelAndSerialSettingForSlim", registerModelAndSerialSettingForSlim, CodingProperty.Access.BOTH) { v: Any? -> setRegisterModelAndSerialSettingForSlim(v)  },
            CodingProperty("registerModelAndSerialSettingForMulti", registerModelAndSerialSettingForMulti, CodingProperty.Access.BOTH) { v: Any? -> setRegisterModelAndSerialSettingForMulti(v) },
            CodingProperty("errorHistory", errorHistory, CodingProperty.Access.BOTH) { v: Any? -> setErrorHistory(v) },
            CodingProperty("co2Emission", co2Emission, CodingProperty.Access.BOTH) { v: Any? -> setCo2Emission(v) },
            CodingProperty("address", address, CodingProperty.Access.BOTH) { v: Any? -> address = v?.toString()?.toLong()  },
            CodingProperty("operationData", operationData, CodingProperty.Access.BOTH) { v: Any? -> setOperationData(v) },
            CodingProperty("dateCreated", dateCreated, CodingProperty.Access.BOTH, encoder = { v -> toUTCDate(v) }) { v: Any? -> dateCreated = decodeDate(v) },
            CodingProperty("isElectricityConsumptionDisp", isElectricityConsumptionDisp, CodingProperty.Access.BOTH) { v: Any? -> isElectricityConsumptionDisp = v as Boolean? },
            CodingProperty("electricityConsumption", electricityConsumption, CodingProperty.Access.BOTH) {  v: Any? -> setElectricityConsumption(v) },
            CodingProperty("errorRespiteHistory", errorRespiteHistory, CodingProperty.Access.BOTH) { v: Any? -> setErrorRespiteHistory(v) },
        )
}
