/*
 * Reads a name stored in sixteen 8-wide character-code slots and returns the kept codes in order,
 * with trailing blanks removed. isValid loads the response bytes before names reads the slots
 * through CharacterType.
 */
package app.device

import app.config.BaseConfig
import app.display.CharacterType
import app.data.LayoutNode
import app.util.ByteStore

/**
 * 16 RC name slots; a character wider than one slot skips its following slots.
 */
class RcNames() : BaseConfig() {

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

    constructor(fromResponseData: ByteStore) : this()

    fun isValid(fromResponseData: ByteStore): Boolean{

        if(!load(fromResponseData)) return false

        return true

    }

    val names: List<Long>
        get() {

            val result = mutableListOf<Long>()
            val temp = mutableListOf<Long>()
            var lastValidCharCounter = 0L
            var spanCounter = 0L

            for (i in 0 until 16) {

                // Slots covered by the previous wide character are passed over without being read.
                if(spanCounter > 0){
                    spanCounter--
                    continue
                }

                val code = readLong(nameKey(i.toLong()))

                val type = CharacterType.from(code.toInt())

                // Only codes below ALPHA_SMALL_A or inside the template range are kept
                if(type != null && ((type.rawValue < CharacterType.ALPHA_SMALL_A.rawValue) || ((type.rawValue >= CharacterType.TEMPLATE_SYSTEM.rawValue) && (type.rawValue <= CharacterType.TEMPLATE_FACTORY.rawValue)))) {
                    temp.add(code)

                    if (type != CharacterType.BLANK) lastValidCharCounter = temp.size.toLong()
                    // Only kept characters set the skip count. A span of 3 at slot 0 means slots 1
                    // and 2 are skipped and slot 3 is read next.
                    if (type.span > 1) spanCounter = type.span.toLong()-1



                }

            }

            // Cuts trailing blanks: with kept codes x, BLANK, BLANK the counter is 1, so only x is
            // returned.
            for (i in 0 until lastValidCharCounter){
                result.add(temp[i.toInt()])
            }

            return result
        }


}
