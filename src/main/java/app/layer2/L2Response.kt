package app.layer2

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * The 3 bytes after the L2 header of a session start or end reply: the result code (1 byte: 0 OK,
 * 2 restart, 8 busy, 9 error from the device, 10 invalid password) and the detail (2 bytes, the
 * device's error code when the result is 9, else 0).
 */
class L2Response : BaseConfig {
    private val resultCodeKey = "result_code_mc"
    private val detailKey = "detail_mx"

    constructor() : super() {
        val layout = mutableListOf(
            LayoutNode(resultCodeKey, 8),
            LayoutNode(detailKey, Detail().size)
        )

        this.setFields(layout)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(data: ByteStore): Boolean {
        return this.parse(data)
    }

    fun resultCode(): Long {
        return this.readLong(resultCodeKey)
    }

    fun detail(): Detail {
        val result = Detail()
        result.parse(this.readBytes(detailKey))
        return result
    }

    /**
     * The error code as one 16-bit group, most significant byte first.
     */
    class Detail : BaseConfig() {
        private val codeKey = "code_mx"

        init {
            this.setFields(mutableListOf(LayoutNode(codeKey, 16)))
        }

        fun code(): Long {
            return this.readLong(codeKey)
        }
    }
}
