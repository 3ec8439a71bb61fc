/*
 * Holds one design configuration made of a color selection, a hue, a pattern and a target, whose
 * setters are private, so values change only through the decoding constructor, setSetting or the
 * setter lambdas handed out by getObjectMap. getObjectMap describes each value as a CodingProperty
 * built from a name, the current value, read/write access, converters to and from a raw value, and
 * a setter that writes back into this instance. The three enum values travel as integers:
 * enumToValue produces the raw value and fromRawValue rebuilds the enum from it.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignColorSelect
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignPattern
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.DesignTarget
import app.util.Decoder

class DesignSetting : CodableModel {

    /**
     * Key names under which the decoding constructor looks up each value, so changing one means
     * values stored under the old name are no longer found.
     */
    private val colorSelectKey = "designSettingDesignColorSelectEncodeKey"
    private val hueKey = "designSettingHunEncodeKey"
    private val patternKey = "designSettingDesignPatternEncodeKey"
    private val targetKey = "designSettingDesignTargetEncodeKey"

    /**
     * color type in design setting
     */
    var designColorSelect: DesignColorSelect = DesignColorSelect.default
        private set
    /**
     * hue value of color
     */
    var hue: Double = -70.0
        private set
    /**
     * design pattern in design setting
     */
    var designPattern: DesignPattern = GeminiMobileData.defaultDesignPatternValueStandard
        private set
    /**
     * design target in design setting
     */
    var designTarget: DesignTarget = DesignTarget.default
        private set

    constructor() : super()

    /**
     * build data object from encoder(aDecoder)
     */
    constructor(aDecoder: Decoder) : super(aDecoder) {
        this.designColorSelect = DesignColorSelect.decode(aDecoder, this.colorSelectKey)
        // The result is taken as any Number and widened, so a stored Int 120 or Float 120.0 both
        // become 120.0; 0.0 is the fallback handed to decode for this key.
        this.hue = (super.decode(aDecoder, this.hueKey, 0.0) as Number).toDouble()
        this.designPattern = DesignPattern.decode(aDecoder, this.patternKey)
        this.designTarget = DesignTarget.decode(aDecoder, this.targetKey)
    }

    /**
     * encoder
     *
     * @param [aCoder] encode(aCode:Decoder) of data object
     */
    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)

        this.designColorSelect.encode(aCoder, this.colorSelectKey)
        throw NullPointerException()
    }

    override fun getObjectMap(): List<CodingProperty> {
        val list : MutableList<CodingProperty> = mutableListOf()

        // Each entry captures the current value when the list is built, so after a setter lambda
        // runs, an earlier list still shows the old value. The reverse converter parses the raw
        // value's string form, so Int 2 and String "2" both reach fromRawValue(2), while a
        // non-numeric value throws NumberFormatException.
        list.add(CodingProperty("designColorSelect", this.designColorSelect,
            CodingProperty.Access.BOTH, { from: Any -> enumToValue(from) },
            { from: Any -> DesignColorSelect.fromRawValue(from.toString().toInt()) },
            { item: Any? -> this.designColorSelect = item as DesignColorSelect }))

        // Hue needs no converters; its setter parses the string form, so Int 200 becomes 200.0,
        // and null or non-numeric input throws NumberFormatException.
        list.add(CodingProperty("hue", this.hue, CodingProperty.Access.BOTH,null, null,
            { item: Any? -> this.hue = item.toString().toDouble() }))

        list.add(CodingProperty("designPattern", this.designPattern,
            CodingProperty.Access.BOTH,  { from: Any -> enumToValue(from) },
            { from: Any -> DesignPattern.fromRawValue(from.toString().toInt()) },
            { item: Any? -> this.designPattern = item as DesignPattern }))

        list.add(CodingProperty("designTarget", this.designTarget, CodingProperty.Access.BOTH,
            { from: Any -> enumToValue(from) }, { from: Any -> DesignTarget.fromRawValue(from.toString().toInt()) },
            { item: Any? -> this.designTarget = item as DesignTarget }))

        return list
    }

    /**
     * @param designColorSelect color type in design setting
     * @param hue hue value of color
     * @param designPattern design pattern in design setting
     * @param designTarget design target in design setting
     * @return Boolean true when the setting was applied
     */
    internal fun setSetting(designColorSelect: DesignColorSelect, hue: Double,
                            designPattern: DesignPattern, designTarget: DesignTarget): Boolean {
        // The four values are stored without any range or consistency check, and true is returned
        // unconditionally.
        this.designColorSelect = designColorSelect
        this.hue = hue
        this.designPattern = designPattern
        this.designTarget = designTarget

        return true
    }
}
