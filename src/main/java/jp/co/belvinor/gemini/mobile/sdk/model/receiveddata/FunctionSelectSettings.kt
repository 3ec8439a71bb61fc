/*
 * Holds the function-select state for one address and unit number, and exposes it as named
 * properties through getObjectMap for encoding and decoding. updateData fills the object from raw
 * numbers. The unit number gives a setting type, and that type picks primaryRanges or
 * secondaryRanges, whose keys take the values list in order. To build a request, call
 * setAddressAndUnitNo or initSet, where setMode zeroes every key of the chosen ranges, and then
 * setValues overlays real values. getMonitorResponseCode checks a queried address and unit against
 * the stored ones, and clear resets everything.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.ResponseCode
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.SettingType
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileFunctionSelectData.UnitNo
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class FunctionSelectSettings : ObjectConvertInterface {
    var address: Int? = null
        private set
    var unitNo: UnitNo? = null
        private set
    val invalidValueCheck: Int = 30
    val maxValue: Int = 3
    val othersMaxValue: Int = 15
    var settingType: SettingType? = null
        private set
    var responseCode: ResponseCode? = null
        private set
    var settings: MutableMap<Int, Int> = mutableMapOf()
        private set

    /**
     * READ entries only export the three constants, while BOTH entries also carry decoders that
     * write through the private setters. For the three enum fields, transformer turns a raw number
     * into the enum with fromRawValue, keeps the raw value when that returns null, and the decoder
     * then casts the result. settings is encoded as a JSON object by mapToJsonObject and decoded
     * by setMutableMapInt.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(

            CodingProperty("invalidValueCheck", this.invalidValueCheck, access = CodingProperty.Access.READ),
            CodingProperty("maxValue", this.maxValue, access = CodingProperty.Access.READ),
            CodingProperty("othersMaxValue", this.othersMaxValue, access = CodingProperty.Access.READ),
            CodingProperty("address",address, access = CodingProperty.Access.BOTH, decoder = { address = it?.toString()?.toInt() }),
            // UnitNoを自動的にUnitNo型で設定するようにカスタマイズ
            CodingProperty("unitNo",unitNo, access = CodingProperty.Access.BOTH, encoder = { from: Any -> enumToValue(from) }, transformer = { from: Any -> UnitNo.fromRawValue(from.toString().toInt()) ?: from }, decoder = { unitNo = it as UnitNo? }),
            // SettingTypeを自動的にSettingType型で設定するようにカスタマイズ
            CodingProperty("settingType",settingType, access = CodingProperty.Access.BOTH, encoder = { from: Any -> enumToValue(from) }, transformer = { from: Any -> SettingType.fromRawValue(from.toString().toInt()) ?: from }, decoder = { settingType = it as SettingType? }),
            // ResponseCodeを自動的にResponseCode型で設定するようにカスタマイズ
            CodingProperty("responseCode",responseCode, access = CodingProperty.Access.BOTH, encoder = { from: Any -> enumToValue(from) }, transformer = { from: Any -> ResponseCode.fromRawValue(from.toString().toInt()) ?: from }, decoder = { responseCode = it as ResponseCode? }),
            CodingProperty("settings",settings, access = CodingProperty.Access.BOTH, encoder = { from: Any -> mapToJsonObject(from) }, decoder = { settings = setMutableMapInt(it) })
        )
    }

    /**
     * settings gets a new empty map instead of being emptied, so a map obtained earlier from
     * settings keeps its contents.
     */
    internal fun clear() {
        address = null
        unitNo = null
        settingType = null
        responseCode = null
        settings = mutableMapOf()
    }

    // アドレスとユニット番号を設定
    internal fun setAddressAndUnitNo(address: Int, unitNo: UnitNo) {
        this.address = address
        this.unitNo = unitNo
        this.settingType = unitNo.toSettingType() // UnitNoに基づいてSettingTypeを設定
    }

    // 設定値を設定
    internal fun setValues(values: Map<Int, Int>) {
        // Merges into the current map: supplied keys overwrite, and other keys are kept. Calling
        // setMode first therefore leaves zeros for every range key not supplied.
        values.forEach { (key, value) ->
            settings[key] = value
        }
    }

    /**
     * Returns FAILURE unless an address is stored and both arguments equal the stored values. On a
     * match, a missing responseCode counts as SUCCESS. Example: with address 4 and unit u stored
     * and no code, (4, u) gives SUCCESS and (5, u) gives FAILURE.
     */
    fun getMonitorResponseCode(address: Int, unitNo: UnitNo): ResponseCode {
        return if (this.address != null && address == this.address && unitNo == this.unitNo) {
            responseCode ?: ResponseCode.SUCCESS
        } else {
            ResponseCode.FAILURE
        }
    }

    /**
     * Returns a sorted copy, so edits to it do not reach settings, and its keys come out ascending
     * whatever the insertion order.
     */
    val sortedSettings: MutableMap<Int, Int> get() = settings.toSortedMap().toMutableMap()

    /**
     * settingType is set first because setMode picks its ranges from it.
     */
    internal fun initSet(settingType: SettingType) {
        this.settingType = settingType
        setMode()
    }

    /**
     * Existing settings are dropped, then values are read by position. One index runs across all
     * ranges in iteration order, so values needs one entry per key in that order.
     */
    fun updateData(address: Long, unitNo: Long, responseCode: Long, values: MutableList<Int>) {
        this.address = address.toInt()
        this.unitNo = GeminiMobileFunctionSelectData.UnitNo.fromRawValue(unitNo.toInt())
        this.responseCode = GeminiMobileFunctionSelectData.ResponseCode.fromRawValue(responseCode.toInt())
        settingType = this.unitNo!!.toSettingType()
        settings = mutableMapOf()
        var index = 0
        // COMMON selects primaryRanges, and any other type, null included, selects
        // secondaryRanges.
        val ranges = when (settingType) {
            SettingType.COMMON -> GeminiMobileFunctionSelectData.Companion.primaryRanges
            else -> GeminiMobileFunctionSelectData.Companion.secondaryRanges
        }
        ranges.forEach { range ->
            range.forEach { key ->
                var value = values[index]
                // invalidValueCheck以下のキーでmaxValueを超える値は無効として0にする
                if (key <= this.invalidValueCheck) {
                    // Example: at key 12, a value of 5 is stored as 0 and a value of 2 stays 2. At
                    // key 31 any value is kept, because only keys up to 30 are limited to 3.
                    if (value > this.maxValue) {
                        value = 0
                    }
                }
                settings[key] = value
                // The index also advances for values that were zeroed, so later keys stay aligned
                // with their positions in values.
                index++
            }
        }
    }

    /**
     * Only writes keys; it does not remove any. Keys from the other range set left by earlier
     * calls therefore remain.
     */
    internal fun setMode() {
        val ranges = when (settingType) {
            SettingType.COMMON -> GeminiMobileFunctionSelectData.Companion.primaryRanges
            else -> GeminiMobileFunctionSelectData.Companion.secondaryRanges
        }
        ranges.forEach { range ->
            range.forEach { key ->
                settings[key] = 0
            }
        }
    }
}
