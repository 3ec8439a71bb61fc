/*
 * Parses the given bytes once, at construction, with ProtocolUtils.CONVERTERS.parseInt and keeps
 * the result.
 */
package app.timestamp

import app.data.ProtocolUtils
import app.util.ByteStore

class ParsedInt(fromResponseData: ByteStore) {
    // 値
    private var value = 0L
    // 解析成功したかどうか
    private var isPresent = false

    init {
        val parsedValue = ProtocolUtils.CONVERTERS.parseInt(fromResponseData)

        // On null, value stays 0 and isPresent stays false, so a 0 from getValue only counts when
        // isPresent is true.
        if (parsedValue != null) {
            this.value = parsedValue.toLong()
            this.isPresent = true
        }
    }

    fun getValue(): Long {
        return this.value
    }

    fun isPresent(): Boolean {
        return this.isPresent
    }
}
