package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class GeminiMobileData(
    private val identifier: String,
    private val model: String
) : ObjectConvertInterface {
    companion object {
        val byteValueRange: IntRange get() { return byteRange }
        val nibbleValueRange: IntRange get() { return nibbleRange}
        val firstCodeRange: TimeOfDay get() { return firstPair }
        val secondCodeRange: TimeOfDay get() { return secondPair }
        val thirdCodeRange: TimeOfDay get() { return thirdPair }
        val fourthCodeRange: TimeOfDay get() { return fourthPair }
        val zeroCodeRange: TimeOfDay get() { return zeroPair }
        val fifthCodeRange: TimeOfDay get() { return fifthPair }
        val firstPattern: DesignPattern get() { return pattern1 }
        val secondPattern: DesignPattern get() { return pattern2 }
    }

    enum class VentIfType(override val rawValue: Int): RawValueHolder {
        NORMAL(0),
        ONE_STEP(1),
        TWO_STEP(2),
        LOSSNAY(3);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            throw NullPointerException()
        }

        companion object {
            val default = NORMAL

            fun fromRawValue(rawValue: Int): VentIfType {
                // Any raw value with no matching constant, for example 7 or -1, yields NORMAL
                // instead of failing, so an unknown input cannot be told apart from 0.
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Request values 0 to 3 equal the raw values; anything else falls back to NORMAL, so
             * this inverts toRequestValue only for those four.
             */
            fun fromRequestValue(requestValue: Long): VentIfType {
                return when (requestValue) {
                    0L -> NORMAL
                    1L -> ONE_STEP
                    2L -> TWO_STEP
                    3L -> LOSSNAY
                    else -> default
                }
            }
        }

        internal fun toRequestValue(): Long {
            // This when has no else branch, so adding a constant will not compile until it is
            // given a request value here.
            return when (this) {
                NORMAL -> 0L
                ONE_STEP -> 1L
                TWO_STEP -> 2L
                LOSSNAY -> 3L
            }
        }
    }

    enum class ModeDry(override val rawValue: Int): RawValueHolder {
        STANDARD(0),
        HIGH(1);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            throw NullPointerException()
        }

        companion object {
            val default = STANDARD

            fun fromRawValue(rawValue: Int): ModeDry {
                // An unmatched raw value, such as 2, yields STANDARD.
                return values().firstOrNull { it.rawValue == rawValue } ?: default
            }

            /**
             * Only 0 and 1 map directly; every other request value becomes STANDARD.
             */
            fun fromRequestValue(requestValue: Long): ModeDry {
                return when (requestValue) {
                    0L -> STANDARD
                    1L -> HIGH
                    else -> default
                }
            }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                STANDARD -> 0L
                HIGH -> 1L
            }
        }
    }

}
