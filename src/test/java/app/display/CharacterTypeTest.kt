/*
 * Checks CharacterType's lookup functions and the order of its codes. Every entry must come back
 * unchanged from each of its four lookups by rawValue, and codes outside the range must give null.
 * The relative order of certain entries and their cell widths must also hold.
 */
package app.display

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CharacterTypeTest {
    @Test
    fun lookupsAgreeAndUnknownCodesGiveNull() {
        for (type in CharacterType.values()) {
            assertEquals(type, CharacterType.fromRawValue(type.rawValue))
            assertEquals(type, CharacterType.fromValue(type.rawValue))
            assertEquals(type, CharacterType.from(type.rawValue))
            assertEquals(type, CharacterType.fromCode(type.rawValue))
        }
        assertNull(CharacterType.fromRawValue(-1))
        // The entry count is tried as a code, so no entry may carry a rawValue equal to the number
        // of entries.
        assertNull(CharacterType.fromRawValue(CharacterType.values().size))
        assertEquals("-", CharacterType.DASH.toText())
    }

    @Test
    fun rangesTheFiltersRelyOnAndWidths() {
        assertTrue(CharacterType.BLANK.rawValue < CharacterType.NUMBER_0.rawValue)
        // DASH must directly follow NUMBER_9, so adding an entry between them fails here; with the
        // check above, the digits lie between BLANK and DASH.
        assertEquals(CharacterType.NUMBER_9.rawValue + 1, CharacterType.DASH.rawValue)
        assertTrue(CharacterType.DASH.rawValue < CharacterType.CAMMA.rawValue)
        assertTrue(CharacterType.CAMMA.rawValue < CharacterType.ALPHA_SMALL_A.rawValue)
        assertTrue(CharacterType.TILDA.rawValue < CharacterType.KANA_XTSU.rawValue)
        assertEquals(1, CharacterType.ALPHA_SMALL_A.width())
        assertEquals(2, CharacterType.TEMPLATE_SYSTEM.span)
        assertEquals(2, CharacterType.TEMPLATE_FACTORY.cellCount)
    }
}
