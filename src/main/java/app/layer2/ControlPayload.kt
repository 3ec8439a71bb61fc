package app.layer2

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * The body of every Control-A (session start or end): the session ID (1 byte), the user type's raw
 * value (1 byte) and the password as US-ASCII in 16 bytes, zero-padded (a longer password is cut
 * to 16).
 */
class ControlPayload(sessionId: Long, password: PasswordInfo) : BaseConfig() {
    private val sessionIdKey = "session_id_mc"
    private val userTypeKey = "user_type_mc"
    private val passwordKey = "password_mx"

    init {
        val layout = mutableListOf(
            LayoutNode(sessionIdKey, 8),
            LayoutNode(userTypeKey, 8),
            LayoutNode(passwordKey, 128)
        )

        this.setFields(layout)
        this.setField(sessionIdKey, sessionId)
        this.setField(userTypeKey, password.userType.rawValue.toLong())
        this.setBytes(passwordKey, ByteStore(password.password.toByteArray(Charsets.US_ASCII).copyOf(16)))
    }
}
