/*
 * Holds a connection check frame: a one-wide check field and a seven-wide reserved field, which
 * together make 8. setConnectCheck writes the check value as a Long through setField, and nothing
 * in the class reads it back.
 */
package connection

import app.config.BaseConfig
import app.data.LayoutNode

// ・接続確認データを格納するクラス
class ConnectCheckFrame : BaseConfig() {
    private val connectCheckKey = "connect_chk_mb"
    private val reservedKey = "reserved"

    init {
        // データのフィールドを設定
        val layout = mutableListOf(
            LayoutNode(connectCheckKey, 1),
            LayoutNode(reservedKey, 7)
        )

        this.setFields(layout)
    }

    // 接続確認値の設定
    fun setConnectCheck(connectChk: Long) {
        this.setField(connectCheckKey, connectChk)
    }

    companion object
}
