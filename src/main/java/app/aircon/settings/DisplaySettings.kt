/*
 * Describes a display settings record as an ordered list of named fields with widths, handed to
 * the base class. Each field is exposed as a Long property that reads and writes through getValue
 * and setValue under the same key string. Two-state fields also get Boolean wrappers built on
 * those Long properties, so both views share one stored value.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

class DisplaySettings : BaseConfig() {

    init {
        // Entries are listed in record order with their widths, which add up to
        // 1+1+1+2+1+1+1+3+2+1+1+1 = 16. Each key here must match the string its accessor below
        // uses, or that accessor asks for a field that was never declared.
        val dataFieldInfo =
            listOf(LayoutNode("time_show_mb", 1), // bit長: 1
                    LayoutNode("hour_type_mb", 1), // bit長: 1
                    LayoutNode("ampm_type_mb", 1), // bit長: 1
                    LayoutNode("temp_unit_type_mb", 2), // bit長: 2
                    LayoutNode("suction_temp_mb", 1), // bit長: 1
                    LayoutNode("auto_heatcool_mb", 1), // bit長: 1
                    LayoutNode("drive_led_mb", 1), // bit長: 1
                    LayoutNode("display_lit_mb", 3), // bit長: 3
                    LayoutNode("sign_display_mb", 2), // bit長: 2
                    LayoutNode("logo_img_mb", 1), // bit長: 1
                    LayoutNode("roomtemp_display_on_spsts_mb", 1), // bit長: 1
                    LayoutNode("settemp_display_on_spsts_mb", 1) // bit長: 1
            )
        // The layout is assigned in init, so it is in place before any accessor on this instance
        // is called.
        fields = dataFieldInfo.toMutableList()
    }

    companion object {
    }

    var timeShow: Long
        get(): Long = getValue("time_show_mb")
        set(newValue) { setValue("time_show_mb", newValue) }

    var hourType: Long
        get(): Long = getValue("hour_type_mb")
        set(newValue) { setValue("hour_type_mb", newValue) }

    var ampmType: Long
        get(): Long = getValue("ampm_type_mb")
        set(newValue) { setValue("ampm_type_mb", newValue) }

    /**
     * The field is two bits wide, so the declared width holds four codes, 0 to 3.
     */
    var tempUnitType: Long
        get(): Long = getValue("temp_unit_type_mb")
        set(newValue) { setValue("temp_unit_type_mb", newValue) }

    var suctionTemp: Long
        get(): Long = getValue("suction_temp_mb")
        set(newValue) = setValue("suction_temp_mb", newValue)

    var autoHeatcool: Long
        get(): Long = getValue("auto_heatcool_mb")
        set(newValue) { setValue("auto_heatcool_mb", newValue) }

    var driveLed: Long
        get(): Long = getValue("drive_led_mb")
        set(newValue) { setValue("drive_led_mb", newValue) }

    /**
     * The field is three bits wide, so codes 0 to 7 fit.
     */
    var displayLit: Long
        get(): Long = getValue("display_lit_mb")
        set(newValue) { setValue("display_lit_mb", newValue) }

    var signDisplay: Long
        get(): Long = getValue("sign_display_mb")
        set(newValue) { setValue("sign_display_mb", newValue) }

    var logoImg: Long
        get(): Long = getValue("logo_img_mb")
        set(newValue) { setValue("logo_img_mb", newValue) }

    var roomtempDisplayOnSpsts: Long
        get(): Long = getValue("roomtemp_display_on_spsts_mb")
        set(newValue) { setValue("roomtemp_display_on_spsts_mb", newValue) }

    var settempDisplayOnSpsts: Long
        get(): Long = getValue("settemp_display_on_spsts_mb")
        set(newValue) { setValue("settemp_display_on_spsts_mb", newValue) }

    /**
     * Reads true only when the stored value is exactly 1; 0 reads false.
     */
    var isTimeShow: Boolean
        get() = (timeShow == 1L)
        set(newValue) {
            // Writes 1 for true and 0 for false through the Long property, so the same key is
            // updated.
            timeShow = if (newValue) 1 else 0
        }

    var isSuctionTemp: Boolean
        get() = (suctionTemp == 1L)
        set(newValue) {
            suctionTemp = if (newValue) 1 else 0
        }

    var isAutoHeatcool: Boolean
        get() = (autoHeatcool == 1L)
        set(newValue) {
            autoHeatcool = if (newValue) 1 else 0
        }

    var isDriveLed: Boolean
        get() = (driveLed == 1L)
        set(newValue) {
            driveLed = if (newValue) 1 else 0
        }

    var isLogoImg: Boolean
        get() = (logoImg == 1L)
        set(newValue) {
            logoImg = if (newValue) 1 else 0
        }

    var isRoomtempDisplayOnSpsts: Boolean
        get() = (roomtempDisplayOnSpsts == 1L)
        set(newValue) {
            roomtempDisplayOnSpsts = if (newValue) 1 else 0
        }

    var isSettempDisplayOnSpsts: Boolean
        get() = (settempDisplayOnSpsts == 1L)
        set(newValue) {
            settempDisplayOnSpsts = if (newValue) 1 else 0
        }
}
