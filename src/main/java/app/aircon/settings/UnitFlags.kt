/*
 * Decodes a 24-bit unit record: a 1-bit data flag, a reserved bit, a 3-bit con unit type, a 2-bit
 * unit type, nine 1-bit feature flags and an 8-bit address. Every field except the reserved bit
 * has a raw Long getter, and each 1-bit flag other than the reserved bit also has an is- wrapper
 * that passes the raw value through isFlagSet. The class only reads and defines no setters.
 */
package app.aircon.settings

import app.data.LayoutNode
import app.config.BaseConfig

class UnitFlags : BaseConfig () {
    private val dataKey = "data_mb"
    private val reservedKey = "reserved"
    private val conUnitTypeKey = "con_unit_type_mb"
    private val unitTypeKey = "unit_type_mb"
    private val reibaisyuKey = "reibaisyu_mb"
    private val cleanKey = "clean_mb"
    private val elevationKey = "elevation_mb"
    private val outSilentKey = "outsilent_mb"
    private val vaneLockKey = "vanelock_mb"
    private val powerCollectKey = "power_collect_mb"
    private val moveEyeEnableKey = "move_eye_enable_mb"
    private val moveEyeStopEnableKey = "move_eye_stop_enable_mb"
    private val fanBlockKey = "fanblock_mb"
    private val addressKey = "address_mb"

    init {
        // Field order sets bit positions, so inserting or resizing an entry shifts every field
        // after it, including the address in the final 8 bits.
        defineLayout(mutableListOf(
            LayoutNode(dataKey, 1),
            LayoutNode(reservedKey, 1),
            LayoutNode(conUnitTypeKey, 3),
            LayoutNode(unitTypeKey, 2),
            LayoutNode(reibaisyuKey, 1),
            LayoutNode(cleanKey, 1),
            LayoutNode(elevationKey, 1),
            LayoutNode(outSilentKey, 1),
            LayoutNode(vaneLockKey, 1),
            LayoutNode(powerCollectKey, 1),
            LayoutNode(moveEyeEnableKey, 1),
            LayoutNode(moveEyeStopEnableKey, 1),
            LayoutNode(fanBlockKey, 1),
            LayoutNode(addressKey, 8))
        )
    }

    companion object {
    }

    /**
     * Reads the final 8 bits of the record.
     */
    fun getAddress(): Long {
        return getLong(addressKey)
    }

    fun getClean(): Long {
        return getLong(cleanKey)
    }

    /**
     * Three bits wide, so 0..7, and it has no Boolean form.
     */
    fun getConUnitType(): Long {
        return getLong(conUnitTypeKey)
    }

    fun getData(): Long {
        return getLong(dataKey)
    }

    fun getElevation(): Long {
        return getLong(elevationKey)
    }

    fun getFanBlock(): Long {
        return getLong(fanBlockKey)
    }

    fun getMoveEyeEnable(): Long {
        return getLong(moveEyeEnableKey)
    }

    fun getMoveEyeStopEnable(): Long {
        return getLong(moveEyeStopEnableKey)
    }

    fun getOutSilent(): Long {
        return getLong(outSilentKey)
    }

    fun getPowerCollect(): Long {
        return getLong(powerCollectKey)
    }

    fun getReibaisyu(): Long {
        return getLong(reibaisyuKey)
    }

    /**
     * Two bits wide, so 0..3, and it is read only as a raw value.
     */
    fun getUnitType(): Long {
        return getLong(unitTypeKey)
    }

    fun getVaneLock(): Long {
        return getLong(vaneLockKey)
    }

    fun isMoveEyeEnable(): Boolean {
        return isFlagSet(getMoveEyeEnable())
    }

    fun isClean(): Boolean {
        return isFlagSet(getClean())
    }

    fun isElevation(): Boolean {
        return isFlagSet(getElevation())
    }

    fun isData(): Boolean {
        return isFlagSet(getData())
    }

    fun isMoveEyeStopEnable(): Boolean {
        return isFlagSet(getMoveEyeStopEnable())
    }

    fun isVaneLock(): Boolean {
        return isFlagSet(getVaneLock())
    }

    fun isOutSilent(): Boolean {
        return isFlagSet(getOutSilent())
    }

    fun isPowerCollect(): Boolean {
        return isFlagSet(getPowerCollect())
    }

    fun isReibaisyu(): Boolean {
        return isFlagSet(getReibaisyu())
    }

    fun isFanBlock(): Boolean {
        return isFlagSet(getFanBlock())
    }

    /**
     * Only exactly 1 counts as set. For the 1-bit fields this means the bit is on, and callers
     * passing wider values get false for anything but 1.
     */
    fun isFlagSet(value: Long): Boolean {
        return value == 1L
    }

}
