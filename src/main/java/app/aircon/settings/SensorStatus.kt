/*
 * Decodes a status record whose first 40 bits hold the address, correct type, request data, ref
 * type and two 4-bit operation status values, followed by thirteen signed and three unsigned
 * readings. Each reading field is as wide as a FlagReading's bitSize. Its getter goes through
 * readReading, which loads that field's bytes into a new FlagReading with the matching signedness
 * and returns its nullable Double. Header fields come back as raw Longs through getLong, and the
 * class only reads fields.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class SensorStatus : BaseConfig () {
    private val addressKey = "address_mc"
    private val correctTypeKey = "correct_type_mb"
    private val reservedKey = "reserved"
    private val requestDataKey = "request_data_mc"

    private val refTypeKey = "ref_type_mc"
    private val operationStatus1Key = "operation_status_1_mb"
    private val operationStatus2Key = "operation_status_2_mb"

    private val outerDischargeTempKey = "outer_discharge_temp"
    private val outerTpPipeTempKey = "outer_tp_pipe_temp"
    private val outerSuctionPipeTempKey = "outer_suction_pipe_temp"
    private val outerTempKey = "outer_temp"
    private val compFrequencyKey = "comp_frequency"
    private val innerSuctionTempKey = "inner_suction_temp"
    private val innerTpPipeTempKey = "inner_tp_pipe_temp"
    private val compElectricCurrentKey = "comp_electric_current"
    private val condensedPressureKey = "condensed_pressure"
    private val evaporationPressureKey = "evaporation_pressure"
    private val compShellTempKey = "comp_shell_temp"
    private val subCoolKey = "sub_cool"
    private val dischargeSuperHeatKey = "discharge_super_heat"

    private val compIntegrationTimeKey = "comp_integration_time"
    private val compOperationCountKey = "comp_operation_count"
    private val innerFilterTimeKey = "inner_filter_time"

    init {
        // These two instances only lend their bit widths to the layout. readReading builds a fresh
        // decoder for every read.
        val signedVarLength = FlagReading(true, false)
        // The signed and unsigned decoders may differ in width, so each key must use the width
        // that matches the signedness readReading picks for it.
        val unsignedVarLength = FlagReading(false, false)

        defineLayout(mutableListOf(
            LayoutNode(addressKey, 8),
            LayoutNode(correctTypeKey, 2),
            LayoutNode(reservedKey, 6),
            LayoutNode(requestDataKey, 8),
            LayoutNode(refTypeKey, 8),
            LayoutNode(operationStatus1Key, 4),
            LayoutNode(operationStatus2Key, 4),
            LayoutNode(outerDischargeTempKey, signedVarLength.bitSize),
            LayoutNode(outerTpPipeTempKey, signedVarLength.bitSize),
            LayoutNode(outerSuctionPipeTempKey, signedVarLength.bitSize),
            LayoutNode(outerTempKey, signedVarLength.bitSize),
            LayoutNode(compFrequencyKey, signedVarLength.bitSize),
            LayoutNode(innerSuctionTempKey, signedVarLength.bitSize),
            LayoutNode(innerTpPipeTempKey, signedVarLength.bitSize),
            LayoutNode(compElectricCurrentKey, signedVarLength.bitSize),
            LayoutNode(condensedPressureKey, signedVarLength.bitSize),
            LayoutNode(evaporationPressureKey, signedVarLength.bitSize),
            LayoutNode(compShellTempKey, signedVarLength.bitSize),
            LayoutNode(subCoolKey, signedVarLength.bitSize),
            LayoutNode(dischargeSuperHeatKey, signedVarLength.bitSize),
            LayoutNode(compIntegrationTimeKey, unsignedVarLength.bitSize),
            LayoutNode(compOperationCountKey, unsignedVarLength.bitSize),
            LayoutNode(innerFilterTimeKey, unsignedVarLength.bitSize),
        ))
    }

    /**
     * Reading getters decode again on each access, so repeated reads of one property re-parse the
     * same bytes.
     */
    val compElectricCurrent: Double? get() {
        return readReading(compElectricCurrentKey)
    }

    val compFrequency: Double? get() {
        return readReading(compFrequencyKey)
    }

    /**
     * This is one of the three unsigned fields, decoded with isSigned false.
     */
    val compIntegrationTime: Double? get() {
        return readReading(compIntegrationTimeKey)
    }

    val compOperationCount: Double? get() {
        return readReading(compOperationCountKey)
    }

    val compShellTemp: Double? get() {
        return readReading(compShellTempKey)
    }

    val condensedPressure: Double? get() {
        return readReading(condensedPressureKey)
    }

    val dischargeSuperHeat: Double? get() {
        return readReading(dischargeSuperHeatKey)
    }

    val evaporationPressure: Double? get() {
        return readReading(evaporationPressureKey)
    }

    val innerFilterTime: Double? get() {
        return readReading(innerFilterTimeKey)
    }

    val innerSuctionTemp: Double? get() {
        return readReading(innerSuctionTempKey)
    }

    val innerTpPipeTemp: Double? get() {
        return readReading(innerTpPipeTempKey)
    }

    /**
     * Raw 4-bit value in the range 0..15.
     */
    val operationStatus2: Long get() {
        return getLong(operationStatus2Key)
    }

    val outerDischargeTemp: Double? get() {
        return readReading(outerDischargeTempKey)
    }

    val outerSuctionPipeTemp: Double? get() {
        return readReading(outerSuctionPipeTempKey)
    }

    val outerTemp: Double? get() {
        return readReading(outerTempKey)
    }

    val outerTpPipeTemp: Double? get() {
        return readReading(outerTpPipeTempKey)
    }

    /**
     * Raw 8-bit ref type; isRefTypeSet builds on it.
     */
    fun getRefType(): Long {
        return getLong(refTypeKey)
    }

    /**
     * Raw 8-bit request data byte as stored in the header.
     */
    val requestData: Long get() {
        return getLong(requestDataKey)
    }

    val subCool: Double? get() {
        return readReading(subCoolKey)
    }

    /**
     * True only when the ref type field holds exactly 1; any other value, including 0, gives
     * false.
     */
    val isRefTypeSet: Boolean get() {
        return getRefType() == 1L
    }

    /**
     * The key chooses both the bytes to decode and, through the check below, whether they are read
     * as signed.
     */
    fun readReading(key: String): Double? {
        val bytes = getBytes(key)
        // Time and count values are unsigned, all other readings are signed
        val isSigned = key != compIntegrationTimeKey && !(key == compOperationCountKey || key == innerFilterTimeKey)
        // The second constructor argument is false here, as it is for the width instances in init,
        // so decoding and layout use the same kind of FlagReading.
        val value = FlagReading(isSigned, false)
        value.load(bytes)
        // getValue supplies the nullable result; readReading adds no range check or scaling of its
        // own.
        return value.getValue()
    }
}
