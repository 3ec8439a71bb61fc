/*
 * Lays out a single sensor field, sized from a ModelSettings template and keyed with index 0, and
 * decodes it after readFrom has run parse. readSensor returns a new ModelSettings on every call.
 */
package app.device

import app.aircon.settings.ModelSettings
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class SensorSettings : BaseConfig {

    constructor() {
        val fields = mutableListOf<LayoutNode>()
        val template = ModelSettings()
        fields.add(LayoutNode(sensorKey(0), template.byteSize()))
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readSensor(index: Int): ModelSettings {
        val value = ModelSettings()
        // Only index 0 is in the layout. An index of 1 or higher returns an unparsed
        // ModelSettings, and no key outside the layout is looked up.
        if (index >= 1) {
            return value
        }
        value.parse(readBytes(sensorKey(index)))
        return value
    }

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    companion object SensorKeys {
        fun sensorKey(index: Int): String = String.format("sensor_mx_%02d", index)
    }
}
