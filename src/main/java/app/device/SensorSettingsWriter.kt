/*
 * Builds the same one-field sensor layout as SensorSettings, with the same key format and the same
 * template size, and writes a ModelSettings into it as bytes from toBytes.
 */
package app.device

import app.aircon.settings.ModelSettings
import app.config.BaseConfig
import app.data.LayoutNode

class SensorSettingsWriter : BaseConfig {

    constructor() {
        val fields = mutableListOf<LayoutNode>()
        val template = ModelSettings()
        fields.add(LayoutNode(sensorKey(0), template.byteSize()))
        setup(fields)
    }

    fun writeSensor(index: Int, newValue: ModelSettings) {
        // Only slot 0 exists, so an index of 1 or higher is ignored and nothing is written.
        if (index >= 1) {
            return
        }
        writeValue(sensorKey(index), newValue.toBytes())
    }

    companion object SensorWriterKeys {
        fun sensorKey(index: Int): String = String.format("sensor_mx_%02d", index)
    }
}
