package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

class GeminiMobileData : ObjectConvertInterface {
    /** Air conditioner operation modes */
    enum class OperationMode(override val rawValue: Int) : RawValueHolder {
        /** Cooling */
        COOLING(0),

        /** Dry */
        DRY(1),

        /** Only FAN */
        FAN(2),

        /** Automatic mode */
        AUTO(3),

        /** Dual automatic mode */
        DUAL_AUTO(4),

        /** Heating */
        HEATING(5),

        BURNING_HEATING(6),

        /** SetBack mode. */
        SET_BACK(7),

        /** Number of items. */
        COUNT(8),
        ;

        companion object {
            private val count = COUNT.rawValue

            private val defaultMode = OperationMode.COOLING

            fun getDefault() = defaultMode

            /**
             * AUTO_COOLING and AUTO_HEATING both collapse to AUTO, so converting back through
             * DetailMode.fromOperationMode yields plain AUTO. COUNT falls to the default, COOLING.
             */
            fun fromDetailMode(mode: DetailMode) = when (mode) {
                DetailMode.COOLING -> COOLING
                DetailMode.DRY -> DRY
                DetailMode.FAN -> FAN
                DetailMode.AUTO -> AUTO
                DetailMode.AUTO_COOLING -> AUTO
                DetailMode.AUTO_HEATING -> AUTO
                DetailMode.DUAL_AUTO -> DUAL_AUTO
                DetailMode.HEATING -> HEATING
                DetailMode.BURNING_HEATING -> BURNING_HEATING
                DetailMode.SETBACK -> SET_BACK
                else -> getDefault()
            }
        }

        /**
         * Writes rawValue, not the request value. The two numberings differ: HEATING is 5 here but
         * 2 as a request value.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        /**
         * Compares its two arguments and ignores the receiver. It returns true only when a's
         * rawValue is strictly below b's, so equal modes give false, and the order follows
         * rawValue rather than declaration order.
         */
        fun compareTo(a: OperationMode, b: OperationMode): Boolean = a.rawValue < b.rawValue
    }

    /** Detailed modes of each operation mode */
    enum class DetailMode(override val rawValue: Int) : RawValueHolder {
        /** Cooling */
        COOLING(0),

        /** Dry */
        DRY(1),

        /** Only FAN */
        FAN(2),

        /** Automatic mode */
        AUTO(3),

        /** Heating */
        HEATING(4),

        /** Automatic cooling mode */
        AUTO_COOLING(5),

        /** Automatic heating mode */
        AUTO_HEATING(6),

        BURNING_HEATING(7),

        /** SetBack mode. */
        SETBACK(8),

        /** Dual automatic mode */
        DUAL_AUTO(9),

        /** Number of items. */
        COUNT(10),
        ;

        companion object {
            /**
             * COUNT is a real constant, so getValue(10) returns COUNT rather than the default.
             */
            private val count = COUNT.rawValue

            /**
             * Unknown modes map to FAN here, while OperationMode's default is COOLING.
             */
            private val defaultMode = FAN

            fun getValue(rawValue: Int) =
                values().firstOrNull { rawValue == it.rawValue } ?: getDefault()

            fun getDefault() = defaultMode

            /**
             * Conversion to detailed mode from normal mode
             *
             * @param operationMode Designated operation mode
             */
            fun fromOperationMode(operationMode: OperationMode) = when (operationMode) {
                // rawValue numbering differs from OperationMode (HEATING is 4 here, 5 there), so
                // modes are converted by name, never by rawValue. Only OperationMode.COUNT reaches
                // the default, FAN.
                OperationMode.COOLING -> COOLING
                OperationMode.DRY -> DRY
                OperationMode.FAN -> FAN
                OperationMode.AUTO -> AUTO
                OperationMode.DUAL_AUTO -> DUAL_AUTO
                OperationMode.HEATING -> HEATING
                OperationMode.BURNING_HEATING -> BURNING_HEATING
                OperationMode.SET_BACK -> SETBACK
                else -> DetailMode.getDefault()
            }

            /**
             * Conversion to detailed mode from request value
             *
             * Unknown values return the default.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                // Request values are device codes unrelated to rawValue. Codes not listed, such as
                // 5, decode to FAN.
                1L -> COOLING
                6L -> DRY
                0L -> FAN
                19L -> AUTO
                3L -> AUTO_COOLING
                4L -> AUTO_HEATING
                15L -> DUAL_AUTO
                2L -> HEATING
                7L -> BURNING_HEATING
                14L -> SETBACK
                else -> getDefault()
            }

            /**
             * Conversion to request value from detailed mode
             *
             * @param value Designated detailed mode
             */
            fun requestValueOf(value: DetailMode) = when (value) {
                // A mode decoded from 3 or 4 is sent back as 19, which decodes as AUTO, so the
                // auto sub-mode does not survive a round trip. COUNT also sends 19.
                COOLING -> 1L
                DRY -> 6L
                FAN -> 0L
                DUAL_AUTO -> 15L
                HEATING -> 2L
                BURNING_HEATING -> 7L
                SETBACK -> 14L

                // The automatic modes and the rest send the automatic request value
                else -> 19L
            }
        }

        /**
         * Same strict less-than on rawValue as OperationMode.compareTo; the receiver is unused.
         */
        fun compareTo(a: DetailMode, b: DetailMode): Boolean = a.rawValue < b.rawValue
    }

    /**
     * Louver setting information
     */
    enum class Louver(override val rawValue: Int) : RawValueHolder {
        /** Off */
        OFF(0),

        /** On */
        ON(1),

        /** Number of items. */
        ITEM_COUNT(2),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultLouver = OFF

            /**
             * A linear scan where an unknown rawValue gives OFF. ITEM_COUNT (2) is a constant and
             * comes back as itself.
             */
            fun getValue(rawValue: Int): Louver {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultLouver

            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                0L -> OFF
                1L -> ON
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: Louver, b: Louver): Boolean = a.rawValue < b.rawValue

        /**
         * ITEM_COUNT is sent as 0, the same as OFF.
         */
        fun toRequestValue() = when (this) {
            OFF -> 0L
            ON -> 1L
            else -> 0L
        }
    }

    /** Air wind level representation */
    enum class WindPower(override val rawValue: Int) : RawValueHolder {
        /** Automatic */
        AUTO(0),

        /** Silent */
        SILENT(1),

        /** Weak */
        LOW(2),

        /** Normal. */
        MIDDLE(3),

        /** Strong */
        HIGH(4),

        /** Powerful */
        HIGH_POWER(5),

        /** Quick */
        RAPID(6),
        ;

        companion object {
            private val defaultPower = AUTO

            fun getValue(rawValue: Int): WindPower {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultPower

            /**
             * Codes 5, 6 and 7 are not listed and decode to AUTO, just as 4 does.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                4L -> AUTO
                0L -> SILENT
                1L -> LOW
                2L -> MIDDLE
                3L -> HIGH
                8L -> HIGH_POWER
                9L -> RAPID
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: WindPower, b: WindPower): Boolean = a.rawValue < b.rawValue

        /**
         * There is no else branch, so adding a constant fails to compile until it gets a request
         * value here.
         */
        fun toRequestValue() = when (this) {
            AUTO -> 4L
            SILENT -> 0L
            LOW -> 1L
            MIDDLE -> 2L
            HIGH -> 3L
            HIGH_POWER -> 8L
            RAPID -> 9L
        }
    }

    /** Air wind direction representation */
    enum class WindDirection(override val rawValue: Int) : RawValueHolder {
        /** Automatic */
        AUTO(0),

        /** First step */
        ONE(1),

        /** 2nd step */
        TWO(2),

        /** 3rd step */
        THREE(3),

        /** 4th step */
        FOUR(4),

        /** 5th step */
        FIVE(5),

        /** Swing */
        SWING(6),

        REQUEST_CODE(7),

        /** Number of items. */
        ITEM_COUNT(8),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultDirection = AUTO

            fun getValue(rawValue: Int): WindDirection {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultDirection

            /**
             * The step codes are not ordered: ONE is 3, TWO is 5 and FIVE is 0.
             */
            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                6L -> AUTO
                3L -> ONE
                5L -> TWO
                2L -> THREE
                1L -> FOUR
                0L -> FIVE
                7L -> SWING
                4L -> REQUEST_CODE
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: WindDirection, b: WindDirection): Boolean = a.rawValue < b.rawValue

        /**
         * REQUEST_CODE decodes from 4 but is sent as 6, like AUTO and ITEM_COUNT, so it comes back
         * as AUTO after a round trip.
         */
        fun toRequestValue() = when (this) {
            ONE -> 3L
            TWO -> 5L
            THREE -> 2L
            FOUR -> 1L
            FIVE -> 0L
            SWING -> 7L
            else -> 6L
        }
    }

    /** Vane position representation */
    enum class Vane(override val rawValue: Int) : RawValueHolder {
        /** Automatic */
        AUTO(0),

        /** Flat */
        FLAT(1),

        /** Downward(20%) */
        DOWNWARD20(2),

        /** Downward(60%) */
        DOWNWARD60(3),

        /** Downward(80%) */
        DOWNWARD80(4),

        /** Downward(100%) */
        DOWNWARD100(5),

        /** Swing */
        SWING(6),
        ;

        companion object {
            private val defaultValue = AUTO

            /**
             * Vane has neither a request mapping nor encode, so getValue is its only conversion.
             * An unknown rawValue gives AUTO.
             */
            fun getValue(rawValue: Int): Vane {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultValue
        }
    }

    /**
     * RightLeft
     *
     * Direction settings of wind from left to right.
     */
    enum class RightLeft(override val rawValue: Int) : RawValueHolder {
        /** Auto */
        AUTO(0),

        /** Swing. */
        SWING(1),

        /** Center. */
        CENTER(2),

        /** Left */
        LEFT(3),

        /** Left-Center */
        LEFT_CENTER(4),

        /** Right-Center */
        RIGHT_CENTER(5),

        /** Right */
        RIGHT(6),

        /** Number of items. */
        ITEM_COUNT(7),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultLeft = AUTO

            fun getValue(rawValue: Int): RightLeft {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultLeft

            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                // On the wire AUTO is 2 and CENTER is 0, the reverse of their rawValue order.
                // ITEM_COUNT is also sent as 2.
                2L -> AUTO
                1L -> SWING
                0L -> CENTER
                3L -> LEFT
                4L -> LEFT_CENTER
                5L -> RIGHT_CENTER
                6L -> RIGHT
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: RightLeft, b: RightLeft): Boolean = a.rawValue < b.rawValue

        fun toRequestValue() = when (this) {
            SWING -> 1L
            CENTER -> 0L
            LEFT -> 3L
            LEFT_CENTER -> 4L
            RIGHT_CENTER -> 5L
            RIGHT -> 6L
            else -> 2L
        }
    }

    /**
     * Ventilation mode
     */
    enum class VentMode(override val rawValue: Int) : RawValueHolder {
        /** OFF */
        OFF(0),

        /** Weak */
        LOW(1),

        /** Strong */
        HIGH(2),

        /** Cooperation Weak */
        COOPERATION_LOW(3),

        /** Cooperation Strong */
        COOPERATION_HIGH(4),

        /** Move_Eye Weak */
        MOVE_EYE_LOW(5),

        /** Move_Eye Strong */
        MOVE_EYE_HIGH(6),

        /** Move_Eye OFF */
        MOVE_EYE_OFF(7),

        /** Number of items */
        ITEM_COUNT(8),
        ;

        companion object {
            private val itemCount = ITEM_COUNT.rawValue

            private val defaultMode = OFF

            fun getValue(rawValue: Int): VentMode {
                for (e in values()) {
                    if (rawValue == e.rawValue) {
                        return e
                    }
                }
                return getDefault()
            }

            fun getDefault() = defaultMode

            fun fromRequestValue(requestValue: Long) = when (requestValue) {
                // Codes 3 and 4 are unused and decode to OFF, as does any code above 9.
                0L -> OFF
                1L -> LOW
                2L -> HIGH
                5L -> COOPERATION_LOW
                6L -> COOPERATION_HIGH
                7L -> MOVE_EYE_LOW
                8L -> MOVE_EYE_HIGH
                9L -> MOVE_EYE_OFF
                else -> getDefault()
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }

        fun compareTo(a: VentMode, b: VentMode): Boolean = a.rawValue < b.rawValue

        fun toRequestValue() = when (this) {
            // Request values equal rawValue only for OFF, LOW and HIGH. From COOPERATION_LOW on
            // they are two higher, for example MOVE_EYE_OFF is 7 as rawValue and 9 on the wire.
            OFF -> 0L
            LOW -> 1L
            HIGH -> 2L
            COOPERATION_LOW -> 5L
            COOPERATION_HIGH -> 6L
            MOVE_EYE_LOW -> 7L
            MOVE_EYE_HIGH -> 8L
            MOVE_EYE_OFF -> 9L
            else -> 0L
        }
    }
}
