package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import app.util.Decoder

@Suppress("unused")
class GeminiMobileData : ObjectConvertInterface {

    private val name: String
    private val modelName: String

    companion object {

        /**
         * Both ranges are inclusive. 0..15 covers every 4-bit value (16 values) and 0..255 covers
         * every 8-bit value (256 values).
         */
        val nibbleRange: IntRange = 0..15
        val byteRange: IntRange = 0..255

        /**
         * These values step one minute apart, from zeroPair at 14 to fourthPair at 18. zeroPair
         * sits one minute before firstPair.
         */
        val firstPair = TimeOfDay.fromMinutes(15)
        val secondPair = TimeOfDay.fromMinutes(16)
        val thirdPair = TimeOfDay.fromMinutes(17)
        val fourthPair = TimeOfDay.fromMinutes(18)
        val zeroPair = TimeOfDay.fromMinutes(14)
        /**
         * This breaks the one-minute step: it is midnight rather than 19 minutes.
         */
        val fifthPair = TimeOfDay.midnight

        /**
         * These are aliases of the DesignPattern entries. pattern2 is PATTERN2 (rawValue 1) and
         * pattern1 is PATTERN1 (rawValue 0), the default.
         */
        val pattern2 =
            DesignPattern.PATTERN2
        val pattern1 =
            DesignPattern.PATTERN1
    }

    /**
     * 自動基準温度差.
     */
    enum class MinTempRange constructor(val rawValue: Double) {

        /**
         * 1.5℃.
         */
        RANGE_15(1.5),

        /**
         * 2.0℃.
         */
        RANGE_20(2.0),

        /**
         * 2.5℃.
         */
        RANGE_25(2.5),

        /**
         * 3.0℃.
         */
        RANGE_30(3.0),

        /**
         * 3.5℃.
         */
        RANGE_35(3.5),

        /**
         * 4.0℃.
         */
        RANGE_40(4.0),

        /**
         * 4.5℃.
         */
        RANGE_45(4.5),

        /**
         * 未定義.
         */
        UNSET(0.0);

        companion object {
            /**
             *　コードから自動基準温度差に変換.
             */
            fun fromCode(code: Long): MinTempRange =
                when (code) {
                    // The code is the index of the entry in declaration order, 0 to 6. For
                    // example, code 3 gives RANGE_30 (3.0). Code 7, negatives and anything else
                    // give UNSET, whose 0.0 is not a real temperature difference. There is no
                    // rawValue decoder here, so only codes can be mapped back.
                    0L -> RANGE_15
                    1L -> RANGE_20
                    2L -> RANGE_25
                    3L -> RANGE_30
                    4L -> RANGE_35
                    5L -> RANGE_40
                    6L -> RANGE_45
                    else -> UNSET
                }
        }
    }

    /**
     * 出風左右角度制御機能（右または左）.
     */
    enum class RightLeftControl(override val rawValue:Int) : RawValueHolder {
        /**
         * 無し.
         */
        NONE(0),

        /**
         * 3ステップ.
         */
        THREE_STEP(1),

        /**
         * 7ステップ.
         */
        SEVEN_STEP(2);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: RightLeftControl, b: RightLeftControl): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードから出風左右角度制御機能に変換.
             */
            fun fromCode(code: Long): RightLeftControl =
                when (code) {
                    // Codes equal rawValue here, so fromCode and fromRawValue agree on 0 to 2.
                    // Other values give NONE in both.
                    0L -> NONE
                    1L -> THREE_STEP
                    2L -> SEVEN_STEP
                    else -> default
                }

            /**
             * デフォルトの出風左右角度制御機能.
             */
            val default: RightLeftControl = NONE

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): RightLeftControl =
                RightLeftControl.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * ユニットの状態.
     */
    enum class UnitState(override val rawValue:Int) : RawValueHolder {
        /**
         * 通常.
         */
        NORMAL(0),

        /**
         * 待機中
         */
        STANDBY_HEAT(1),

        /**
         * 霜取り運転中.
         */
        DEFROST(2),

        /**
         * (マルチ)待機中.
         */
        WAIT_MULTI(3),

        /**
         * 冷房動作中.
         */
        COOL(4),

        /**
         * 暖房動作中.
         */
        HEAT(5),

        /**
         * コンプレッサ動作停止要求中.
         */
        REQUEST_COMP_OFF(6);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: UnitState, b: UnitState): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードからユニットの状態に変換.
             */
            fun fromCode(code: Long): UnitState =
                when (code) {
                    // Codes 0 to 2 equal the rawValue. Any code outside 0..2 and 4..7, including 3
                    // and negatives, returns NORMAL.
                    0L -> NORMAL
                    1L -> STANDBY_HEAT
                    2L -> DEFROST
                    // Code 3 has no branch and falls to NORMAL, and from here on each code is one
                    // above the entry's rawValue. So fromCode(4) gives WAIT_MULTI (rawValue 3),
                    // while fromRawValue(4) gives COOL. Keep the two decoders apart and don't feed
                    // a code to fromRawValue or the reverse.
                    4L -> WAIT_MULTI
                    5L -> COOL
                    6L -> HEAT
                    7L -> REQUEST_COMP_OFF
                    else -> default
                }

            /**
             * デフォルトのユニットの状態.
             */
            val default: UnitState = NORMAL

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): UnitState =
                UnitState.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * 室内機種別.
     */
    enum class IndoorUnitType constructor(override val rawValue: Int) : RawValueHolder {

        /**
         * スリム形.
         */
        SLIM(0),

        /**
         * マルチ形.
         */
        MULTI(1),

        /**
         * 厨房用.
         */
        RAC(2),

        /**
         * 換気扇.
         */
        LOSSNAY(3);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: IndoorUnitType, b: IndoorUnitType): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードから室内機種別に変換.
             */
            fun fromCode(code: Long): IndoorUnitType =
                when (code) {
                    // Codes equal rawValue for 0 to 3. Out-of-range codes give SLIM, the same as
                    // code 0.
                    0L -> SLIM
                    1L -> MULTI
                    2L -> RAC
                    3L -> LOSSNAY
                    else -> default
                }

            /**
             * デフォルトの室内機種別.
             */
            val default: IndoorUnitType = SLIM

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): IndoorUnitType =
                IndoorUnitType.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * 室内機型名タイプ.
     */
    enum class IndoorUnitUnitType constructor(override val rawValue: Int) : RawValueHolder {

        /**
         * 単体.
         */
        SINGLE(0),

        /**
         * ツイン.
         */
        TWIN(1),

        /**
         * トリプル.
         */
        TRIPLE(2),

        /**
         * フォース.
         */
        FOURTH(3);

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: IndoorUnitUnitType, b: IndoorUnitUnitType): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             *  コードから室内機型名タイプに変換.
             */
            fun fromCode(code: Long): IndoorUnitUnitType =
                when (code) {
                    // Codes equal rawValue for 0 to 3. Out-of-range codes give SINGLE, the same as
                    // code 0.
                    0L -> SINGLE
                    1L -> TWIN
                    2L -> TRIPLE
                    3L -> FOURTH
                    else -> default
                }

            /**
             * デフォルトの室内機型名タイプ.
             */
            val default: IndoorUnitUnitType = SINGLE

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): IndoorUnitUnitType =
                IndoorUnitUnitType.values().find { rawValue == it.rawValue } ?: default
        }
    }

    /**
     * デザイン画面: カラー選択.
     */
    enum class DesignColorSelect constructor(override val rawValue: Int)
        : RawValueHolder {

        /**
         * The rawValue of each entry equals its declaration order, 0 to 3. Reordering the entries
         * would not change the values, but renumbering them would change what fromRawValue
         * returns.
         */
        BLACK(0),
        WHITE(1),
        COLOR(2),
        EXTERNAL_DEVICE(3);

        /**
         * エンコード.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: DesignColorSelect, b: DesignColorSelect): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             * デコード.
             */
            fun decode(aDecoder: Decoder, forKey: String): DesignColorSelect {
                throw NullPointerException()
            }

            /**
             * コードからデザイン画面のカラー選択に変換.
             */
            fun fromCode(code: Long): DesignColorSelect =
                when (code) {
                    // Unknown codes fall back to COLOR, not BLACK, because default is COLOR. Code
                    // 9 and code 2 therefore decode to the same entry.
                    0L -> BLACK
                    1L -> WHITE
                    2L -> COLOR
                    3L -> EXTERNAL_DEVICE
                    else -> default
                }

            /**
             * デフォルトのデザイン画面のカラー選択値.
             */
            val default: DesignColorSelect = COLOR

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): DesignColorSelect =
                DesignColorSelect.values().find { rawValue == it.rawValue } ?: default
        }

        /**
         * リクエストパラメータに渡す値に変換.
         */
        fun toRequestValue(): Long = when (this) {
            // Each request value equals the entry's rawValue and its fromCode code, so
            // fromCode(x.toRequestValue()) gives back x. The when has no else branch, so a new
            // entry will not compile until it is mapped here.
            BLACK -> 0L
            WHITE -> 1L
            COLOR -> 2L
            EXTERNAL_DEVICE -> 3L
        }

    }

    /**
     * デザイン画面: 柄選択.
     */
    enum class DesignPattern(override val rawValue:Int) : RawValueHolder {

        /**
         * 柄1.
         */
        PATTERN1(0),

        /**
         * 柄2.
         */
        PATTERN2(1),

        /**
         * 柄3.
         */
        PATTERN3(2),

        /**
         * 柄4.
         */
        PATTERN4(3);

        /**
         * エンコード.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: DesignPattern, b: DesignPattern): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             * デコード.
             */
            fun decode(aDecoder: Decoder, forKey: String): DesignPattern {
                throw NullPointerException()
            }

            /**
             * コードからデザイン画面の柄選択値に変換.
             */
            fun fromCode(code: Long): DesignPattern =
                when (code) {
                    // Codes 0 to 3 match rawValue. Others give PATTERN1, which is also what code 0
                    // returns.
                    0L -> PATTERN1
                    1L -> PATTERN2
                    2L -> PATTERN3
                    3L -> PATTERN4
                    else -> default
                }

            /**
             * デフォルトのデザイン画面の柄選択値.
             */
            val default: DesignPattern = PATTERN1

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): DesignPattern =
                DesignPattern.values().find { rawValue == it.rawValue } ?: default
        }

        /**
         * リクエストパラメータに渡す値に変換.
         */
        fun toRequestValue(): Long = when (this) {
            // Same round trip as the color request value: 0 to 3 here match fromCode and rawValue.
            // Adding a pattern needs a branch here, one in fromCode and a new rawValue.
            PATTERN1 -> 0L
            PATTERN2 -> 1L
            PATTERN3 -> 2L
            PATTERN4 -> 3L
        }

    }

    /**
     * デザイン画面: 対象.
     */
    enum class DesignTarget constructor(override val rawValue:Int)
        : RawValueHolder {

        /**
         * BACKGROUND is 0 even though the default is CHARACTER.
         */
        BACKGROUND(0),

        CHARACTER(1);

        /**
         * エンコード.
         */
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        /**
         * aのrawValueがbより小さいか.
         */
        fun compareTo(a: DesignTarget, b: DesignTarget): Boolean = a.rawValue < b.rawValue

        companion object {
            /**
             * デコード.
             */
            fun decode(aDecoder: Decoder, forKey: String): DesignTarget {
                throw NullPointerException()
            }

            /**
             * コードからデザイン画面の対象に変換.
             */
            fun fromCode(code: Long): DesignTarget =
                when (code) {
                    // Unknown codes give CHARACTER, the default, not the zero-valued BACKGROUND.
                    // So code 0 is the only way to get BACKGROUND.
                    0L -> BACKGROUND
                    1L -> CHARACTER
                    else -> default
                }

            /**
             * デフォルトのデザイン画面の対象.
             */
            val default: DesignTarget = CHARACTER

            /**
             * 通信データからのデコード.
             */
            fun fromRawValue(rawValue: Int): DesignTarget =
                DesignTarget.values().find { rawValue == it.rawValue } ?: default
        }

        /**
         * リクエストパラメータに渡す値に変換.
         */
        fun toRequestValue(): Long = when(this) {
            // BACKGROUND is 0 and CHARACTER is 1, matching fromCode and rawValue.
            BACKGROUND -> 0L
            CHARACTER -> 1L
        }

    }

    /**
     * 仮想キー対象ボタン種類.
     */
    enum class VirtualKeyButtonType constructor(val rawValue: Int) {

        /**
         * F1キー.
         */
        F1_KEY(0),

        /**
         * F2キー.
         */
        F2_KEY(1),

        /**
         * F3キー.
         */
        F3_KEY(2),

        /**
         * F4キー.
         */
        F4_KEY(3),
        /**
         * メニューキー.
         */
        MENU_KEY(4),

        /**
         *　リターンキー.
         */
        RETURN_KEY(5),

        /**
         *　セレクトキー.
         */
        SELECT_KEY(6),

        /**
         * 電源キー.
         */
        POWER_KEY(7),

        /**
         * F2とF3とリターンキー同時押し.
         */
        F2_AND_F3_AND_RETURN(8),

        /**
         * F1とF2キー同時押し.
         */
        F1_AND_F2(9),

        /**
         * F3キーとセレクトキー同時押し.
         */
        F3_AND_SELECT(10),

        /**
         * メニューキーとセレクトキー同時押し.
         */
        MENU_AND_SELECT(11),

        /**
         *　F3とF4キー同時押し.
         */
        F3_AND_F4(12),

        /**
         * 未設定.
         */
        NOT_DEFINE(13),
    }

    /**
     * 仮想キーアクション種類.
     */
    enum class VirtualKeyAction constructor(val rawValue: Int) {

        /**
         * 単押し.
         */
        SINGLE(0),

        /**
         * 1秒長押し
         */
        ONE_SECOND(1),

        /**
         * 3秒長押し
         */
        THREE_SECONDS(2),

        /**
         * 10秒長押し
         */
        TEN_SECONDS(3),
    }

}
