package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import app.aircon.settings.ModelSettings
import app.util.Decoder

class GeminiMobileData : ObjectConvertInterface {

    /**
     * These are read-only views, so callers cannot reassign the values behind them.
     */
    companion object {

        val secondDesignPattern: DesignPattern
            get() = pattern2
        val firstDesignPattern: DesignPattern
            get() = pattern1
        val thirdTimeOfDay: TimeOfDay
            get() = thirdPair
        val fourthTimeOfDay: TimeOfDay
            get() = fourthPair
        val zeroTimeOfDay: TimeOfDay
            get() = zeroPair
        val nibbleValueRange: IntRange
            get() = nibbleRange
        val byteValueRange: IntRange
            get() = byteRange

        val firstTimeOfDay: TimeOfDay
            get() = firstPair
        val secondTimeOfDay: TimeOfDay
            get() = secondPair
        val fifthTimeOfDay: TimeOfDay
            get() = fifthPair
    }

    /**
     * All 32 raw values fit in five bits (0x0 to 0x1F). The steps are 50 ppm up to PPM1100, then
     * 100 ppm up to PPM2000, then 500 ppm up to PPM5000.
     */
    enum class CO2Concentration(override val rawValue: Int) : RawValueHolder {
        PPM300(0x0),
        PPM350(0x1),
        PPM400(0x2),
        PPM450(0x3),
        PPM500(0x4),
        PPM550(0x5),
        PPM600(0x6),
        PPM650(0x7),
        PPM700(0x8),
        PPM750(0x9),
        PPM800(0xA),
        PPM850(0xB),
        PPM900(0xC),
        PPM950(0xD),
        PPM1000(0xE),
        PPM1050(0xF),
        PPM1100(0x10),
        PPM1200(0x11),
        PPM1300(0x12),
        PPM1400(0x13),
        PPM1500(0x14),
        PPM1600(0x15),
        PPM1700(0x16),
        PPM1800(0x17),
        PPM1900(0x18),
        PPM2000(0x19),
        PPM2500(0x1A),
        PPM3000(0x1B),
        PPM3500(0x1C),
        PPM4000(0x1D),
        PPM4500(0x1E),
        PPM5000(0x1F);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          val defaultValue: CO2Concentration = PPM1000

          /**
           * An unknown raw value returns PPM1000 rather than failing. Raw values are unique, so at
           * most one constant can match. The raw value equals the request value for every
           * constant, so PPM1100 has raw value 0x10, which is request value 16.
           */
          fun fromRawValue(rawValue: Int): CO2Concentration {
            return CO2Concentration.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Negative values and values above 31 map to PPM1000. Keep this table in step with
           * toRequestValue so that every constant round-trips.
           */
          fun fromRequestValue(value: Long): CO2Concentration {
            return when (value) {
              0L -> PPM300
              1L -> PPM350
              2L -> PPM400
              3L -> PPM450
              4L -> PPM500
              5L -> PPM550
              6L -> PPM600
              7L -> PPM650
              8L -> PPM700
              9L -> PPM750
              10L -> PPM800
              11L -> PPM850
              12L -> PPM900
              13L -> PPM950
              14L -> PPM1000
              15L -> PPM1050
              16L -> PPM1100
              17L -> PPM1200
              18L -> PPM1300
              19L -> PPM1400
              20L -> PPM1500
              21L -> PPM1600
              22L -> PPM1700
              23L -> PPM1800
              24L -> PPM1900
              25L -> PPM2000
              26L -> PPM2500
              27L -> PPM3000
              28L -> PPM3500
              29L -> PPM4000
              30L -> PPM4500
              31L -> PPM5000
              else -> defaultValue
            }
          }
        }

        /**
         * This when has no else, so a new constant will not compile until it is mapped here.
         * fromRequestValue has an else and would send an unmapped value to the default without any
         * error.
         */
        internal fun toRequestValue(): Long {
            return when (this) {
                PPM300 -> 0L
                PPM350 -> 1L
                PPM400 -> 2L
                PPM450 -> 3L
                PPM500 -> 4L
                PPM550 -> 5L
                PPM600 -> 6L
                PPM650 -> 7L
                PPM700 -> 8L
                PPM750 -> 9L
                PPM800 -> 10L
                PPM850 -> 11L
                PPM900 -> 12L
                PPM950 -> 13L
                PPM1000 -> 14L
                PPM1050 -> 15L
                PPM1100 -> 16L
                PPM1200 -> 17L
                PPM1300 -> 18L
                PPM1400 -> 19L
                PPM1500 -> 20L
                PPM1600 -> 21L
                PPM1700 -> 22L
                PPM1800 -> 23L
                PPM1900 -> 24L
                PPM2000 -> 25L
                PPM2500 -> 26L
                PPM3000 -> 27L
                PPM3500 -> 28L
                PPM4000 -> 29L
                PPM4500 -> 30L
                PPM5000 -> 31L
            }
        }
    }

    /**
     * This enum has no toRequestValue, so a notch is only ever read from a request value, never
     * turned into one.
     */
    enum class InnerFanNotch(override val rawValue: Int) : RawValueHolder {
        STOP(0),
        SILENT(1),
        WEAK(2),
        MIDDLE(3),
        STRONG(4),
        UNDEFINED(5);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          val defaultValue: InnerFanNotch = UNDEFINED

          /**
           * Raw value 5 and any unknown value both give UNDEFINED, so callers cannot tell them
           * apart.
           */
          fun fromRawValue(rawValue: Int): InnerFanNotch {
            return InnerFanNotch.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * UNDEFINED has no request value of its own. 5 and every other unlisted value fall
           * through to it.
           */
          fun fromRequestValue(value: Long): InnerFanNotch {
            return when (value) {
              0L -> STOP
              1L -> SILENT
              2L -> WEAK
              3L -> MIDDLE
              4L -> STRONG
              else -> defaultValue
            }
          }
        }
    }

    enum class SpecialState(override val rawValue: Int) : RawValueHolder {
        NORMAL(0),
        DEMAND(1),
        COMP_LOCK(2),
        DEHUMIDIFY(3);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          /**
           * Unknown raw or request values both fall back to NORMAL.
           */
          val defaultValue: SpecialState = NORMAL

          fun fromRawValue(rawValue: Int): SpecialState {
            return SpecialState.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          fun fromRequestValue(value: Long): SpecialState {
            return when (value) {
              0L -> NORMAL
              1L -> DEMAND
              2L -> COMP_LOCK
              3L -> DEHUMIDIFY
              else -> defaultValue
            }
          }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                NORMAL -> 0L
                DEMAND -> 1L
                COMP_LOCK -> 2L
                DEHUMIDIFY -> 3L
            }
        }
    }

    enum class DisplayCO2(override val rawValue: Int) : RawValueHolder {
        OFF(0),
        ON(1),
        EMPHASIZE(2),
        RAPID(3);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        companion object {
          /**
           * Unknown raw or request values both fall back to OFF.
           */
          val defaultValue: DisplayCO2 = OFF

          fun fromRawValue(rawValue: Int): DisplayCO2 {
            return DisplayCO2.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          fun fromRequestValue(value: Long): DisplayCO2 {
            return when (value) {
              0L -> OFF
              1L -> ON
              2L -> EMPHASIZE
              3L -> RAPID
              else -> defaultValue
            }
          }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                OFF -> 0L
                ON -> 1L
                EMPHASIZE -> 2L
                RAPID -> 3L
            }
        }
    }

    enum class BleSensorVendor(override val rawValue: Int) : RawValueHolder {
        UNKNOWN(0),
        RATOC(1);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        /**
         * There is no lookup by raw value. The vendor is only derived from BleSensorModel.vendor.
         */
        companion object {
          val defaultValue: BleSensorVendor = UNKNOWN
        }
    }

    enum class BleSensorModel(override val rawValue: Int) : RawValueHolder {
        NOT_REGISTER(0),
        RS_BTEVS1(1);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        /**
         * This when is exhaustive, so each new model must name its vendor before the code
         * compiles.
         */
        val vendor: BleSensorVendor
            get() {
                return when (this) {
                    NOT_REGISTER -> BleSensorVendor.UNKNOWN
                    RS_BTEVS1 -> BleSensorVendor.RATOC
                }
            }

        /**
         * Only RS_BTEVS1 reports CO2. NOT_REGISTER reports no sensing at all.
         */
        val isCO2: Boolean
            get() {
                return when (this) {
                    NOT_REGISTER -> false
                    RS_BTEVS1 -> true
                }
            }

        /**
         * This follows the same split as isCO2. A new model has to set both flags.
         */
        val isTemperature: Boolean
            get() {
                return when (this) {
                    NOT_REGISTER -> false
                    RS_BTEVS1 -> true
                }
            }

        companion object {
          val defaultValue: BleSensorModel = NOT_REGISTER

          fun decode(aDecoder: Decoder, forKey: String): BleSensorModel {
            // Always fails with a NullPointerException.
            throw NullPointerException()
          }

          fun fromRawValue(rawValue: Int): BleSensorModel {
            return values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * Request values come from ModelSettings.offValue and onValue, not from the raw values 0
           * and 1. If the two settings were equal, the first branch would win and return
           * NOT_REGISTER.
           */
          fun fromRequestValue(value: Long): BleSensorModel {
            val settings = ModelSettings
            return when (value) {
                settings.offValue -> NOT_REGISTER
                settings.onValue -> RS_BTEVS1
                else -> defaultValue
            }
          }
        }

        /**
         * This mirrors fromRequestValue, so each constant round-trips through ModelSettings.
         */
        internal fun toRequestValue(): Long {
            return when (this) {
                NOT_REGISTER -> ModelSettings.offValue
                RS_BTEVS1 -> ModelSettings.onValue
            }
        }
    }

    /**
     * Raw values start at 1. Both 0 and unknown values map to MODE1.
     */
    enum class RequestDataType(override val rawValue: Int) : RawValueHolder {
        MODE1(1),
        MODE2(2),
        MODE3(3),
        MODE4(4),
        MODE5(5);

        internal fun encode(aDecoder: Decoder, forKey: String) {
            rawValue
            // Always fails with a NullPointerException.
            throw NullPointerException()
        }

        // True when a comes before b.
        fun compareTo(a: RequestDataType, b: RequestDataType): Boolean {
            // Only a and b are compared; the receiver is not used. This is not
            // Comparable.compareTo, which orders enums by declaration. That order matches rawValue
            // order for the current constants.
            return a.rawValue < b.rawValue
        }

        companion object {
          val defaultValue: RequestDataType = MODE1

          fun decode(aDecoder: Decoder, forKey: String): RequestDataType {
            // Always fails with a NullPointerException.
            throw NullPointerException()
          }

          fun fromRawValue(rawValue: Int): RequestDataType {
            return RequestDataType.values().find { it.rawValue == rawValue } ?: defaultValue
          }

          /**
           * The request value equals the raw value for every mode.
           */
          fun fromRequestValue(value: Long): RequestDataType {
            return when (value) {
              1L -> MODE1
              2L -> MODE2
              3L -> MODE3
              4L -> MODE4
              5L -> MODE5
              else -> defaultValue
            }
          }
        }

        internal fun toRequestValue(): Long {
            return when (this) {
                MODE1 -> 1L
                MODE2 -> 2L
                MODE3 -> 3L
                MODE4 -> 4L
                MODE5 -> 5L
            }
        }
    }

}
