/*
 * Writes a list of character codes into sixteen 8-wide name slots, the layout RcNames reads. It
 * advances by each character's span, so a wide character covers the slots after it.
 */
package app.device

import app.config.BaseConfig
import app.display.CharacterType
import app.data.LayoutNode

/** 16 個の RC 名スロットへの書き込み。 */
class RcNamesWriter() : BaseConfig() {

    companion object {
        fun nameKey(index: Long): String {
            return String.format("rc_name_mc_%02d", index)
        }
    }

    init {
        val nodes = mutableListOf<LayoutNode>()
        for (i in 0 until 16) {
            nodes.add(LayoutNode(nameKey(i.toLong()), 8))
        }
        fields = nodes
    }

    fun setNames(newValue: List<Long>) {

        // Every slot is cleared; the next character goes where the previous one's span ends
        var neededSlots = 0L
        var position = 0L
        for (i in 0 until 16) {

            val pos = i.toLong()
            val key = nameKey(pos)

            writeLong(key, 0L)


            if(pos == position) {
                // Unrecognised input codes are consumed and dropped. Once the list runs out, the
                // remaining slots keep the 0 just written.
                while((neededSlots < newValue.size)) {
                    val type = CharacterType.from(newValue[neededSlots.toInt()].toInt())
                    neededSlots++

                    if (type != null) {
                        writeLong(key, type.rawValue.toLong())
                        // Example: codes a (span 1), b (span 2) and c put a at slot 0 and b at
                        // slot 1, leave slot 2 as 0 and put c at slot 3. Codes that do not fit
                        // before slot 16 are not written.
                        position += type.span.toLong()
                        break
                    }
                }

            }

        }

    }
}
