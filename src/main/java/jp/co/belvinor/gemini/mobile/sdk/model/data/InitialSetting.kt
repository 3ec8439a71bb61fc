/*
 * Keeps three on/off choices, auto mode, setback and VentLink, which all start as true. They are
 * read through the isUse properties and changed through setSetting or the setter lambdas of
 * getObjectMap. Each flag is passed to CodingProperty as a plain Boolean with no converters.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

class InitialSetting : CodableModel {

    private val autoModeKey = "initialSettingIsUseAutoMode"
    private val setbackKey = "initialSettingIsUseSetback"
    private val ventLinkKey = "initialSettingIsUseVentLink"

    /**
     * True until setSetting or a getObjectMap setter overwrites it.
     */
    private var autoMode: Boolean = true
    private var setback: Boolean = true
    private var ventLink: Boolean = true

    constructor() : super()

    constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    /**
     * encoder
     *
     * @param [aCoder] encode(aCode:Decoder) of data object
     */
    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    override fun getObjectMap(): List<CodingProperty> {
        val list: MutableList<CodingProperty> = mutableListOf()

        list.add(CodingProperty("isUseAutoMode", this.autoMode, CodingProperty.Access.BOTH,
            null, null, { item: Any? -> this.autoMode = item as Boolean }))

        list.add(CodingProperty("isUseSetback", this.setback, CodingProperty.Access.BOTH,
            null, null, { item: Any? -> this.setback = item as Boolean }))

        // Unlike the two flags above, whose setters fail on null because of the non-null cast, a
        // null here falls back to true, matching this flag's default.
        list.add(CodingProperty("isUseVentLink", this.ventLink, CodingProperty.Access.BOTH,
            null, null, { item: Any? -> this.ventLink = item as Boolean? ?: true }))

        return list
    }

    val isUseAutoMode: Boolean
        get() {
            return this.autoMode
        }

    /**
     * @return Boolean true: it is set to use set back,  false: it is set to not use set back
     */
    val isUseSetback: Boolean
        get() {
            return this.setback
        }

    /**
     * @return boolean using VentLink true:is used[DEFAULT], false:is not used
     */
    val isUseVentLink: Boolean
        get() {
            return this.ventLink
        }

    /**
     * All three flags are replaced together with no checks, and true is returned unconditionally.
     */
    internal fun setSetting(isUseAutoMode: Boolean, isUseSetback: Boolean, isUseVentLink: Boolean): Boolean {
        this.autoMode = isUseAutoMode
        this.setback = isUseSetback
        this.ventLink = isUseVentLink

        return true
    }
}
