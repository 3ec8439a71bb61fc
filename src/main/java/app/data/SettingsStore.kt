/*
 * Lays out named bit fields of given widths through a BitFieldLayout and exposes them as values by
 * key and as raw bytes.
 */
package app.data

import app.dalralix.BitFieldLayout
import app.util.ByteStore

class SettingsStore(spec: List<Pair<String, Int>>) {
    private var store = BitFieldLayout()
    var valid = true
        private set
    var groupCount = 0
        private set

    val data: ByteStore
        get() = store.toBitBuffer()

    init {
        // Fields are collected into groups of at least 8 bits; each complete group is stored in reverse order.
        // Fields left over after the last complete group are dropped.
        val top = mutableListOf<Pair<String, Int>>()
        var subLayout = mutableListOf<Pair<String, Int>>()
        var sum = 0
        // Example: widths a 3, b 5, c 4 make one group [b, a] once the sum reaches 8, leaving c
        // unstored and groupCount at 1; a group can also pass 8 bits, e.g. widths 6 and 5.
        for (pair in spec) {
            subLayout.add(pair)
            val width = pair.second
            sum += width
            if (sum >= 8) {
                subLayout.reverse()
                top.addAll(subLayout)
                subLayout = mutableListOf()
                groupCount++
                sum = 0
            }
        }
        val candidate = BitFieldLayout(top)
        // If the layout is rejected, valid becomes false and the store stays an empty
        // BitFieldLayout.
        if (candidate.isValid)
            store = candidate
        else
            valid = false
    }

    fun getValue(key: String): Long {
        return store.getField(key)
    }

    fun setData(newValue: ByteStore) {
        store.writeTo(newValue)
    }

    fun copyBlockTo(data: ByteStore, offset: Int, length: Int) {
        // Both checks return without copying or signalling anything, so callers cannot tell a
        // skipped copy from a done one.
        if (data.size() < length)
            return
        if (offset + length > store.byteCount)
            return
        data.copyInto(store.bytes, offset, length)
    }

    fun fieldOf(key: String) = store.fieldOf(key)

    fun putValue(key: String, value: Long) {
        store.setField(key, value)
    }
}
