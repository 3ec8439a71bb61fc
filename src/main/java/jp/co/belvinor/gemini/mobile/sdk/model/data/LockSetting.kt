/*
 * Holds eleven boolean operation-lock flags, every one false until set. Code in the same module
 * writes all of them at once through setSetting, and any caller reads them through the getter-only
 * is... properties. getObjectMap exposes the same flags to the CodableModel coding machinery as
 * CodingProperty entries. Each entry pairs a public name with the flag's current value and a
 * decoder lambda that writes a decoded value back into the private field, so decoding through that
 * list is the only other path that changes state.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder

/**
 * Operation Lock settings.
 */
class LockSetting : CodableModel {
    private val lockOnKey = "lockSettingIsLockOnEncodeKey"
    private val hotelModeOnKey = "lockSettingIsHotelModeOnEncodeKey"
    private val onOffLockOnKey = "lockSettingIsOnOffLockOnEncodeKey"
    private val runningModeLockOnKey = "lockSettingIsRunningModeLockOnEncodeKey"
    private val tempLockOnKey = "lockSettingIsTempLockOnEncodeKey"
    private val windDirectionLockOnKey = "lockSettingIsWindDirectionLockOnEncodeKey"
    private val menuLockOnKey = "lockSettingIsMenuLockOnEncodeKey"
    private val holdLockOnKey = "lockSettingIsHoldLockOnEncodeKey"
    private val windSpeedLockOnKey = "lockSettingIsWindSpeedLockOnEncodeKey"
    private val louverControlLockOnKey = "lockSettingIsLouverControlLockOnEncodeKey"
    private val menuHiddenKey = "lockSettingIsMenuHiddenEncodeKey"

    /**
     * Private backing fields. With no public setters, only setSetting and the decoder lambdas in
     * getObjectMap can change them.
     */
    private var lockOn: Boolean = false
    private var hotelModeOn: Boolean = false

    private var onOffLockOn: Boolean = false
    private var runningModeLockOn: Boolean = false
    private var tempLockOn: Boolean = false
    private var windDirectionLockOn: Boolean = false
    private var menuLockOn: Boolean = false
    private var holdLockOn: Boolean = false
    private var windSpeedLockOn: Boolean = false
    private var louverControlLockOn: Boolean = false
    private var menuHidden: Boolean = false

    /**
     * Getter-only views of the private fields, so callers outside the class can read each flag but
     * not change it.
     */
    val isLockOn: Boolean
        get() = lockOn

    val isHotelModeOn: Boolean
        get() = hotelModeOn

    val isOnOffLockOn: Boolean
        get() = onOffLockOn

    val isRunningModeLockOn: Boolean
        get() = runningModeLockOn

    val isTempLockOn: Boolean
        get() = tempLockOn

    val isWindDirectionLockOn: Boolean
        get() = windDirectionLockOn

    val isMenuLockOn: Boolean
        get() = menuLockOn

    val isHoldLockOn: Boolean
        get() = holdLockOn

    val isWindSpeedLockOn: Boolean
        get() = windSpeedLockOn

    val isLouverControlLockOn: Boolean
        get() = louverControlLockOn

    val isMenuHidden: Boolean
        get() = menuHidden

    /**
     * Builds a new list on every call, and each entry holds the flag's value as it stood at that
     * moment, not a link to the field. After setSetting runs, call this again to get current
     * values. Every entry is Direction.BOTH. The first ten decoders cast with as Boolean, so a
     * null decoded value throws there. The isMenuHidden decoder maps null to false, so null gives
     * false and true gives true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getObjectMap(): MutableList<CodingProperty> =
        mutableListOf(
            CodingProperty("isLockOn", lockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> lockOn = x as Boolean}),
            CodingProperty("isHotelModeOn", hotelModeOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> hotelModeOn = x as Boolean}),
            CodingProperty("isOnOffLockOn", onOffLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> onOffLockOn = x as Boolean}),
            CodingProperty("isRunningModeLockOn", runningModeLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> runningModeLockOn = x as Boolean}),
            CodingProperty("isTempLockOn", tempLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> tempLockOn = x as Boolean}),
            CodingProperty("isWindDirectionLockOn", windDirectionLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> windDirectionLockOn = x as Boolean}),
            CodingProperty("isMenuLockOn", menuLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> menuLockOn = x as Boolean}),
            CodingProperty("isHoldLockOn", holdLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> holdLockOn = x as Boolean}),
            CodingProperty("isWindSpeedLockOn", windSpeedLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> windSpeedLockOn = x as Boolean}),
            CodingProperty("isLouverControlLockOn", louverControlLockOn, CodingProperty.Direction.BOTH, decoder={ x: Any? -> louverControlLockOn = x as Boolean}),
            CodingProperty("isMenuHidden", menuHidden, CodingProperty.Direction.BOTH, decoder={ x:Any? -> menuHidden = (x as Boolean?) ?: false}),
        )

    /**
     * default constructor
     */
    internal constructor() : super() {}

    /**
     * decode constructor
     */
    internal constructor(aDecoder: Decoder) : super(aDecoder) {
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        throw NullPointerException()
    }

    /**
     * Set lock settings
     * @param isLockOn	Is lock on ?
     * @param isHotelModeOn	Is hotel mode on ?
     * @param isOnOffLockOn	Is on-off lock on ?
     * @param isRunningModeLockOn	Is mode lock on ?
     * @param isTempLockOn	Is temperature lock on ?
     * @param isWindDirectionLockOn	Is air direction lock on ?
     * @param isMenuLockOn	Is menu lock on ?
     * @param isHoldLockOn	Is hold lock on ?
     * @param isWindSpeedLockOn	Is air volume lock on ?
     * @param isLouverControlLockOn	Is louver control lock on ?
     * @param isMenuHidden	Is menu hidden on ?
     * @return true
     */
    internal fun setSetting(
            isLockOn: Boolean,
            isHotelModeOn: Boolean,
            isOnOffLockOn: Boolean,
            isRunningModeLockOn: Boolean,
            isTempLockOn: Boolean,
            isWindDirectionLockOn: Boolean,
            isMenuLockOn: Boolean,
            isHoldLockOn: Boolean,
            isWindSpeedLockOn: Boolean,
            isLouverControlLockOn: Boolean,
            isMenuHidden: Boolean
    ): Boolean {
        // Overwrites all eleven flags in one call, in parameter order. There is no partial update,
        // so to change one flag, pass the current is... values for the other ten. For example,
        // setSetting(true, false, false, false, false, false, false, false, false, false, false)
        // leaves only isLockOn true and clears any flag that was set before.
        lockOn = isLockOn
        hotelModeOn = isHotelModeOn
        onOffLockOn = isOnOffLockOn
        runningModeLockOn = isRunningModeLockOn
        tempLockOn = isTempLockOn
        windDirectionLockOn = isWindDirectionLockOn
        menuLockOn = isMenuLockOn
        holdLockOn = isHoldLockOn
        windSpeedLockOn = isWindSpeedLockOn
        louverControlLockOn = isLouverControlLockOn
        this.menuHidden = isMenuHidden

        // Always true, because nothing here can fail. In contrast, OnOffTimerSetting.setSetting
        // returns false when a time cannot be set from its Date.
        return true
    }

}
