/*
 * Holds one unit's readings between the plugin and PhDiagramView. Each setParam overload pairs its
 * arguments with fixed key strings and hands them to the private set. That call overwrites the
 * four scalar properties and refills values, so the latest setParam call replaces everything from
 * the one before. Until a setParam call, operationMode stays null, and PhDiagramView's setup then
 * returns NO_UNIT_DATA. The view's summary prints the properties and walks values in insertion
 * order.
 */
package jp.co.belvinor.ph.diagram.sdk.sources

import jp.co.belvinor.ph.diagram.sdk.PhDiagramConst

/**
 * One unit's readings for the chart, as the plugin's setParam or setSimpleParam hands them over.
 * A new instance holds nothing until one of the two setParam calls fills it.
 */
class PhUnitData {
    /**
     * Each property has a private setter, so only set changes it. All four start null, and
     * requireAttainmentTime can stay null because both overloads take it as Boolean?.
     */
    var requireAttainmentTime: Boolean? = null
        private set
    var operationMode: PhDiagramConst.OperationMode? = null
        private set
    var unitSerial: String? = null
        private set
    var osVersion: String? = null
        private set

    /**
     * The readings under the plugin's parameter names, in the order given; null where JS sent null.
     */
    val values = linkedMapOf<String, Double?>()

    /**
     * Detailed set of readings.
     */
    fun setParam(requireAttainmentTime: Boolean?, operationMode: PhDiagramConst.OperationMode, attainmentTime: Double?,
                 cntOfAttainmentTimeConstraint: Double?, attainmentTimeConstraintFlg: Double?, maxAttainmentTime: Double?,
                 stepsOfAttainmentTime: Double?, timeUntilTemperatureConditionChange: Double?, cntOfTemperatureCondition: Double?,
                 beforeTemperatureZone: Double?, beforeTemperatureWaiting: Double?, temperatureRemainingAfterFridge: Double?,
                 unitSerial: String, osVersion: String) {
        set(requireAttainmentTime, operationMode, unitSerial, osVersion,
            "attainmentTime" to attainmentTime,
            "cntOfAttainmentTimeConstraint" to cntOfAttainmentTimeConstraint,
            "attainmentTimeConstraintFlg" to attainmentTimeConstraintFlg,
            "maxAttainmentTime" to maxAttainmentTime,
            "stepsOfAttainmentTime" to stepsOfAttainmentTime,
            "timeUntilTemperatureConditionChange" to timeUntilTemperatureConditionChange,
            "cntOfTemperatureCondition" to cntOfTemperatureCondition,
            "beforeTemperatureZone" to beforeTemperatureZone,
            "beforeTemperatureWaiting" to beforeTemperatureWaiting,
            "temperatureRemainingAfterFridge" to temperatureRemainingAfterFridge)
    }

    /**
     * Simple set of readings.
     */
    fun setParam(requireAttainmentTime: Boolean?, operationMode: PhDiagramConst.OperationMode, attainmentTime: Double?,
                 currentTemperatureTime: Double?, thawingTime: Double?, freshCoolingTime: Double?,
                 elapsedTimeAfterReheating: Double?, storeIn24Hours: Double?, storeIn5Days: Double?,
                 unitSerial: String, osVersion: String) {
        set(requireAttainmentTime, operationMode, unitSerial, osVersion,
            "attainmentTime" to attainmentTime,
            "currentTemperatureTime" to currentTemperatureTime,
            "thawingTime" to thawingTime,
            "freshCoolingTime" to freshCoolingTime,
            "elapsedTimeAfterReheating" to elapsedTimeAfterReheating,
            "storeIn24Hours" to storeIn24Hours,
            "storeIn5Days" to storeIn5Days)
    }

    /**
     * Both setParam overloads end here. The vararg keeps the pairs in the order they were written,
     * so the detailed call stores 10 readings and the simple call stores 7, each list starting
     * with attainmentTime.
     */
    private fun set(require: Boolean?, mode: PhDiagramConst.OperationMode, serial: String, os: String,
                    vararg readings: Pair<String, Double?>) {
        requireAttainmentTime = require
        operationMode = mode
        unitSerial = serial
        osVersion = os
        // Clearing first stops the other overload's readings from surviving. After a detailed call
        // and then a simple one, values holds only the 7 simple keys, not the 16 distinct keys of
        // both.
        values.clear()
        values.putAll(readings)
    }
}
