package jp.co.belvinor.gemini.mobile.sdk.model

import app.display.TimeOfDay
import app.coding.RawValueHolder
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import kotlin.ranges.IntRange

/**
 * Each nested enum has two codings. rawValue is stored by encode and read by fromRawValue or
 * decodeFrom; the request value is used by toRequestValue and fromRequestValue. For Display,
 * TempUnit, Lighting, Sign and Luminance the two are equal. Input that matches no entry yields the
 * enum's default instead of an error.
 */
class GeminiMobileData : ObjectConvertInterface {
    private val primaryText: String
    private val secondaryText: String

    companion object {
        val nibbleRange: IntRange
        val byteRange: IntRange
        val firstPair: TimeOfDay
        val secondPair: TimeOfDay
        val thirdPair: TimeOfDay
        val fourthPair: TimeOfDay
        val zeroPair: TimeOfDay
        val fifthPair: TimeOfDay
        val pattern2: DesignPattern
        val pattern1: DesignPattern
    }

    enum class SilentLevel(override val rawValue: Int): RawValueHolder{
        SILENT(0),
        MIDDLE(1),
        NORMAL(2),
        ;
        companion object {
            /**
             * A stored int that matches no level decodes to MIDDLE instead of failing.
             */
            fun decodeFrom(aDecoder: Decoder, forKey: String): SilentLevel {
                val intValue = aDecoder.decodeInt(forKey = forKey)
                return  Companion.fromRawValue(intValue)
            }
            fun fromRawValue(rawValue: Int): SilentLevel {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Request 0 and anything above 3 decode to default, MIDDLE.
             */
            fun fromRequestValue(value: Long): SilentLevel {
                return when (value) {
                    1L -> SILENT
                    2L -> MIDDLE
                    3L -> NORMAL
                    else -> default
                }
            }

            private val defaultLevel: SilentLevel
                get(){
                    return MIDDLE
                }

            val default: SilentLevel
                get(){
                    return defaultLevel
                }
        }
        /**
         * The receiver is ignored and the result is a Boolean, not the Int of Comparable. It is
         * true only when a has a strictly lower raw value, so equal levels give false.
         */
        fun compareTo(a : SilentLevel, b : SilentLevel): Boolean{
            return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        /**
         * Request values are raw values plus one, so SILENT (raw 0) is sent as 1. encode stores
         * the raw value, so the two codings must not be mixed.
         */
        fun toRequestValue(): Long {
            return when (this) {
                SILENT -> 1
                MIDDLE -> 2
                NORMAL -> 3
            }
        }
    }


    enum class DayOfWeek(override val rawValue: Int) : RawValueHolder {
        SUNDAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
        ITEM_COUNT(7); // 項目数
        companion object {
            /**
             * fromRawValue(7) returns ITEM_COUNT rather than default. Only values outside 0..7
             * fall back to MONDAY.
             */
            fun fromRawValue(rawValue: Int): DayOfWeek {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Unlisted request values, negatives included, decode to SUNDAY. They do not go to
             * default (MONDAY) the way fromRawValue does.
             */
            fun fromRequestValue(value: Long): DayOfWeek =
                when (value) {
                    1L -> MONDAY
                    2L -> TUESDAY
                    3L -> WEDNESDAY
                    4L -> THURSDAY
                    5L -> FRIDAY
                    6L -> SATURDAY
                    else /* 0L */ -> SUNDAY
                }

            private val defaultDay: DayOfWeek
                get() = MONDAY

            val default: DayOfWeek get() = defaultDay

            /**
             * The number of real days, 7, taken from ITEM_COUNT's raw value. Adding an entry
             * before ITEM_COUNT means renumbering it.
             */
            val itemCount: Int
                get() = ITEM_COUNT.rawValue
        }

        fun compareTo(a: DayOfWeek, b: DayOfWeek): Boolean {
            return a.rawValue < b.rawValue
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        /**
         * ITEM_COUNT is a count marker, not a day. It is sent as 0 and so comes back from
         * fromRequestValue as SUNDAY.
         */
        fun toRequestValue(): Long =
            when (this) {
                SUNDAY -> 0L
                MONDAY -> 1L
                TUESDAY -> 2L
                WEDNESDAY -> 3L
                THURSDAY -> 4L
                FRIDAY -> 5L
                SATURDAY -> 6L
                else -> 0L
            }

    }


    enum class Display(override val rawValue: Int) : RawValueHolder {
        DETAIL(0), //詳細
        SIMPLE(1), //簡易
        BOTH(2), //両方
        VENT(3); //気流のみ

        companion object {
            /**
             * A stored int outside 0..3 decodes to DETAIL, the same as request values outside
             * 0..3.
             */
            fun decodeFrom(aDecoder: Decoder, forKey: String): Display {
                val intValue = aDecoder.decodeInt(forKey = forKey)
                return  Companion.fromRawValue(intValue)
            }

            fun fromRawValue(rawValue: Int): Display {
                return Display.values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            fun fromRequestValue(value: Long): Display {
                return when (value) {
                    0L -> DETAIL
                    1L -> SIMPLE
                    2L -> BOTH
                    3L -> VENT
                    else -> default
                }
            }

            private val defaultLevel: Display
                get() {
                    return DETAIL
                }

            val default: Display
                get() {
                    return defaultLevel
                }
        }

        fun compareTo(a: Display, b: Display): Boolean {
            return a.rawValue < b.rawValue
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        fun toRequestValue(): Long {
            return when (this) {
                DETAIL -> 0
                SIMPLE -> 1
                BOTH -> 2
                VENT -> 3
            }
        }
    }


    enum class TempUnit(override val rawValue: Int) : RawValueHolder {
        CELSIUS(0), //"℃"
        FAHRENHEIT(1), //"℉"
        ONE_CELSIUS(2);

        companion object {
            fun fromRawValue(rawValue: Int): TempUnit {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            fun fromRequestValue(value: Long): TempUnit {
                return when (value) {
                    0L -> CELSIUS
                    1L -> FAHRENHEIT
                    2L -> ONE_CELSIUS
                    else -> default
                }
            }

            /**
             * Unknown values, including raw 3 or request 3, become CELSIUS.
             */
            private val defaultUnit: TempUnit
                get(){
                    return CELSIUS
                }

            val default: TempUnit
                get(){
                    return defaultUnit
                }
        }
        fun compareTo(a: TempUnit, b: TempUnit): Boolean {
           return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        fun toRequestValue(): Long {
            return when (this) {
                CELSIUS -> 0
                FAHRENHEIT -> 1
                ONE_CELSIUS -> 2
            }
        }
    }

    enum class Lighting(override val rawValue: Int) : RawValueHolder {
        FIVE(0), //5秒
        TEN(1), //10秒
        TWENTY(2), //20秒
        THIRTY(3), //30秒
        SIXTY(4); //60秒

        companion object {
            fun fromRawValue(rawValue: Int): Lighting {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            fun fromRequestValue(value: Long): Lighting {
                return when (value) {
                    0L -> FIVE
                    1L -> TEN
                    2L -> TWENTY
                    3L -> THIRTY
                    4L -> SIXTY
                    else -> default
                }
            }

            /**
             * Unknown raw or request values become THIRTY, not the first entry FIVE.
             */
            private val defaultLighting: Lighting
                get(){
                    return THIRTY
                }

            val default: Lighting
                get(){
                    return defaultLighting
                }
        }
        fun compareTo(a: Lighting, b: Lighting): Boolean {
            return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        fun toRequestValue(): Long {
            return when (this) {
                FIVE -> 0
                TEN -> 1
                TWENTY -> 2
                THIRTY -> 3
                SIXTY -> 4
            }
        }
    }

    enum class Sign(override val rawValue: Int) : RawValueHolder {
        SETTING(0), //設定に従う Setting to follow
        INDOOR(1), //常時屋内 Sign indicting that indoor is always
        NONE(2); //表示しない Hide the indication

        companion object {
            fun fromRawValue(rawValue: Int): Sign {
                return Sign.values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            fun fromRequestValue(value: Long): Sign {
                return when (value) {
                    0L -> SETTING
                    1L -> INDOOR
                    2L -> NONE
                    else -> default
                }
            }

            /**
             * Unknown raw or request values become SETTING, which is also raw 0.
             */
            private val defaultSign: Sign
                get() = SETTING

            val default: Sign
                get() = defaultSign
        }

        fun compareTo(a: Sign, b: Sign): Boolean {
            return a.rawValue < b.rawValue
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        fun toRequestValue(): Long {
            return when (this) {
                SETTING -> 0
                INDOOR -> 1
                NONE -> 2
            }
        }
    }

    enum class Language(override val rawValue: Int) : RawValueHolder {
        NOT_DEFINED(0), //未定義
        ENGLISH(1),
        FRENCH(2),
        SPANISH(3),
        ITALIAN(4),
        PORTUGUESE(5),
        GREEK(6),
        TURKISH(7),
        SWEDISH(8),
        GERMAN(9),
        DUTCH(10),
        RUSSIAN(11),
        CZECH(12),
        HUNGARIAN(13),
        POLISH(14),
        SIMPLIFIED_CHINESE(15),
        TRADITIONAL_CHINESE(16);

        companion object {

            fun fromRawValue(rawValue: Int): Language {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * This is toRequestValue shifted back by one, so request 8 gives GERMAN. 255 and every
             * other unlisted value fall to default, which is NOT_DEFINED, so NOT_DEFINED
             * round-trips through 255.
             */
            fun fromRequestValue(value: Long): Language {
                return when (value) {
                    0L -> ENGLISH
                    1L -> FRENCH
                    2L -> SPANISH
                    3L -> ITALIAN
                    4L -> PORTUGUESE
                    5L -> GREEK
                    6L -> TURKISH
                    7L -> SWEDISH
                    8L -> GERMAN
                    9L -> DUTCH
                    10L -> RUSSIAN
                    11L -> CZECH
                    12L -> HUNGARIAN
                    13L -> POLISH
                    14L -> SIMPLIFIED_CHINESE
                    15L -> TRADITIONAL_CHINESE
                    else -> default
                }
            }

            private val defaultLanguage: Language
                get() {
                    return NOT_DEFINED
                }
            val default: Language
                get() {
                    return defaultLanguage
                }
        }

        // Chinese sorts before English; otherwise the raw value decides.
        fun compareTo(a: Language, b: Language): Boolean {
            // Only the four English/Chinese pairs are special-cased. Every other pair still uses
            // raw order, so SIMPLIFIED_CHINESE against FRENCH returns false (15 < 2 is false).
            return if (a == SIMPLIFIED_CHINESE && b == ENGLISH) { true
            } else if (a == TRADITIONAL_CHINESE && b == ENGLISH) { true
            } else if (a == ENGLISH && b == SIMPLIFIED_CHINESE) { false
            } else if (a == ENGLISH && b == TRADITIONAL_CHINESE) { false
            }else{ a.rawValue < b.rawValue }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }

        /**
         * Request values are raw values minus one, so GERMAN (raw 9) is sent as 8. NOT_DEFINED has
         * no request value and is sent as 255.
         */
        fun toRequestValue(): Long {
            return when (this) {
                ENGLISH -> 0
                FRENCH -> 1
                SPANISH -> 2
                ITALIAN -> 3
                PORTUGUESE -> 4
                GREEK -> 5
                TURKISH -> 6
                SWEDISH -> 7
                GERMAN -> 8
                DUTCH -> 9
                RUSSIAN -> 10
                CZECH -> 11
                HUNGARIAN -> 12
                POLISH -> 13
                SIMPLIFIED_CHINESE -> 14
                TRADITIONAL_CHINESE -> 15
                else -> 255
            }
        }
    }

    enum class Luminance(override val rawValue: Int): RawValueHolder{
        WEAK(0),
        MIDDLE(1),
        STRONG(2),
         ;
        companion object {
            fun decodeFrom(aDecoder: Decoder, forKey: String): Luminance {
                val intValue = aDecoder.decodeInt(forKey = forKey)
                return  Companion.fromRawValue(intValue)
            }
            fun fromRawValue(rawValue: Int): Luminance {
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }
            fun fromRequestValue(value: Long): Luminance {
                return when (value) {
                    0L -> WEAK
                    1L -> MIDDLE
                    2L -> STRONG
                    else -> default
                }
            }
            /**
             * Unknown raw or request values become MIDDLE, not the first entry WEAK.
             */
            private val defaultLevel: Luminance
                get(){
                    return MIDDLE
                }
            val default: Luminance
                get(){
                    return defaultLevel
                }
        }
        fun compareTo(a : Luminance, b : Luminance): Boolean{
            return a.rawValue < b.rawValue
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encodeInt(this.rawValue, forKey = forKey)
        }
        fun toRequestValue(): Long {
            return when (this) {
                WEAK -> 0
                MIDDLE -> 1
                STRONG -> 2
            }
        }
    }


}
