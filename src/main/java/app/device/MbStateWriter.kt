/*
 * Builds the same state, reserved and seven-block layout as MbStateWithInfo. It writes either the
 * state value or one encoded WeeklySchedule into it.
 */
package app.device

import app.aircon.settings.WeeklySchedule
import app.config.BaseConfig
import app.data.LayoutNode

/**
 * Same layout as `MbStateWithInfo`, for writing.
 */
class MbStateWriter() : BaseConfig() {

    companion object {
        fun infoKey(index: Long): String {
            return String.format("info_mx_%02d", index)
        }
    }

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

    /**
     * Written through writeLong into the 2-wide state field.
     */
    fun setStateMb(newValue: Long) { writeLong(stateMb, newValue) }

    fun setInfo(index: Long, newValue: WeeklySchedule) {
        // An index outside 0..6 is ignored, with nothing written and no error reported.
        if (index < 0L || index >= 7L) return
        writeBytes(infoKey(index), newValue.encode())
    }
}
