/*
 * Checks BaseConfig's bit layout through a three-field subclass. Values written by name must pack
 * into the expected bytes and parse back into a fresh instance, and a short buffer must be
 * refused.
 */
package app.config

import app.data.LayoutNode
import app.util.ByteStore
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseConfigTest {
    // "low" and "high" form one 16-bit group; "high" crosses the byte boundary. "wide" is 72 bits.
    private class Frame : BaseConfig() {
        init {
            setLayout(listOf(LayoutNode("low", 4), LayoutNode("high", 12), LayoutNode("wide", 72)))
        }
    }

    private val wide = ByteStore(ByteArray(9) { (it + 1).toByte() })

    @Test
    fun fieldsLandOnTheirBitsAndRoundTrip() {
        val frame = Frame()
        frame.writeValue("low", 0x5)
        frame.writeValue("high", 0xABC)
        frame.writeBytes("wide", wide)

        val bytes = frame.toBytes()
        assertEquals(88, frame.size)
        // The 16-bit group is 0xABC5, with high in its upper 12 bits and low in its lower 4. Its
        // upper byte comes first, and the 9 bytes of wide follow unchanged.
        assertArrayEquals(byteArrayOf(0xAB.toByte(), 0xC5.toByte()) + wide.bytes, bytes.bytes)

        val copy = Frame()
        assertTrue(copy.parse(bytes))
        assertEquals(0x5L, copy.readValue("low"))
        assertEquals(0xABCL, copy.readValue("high"))
        assertArrayEquals(wide.bytes, copy.readBytes("wide").bytes)
        assertTrue(copy.hasField("wide"))
        assertFalse(copy.hasField("other"))
    }

    @Test
    fun shortDataIsRejected() {
        val frame = Frame()
        frame.writeValue("high", 0x123)
        // Ten bytes are one short of the 11 that the 88-bit layout fills. Parse returns false, and
        // the value written before it stays readable.
        assertFalse(frame.parse(ByteStore(ByteArray(10))))
        assertEquals(0x123L, frame.readValue("high"))
    }
}
