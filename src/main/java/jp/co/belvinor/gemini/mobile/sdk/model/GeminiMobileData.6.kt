package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

// Members used here and declared elsewhere in this class:
// private val nibbleRange: IntRange
// private val byteRange: IntRange
// private val firstPair: TimeOfDay
// private val secondPair: TimeOfDay
// private val thirdPair: TimeOfDay
// private val fourthPair: TimeOfDay
// private val zeroPair: TimeOfDay
// private val fifthPair: TimeOfDay
// private val pattern2: DesignPattern
// private val pattern1: DesignPattern
class GeminiMobileData : ObjectConvertInterface {

    private val firstText: String
    private val secondText: String

    companion object {
        /**
         * The companion exposes these shared values read-only through getters; callers cannot
         * replace them.
         */
        val secondPattern: DesignPattern
            get() = pattern2

        val firstPattern: DesignPattern
            get() = pattern1

        val nibbleValues: IntRange
            get() = nibbleRange

        val byteValues: IntRange
            get() = byteRange

        val firstTimePair: TimeOfDay
            get() = firstPair

        val secondTimePair: TimeOfDay
            get() = secondPair

        val thirdTimePair: TimeOfDay
            get() = thirdPair

        val fourthTimePair: TimeOfDay
            get() = fourthPair

        val zeroTimePair: TimeOfDay
            get() = zeroPair

        val fifthTimePair: TimeOfDay
            get() = fifthPair
    }

    enum class MoveEye(private val value: Int): RawValueHolder {
        /**
         * ITEM_COUNT is a sentinel after the last real mode, so its raw value of 6 is the number
         * of real modes.
         */
        OFF(0), DIRECT(1), INDIRECT(2), AREA(3), AUTO(4), ATEYOKE(5), ITEM_COUNT(6);

        override val rawValue: Int
            get() = value

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        /**
         * Ignores the receiver and compares only the two arguments. Returns true only when a's raw
         * value is strictly lower than b's, so equal values give false.
         */
        fun compareTo(a: MoveEye, b: MoveEye): Boolean {
            return a.rawValue < b.rawValue
        }

        /**
         * Request values equal the raw values for the six real modes. ITEM_COUNT maps to 0, the
         * same as OFF.
         */
        fun toRequestValue(): Long {
            return when(this) {
                MoveEye.OFF -> 0
                MoveEye.INDIRECT -> 2
                MoveEye.DIRECT -> 1
                MoveEye.AREA -> 3
                MoveEye.AUTO -> 4
                MoveEye.ATEYOKE -> 5
                else -> return 0
            }
        }

        companion object {
            private val defaultValue: MoveEye = OFF
            val default: MoveEye
                get() = defaultValue

            private val count: Int = ITEM_COUNT.rawValue
            
            /**
             * Takes a Long, so out-of-Int-range input simply falls through to OFF.
             */
            fun fromRequestValue(value: Long): MoveEye {
                return when (value) {
                    0L -> OFF
                    2L -> INDIRECT
                    1L -> DIRECT
                    3L -> AREA
                    4L -> AUTO
                    5L -> ATEYOKE
                    else -> default
                }
            }

            fun fromRawValue(rawValue: Int): MoveEye? {
                // Never returns null despite the nullable type, because unknown raw values fall
                // back to OFF. Raw 6 matches ITEM_COUNT, while fromRequestValue(6) gives OFF.
                return values().firstOrNull { rawValue == it.rawValue } ?: MoveEye.default
            }
            
        }
    }

    enum class OperationDataMode(private val value: Int): RawValueHolder {
        /**
         * UNDEFINED is 0x0F (15), unlike the 0xFF used by the other UNDEFINED entries in this
         * file.
         */
        STOP_OR_FUN(0), COOLING_OR_DRY(1), HEATING(2),  DEFROST(3), REHEARTING_DRY(4), UNDEFINED(0x0F);

        override val rawValue: Int
            get() = value

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        companion object {
            val default: OperationDataMode
                get() = defaultValue
            
            private val defaultValue: OperationDataMode = UNDEFINED
            
            /**
             * Any value outside 0..4, including 15, resolves to UNDEFINED through default.
             */
            fun fromRequestValue(value: Long): OperationDataMode {
                return when (value) {
                    0L -> STOP_OR_FUN
                    1L -> COOLING_OR_DRY
                    2L -> HEATING
                    3L -> DEFROST
                    4L -> REHEARTING_DRY
                    else -> default
                }
            }

            /**
             * Never returns null, since unmatched raw values give UNDEFINED.
             */
            fun fromRawValue(rawValue: Int): OperationDataMode? {
                return values().firstOrNull { rawValue == it.rawValue } ?: OperationDataMode.default
            }
            
        }
    }

    enum class RemoteControllerType(private val value: Int): RawValueHolder {
        /**
         * Raw values 0..11 are contiguous; only UNDEFINED sits apart at 0xFF.
         */
        TYPE_40MA(0), TYPE_01CR(1), TYPE_41MA(2), TYPE_42MA(3), TYPE_43MA(4), TYPE_44MA(5), TYPE_45MA(6), TYPE_45MA_SE(7), TYPE_46MA(8), TYPE_02CR(9), TYPE_02CR_RN(10), TYPE_47MA(11), UNDEFINED(0xFF);

        override val rawValue: Int
            get() = value

        companion object {
            private val defaultValue: RemoteControllerType = UNDEFINED
        }
    }

    enum class ModelSeries(private val value: Int): RawValueHolder {
        SERIES_40MA(0), SERIES_01CR(1), SERIES_40MA_SE(2), SERIES_01CR_RN(3), UNDEFINED(0xFF);

        override val rawValue: Int
            get() = value

        /**
         * The same region code means different regions per family: "MA" is JAPAN for the 40MA
         * series but EUROPE for the 01CR series. Unknown codes and the UNDEFINED series fall back
         * to JAPAN, so Region.UNDEFINED is never returned here.
         */
        fun getRegion(regionCode: String): Region{
            return when (this) {
                SERIES_40MA, SERIES_40MA_SE ->
                    when (regionCode) {
                        "MA" -> Region.JAPAN
                        "MAA" -> Region.EUROPE
                        "MAAU" -> Region.NORTH_AMERICA
                        "MAAC" -> Region.CHINA
                        else -> Region.JAPAN
                    }
                SERIES_01CR, SERIES_01CR_RN ->
                    when(regionCode){
                        "CR" -> Region.JAPAN
                        "MA" -> Region.EUROPE
                        "MAU" -> Region.NORTH_AMERICA
                        "MAC" -> Region.CHINA
                        else -> Region.JAPAN
                    }
                else -> Region.JAPAN

            }
        }

        companion object {
            /**
             * Throws NoSuchElementException on an empty seriesCode, since only its first character
             * is read. The sub code matters only within its own family, so "41MA" with ROYNET
             * still gives SERIES_40MA, and "CR" with FACILITY gives SERIES_01CR.
             */
            fun fromSeriesCode(seriesCode: String, sub: SubModelCode)
                : ModelSeries =
                when (seriesCode.first()) {
                    '0', 'C', 'S' ->
                        if (sub == SubModelCode.ROYNET) ModelSeries.SERIES_01CR_RN else ModelSeries.SERIES_01CR
                    '4' -> if (sub == SubModelCode.FACILITY) ModelSeries.SERIES_40MA_SE else ModelSeries.SERIES_40MA
                    else -> ModelSeries.UNDEFINED
                }
        }
    }

    enum class Region (private val value: Int): RawValueHolder {
        /**
         * UNDEFINED at 0xFF is the private default; getRegion never produces it.
         */
        JAPAN(0), EUROPE(1), NORTH_AMERICA(2), CHINA(3), UNDEFINED(0xFF);

        override val rawValue: Int
            get() = value

        companion object {
            private val defaultValue: Region = UNDEFINED
        }
    }

    enum class SubModelCode (private val value: Int): RawValueHolder {
        FACILITY(0), ROYNET(1), NOT_DEFINE(2);

        override val rawValue: Int
            get() = value

        companion object {
            private val defaultValue: SubModelCode = NOT_DEFINE

            /**
             * Matches the whole string exactly and is case-sensitive, including the leading
             * hyphen. "SE" or "-se" therefore give NOT_DEFINE.
             */
            fun fromSuffix(fromCode: String): SubModelCode =
                when (fromCode) {
                    "-SE" -> SubModelCode.FACILITY
                    "-RN" -> SubModelCode.ROYNET
                    else -> SubModelCode.NOT_DEFINE
                }

        }
    }

    /**
     * 接続ユニット種別設定値
     *
     */
    enum class ConnectedUnitType(private val value: Int): RawValueHolder {
        SLIM(0), MULTI(1), VENT_AND_AIR_CONDITIONING(2), FACILITY_PAC(3);

        override val rawValue: Int
            get() = value

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: ConnectedUnitType, b: ConnectedUnitType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: ConnectedUnitType = SLIM
            fun fromRawValue(rawValue: Int): ConnectedUnitType? {
                // The early return yields the same SLIM fallback as a plain elvis, so this never
                // returns null.
                return values().firstOrNull { rawValue == it.rawValue } ?: return ConnectedUnitType.default
            }

            val default: ConnectedUnitType
                get() = defaultValue
            
            /**
             * Values outside 0..3 resolve to SLIM, which cannot be told apart from a real 0.
             */
            fun fromRequestValue(value: Long): ConnectedUnitType {
                return when (value) {
                    0L -> SLIM
                    1L -> MULTI
                    2L -> VENT_AND_AIR_CONDITIONING
                    3L -> FACILITY_PAC
                    else -> return ConnectedUnitType.default
                }
            }
        }
    }

    enum class AutoModeType(private val value: Int): RawValueHolder {
        NONE(0), ONE(1), TWO(2);

        override val rawValue: Int
            get() = value

        fun compareTo(a: AutoModeType, b: AutoModeType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: AutoModeType = NONE
            fun fromRawValue(rawValue: Int): AutoModeType? {
                // Never returns null, since unmatched raw values give NONE.
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
            
            val default: AutoModeType
                get() = defaultValue
            
            /**
             * Values outside 0..2 resolve to NONE.
             */
            fun fromRequestValue(value: Long): AutoModeType {
                return when (value) {
                    0L -> NONE
                    1L -> ONE
                    2L -> TWO
                    else -> default
                }
            }
        }
    }


    /**
     * 風速制御段数設定値
     *
     */
    enum class WindSpeedControl(private val value: Int): RawValueHolder {
        /**
         * For the stepped entries the raw value is the step count minus one; for example,
         * THREE_STEP is 2.
         */
        NONE(0), TWO_STEP(1), THREE_STEP(2), FOUR_STEP(3);

        override val rawValue: Int
            get() = value

        fun compareTo(a: WindSpeedControl, b: WindSpeedControl): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: WindSpeedControl = NONE
            fun fromRawValue(rawValue: Int): WindSpeedControl? {
                // Never returns null, since unmatched raw values give NONE.
                return WindSpeedControl.values().firstOrNull { rawValue == it.rawValue } ?: default

            }

            val default: WindSpeedControl
                get() = defaultValue

            /**
             * Unknown values resolve to NONE, the same result as an explicit 0.
             */
            fun fromRequestValue(value: Long): WindSpeedControl {
                return when (value) {
                    0L -> NONE
                    1L -> TWO_STEP
                    2L -> THREE_STEP
                    3L -> FOUR_STEP
                    else -> default
                }
            }
        }
    }


    /**
     * 風向制御段数設定値
     *
     */
    enum class WindDirectionControl(private val value: Int): RawValueHolder {
        NONE(0), FOUR_STEP_NO_SWING(1), FOUR_STEP_WITH_SWING(2), FIVE_STEP_NO_SWING(3), FIVE_STEP_WITH_SWING(4), FOUR_STEP_AUTO_NO_SWING(5), FOUR_STEP_AUTO_WITH_SWING(6);

        override val rawValue: Int
            get() = value

        fun compareTo(a: WindDirectionControl, b: WindDirectionControl): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: WindDirectionControl = NONE
            fun fromRawValue(rawValue: Int): WindDirectionControl? {
                // Never returns null, since unmatched raw values give NONE.
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
            
            val default: WindDirectionControl
                get() = defaultValue
            
            /**
             * Values outside 0..6 resolve to NONE, so a bad request value reads as "no control".
             */
            fun fromRequestValue(value: Long): WindDirectionControl {
                return when (value) {
                    0L -> NONE
                    1L -> FOUR_STEP_NO_SWING
                    2L -> FOUR_STEP_WITH_SWING
                    3L -> FIVE_STEP_NO_SWING
                    4L -> FIVE_STEP_WITH_SWING
                    5L -> FOUR_STEP_AUTO_NO_SWING
                    6L -> FOUR_STEP_AUTO_WITH_SWING
                    else -> default
                }
            }
        }
    }


    /**
     * 表示スケール設定値
     *
     */
    enum class TemperatureScale(private val value: Int): RawValueHolder {
        HALF_CELCIUS(0), CELCIUS(1), FAHRENHEIT(2), TWO_FAHRENHEIT(3);

        override val rawValue: Int
            get() = value

        fun compareTo(a: TemperatureScale, b: TemperatureScale): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            private val defaultValue: TemperatureScale = HALF_CELCIUS
            fun fromRawValue(rawValue: Int): TemperatureScale? {
                // Never returns null, since unmatched raw values give HALF_CELCIUS.
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
            
            val default: TemperatureScale
                get() = defaultValue
            
            /**
             * Values outside 0..3 resolve to HALF_CELCIUS, the raw-0 entry.
             */
            fun fromRequestValue(value: Long): TemperatureScale {
                return when (value) {
                    0L -> HALF_CELCIUS
                    1L -> CELCIUS
                    2L -> FAHRENHEIT
                    3L -> TWO_FAHRENHEIT
                    else -> default
                }
            }
        }
    }


    enum class AKControlType(private val value: Int): RawValueHolder {
        TYPE_A(0), TYPE_K(1);

        override val rawValue: Int
            get() = value

        fun compareTo(a: AKControlType, b: AKControlType): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
                private val defaultValue: AKControlType = TYPE_A
                val default: AKControlType
                    get() = defaultValue
    
                /**
                 * Any value other than 1 gives TYPE_A.
                 */
                fun fromRequestValue(value: Long): AKControlType {
                    return when (value) {
                        0L -> TYPE_A
                        1L -> TYPE_K
                        else -> default
                    }
                }
            fun fromRawValue(rawValue: Int): AKControlType? {
                // Never returns null, since unmatched raw values give TYPE_A.
                return values().firstOrNull { rawValue == it.rawValue } ?: default
            }
        }
    }

    
}
