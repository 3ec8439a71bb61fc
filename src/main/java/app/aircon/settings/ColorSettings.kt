/*
 * Wraps a 32-bit record of four 8-bit fields (selection, hue, pattern and scope), each read and
 * written as a raw Long; hue also has a degree view that subtracts 90 on read and adds 90 on
 * write, with a fixed fallback when out of range.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class ColorSettings : BaseConfig () {
    init {
        defineLayout(mutableListOf(
            LayoutNode("color_selection_mb", 8),
            LayoutNode("hue_mb", 8),
            LayoutNode("pattern_mb", 8),
            LayoutNode("color_scope_mb", 8)))
    }

    companion object {

    }

    fun setColorScope(color_scope: Long) {
        return setLong("color_scope_mb", color_scope)
    }

    fun setColorSelection(color_selection: Long) {
        return setLong("color_selection_mb", color_selection)
    }

    fun setHue(hue: Long) {
        return setLong("hue_mb", hue)
    }

    val colorScope: Long get() {
        return getLong("color_scope_mb")
    }

    val colorSelection: Long get() {
        return getLong("color_selection_mb")
    }

    // The raw hue is stored with an offset of 90 degrees
    val hueDegrees: Double get() {
        // Raw 0..179 maps to -90..89 degrees, e.g. raw 135 reads 45.0; any other raw value reads
        // -70.0, which is what the setter's fallback raw 20 gives back.
        return if(180 > getHue() && getHue() >= 0) { getHue() - 90.0 } else { -70.0 }
    }

    fun getHue(): Long {
        return getLong("hue_mb")
    }

    val pattern: Long get() {
        return getLong("pattern_mb")
    }

    fun setHueDegrees(value: Double) {
        val newValue = value + 90.0
        // Accepts -90..89; fractions truncate toward zero after the shift, e.g. 12.7 stores raw
        // 102, and anything outside stores 20.
        setHue(if(newValue < 0 || newValue > 179) {20} else {newValue.toLong()})
    }

    fun setPattern(value: Long) {
        setLong("pattern_mb", value)
    }

}
