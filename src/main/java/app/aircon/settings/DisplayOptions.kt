/*
 * Packs display settings into one 8-bit record: a 2-bit display value, three 1-bit flags and 3
 * reserved bits. Each flag has a raw Long accessor and a Boolean wrapper; reading treats only the
 * value 1 as true, and writing stores 1 or 0.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class DisplayOptions : BaseConfig () {
    init {
        defineLayout(mutableListOf(
            LayoutNode("display_mb", 2),
            LayoutNode("white_black_reversal_mb", 1),
            LayoutNode("f4_btn_mb", 1),
            LayoutNode("icon_description_mb", 1),
            LayoutNode("reserved", 3)
        ))
    }

    companion object {

    }

    fun setDisplayValue(value: Long) {
        setLong("display_mb", value)
    }

    fun setF4ButtonValue(value: Long) {
        setLong("f4_btn_mb", value)
    }

    fun setIconDescriptionValue(value: Long) {
        setLong("icon_description_mb", value)
    }

    /**
     * Two bits wide, so the stored range is 0..3, and it has no Boolean form.
     */
    val display: Long get() {
        return getLong("display_mb")
    }

    val f4Button: Long get() {
        return getLong("f4_btn_mb")
    }

    val iconDescription: Long get() {
        return getLong("icon_description_mb")
    }

    val whiteBlackReversal: Long get() {
        return getLong("white_black_reversal_mb")
    }

    fun isF4Button(): Boolean {
        return f4Button == 1L
    }

    fun isIconDescription(): Boolean {
        return iconDescription == 1L
    }

    fun isWhiteBlackReversal(): Boolean {
        return whiteBlackReversal == 1L
    }

    /**
     * The Boolean setters route through the raw setters, so true becomes 1 and false becomes 0 in
     * the flag's single bit.
     */
    fun setF4Button(value: Boolean) {
        setF4ButtonValue(if(value) {1} else {0})
    }

    fun setIconDescription(value: Boolean) {
        setIconDescriptionValue(if(value) {1} else {0})
    }

    fun setWhiteBlackReversal(value: Boolean) {
        setWhiteBlackReversalValue(if(value) {1} else {0})
    }

    fun setWhiteBlackReversalValue(value: Long) {
        setLong("white_black_reversal_mb", value)
    }

}
