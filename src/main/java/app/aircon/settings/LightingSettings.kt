/*
 * Packs lighting settings into a 16-bit record: a 5-bit contrast, a 2-bit brightness adjustment, a
 * 1-bit steady-light flag and two reserved runs. Contrast is exposed both raw and as a signed
 * value shifted by 10, and the steady-light flag as a Boolean that is true only for 1.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class LightingSettings : BaseConfig () {
    init {
        defineLayout(mutableListOf(
            LayoutNode("contrast_mb", 5),
            LayoutNode("bright_adjust_mb", 2),
            LayoutNode("reserved01", 1),
            LayoutNode("steady_light_mb", 1),
            LayoutNode("reserved02", 7)))
    }

    companion object {

    }

    fun setBrightAdjust(brightAdjust: Long) {
        return setLong("bright_adjust_mb", brightAdjust)
    }

    fun setContrast(contrast: Long) {
        return setLong("contrast_mb", contrast)
    }

    fun setSteadyLightValue(value: Long) {
        return setLong("steady_light_mb", value)
    }

    val brightAdjust: Long get() {
        return getLong("bright_adjust_mb")
    }

    // The raw contrast is stored with an offset of 10
    val contrastValue: Double get() {
        // Raw 0..20 maps to -10..10, e.g. raw 7 reads -3.0; any other raw value reads 2.0, which
        // matches the setter's fallback raw 12.
        return if(20 >= getContrast() && getContrast() >= 0) { getContrast() - 10.0 } else { 2.0 }
    }

    fun getContrast(): Long {
        return getLong("contrast_mb")
    }

    val steadyLightValue: Long get() {
        return getLong("steady_light_mb")
    }

    fun isSteadyLight(): Boolean {
        return steadyLightValue == 1L
    }

    fun setContrastValue(value: Double) {
        val newValue = value + 10.0
        // Accepts -10..10; fractions truncate toward zero after the shift, e.g. 3.6 stores 13, and
        // anything outside stores 12.
        setContrast(if(newValue < 0 || newValue > 20) {12} else {newValue.toLong()})
    }

    fun setSteadyLight(value: Boolean) {
        setSteadyLightValue(if(value) {1} else {0})
    }

}
