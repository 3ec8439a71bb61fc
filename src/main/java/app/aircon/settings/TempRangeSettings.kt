/*
 * Lays out a temperature range record: a 1-bit relative flag, 3 reserved bits, a 4-bit range
 * value, then signed basis temperatures for cooling, heating and auto. The scalar fields go
 * through getValue and setValue. Each basis temperature is moved as a byte store and wrapped in a
 * SignedTemperatureReading.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode

class TempRangeSettings : BaseConfig() {
    private val isRelativeTempKey = "is_relative_temp_mb"
    private val reservedKey = "reserved"
    private val tempRangeKey = "temp_range_mb"
    private val coolingBasisTempKey = "cooling_basis_temp_mx"
    private val heatingBasisTempKey = "heating_basis_temp_mx"
    private val autoBasisTempKey = "auto_basis_temp_mx"

    companion object {
    }

    init {
        // The three basis entries take their size from a fresh SignedTemperatureReading's
        // byteSize, so the layout follows whatever that method reports.
        val dataFieldInfo = listOf(
            LayoutNode(isRelativeTempKey, 1), // bit長: 1
            LayoutNode(reservedKey, 3),
            LayoutNode(tempRangeKey, 4), // bit長: 4
            LayoutNode(coolingBasisTempKey, SignedTemperatureReading().byteSize()),
            LayoutNode(heatingBasisTempKey, SignedTemperatureReading().byteSize()),
            LayoutNode(autoBasisTempKey, SignedTemperatureReading().byteSize())
        )
        fields = dataFieldInfo.toMutableList()
    }

    var coolingBasisTemp: SignedTemperatureReading
        get() {
            // Each read builds a new reading from the stored bytes. To change the stored value,
            // assign a reading back through the setter.
            val byteStore = getByteStore(coolingBasisTempKey)
            return SignedTemperatureReading().apply { fromByteStore(byteStore) }
        }
        set(newValue) { setBytes(coolingBasisTempKey, newValue.toByteStore()) }

    var heatingBasisTemp: SignedTemperatureReading
        get() {
            val byteStore = getByteStore(heatingBasisTempKey)
            return SignedTemperatureReading().apply { fromByteStore(byteStore) }
        }
        set(newValue) { setBytes(heatingBasisTempKey, newValue.toByteStore()) }

    var autoBasisTemp: SignedTemperatureReading
        get() {
            val byteStore = getByteStore(autoBasisTempKey)
            return SignedTemperatureReading().apply { fromByteStore(byteStore) }
        }
        set(newValue) { setBytes(autoBasisTempKey, newValue.toByteStore()) }

    var relativeTemp: Long
        get(): Long = getValue(isRelativeTempKey)
        set(newValue) { setValue(isRelativeTempKey, newValue) }

    var isRelativeTemp: Boolean
        get() = (relativeTemp == 1L)
        set(newValue) {
            relativeTemp = if (newValue) 1 else 0
        }

    var tempRange: Long
        get(): Long = getValue(tempRangeKey)
        set(newValue) { setValue(tempRangeKey, newValue) }

    /**
     * Converting to Long truncates toward zero, so 3.7 stores 3 and -0.5 stores 0.
     */
    var tempRangeDouble: Double
        get(): Double = tempRange.toDouble()
        set(newValue) { tempRange = newValue.toLong() }
}
