package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import jp.co.belvinor.gemini.mobile.sdk.model.data.OnOffTimerSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.OutdoorSilentModeSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.PreventMisplacementTimerSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterBleDeviceNameSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterNameSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RegisterShopSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.RemoteControllerDisplaySetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.SaveEnergyOpertaionSchedule
import jp.co.belvinor.gemini.mobile.sdk.model.data.SetTempRangeLimitSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklySchedulePatternSetting
import jp.co.belvinor.gemini.mobile.sdk.model.data.WeeklyScheduleSetting
import kotlin.ranges.IntRange

class GeminiMobileData: ObjectConvertInterface {
    /** 吹き出し口 */
    enum class Cassette constructor(override val rawValue: Int) : RawValueHolder  {
        TWO(0),    // 2方向
        FOUR(1);   // 4方向
        companion object {
            val defaultValue: Cassette = TWO
        }
        /**
         * Stores the raw value, not the name, so renumbering an entry changes how saved data is
         * read back.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        /**
         * Ignores the receiver and does not replace the enum's own compareTo(other). Returns true
         * only when a's raw value is strictly below b's, so equal values give false.
         */
        fun compareTo(a: Cassette, b: Cassette): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** マニュアルルーバー */
    enum class ManualVaneAngle constructor(override val rawValue: Int) : RawValueHolder  {
        AUTO(0),        // 自動
        ONE(1),         // 1
        TWO(2),         // 2
        THREE(3),       // 3
        FOUR(4),        // 4
        FIVE(5),        // 5
        DRAFT_SAVE(6);    // ドラフトセーブ
        companion object {
            val defaultValue: ManualVaneAngle = AUTO
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ManualVaneAngle, b: ManualVaneAngle): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** 自動風向 */
    enum class AutoDirection constructor(override val rawValue: Int) : RawValueHolder  {
        SAVE_ENERGY(0),    // 省エネ
        UNIFORM(1),        // 均一
        COMFORTABLE(2);    // 快適
        companion object {
            val defaultValue: AutoDirection = SAVE_ENERGY
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: AutoDirection, b: AutoDirection): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** 快適方向 */
    enum class ComfortableDirection constructor(override val rawValue: Int) : RawValueHolder  {
        DIRECT(0),      // 直接
        INDIRECT(1);    // 間接
        companion object {
            /**
             * The default is INDIRECT (raw 1), not the entry with raw value 0.
             */
            val defaultValue: ComfortableDirection = INDIRECT
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ComfortableDirection, b: ComfortableDirection): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    enum class PresenceMode constructor(override val rawValue: Int) : RawValueHolder  {
        NONE(0),            // なし
        COOLING(1),         // 冷房
        HEATING(2),         // 暖房
        COOL_AND_HEAT(3);   // 冷房・暖房
        companion object {
            val defaultValue: PresenceMode = NONE
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: PresenceMode, b: PresenceMode): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    private val modelName: String
    private val label: String
    private val caption: String
    private val title: String
    private val description: String
    private val note: String
    private val tag: String
    private val code: String
    private val memo: String
    private val text: String
    enum class LogLevel {
        NONE,
        INFO,
        VERBOSE
    }
    /** ログインユーザータイプ */
    enum class LoginUserType constructor(override val rawValue: Int) : RawValueHolder  {
        GUEST(0),       // ゲスト
        USER(1),        // ユーザー
        ADMIN(2),       // 管理者
        SERVICE(3);     // サービス
        companion object {
            val defaultValue: LoginUserType = GUEST
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: LoginUserType, b: LoginUserType): Boolean {
            return a.rawValue < b.rawValue
        }
    }
    /** 情報取得タイプ */
    enum class GetInfoType constructor(override val rawValue: Int) : RawValueHolder  {
        STANDARD(0),                // 通常時
        DEVICE_INFO_ONLY(1),        // 端末情報のみ
        DEVICE_INFO_WITH_TIME(2);   // 端末情報+時刻
        companion object {
            val defaultValue: GetInfoType = STANDARD
        }
    }
    /** オンオフタイマー繰り返し設定 */
    enum class OnOffTimerFrequncy constructor(override val rawValue: Int) : RawValueHolder  {
        ONLY_ONCE(0),   // 1回のみ
        REPEATING(1);   // 繰り返し設定
        companion object {
            val defaultValue: OnOffTimerFrequncy = ONLY_ONCE

            /**
             * Request values are inverted against raw values: request 1 means ONLY_ONCE (raw 0)
             * and request 0 means REPEATING (raw 1). Any other request value becomes ONLY_ONCE.
             */
            fun fromRequestValue(requestValue: Long): OnOffTimerFrequncy {
                return when(requestValue) {
                    1L -> ONLY_ONCE
                    0L -> REPEATING
                    else -> defaultValue
                }
            }

            // Falls back to the default when no entry has the given raw value
            fun fromRawValue(rawValue: Int): OnOffTimerFrequncy {
                return values().firstOrNull { it.rawValue == rawValue } ?: defaultValue
            }
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: OnOffTimerFrequncy, b: OnOffTimerFrequncy): Boolean {
            return a.rawValue < b.rawValue
        }
        /**
         * Must stay the inverse of fromRequestValue, so both entries round-trip: ONLY_ONCE gives
         * 1, REPEATING gives 0.
         */
        fun toRequestValue(): Long {
            return if (this == ONLY_ONCE) 1
            else 0
        }
    }
    /** スケジュール選択 */
    enum class ScheduleSelection constructor(override val rawValue: Int) : RawValueHolder  {
        SELECTION_1(0),
        SELECTION_2(1),
        /**
         * ITEM_COUNT is the number of real selections, not a selection. fromRawValue(2) still
         * returns it.
         */
        ITEM_COUNT(2);
        companion object {
            val defaultValue: ScheduleSelection = SELECTION_1
            val ITEM_COUNT_RAW_VALUE: Int = ITEM_COUNT.rawValue
            /**
             * Request values are the raw value plus one: request 1 is SELECTION_1 (raw 0). Request
             * 0 and unknown values become SELECTION_1.
             */
            fun fromRequestValue(requestValue: Long): ScheduleSelection {
                return when(requestValue) {
                    1L -> SELECTION_1
                    2L -> SELECTION_2
                    else -> defaultValue
                }
            }
            // Falls back to the default when no entry has the given raw value
            fun fromRawValue(rawValue: Int): ScheduleSelection {
                return values().firstOrNull { it.rawValue == rawValue } ?: defaultValue
            }
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ScheduleSelection, b: ScheduleSelection): Boolean {
            return a.rawValue < b.rawValue
        }
        /**
         * ITEM_COUNT is sent as 0, and 0 reads back as SELECTION_1, so ITEM_COUNT does not
         * round-trip.
         */
        fun toRequestValue(): Long {
            return when(this) {
                SELECTION_1 -> 1L
                SELECTION_2 -> 2L
                else -> 0L
            }
        }
    }
    /** スケジュールオンオフ */
    enum class ScheduleOnOff constructor(override val rawValue: Int) : RawValueHolder  {
        UNSET(0),
        ON(1),
        OFF(2),
        AUTO(3),
        FAN(4),
        VENT_LOW(5),
        VENT_HIGH(6),
        VENT_OFF(7);
        companion object {
            val defaultValue: ScheduleOnOff = UNSET
            /**
             * Request codes follow a different order than raw values, for example request 0 is OFF
             * (raw 2) and request 3 is UNSET (raw 0). An unknown request value becomes UNSET,
             * which is sent back as 3.
             */
            fun fromRequestValue(requestValue: Long): ScheduleOnOff {
                return when(requestValue) {
                    3L -> UNSET
                    1L -> ON
                    0L -> OFF
                    2L -> AUTO
                    4L -> FAN
                    6L -> VENT_LOW
                    7L -> VENT_HIGH
                    5L -> VENT_OFF
                    else -> defaultValue
                }
            }
            // Falls back to the default when no entry has the given raw value
            fun fromRawValue(rawValue: Int): ScheduleOnOff {
                return values().firstOrNull { it.rawValue == rawValue } ?: defaultValue
            }
        }
        internal fun encode(aDecoder: Decoder, forKey: String) {
            aDecoder.encode(rawValue, forKey)
        }
        fun compareTo(a: ScheduleOnOff, b: ScheduleOnOff): Boolean {
            return a.rawValue < b.rawValue
        }
        /**
         * This `when` has no else branch, so a new entry will not compile until it is given a
         * request code. Keep the codes matching fromRequestValue so each entry round-trips.
         */
        fun toRequestValue(): Long {
            return when(this) {
                UNSET -> 3L
                ON -> 1L
                OFF -> 0L
                AUTO -> 2L
                FAN -> 4L
                VENT_LOW -> 6L
                VENT_HIGH -> 7L
                VENT_OFF -> 5L
            }
        }
    }


    /**
     * The setters are internal, so only code in this module can replace a setting object. Callers
     * elsewhere can only read them.
     */
    var onOffTimerSetting: OnOffTimerSetting
        internal set
    var preventMisplacementTimerSetting: PreventMisplacementTimerSetting
        internal set
    var weeklyScheduleSetting: WeeklyScheduleSetting
        internal set
    var weeklySchedulePatternSetting: WeeklySchedulePatternSetting
        internal set
    var setTempRangeLimitSetting: SetTempRangeLimitSetting
        internal set
    var registerNameSetting: RegisterNameSetting
        internal set
    var registerBleDeviceNameSetting: RegisterBleDeviceNameSetting
        internal set
    var remoteControllerDisplaySetting: RemoteControllerDisplaySetting
        internal set
    var saveEnergyOpertaionSchedule: SaveEnergyOpertaionSchedule
        internal set
    var outdoorSilentModeSetting: OutdoorSilentModeSetting
        internal set
    var registerShopSetting: RegisterShopSetting
        internal set

    companion object {
        /**
         * Both ends are inclusive: 1..255 leaves out 0, and 0..15 covers every value a 4-bit field
         * can hold.
         */
        val nonZeroByteRange: IntRange = 1..255
        val fourBitRange: IntRange = 0..15
        /**
         * TimeOfDay takes hours, then minutes, so (1L, 0L) is 01:00.
         */
        val firstOneOClock: TimeOfDay = TimeOfDay(1L, 0L)
        val firstTwoOClock: TimeOfDay = TimeOfDay(2L, 0L)
        val secondTwoOClock: TimeOfDay = TimeOfDay(2L, 0L)
        val secondOneOClock: TimeOfDay = TimeOfDay(1L, 0L)
        val midnight: TimeOfDay = TimeOfDay(0L, 0L)
        val thirdOneOClock: TimeOfDay = TimeOfDay(1L, 0L)
        val designPatternTwo: DesignPattern = DesignPattern.PATTERN2
        val designPatternOne: DesignPattern = DesignPattern.PATTERN1
    }
}
