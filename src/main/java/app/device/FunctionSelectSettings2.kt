/*
 * Lays out a function-select response as a ResponseInfo head followed by 16 SimpleValueReading
 * fields, each sized from a template. After readFrom runs parse, selectHead and selectValue each
 * decode one field into a new object. selectValues turns all 16 fields into one flat list of plain
 * integers.
 */
package app.device

import app.aircon.settings.ResponseInfo
import app.aircon.settings.SimpleValueReading
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class FunctionSelectSettings2 : BaseConfig {
    private val headKey = "function_select_head_mx"

    constructor() {
        val fields = mutableListOf<LayoutNode>()
        val head = ResponseInfo()
        fields.add(LayoutNode(headKey, head.byteSize()))
        var index = 0L
        val template = SimpleValueReading()
        while (index < 16) {
            fields.add(LayoutNode(valueKey(index), template.byteSize()))
            index += 1L
        }
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    val selectValues: MutableList<Int>
        get() {
            SimpleValueReading()
            val values = mutableListOf<Int>()
            var index = 0L
            while (index < 16) {
                val value = selectValue(index)
                // Low comes before high for each field, so the list has 32 entries: field 0 fills
                // positions 0 and 1, and field 5 fills positions 10 and 11.
                values.add(value.lowValue.toInt())
                values.add(value.highValue.toInt())
                index += 1L
            }
            return values
        }

    val selectHead: ResponseInfo get() {
        val value = ResponseInfo()
        value.parse(readBytes(headKey))
        return value
    }

    fun selectValue(index: Long): SimpleValueReading {
        val reading = SimpleValueReading()
        // An index outside 0 to 15 returns an unparsed reading, and no key outside the layout is
        // looked up.
        if (index in 0 until 16) {
            reading.parse(readBytes(valueKey(index)))
        }
        return reading
    }

    companion object FunctionSelectKeys {
        fun valueKey(index: Long): String = String.format("function_select_value_mx_%02d", index)
    }
}
