/*
 * Wraps a response holding a single SensorStatus field; isValid loads the bytes, and data decodes
 * them again into a new SensorStatus on every access.
 */
package app.operation

import app.aircon.settings.SensorStatus
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class MxDataRecord() : BaseConfig() {

  private val dataKey = "data_mx"

  init {
    layout = mutableListOf(LayoutNode("data_mx", SensorStatus().size))
  }

  // The response data is not applied here; isValid() loads it.
  constructor(fromResponseData: ByteStore) : this()

  fun isValid(fromResponseData: ByteStore): Boolean {
    if (!validate(fromResponseData)) {
      return false
    }
    return true
  }

  val data: SensorStatus get() {
    val data = readBytes(dataKey)
    return SensorStatus().also { it.validate(data) }
  }
}
