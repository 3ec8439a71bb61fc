/*
 * Wraps a single DetailModelCode, starting at NOT_DEFINE, and exposes it for coding through
 * getObjectMap. Only modelCode can be written; region, remote controller type, series flags, model
 * string, series and sub model code are read from the current code and marked READ with no
 * converter back or setter.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DetailModelCode
import app.util.Decoder

class DetailModelCodeSetting : CodableModel {

    private val modelCodeKey = "detailModelCodeSettingModelCode"
    /** model name cord*/
    var modelCode: DetailModelCode = DetailModelCode.NOT_DEFINE
        private set

    constructor() : super()

    /**
     * build data object from encoder(aDecoder)
     */
    constructor(aDecoder: Decoder) : super(aDecoder) {
        this.modelCode = DetailModelCode.decode(aDecoder, this.modelCodeKey)
    }

    /**
     * encoder
     *
     * @param [aCoder] encode(aCode:Decoder) of data object
     */
    override fun encode(aCoder: Decoder) {

        super.encode(aCoder)

        this.modelCode.encode(aCoder, this.modelCodeKey)
    }

    override fun getObjectMap(): List<CodingProperty> {
        val list: MutableList<CodingProperty> = mutableListOf()

        // The code is stored as its raw integer and rebuilt by parsing that integer's string form.
        list.add(CodingProperty("modelCode", this.modelCode, CodingProperty.Access.BOTH,
            { from: Any -> enumToValue(from) }, { from: Any -> DetailModelCode.fromRawValue(from.toString().toInt()) },
            { item: Any? -> this.modelCode = item as DetailModelCode }))

        // These derived entries are read from the code held when the list is built, so writing
        // modelCode through the setter above does not refresh them; getObjectMap must be called
        // again to see the new region and other derived values.
        list.add(CodingProperty("region", this.modelCode.region,
            CodingProperty.Access.READ, { from: Any -> enumToValue(from) },
            null, null))

        list.add(CodingProperty("remoteControllerType", this.modelCode.remoteControllerType,
            CodingProperty.Access.READ, { from: Any -> enumToValue(from) },
            null, null))

        list.add(CodingProperty("is40MASeries", this.modelCode.is40MASeries,
            CodingProperty.Access.READ, null, null,null))

        list.add(CodingProperty("modelString", this.modelCode.string,
            CodingProperty.Access.READ, null, null,null))

        list.add(CodingProperty("modelSeries", this.modelCode.modelSeries,
            CodingProperty.Access.READ, { from: Any -> enumToValue(from) },
            null, null))

        list.add(CodingProperty("subModelCode", this.modelCode.subModelCode,
            CodingProperty.Access.READ, { from: Any -> enumToValue(from) },
            null, null))
            
        list.add(CodingProperty("is01CRSeries", this.modelCode.is01CRSeries,
            CodingProperty.Access.READ, null, null, null))

        return list
    }

    /**
     * Replaces the model code without validation, so every derived value follows the new code, and
     * true is returned unconditionally.
     */
    internal fun setSetting(detailModelCode: DetailModelCode): Boolean {
        this.modelCode = detailModelCode

        return true
    }
}
