/*
 * Reads a record made of a 2-wide state field and a 6-wide reserved gap. isValid loads the bytes,
 * and mbState returns the state as a Long.
 */
package app.device

import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * 状態と予約領域だけを読む最小リーダ。
 */
class MbStateReader() : BaseConfig() {

    private val stateMb = "set_state_mb"
    private val reserved = "reserved"

    init {
        fields = mutableListOf(
            LayoutNode(stateMb, 2),
            LayoutNode(reserved, 6)
        )
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    val mbState: Long
        get() = readLong(stateMb)
}
