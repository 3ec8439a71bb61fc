package app.display

import app.coding.RawValueHolder

/**
 * Character codes of the remote controller's display. The device's own code table is not part of
 * this project: this table holds only the named characters and the ranges the name, model and
 * phone filters rely on, in plain consecutive codes. BLANK (0) is what a cleared slot reads back
 * as; NUMBER_0 to DASH are the phone characters; everything up to DASH may stand in a model or
 * serial number; up to CAMMA and ALPHA_SMALL_A to TILDA in a BLE name; up to KANA_XTSU in a shop
 * name. The two templates are words that take two display cells.
 */
enum class CharacterType(override val rawValue: Int, private val text: String, val span: Int = 1) : RawValueHolder {
    BLANK(0, " "),
    ALPHA_A(1, "A"),
    ALPHA_B(2, "B"),
    ALPHA_C(3, "C"),
    ALPHA_D(4, "D"),
    ALPHA_E(5, "E"),
    ALPHA_F(6, "F"),
    ALPHA_G(7, "G"),
    ALPHA_H(8, "H"),
    ALPHA_I(9, "I"),
    ALPHA_J(10, "J"),
    ALPHA_K(11, "K"),
    ALPHA_L(12, "L"),
    ALPHA_M(13, "M"),
    ALPHA_N(14, "N"),
    ALPHA_O(15, "O"),
    ALPHA_P(16, "P"),
    ALPHA_Q(17, "Q"),
    ALPHA_R(18, "R"),
    ALPHA_S(19, "S"),
    ALPHA_T(20, "T"),
    ALPHA_U(21, "U"),
    ALPHA_V(22, "V"),
    ALPHA_W(23, "W"),
    ALPHA_X(24, "X"),
    ALPHA_Y(25, "Y"),
    ALPHA_Z(26, "Z"),
    NUMBER_0(27, "0"),
    NUMBER_1(28, "1"),
    NUMBER_2(29, "2"),
    NUMBER_3(30, "3"),
    NUMBER_4(31, "4"),
    NUMBER_5(32, "5"),
    NUMBER_6(33, "6"),
    NUMBER_7(34, "7"),
    NUMBER_8(35, "8"),
    NUMBER_9(36, "9"),
    DASH(37, "-"),
    CAMMA(38, ","),
    ALPHA_SMALL_A(39, "a"),
    ALPHA_SMALL_B(40, "b"),
    ALPHA_SMALL_C(41, "c"),
    ALPHA_SMALL_D(42, "d"),
    ALPHA_SMALL_E(43, "e"),
    ALPHA_SMALL_F(44, "f"),
    ALPHA_SMALL_G(45, "g"),
    ALPHA_SMALL_H(46, "h"),
    ALPHA_SMALL_I(47, "i"),
    ALPHA_SMALL_J(48, "j"),
    ALPHA_SMALL_K(49, "k"),
    ALPHA_SMALL_L(50, "l"),
    ALPHA_SMALL_M(51, "m"),
    ALPHA_SMALL_N(52, "n"),
    ALPHA_SMALL_O(53, "o"),
    ALPHA_SMALL_P(54, "p"),
    ALPHA_SMALL_Q(55, "q"),
    ALPHA_SMALL_R(56, "r"),
    ALPHA_SMALL_S(57, "s"),
    ALPHA_SMALL_T(58, "t"),
    ALPHA_SMALL_U(59, "u"),
    ALPHA_SMALL_V(60, "v"),
    ALPHA_SMALL_W(61, "w"),
    ALPHA_SMALL_X(62, "x"),
    ALPHA_SMALL_Y(63, "y"),
    ALPHA_SMALL_Z(64, "z"),
    TILDA(65, "~"),
    KANA_XTSU(66, "ッ"),
    TEMPLATE_SYSTEM(67, "SYSTEM", 2),
    TEMPLATE_FACTORY(68, "FACTORY", 2);

    /** Display cells the character takes. */
    val cellCount: Int
        get() = span

    fun width() = span

    fun toText() = text

    companion object {
        fun fromRawValue(rawValue: Int) = values().firstOrNull { it.rawValue == rawValue }

        fun fromValue(rawValue: Int) = fromRawValue(rawValue)

        fun from(rawValue: Int) = fromRawValue(rawValue)

        fun fromCode(rawValue: Int) = fromRawValue(rawValue)
    }
}
