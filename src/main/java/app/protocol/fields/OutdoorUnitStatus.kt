/*
 * Decodes an outdoor unit status response. It holds header fields such as address, request data
 * and ref type, then a run of sensor readings, the outer fan rotation, the indoor fan notch and
 * reserved space. isValid passes the received bytes to parse and returns its result, and the
 * getters then read the stored fields. Plain header fields come back as Long through readLong.
 * Every reading goes through readReading, which wraps the raw field in a FlagReading and returns
 * its Double? value, so the FlagReading settings used for the layout widths must stay in step with
 * the ones readReading decodes with.
 */
package app.protocol.fields

import app.aircon.settings.FlagReading
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class OutdoorUnitStatus : BaseConfig {
    private val addressKey = "address_mc"
    private val correctTypeKey = "correct_type_mb"
    private val reserved01Key = "reserved01"
    private val requestDataKey = "request_data_mc"
    private val refTypeKey = "ref_type_mc"
    private val operationStatus1Key = "operation_status_1_mb"
    private val operationStatus2Key = "operation_status_2_mb"
    private val outerDischargeTempKey = "outer_discharge_temp"
    private val outerPipeTempKey = "outer_pipe_temp"
    private val outerTpPipeTempKey = "outer_tp_pipe_temp"
    private val outerSuctionPipeTempKey = "outer_suction_pipe_temp"
    private val outerTempKey = "outer_temp"
    private val compFrequencyKey = "comp_frequency"
    private val levAKey = "lev_a"
    private val levBKey = "lev_b"
    private val levCKey = "lev_c"
    private val setTempKey = "set_temp"
    private val innerSuctionTempKey = "inner_suction_temp"
    private val innerPipeTempKey = "inner_pipe_temp"
    private val innerTpPipeTempKey = "inner_tp_pipe_temp"
    private val outerFanRotationKey = "outer_fan_rotation"
    private val innerFanNotchKey = "inner_fan_notch_mb"
    private val reserved02Key = "reserved02"
    private val reserved03Key = "reserved03"

    constructor() : super() {
        // Used only for its length, which sizes all thirteen reading fields from outer discharge
        // temp through inner TP pipe temp.
        val plusOnlyFlagSetting = FlagReading(true, false)
        // Sizes only the outer fan rotation field, which readReading also decodes with both flags
        // false.
        val noFlagSetting = FlagReading(false, false)

        // Widths pair into 8s: 8, then 2+6, 8, 8 and 4+4, then thirteen readings of one
        // FlagReading length each and the fan rotation, then 3+5 and 8.
        val layout = mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(correctTypeKey, 2),
            LayoutNode(reserved01Key, 6),
            LayoutNode(requestDataKey, 8),
            LayoutNode(refTypeKey, 8),
            LayoutNode(operationStatus1Key, 4),
            LayoutNode(operationStatus2Key, 4),
            LayoutNode(outerDischargeTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(outerPipeTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(outerTpPipeTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(outerSuctionPipeTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(outerTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(compFrequencyKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(levAKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(levBKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(levCKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(setTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(innerSuctionTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(innerPipeTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(innerTpPipeTempKey, plusOnlyFlagSetting.getLength()),
            LayoutNode(outerFanRotationKey, noFlagSetting.getLength()),
            LayoutNode(innerFanNotchKey, 3),
            LayoutNode(reserved02Key, 5),
            LayoutNode(reserved03Key, 8)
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

    /**
     * Builds a FlagReading whose first argument is true for every key except outerFanRotationKey,
     * which matches the settings that sized each field in the constructor. It then parses the raw
     * field into that reading, and whatever getValue returns, including null, passes straight
     * through to every reading getter.
     */
    fun readReading(key: String): Double? {
        val fieldData = this.getField(key)

        // Example: outerTempKey gives FlagReading(true, false), the same setting that sized that
        // field, while outerFanRotationKey gives FlagReading(false, false).
        val flagSetting = FlagReading(key != outerFanRotationKey, false)
        flagSetting.parse(fieldData)

        return flagSetting.getValue()
    }

    val compFrequency: Double? get() {
        return this.readReading(compFrequencyKey)
    }

    val innerPipeTemp: Double? get() {
        return this.readReading(innerPipeTempKey)
    }

    val innerSuctionTemp: Double? get() {
        return this.readReading(innerSuctionTempKey)
    }

    val innerTpPipeTemp: Double? get() {
        return this.readReading(innerTpPipeTempKey)
    }

    /**
     * True only when the ref type field reads exactly 1; 0 and every other value give false.
     */
    val isRefTypeOne: Boolean get() {
        return this.getRefType() == 1L
    }

    val levA: Double? get() {
        return this.readReading(levAKey)
    }

    val levB: Double? get() {
        return this.readReading(levBKey)
    }

    val levC: Double? get() {
        return this.readReading(levCKey)
    }

    val operationStatus2: Long get() {
        return this.readLong(operationStatus2Key)
    }

    val dischargeTemp: Double? get() {
        return this.readReading(outerDischargeTempKey)
    }

    /**
     * The only reading getter here that is decoded with the first FlagReading flag false.
     */
    val outerFanRotation: Double? get() {
        return this.readReading(outerFanRotationKey)
    }

    val outerPipeTemp: Double? get() {
        return this.readReading(outerPipeTempKey)
    }

    val outerSuctionPipeTemp: Double? get() {
        return this.readReading(outerSuctionPipeTempKey)
    }

    val outerTemp: Double? get() {
        return this.readReading(outerTempKey)
    }

    val outerTpPipeTemp: Double? get() {
        return this.readReading(outerTpPipeTempKey)
    }

    fun getRefType(): Long {
        return this.readLong(refTypeKey)
    }

    val requestData: Long get() {
        return this.readLong(requestDataKey)
    }

    val setTemp: Double? get() {
        return this.readReading(setTempKey)
    }

    val innerFanNotch: Long get() {
        return this.readLong(innerFanNotchKey)
    }
}
