/*
 * Reads a 2-wide state field, a 6-wide reserved gap and seven WeeklySchedule blocks keyed
 * info_mx_00 to info_mx_06. It decodes the state, or one block at a time, after isValid has loaded
 * the response bytes.
 */
package app.device

import app.aircon.settings.WeeklySchedule
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

/**
 * State field plus seven `WeeklySchedule` info blocks.
 */
class MbStateWithInfo() : BaseConfig() {

    private val stateMb = "set_state_mb"
    private val reserved = "reserved"

    init {
        val nodes = mutableListOf<LayoutNode>()
        nodes.add(LayoutNode(stateMb, 2))
        nodes.add(LayoutNode(reserved, 6))
        val template = WeeklySchedule()
        for (i in 0 until 7) {
            nodes.add(LayoutNode(infoKey(i.toLong()), template.size))
        }
        fields = nodes
    }

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    val mbState: Long
        get() = readLong(stateMb)

    fun getInfo(index: Long): WeeklySchedule{

        var value = WeeklySchedule()

        // An index outside 0..6 returns a fresh, unloaded WeeklySchedule.
        if (index < 0L || index >= 7L) return value

        value.load(readBytes(infoKey(index)))

        return value

    }

    companion object {
        /**
         * Must stay in step with MbStateWriter.infoKey, which builds the same keys for writing.
         */
        fun infoKey(index: Long): String {
            return String.format("info_mx_%02d", index)
        }
    }
}
