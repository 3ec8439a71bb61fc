/*
 * Holds five monitor readings for an indoor unit, each a RequestCodeResult stored by its own
 * internal update method, and exposes them read-only through getObjectMap. getTotalResponseCode
 * folds them into one code. It checks the fields in a fixed order and returns the first
 * non-success code, and a reading not yet stored counts as FAILURE. The total is SUCCESS only when
 * all five readings are stored and successful.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

// 受信するデータ
class IndoorUnitMonitorData : ObjectConvertInterface {
    /**
     * Each reading stays null until its update method runs, and no method here sets it back to
     * null.
     */
    var suctionTemp: RequestCodeResult? = null
        private set
    var tpPipeTemp: RequestCodeResult? = null
        private set
    var filterTime: RequestCodeResult? = null
        private set
    var fanDriveTime: RequestCodeResult? = null
        private set
    var beltDriveTime: RequestCodeResult? = null
        private set

    /**
     * Every entry is READ with no decoder, and the private setters mean the fields change only
     * through the update methods below.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty("suctionTemp", suctionTemp, access = CodingProperty.Access.READ),
            CodingProperty("tpPipeTemp", tpPipeTemp, access = CodingProperty.Access.READ),
            CodingProperty("filterTime", filterTime, access = CodingProperty.Access.READ),
            CodingProperty("fanDriveTime", fanDriveTime, access = CodingProperty.Access.READ),
            CodingProperty("beltDriveTime", beltDriveTime, access = CodingProperty.Access.READ)
        )
    }

    // RequestCodeResult が未取得または成功でないかをチェックする関数
    private fun isFailure(item: RequestCodeResult?): Boolean {
        // A reading not yet received is treated the same as one carrying a non-success code.
        return item == null || item.responseCode != RequestCodeResult.ResponseCode.SUCCESS
    }

    // suctionTempを更新
    internal fun updateSuctionTemp(temp: RequestCodeResult) {
        suctionTemp = temp
    }

    // tpPipeTempを更新
    internal fun updateTpPipeTemp(temp: RequestCodeResult) {
        tpPipeTemp = temp
    }

    // filterTimeを更新
    internal fun updateFilterTime(time: RequestCodeResult) {
        filterTime = time
    }

    // fanDriveTimeを更新
    internal fun updateFanDriveTime(time: RequestCodeResult) {
        fanDriveTime = time
    }

    // beltDriveTimeを更新
    internal fun updateBeltDriveTime(time: RequestCodeResult) {
        beltDriveTime = time
    }

    /**
     * Order matters: suctionTemp, tpPipeTemp, filterTime, fanDriveTime and then beltDriveTime.
     * When several fail, the earliest one's code is returned and later fields are not looked at.
     */
    internal fun getTotalResponseCode(): RequestCodeResult.ResponseCode {
        // 全てのプロパティをチェックし、成功以外が見つかれば、その時点でそのレスポンスコードを返す
        if (isFailure(suctionTemp)) {
            // A null reading has no code of its own, so FAILURE is supplied. Example: a null
            // filterTime plus a fanDriveTime holding an error code gives FAILURE, because
            // filterTime is checked first.
            return suctionTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailure(tpPipeTemp)) {
            return tpPipeTemp?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailure(filterTime)) {
            return filterTime?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailure(fanDriveTime)) {
            return fanDriveTime?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        if (isFailure(beltDriveTime)) {
            return beltDriveTime?.responseCode ?: RequestCodeResult.ResponseCode.FAILURE
        }
        // 全てが成功の場合はSUCCESSを返す
        return RequestCodeResult.ResponseCode.SUCCESS
    }
}
