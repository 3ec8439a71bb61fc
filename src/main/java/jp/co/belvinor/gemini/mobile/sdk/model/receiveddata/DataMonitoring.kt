/*
 * Collects one round of monitoring readings for an indoor unit, three compressors and three
 * outdoor units, and reports the overall outcome of that round. monitorList names every item code
 * to request. Each result that comes back goes to updateRequestCodeResult, which routes it to the
 * matching sub-object by its numbered slot. getTotalResponseCode then merges the per-object
 * statuses into one. getObjectMap exposes the three groups read-only for conversion.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.coding.CodingProperty.Access
import app.protocol.fields.UnitDataItem
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * データモニタリング内の全ての情報
 */
class DataMonitoring : ObjectConvertInterface{
    /**
     * Only this class can assign the field, but the object itself is updated in place through its
     * update methods.
     */
    var indoorUnit: IndoorUnitMonitorData = IndoorUnitMonitorData()
        private set
    /**
     * The init block gives this list three entries. Index 0 to 2 corresponds to the OUTDOOR1 to
     * OUTDOOR3 codes in updateRequestCodeResult.
     */
    var outdoorUnit: MutableList<OutdoorUnitMonitorData> = mutableListOf()
        private set
    /**
     * The init block gives this list three entries. Index 0 to 2 corresponds to the COMP1 to COMP3
     * codes in updateRequestCodeResult.
     */
    var comp: MutableList<CompMonitorData> = mutableListOf()
        private set

    /**
     * The range 0..2 is inclusive, so the loop runs three times and each list ends up with exactly
     * three entries. The fixed indexes [0], [1] and [2] in updateRequestCodeResult depend on that
     * size, and a shorter list would make them throw IndexOutOfBoundsException.
     */
    init {
        for (i in 0..2) {
            outdoorUnit.add(OutdoorUnitMonitorData())
            comp.add(CompMonitorData())
        }
    }


    /**
     * 取得データ項目リスト
     */
    internal val monitorList: List<UnitDataItem> = mutableListOf(
        // 室内機
        UnitDataItem.INDOOR_SUCTION_TEMP,
        UnitDataItem.INDOOR_TP_PIPE_TEMP,
        UnitDataItem.INDOOR_FILTER_TIME,
        UnitDataItem.INDOOR_FAN_DRIVE_TIME,
        UnitDataItem.INDOOR_BELT_DRIVE_TIME,
        // コンプレッサ
        UnitDataItem.COMP1_ELECTRIC_CURRENT,
        UnitDataItem.COMP1_INTEGRATION_TIME,
        UnitDataItem.COMP1_ON_OFF_COUNT,
        UnitDataItem.COMP2_ELECTRIC_CURRENT,
        UnitDataItem.COMP2_INTEGRATION_TIME,
        UnitDataItem.COMP2_ON_OFF_COUNT,
        UnitDataItem.COMP3_ELECTRIC_CURRENT,
        UnitDataItem.COMP3_INTEGRATION_TIME,
        UnitDataItem.COMP3_ON_OFF_COUNT,
        // 室外機(1)
        UnitDataItem.OUTDOOR1_TP_PIPE_TEMP,
        UnitDataItem.OUTDOOR1_DISCHARGE_TEMP,
        UnitDataItem.OUTDOOR1_OUT_TEMP,
        UnitDataItem.OUTDOOR1_HIGH_PRESSURE,
        UnitDataItem.OUTDOOR1_LOW_PRESSURE,
        UnitDataItem.OUTDOOR1_SUB_COOL_TEMP,
        UnitDataItem.OUTDOOR1_SATURATION_TEMP,
        // 室外機(2)
        UnitDataItem.OUTDOOR2_TP_PIPE_TEMP,
        UnitDataItem.OUTDOOR2_DISCHARGE_TEMP,
        UnitDataItem.OUTDOOR2_OUT_TEMP,
        UnitDataItem.OUTDOOR2_HIGH_PRESSURE,
        UnitDataItem.OUTDOOR2_LOW_PRESSURE,
        UnitDataItem.OUTDOOR2_SUB_COOL_TEMP,
        UnitDataItem.OUTDOOR2_SATURATION_TEMP,
        // 室外機(3)
        UnitDataItem.OUTDOOR3_TP_PIPE_TEMP,
        UnitDataItem.OUTDOOR3_DISCHARGE_TEMP,
        UnitDataItem.OUTDOOR3_OUT_TEMP,
        UnitDataItem.OUTDOOR3_HIGH_PRESSURE,
        UnitDataItem.OUTDOOR3_LOW_PRESSURE,
        UnitDataItem.OUTDOOR3_SUB_COOL_TEMP,
        UnitDataItem.OUTDOOR3_SATURATION_TEMP,
    )


    /**
     * 取得した値をオブジェクトに反映する
     */
    internal fun updateRequestCodeResult(code: UnitDataItem, result: RequestCodeResult) {
        // Each code selects one sub-object and one of its fields. For example, COMP2_ON_OFF_COUNT
        // goes to comp[1].updateOnOffCount. A code that is added to monitorList without a branch
        // here lands in else, and its result is silently dropped.
        when (code) {
            UnitDataItem.INDOOR_SUCTION_TEMP -> indoorUnit.updateSuctionTemp(result)
            UnitDataItem.INDOOR_TP_PIPE_TEMP -> indoorUnit.updateTpPipeTemp(result)
            UnitDataItem.INDOOR_FILTER_TIME -> indoorUnit.updateFilterTime(result)
            UnitDataItem.INDOOR_FAN_DRIVE_TIME -> indoorUnit.updateFanDriveTime(result)
            UnitDataItem.INDOOR_BELT_DRIVE_TIME -> indoorUnit.updateBeltDriveTime(result)
            UnitDataItem.COMP1_ELECTRIC_CURRENT -> comp[0].updateElectricCurrent(result)
            UnitDataItem.COMP1_INTEGRATION_TIME -> comp[0].updateIntegrationTime(result)
            UnitDataItem.COMP1_ON_OFF_COUNT -> comp[0].updateOnOffCount(result)
            UnitDataItem.COMP2_ELECTRIC_CURRENT -> comp[1].updateElectricCurrent(result)
            UnitDataItem.COMP2_INTEGRATION_TIME -> comp[1].updateIntegrationTime(result)
            UnitDataItem.COMP2_ON_OFF_COUNT -> comp[1].updateOnOffCount(result)
            UnitDataItem.COMP3_ELECTRIC_CURRENT -> comp[2].updateElectricCurrent(result)
            UnitDataItem.COMP3_INTEGRATION_TIME -> comp[2].updateIntegrationTime(result)
            UnitDataItem.COMP3_ON_OFF_COUNT -> comp[2].updateOnOffCount(result)
            UnitDataItem.OUTDOOR1_TP_PIPE_TEMP -> outdoorUnit[0].updateTpPipeTemp(result)
            UnitDataItem.OUTDOOR1_DISCHARGE_TEMP -> outdoorUnit[0].updateDischargeTemp(result)
            UnitDataItem.OUTDOOR1_OUT_TEMP -> outdoorUnit[0].updateOutTemp(result)
            UnitDataItem.OUTDOOR1_HIGH_PRESSURE -> outdoorUnit[0].updateHighPressure(result)
            UnitDataItem.OUTDOOR1_LOW_PRESSURE -> outdoorUnit[0].updateLowPressure(result)
            UnitDataItem.OUTDOOR1_SUB_COOL_TEMP -> outdoorUnit[0].updateSubCoolTemp(result)
            UnitDataItem.OUTDOOR1_SATURATION_TEMP -> outdoorUnit[0].updateSaturationTemp(result)
            UnitDataItem.OUTDOOR2_TP_PIPE_TEMP -> outdoorUnit[1].updateTpPipeTemp(result)
            UnitDataItem.OUTDOOR2_DISCHARGE_TEMP -> outdoorUnit[1].updateDischargeTemp(result)
            UnitDataItem.OUTDOOR2_OUT_TEMP -> outdoorUnit[1].updateOutTemp(result)
            UnitDataItem.OUTDOOR2_HIGH_PRESSURE -> outdoorUnit[1].updateHighPressure(result)
            UnitDataItem.OUTDOOR2_LOW_PRESSURE -> outdoorUnit[1].updateLowPressure(result)
            UnitDataItem.OUTDOOR2_SUB_COOL_TEMP -> outdoorUnit[1].updateSubCoolTemp(result)
            UnitDataItem.OUTDOOR2_SATURATION_TEMP -> outdoorUnit[1].updateSaturationTemp(result)
            UnitDataItem.OUTDOOR3_TP_PIPE_TEMP -> outdoorUnit[2].updateTpPipeTemp(result)
            UnitDataItem.OUTDOOR3_DISCHARGE_TEMP -> outdoorUnit[2].updateDischargeTemp(result)
            UnitDataItem.OUTDOOR3_OUT_TEMP -> outdoorUnit[2].updateOutTemp(result)
            UnitDataItem.OUTDOOR3_HIGH_PRESSURE -> outdoorUnit[2].updateHighPressure(result)
            UnitDataItem.OUTDOOR3_LOW_PRESSURE -> outdoorUnit[2].updateLowPressure(result)
            UnitDataItem.OUTDOOR3_SUB_COOL_TEMP -> outdoorUnit[2].updateSubCoolTemp(result)
            UnitDataItem.OUTDOOR3_SATURATION_TEMP -> outdoorUnit[2].updateSaturationTemp(result)
            else -> { // 対象外の項目は何もしない
            }
        }
    }

    /**
     * レスポンスステータスの集計
     * @return 最初に見つかったレスポンスステータスが非SUCCESSのものを返し、全てSUCCESSならSUCCESSを返却
     */
    internal fun getTotalResponseCode(): RequestCodeResult.ResponseCode {
        // The order is fixed: indoor first, then compressors 1 to 3, then outdoor units 1 to 3.
        // The first status that is not SUCCESS is returned. So if comp[1] and outdoorUnit[0] both
        // failed, the caller sees only comp[1]'s status.
        val indoorUnitResult = indoorUnit.getTotalResponseCode()
        if (indoorUnitResult != RequestCodeResult.ResponseCode.SUCCESS) {
            return indoorUnitResult
        }
        comp.forEach {
            val result = it.totalResponseCode
            if (result != RequestCodeResult.ResponseCode.SUCCESS) {
                return result
            }
        }
        outdoorUnit.forEach {
            val result = it.getTotalResponseCode()
            if (result != RequestCodeResult.ResponseCode.SUCCESS) {
                return result
            }
        }
        // This is reached only when every checked sub-object reports SUCCESS. With the three-entry
        // lists from init, that is seven objects.
        return RequestCodeResult.ResponseCode.SUCCESS
    }


    /**
     * The live objects and lists are handed over under fixed key names, all marked Access.READ.
     */
    override fun getObjectMap(): List<CodingProperty> {
        return mutableListOf(
            CodingProperty("indoorUnit", indoorUnit, Access.READ),
            CodingProperty("outdoorUnit", outdoorUnit, Access.READ),
            CodingProperty("comp", comp, Access.READ)
        )
    }

}
