package aircon.features

import app.aircon.settings.ModeSettings
import app.aircon.settings.OperationModes
import app.aircon.settings.StatusFlags
import app.aircon.settings.UnitFlags
import app.config.BaseConfig
import app.data.LayoutNode
import app.data.ProtocolUtils
import app.util.ByteStore

/**
 * Byte store containing AC features usages
 *
 * Contains extension features about this byte store.
 *
 * @property connectUnit connect unit information
 * @property newModeExist available new mode
 * @property newSetTemp available new setting temperatures
 * @property fanStep available fan speed mode amount
 * @property fanAuto auto fan speed mode support or not
 * @property vane available vane mode amount
 * @property louver louver support or not
 * @property lossnai lossnai support or not
 * @property tempCf temperature calculation method
 * @property akSetting AK function setting
 * @property saveFunc save function setting
 * @property roomTemp half automatic mode setting
 * @property holdFunc hold function support or not
 * @property minRangeSetting min range setting
 * @property rightLeft right left function setting
 * @property moveEye move eye setting
 * @property ai ai setting
 * @property ateyoke ateyoke setting
 */
class AirConFeatures : BaseConfig {

    /**
     * The reserved keys are real layout entries that hold space; deleting one shifts every field
     * after it.
     */
    private val reserved01 = "reserved01"
    private val connectUnitMb = "connect_unit_mb"
    private val modeExistMx = "mode_exist_mx"
    private val settempRangeMx = "settemp_range_mx"
    private val fanstepMb = "fanstep_mb"
    private val fanautoMb = "fanauto_mb"
    private val vaneMb = "vane_mb"
    private val louverMb = "louver_mb"
    private val lossnaiMb = "lossnai_mb"
    private val tempCfMb = "temp_cf_mb"
    private val akSettingMb = "ak_setting_mb"
    private val reserved02 = "reserved02"
    private val savefuncMb = "savefunc_mb"
    private val roomtemp01Mb = "roomtemp01_mb"
    private val holdfuncMb = "holdfunc_mb"
    private val minRangeSettingMb = "min_range_setting_mb"
    private val rightLeftMb = "right_left_mb"
    private val moveEyeMb = "move_eye_mb"
    private val reserved03 = "reserved03"
    private val fuFuncMx = "fu_func_mx"

    private val electricityConsumptionMb = "electricity_consumption_mb"
    private val aiMb = "ai_mb"
    private val ateyokeMb = "ateyoke_mb"
    private val bleSensorMb = "ble_sensor_mb"
    private val preCollectMb = "pre_collect_mb"
    private val reserved05 = "reserved05"
    private val functionSelectForMultiMb = "function_select_for_multi_mb"
    private val requestCodeMb = "request_code_mb"

    private val reserved06 = "reserved06"
    private val ventIfTypeMb = "vent_if_type_mb"
    private val reserved07 = "reserved07"

    companion object KeyFormatter {
        fun formatKey(index: Long): String {
            // Keys are zero-padded to two digits, so index 3 gives "ic_info_mx_03" and 12 gives
            // "ic_info_mx_12". Must match the keys the constructor registers (00 to 15).
            return String.format("ic_info_mx_%02d", index)
        }
    }

    /**
     * Initializer
     *
     * The response data is not loaded by this constructor.
     *
     * @param major
     * @param minor
     */
    constructor(fromResponseData: ByteStore, major: Long, minor: Long) : this(
        major,
        minor
    )

    /**
     * Initializer
     *
     * @param major
     * @param minor
     */
    constructor(major: Long, minor: Long) : super() {
        // Get byte store of operation modes
        val operationModes = OperationModes()

        // Get byte store of mode settings
        val modeSettings = ModeSettings()

        // Get byte store of status flags
        val statusFlags = StatusFlags()
        // Entries are laid out in list order, each with the given width. Reordering, resizing or
        // removing a node moves every later field, so the list must follow the response layout
        // exactly.
        val layoutNodes = mutableListOf(// Reserved
            LayoutNode(reserved01, 5),

            // Connect unit
            LayoutNode(connectUnitMb, 3),

            // Operation modes
            LayoutNode(
                modeExistMx,
                operationModes.defaultValue
            ),

            // Mode settings
            LayoutNode(
                settempRangeMx,
                modeSettings.defaultValue
            ),

            // Fan speed step
            LayoutNode(fanstepMb, 3),

            // Fan speed auto
            LayoutNode(fanautoMb, 1),

            // Vane mode
            LayoutNode(vaneMb, 3),

            // Louver
            LayoutNode(louverMb, 1),

            // Lossnai
            LayoutNode(lossnaiMb, 1),

            // Temperature calculation method
            LayoutNode(tempCfMb, 2),

            // Ak setting
            LayoutNode(akSettingMb, 1),

            // Reserved
            LayoutNode(reserved02, 1),

            // Save function
            LayoutNode(savefuncMb, 1),

            // Half automatic mode
            LayoutNode(roomtemp01Mb, 1),

            // Hold function
            LayoutNode(holdfuncMb, 1),

            // Min range setting
            LayoutNode(minRangeSettingMb, 4),

            // Right or left
            LayoutNode(rightLeftMb, 2),

            // Move eye
            LayoutNode(moveEyeMb, 1),

            // Reserved
            LayoutNode(reserved03, 1),

            // Status flags
            LayoutNode(
                fuFuncMx,
                statusFlags.defaultValue
            ))

        // Get byte store of unit flags
        val unitFlags = UnitFlags()
        // Appends 16 unit-flag entries keyed ic_info_mx_00 to ic_info_mx_15, right after the
        // status flags and before any version-dependent fields.
        repeat(16) { index ->
            layoutNodes.add(
                LayoutNode(
                    formatKey(index.toLong()),
                    unitFlags.defaultValue
                )
            )
        }

        val converters = ProtocolUtils.CONVERTERS
        // Only protocol versions that pass this check get these eight one-wide fields. Older
        // versions have no such keys, which is why their getters check hasField and fall back to
        // 0.
        if (converters.isValidSettingValue(major, minor, ProtocolUtils.SettingType.ELECTRICITY_CONSUMPTION_AND_AI))
        {
            // Electricity Consumption Flag
            layoutNodes.add(LayoutNode(electricityConsumptionMb, 1))

            // AI flag
            layoutNodes.add(LayoutNode(aiMb, 1))

            // Ateyoke flag
            layoutNodes.add(LayoutNode(ateyokeMb, 1))

            // Ble sensor flag
            layoutNodes.add(LayoutNode(bleSensorMb, 1))

            // Pre collect flag
            layoutNodes.add(LayoutNode(preCollectMb, 1))

            // Reserved flag
            layoutNodes.add(LayoutNode(reserved05, 1))

            // Function select for multi flag
            layoutNodes.add(LayoutNode(functionSelectForMultiMb, 1))

            // Request code flag
            layoutNodes.add(LayoutNode(requestCodeMb, 1))
        }

        // Appended after the previous block when both checks pass; if only this one passes, these
        // fields follow the unit flags directly.
        if (converters.isValidSettingValue(major, minor, ProtocolUtils.SettingType.VENT_IF_TYPE_AND_SLIM_REQUEST_CODE))
        {
            layoutNodes.add(LayoutNode(reserved06, 1))

            layoutNodes.add(LayoutNode(ventIfTypeMb, 2))


            layoutNodes.add(LayoutNode(reserved07, 5))
        }

        // Registers the layout once, after every conditional block has been added; later nodes
        // cannot be added through this constructor.
        super.registerFields(layoutNodes)
    }

    /**
     * Parses and returns the `UnitFlags` from the raw data associated with
     * the given index within this response store.
     *
     * @param index The identifier used to fetch specific unit flag data.
     * @return The parsed `UnitFlags` containing the unit flag data.
     */
    fun parseIcInfo(index: Long): UnitFlags {
        // Only indexes 0 to 15 have a registered key. A new UnitFlags is built and loaded on every
        // call, so nothing is cached between calls.
        val buffer = rawField(formatKey(index))
        val unitFlags = UnitFlags()
        unitFlags.load(buffer)
        return unitFlags
    }

    /**
     * Loads the given response data into this store and returns the result of the load.
     */
    fun hasValidResponse(fromResponseData: ByteStore): Boolean {
        // Returns whatever load reports; nothing else is checked here despite the name.
        return load(fromResponseData)
    }

    fun isValid(fromResponseData: ByteStore) = hasValidResponse(fromResponseData)

    val ai: Long
        get() {
            // The field exists only for versions that passed the first check in the constructor;
            // otherwise 0 is returned, which isAi reads as disabled.
            return if (hasField(aiMb)) {
                fieldValue(aiMb)
            } else 0

        }

    /**
     * This field is always registered by the constructor, so no hasField guard is needed.
     */
    val akSetting: Long
        get() {
            return fieldValue(akSettingMb)
        }

    val ateyoke: Long
        get() {
            return if (hasField(ateyokeMb)) {
                fieldValue(ateyokeMb)
            } else 0
        }

    val bleSensor: Long
        get() {
            return if (hasField(bleSensorMb)) {
                fieldValue(bleSensorMb)
            } else 0
        }

    val connectUnit: Long
        get() {
            return fieldValue(connectUnitMb)
        }

    val electricityConsumption: Long
        get() {
            return if (hasField(electricityConsumptionMb)) {
                fieldValue(electricityConsumptionMb)
            } else 0

        }

    val fanAuto: Long
        get() {
            return fieldValue(fanautoMb)
        }

    val fanStep: Long
        get() {
            return fieldValue(fanstepMb)
        }

    val functionSelectForMulti: Long
        get() {
            return if (hasField(functionSelectForMultiMb)) {
                fieldValue(functionSelectForMultiMb)
            } else 0
        }

    val holdFunc: Long
        get() {
            return fieldValue(holdfuncMb)
        }

    val lossnai: Long
        get() {
            return fieldValue(lossnaiMb)
        }

    val louver: Long
        get() {
            return fieldValue(louverMb)
        }

    val minRangeSetting: Long
        get() {
            return fieldValue(minRangeSettingMb)
        }

    val newModeExist: OperationModes
        get() {
            // Decodes a fresh OperationModes from the raw field on each access; changes to the
            // returned object do not write back to this store.
            val buffer = rawField(modeExistMx)
            val operationModes = OperationModes()
            operationModes.load(buffer)
            return operationModes
        }

    val moveEye: Long
        get() {
            return fieldValue(moveEyeMb)
        }

    val preCollect: Long
        get() {
            return if (hasField(preCollectMb)) {
                fieldValue(preCollectMb)
            } else 0
        }

    val requestCode: Long
        get() {
            return if (hasField(requestCodeMb)) {
                fieldValue(requestCodeMb)
            } else 0
        }

    val rightLeft: Long
        get() {
            return fieldValue(rightLeftMb)
        }

    val roomTemp: Long
        get() {
            return fieldValue(roomtemp01Mb)
        }

    val saveFunc: Long
        get() {
            return fieldValue(savefuncMb)
        }

    val newSetTemp: ModeSettings
        get() {
            // Like newModeExist, builds a new ModeSettings per access from the raw field.
            val buffer = rawField(settempRangeMx)
            val modeSettings = ModeSettings()
            modeSettings.load(buffer)
            return modeSettings
        }

    val tempCf: Long
        get() {
            return fieldValue(tempCfMb)
        }

    /**
     * Returns vent if type, or 0 when the field is absent
     */
    val ventIfType: Long
        get() {
            // Present only when the second version check passed in the constructor; absent layouts
            // read as 0.
            return if (hasField(ventIfTypeMb)) {
                fieldValue(ventIfTypeMb)
            } else 0
        }

    val vane: Long
        get() {
            return fieldValue(vaneMb)
        }

    // Methods --------------------------------------------------------------------------------------------------------

    private fun isEnabled(value: Long): Boolean {
        // Only exactly 1 counts as enabled. 0, values above 1 from wider fields, and the 0
        // fallback for absent fields all give false.
        return value == 1L
    }

    /**
     * isAi
     */
    val isAi: Boolean
        get() {
            return isEnabled(ai)
        }


    /**
     * isAteyoke
     */
    val isAteyoke: Boolean
        get() {
            return isEnabled(ateyoke)
        }


    /**
     * isFanAuto
     */
    val isFanAuto: Boolean
        get() {
            return isEnabled(fanAuto)
        }


    /**
     * isBleSensor
     */
    val isBleSensor: Boolean
        get() {
            return isEnabled(bleSensor)
        }


    /**
     * isElectricityConsumption
     */
    val isElectricityConsumption: Boolean
        get() {
            return isEnabled(electricityConsumption)
        }


    /**
     * isFunctionSelectForMulti
     */
    val isFunctionSelectForMulti: Boolean
        get() {
            return isEnabled(functionSelectForMulti)
        }


    /**
     * isHoldFunc
     */
    val isHoldFunc: Boolean
        get() {
            return isEnabled(holdFunc)
        }


    /**
     * isLossnai
     */
    val isLossnai: Boolean
        get() {
            return isEnabled(lossnai)
        }


    /**
     * isLouver
     */
    val isLouver: Boolean
        get() {
            return isEnabled(louver)
        }


    /**
     * isMoveEye
     */
    val isMoveEye: Boolean
        get() {
            return isEnabled(moveEye)
        }


    /**
     * isPreCollect
     */
    val isPreCollect: Boolean
        get() {
            return isEnabled(preCollect)
        }


    /**
     * isRequestCode
     */
    val isRequestCode: Boolean
        get() {
            return isEnabled(requestCode)
        }


    /**
     * isSaveFunc
     */
    val isSaveFunc: Boolean
        get() {
            return isEnabled(saveFunc)
        }


    /**
     * isRoomTemp
     */
    val isRoomTemp: Boolean
        get() {
            return isEnabled(roomTemp)
        }

}
