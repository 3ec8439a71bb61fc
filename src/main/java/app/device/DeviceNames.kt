/*
 * Reads a name stored as 20 character-code slots, each 8 wide, and turns it into a list of the
 * codes it keeps. isValid loads the response bytes first, and names then reads every slot through
 * CharacterType.
 */
package app.device

import app.config.BaseConfig
import app.display.CharacterType
import app.data.LayoutNode
import app.util.ByteStore

/**
 * 20 device name slots.
 */
class DeviceNames() : BaseConfig() {

    companion object {
        fun nameKey(index: Long): String {
            return String.format("device_name_mc_%02d", index)
        }
    }

    init {
        val nodes = mutableListOf<LayoutNode>()
        for (i in 0 until 20) {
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

            for (i in 0 until 20) {

                val code = readLong(nameKey(i.toLong()))

                var type = CharacterType.from(code.toInt())

                // Some codes are dropped without taking a place in the result: those CharacterType
                // does not recognise, and recognised ones outside the two accepted ranges.
                if(type != null) {

                    if (type.rawValue <= CharacterType.CAMMA.rawValue) {
                        temp.add(code)
                        if (type != CharacterType.BLANK) lastValidCharCounter = temp.size.toLong()
                        continue
                    }
                    if ((type.rawValue >= CharacterType.ALPHA_SMALL_A.rawValue) && (type.rawValue <= CharacterType.TILDA.rawValue)) {
                        temp.add(code)
                        if (type != CharacterType.BLANK) lastValidCharCounter = temp.size.toLong()
                        continue
                    }
                }

            }

            // Trailing blanks are cut, because lastValidCharCounter is the length up to the last
            // kept non-blank code. For kept codes x, BLANK, y, BLANK, BLANK the counter is 3,
            // which gives x, BLANK, y.
            for (i in 0 until lastValidCharCounter){
                result.add(temp[i.toInt()])
            }

            return result
        }


}
