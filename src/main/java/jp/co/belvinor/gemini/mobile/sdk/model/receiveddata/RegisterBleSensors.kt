/*
 * A codable model holding a list of BLE sensor settings, which both constructors start with
 * exactly one entry. Only index 0 can be cleared or updated. encode writes only the first sensor,
 * as JSON under a fixed key. The "sensors" property decoder replaces the whole list with whatever
 * entries it parses.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData
import jp.co.belvinor.gemini.mobile.sdk.model.struct.BleSensorInfo

class RegisterBleSensors: CodableModel {

    /**
     * This is the key under which encode stores the first sensor's JSON.
     */
    private val typeName = "RegisterBleSensorSettingSensors"

    var sensors: MutableList<BleSensorInfo> = mutableListOf()
        private set

    constructor() {
        sensors.add(BleSensorInfo())
    }

    /**
     * After the superclass has read the decoder, the single sensor is built from that same
     * decoder.
     */
    constructor(aDecoder: Decoder) : super(aDecoder) {
        sensors = mutableListOf()
        sensors.add(BleSensorInfo(aDecoder))
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        // The list can be empty after the property decoder assigns an empty parse result, and in
        // that case nothing is written under typeName.
        if (sensors.size > 0) {
            aCoder.put(typeName, sensors[0].toJsonObject())
        }
    }

    /**
     * Input that is not a List yields an empty list. Null elements are skipped, and each other
     * element fills a fresh BleSensorInfo through fromObject.
     */
    private fun parseSensors(data: Any?): MutableList<BleSensorInfo> {
        val list: MutableList<BleSensorInfo> = mutableListOf()

        if (data is List<*>) {
            for (value in data) {
                if (value != null) {
                    val sensor = BleSensorInfo()
                    sensor.fromObject(value)
                    list.add(sensor)
                }
            }
        }

        return list
    }

    /**
     * Any index of 1 or more returns false and changes nothing. For index 0 with the list [a], the
     * result is [a fresh default], so a one-entry list stays at one entry.
     */
    internal fun clearSensors(index: Int): Boolean {
        if (index >= 1) {
            return false
        }
        if (index < sensors.size) {
            sensors.removeAt(index)
        }
        sensors.add(BleSensorInfo())
        return true
    }

    /**
     * An empty list is refilled with a default sensor before the call, so index 0 exists. The
     * returned Boolean is whatever updateSensor reports.
     */
    internal fun updateSensors(index: Int, model: GeminiMobileData.BleSensorModel, isTemp: Boolean, isCO2: Boolean, address: List<Int>): Boolean {
        if (index >= 1) {
            return false
        }
        if (sensors.isEmpty()) {
            sensors.add(BleSensorInfo())
        }
        return sensors[index].updateSensor(model, isTemp, isCO2, address)
    }

    /**
     * Because the access is BOTH, decoding through this property reassigns the list, and it may
     * then hold zero entries or several.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty("sensors", sensors, CodingProperty.Access.BOTH, decoder = { value ->
                sensors = parseSensors(value)
            })
        )
    }
}
