package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import kotlin.ranges.IntRange

class GeminiMobileData(
	 val name: String,
	 val modelName: String
) : ObjectConvertInterface {

	companion object {
		/**
		 * With a private setter, only code inside GeminiMobileData can assign these. Reading any
		 * of them before it is assigned throws UninitializedPropertyAccessException.
		 */
		lateinit var nibbleRange: IntRange
			private set
		lateinit var byteRange: IntRange
			private set
		lateinit var firstPair: TimeOfDay
			private set
		lateinit var secondPair: TimeOfDay
			private set
		lateinit var thirdPair: TimeOfDay
			private set
		lateinit var fourthPair: TimeOfDay
			private set
		lateinit var fifthPair: TimeOfDay
			private set
		lateinit var zeroPair: TimeOfDay
			private set
		lateinit var pattern1: DesignPattern
			private set
		lateinit var pattern2: DesignPattern
			private set
	}

    // クリーニング区分
    enum class Cleaning(override val rawValue: Int) : RawValueHolder {
    	ALWAYS(0),
	    DESIGNATE(1);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    /**
	     * The receiver is not used. The result is true only when a's rawValue is strictly smaller,
	     * so equal values give false. Every compareTo(a, b) in this file works the same way.
	     */
	    fun compareTo(a: Cleaning, b: Cleaning): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
		    ALWAYS -> 0L
		    DESIGNATE -> 1L
	    }

	    /**
	     * リクエスト取得クリーニング区分コンパニオンオブジェクト
	     */
	    companion object {
		    /** クリーニング区分デフォルト値 */
		    val default = ALWAYS

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当するクリーニング区分。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): Cleaning {
		    	return when(requestValue) {
		    		0L -> ALWAYS
				    1L -> DESIGNATE
				    else -> default
			    }
		    }

		    /**
		     * The lookup goes by rawValue, which matches the request value for both entries here.
		     * Anything other than 0 or 1 gives ALWAYS.
		     */
		    fun fromRawValue(rawValue: Int): Cleaning {
		    	return values().find {
		    		rawValue == it.rawValue
			    } ?: default
		    }
	    }
    }

    enum class WeeklySchedulePattern(override val rawValue: Int) : RawValueHolder {
        /**
         * 第1パターン
         */
        PATTERN_1(0),

        /**
         * 第2パターン
         */
        PATTERN_2(1),

        /**
         * 第3パターン
         */
        PATTERN_3(2),

        /**
         * 第4パターン
         */
        PATTERN_4(3),

        /**
         * 第5パターン
         */
        PATTERN_5(4),

        /**
         * 第6パターン
         */
        PATTERN_6(5),

        /**
         * 第7パターン
         */
        PATTERN_7(6),

        /**
         * 第8パターン
         */
        PATTERN_8(7),

        ITEM_COUNT(8);

        // Encoding this value always fails with a NullPointerException.
        internal fun encode(aDecoder: Decoder, forKey: String) {
            throw NullPointerException()
        }

        fun compareTo(a: WeeklySchedulePattern, b: WeeklySchedulePattern): Boolean {
            return a.rawValue < b.rawValue
        }

        companion object {
            /**
             * This equals the number of real patterns, 8 for PATTERN_1 to PATTERN_8. That holds
             * only while ITEM_COUNT stays last, with a rawValue one past the final pattern.
             */
            val itemCount: Int = WeeklySchedulePattern.ITEM_COUNT.rawValue
            /**
             * 週間スケジュールパターンデフォルト値
             */
            val default: WeeklySchedulePattern = PATTERN_1

            /**
             * RawValue変換
             * @param rawValue: 数値
             * @return: RawValueに該当する週間スケジュールパターン。該当するものがない場合はデフォルト値。
             */
            fun fromRawValue(rawValue: Int): WeeklySchedulePattern {
                // ITEM_COUNT is an entry too, so fromRawValue(8) returns ITEM_COUNT rather than
                // the default. Only values outside 0 to 8 fall back to PATTERN_1.
                return values().find {
                    rawValue == it.rawValue
                } ?: default
            }
        }
    }

    enum class WeeklyScheduleNo(override val rawValue: Int) : RawValueHolder {
    	/**
	     * 設定1
    	 */
    	SETTING_1(0),

	    /**
	     * 設定2
	     */
	    SETTING_2(1),

	    /**
         * 週間スケジュール個数。
	     */
	    ITEM_COUNT(2);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: WeeklyScheduleNo, b: WeeklyScheduleNo): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
			// SETTING_1 and ITEM_COUNT both send 0. A round trip through fromRequestValue
			// therefore never yields ITEM_COUNT, and it turns ITEM_COUNT into SETTING_1.
			SETTING_2 -> 1L
		    else -> 0L
	    }

	    /**
	     * リクエスト取得週間スケジュール番号コンパニオンオブジェクト
	     */
	    companion object {
		    private val count: Int = ITEM_COUNT.rawValue
		    /** 週間スケジュール番号デフォルト値 */
		    val default = SETTING_1

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当する週間スケジュール番号。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): WeeklyScheduleNo {
		    	return when(requestValue) {
			    	0L -> WeeklyScheduleNo.SETTING_1
				    1L -> WeeklyScheduleNo.SETTING_2
				    else -> WeeklyScheduleNo.default
			    }
		    }
	    }
    }

    enum class TimeDisplay(override val rawValue: Int) : RawValueHolder {
	    /**
	     * 24時間
	     */
	    TYPE_24(0),

	    /**
	     * 12時間
	     */
	    TYPE_12(1);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: TimeDisplay, b: TimeDisplay): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
			// Request values run opposite to rawValue here. TYPE_24 has rawValue 0 but sends 1,
			// and TYPE_12 has rawValue 1 but sends 0. Converting with fromRawValue where
			// fromRequestValue is meant would swap the two display types.
			TYPE_24 -> 1L
			TYPE_12 -> 0L
	    }

	    /**
	     * リクエスト取得時間表記コンパニオンオブジェクト
	     */
	    companion object {
		    /** 時間表記デフォルト値 */
		    val default = TYPE_12

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当する時間表記。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): TimeDisplay {
		    	// This mirrors toRequestValue, so 1 reads as TYPE_24 and 0 as TYPE_12. Any other
		    	// value, such as 2 or -1, reads as TYPE_12.
		    	return when(requestValue) {
				    1L -> TYPE_24
				    0L -> TYPE_12
				    else -> default
			    }
		    }

		    /**
		     * This lookup uses rawValue, where 0 is TYPE_24. fromRequestValue(0) instead gives
		     * TYPE_12.
		     */
		    fun fromRawValue(rawValue: Int): TimeDisplay {
			    return values().find {
			    	rawValue == it.rawValue
			    } ?: default
		    }
	    }
    }

    enum class Meridian(override val rawValue: Int) : RawValueHolder {
	    /**
	     * 接頭語
	     */
	    PREFIX(0),

	    /**
	     * 接尾語
	     */
	    SUFFIX(1);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: Meridian, b: Meridian): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
		    PREFIX -> 0L
		    SUFFIX -> 1L
	    }

	    /**
	     * リクエスト取得午前午後位置コンパニオンオブジェクト
	     */
	    companion object {
		    /** 午前午後デフォルト値 */
		    val default = PREFIX

		    /**
		     * リクエスト値変換
		     * @param requestValue: 数値
		     * @return: RawValueに該当する午前午後位置。該当するものがない場合はデフォルト値。
		     */
		    fun fromRequestValue(requestValue: Long): Meridian {
		    	return when(requestValue) {
				    0L -> PREFIX
				    1L -> SUFFIX
				    else -> default
			    }
		    }

		    fun fromRawValue(rawValue: Int): Meridian {
			    return values().find {
			    	rawValue == it.rawValue
			    } ?: default
		    }
	    }
    }

	enum class Week(override val rawValue: Int) : RawValueHolder {
		FIRST(0),
		SECOND(1),
		THIRD(2),
		FOURTH(3),
		FIFTH(4);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: Week, b: Week): Boolean {
			return a.rawValue < b.rawValue
		}

		/**
		 * リクエスト変換
		 */
		fun toRequestValue() = when (this) {
			FIRST -> 0L
			SECOND -> 1L
			THIRD -> 2L
			FOURTH -> 3L
			FIFTH -> 4L
		}

		/**
		 * リクエスト取得第〇週日付コンパニオンオブジェクト
		 */
		companion object {
			/** 第〇週日付デフォルト値 */
			val default = FIFTH

			/** 第〇週日付フェイルオーバー値 */
			val fallback = default

			/**
			 * リクエスト値変換
			 * @param requestValue: 数値
			 * @return: RawValueに該当する第〇週日付。該当するものがない場合はデフォルト値。
			 */
			fun fromRequestValue(requestValue: Long): Week {
				return when (requestValue) {
					0L -> Week.FIRST
					1L -> Week.SECOND
					2L -> Week.THIRD
					3L -> Week.FOURTH
					4L -> Week.FIFTH
					else -> default
				}
			}

			fun fromRawValue(rawValue: Int): Week {
				return values().find {
					rawValue == it.rawValue
				} ?: default
			}
		}
	}

    enum class Month(override val rawValue: Int): RawValueHolder {

	    /** JANUARY */
	    JANUARY(0),

	    /** FEBRUARY */
	    FEBRUARY(1),

	    /** MARCH */
	    MARCH(2),

	    /** APRIL */
	    APRIL(3),

	    /** MAY */
	    MAY(4),

	    /** JUNE */
	    JUNE(5),

	    /** JULY */
	    JULY(6),

	    /** AUGUST */
	    AUGUST(7),

	    /** SEPTEMBER */
	    SEPTEMBER(8),

	    /** OCTOBER */
	    OCTOBER(9),

	    /** NOVEMBER */
	    NOVEMBER(10),

	    /** DECEMBER */
	    DECEMBER(11);

	    // Encoding this value always fails with a NullPointerException.
	    internal fun encode(aDecoder: Decoder, forKey: String) {
		    throw NullPointerException()
	    }

	    fun compareTo(a: Month, b: Month): Boolean {
		    return a.rawValue < b.rawValue
	    }

	    /**
	     * リクエスト変換
	     */
	    fun toRequestValue() = when (this) {
			 JANUARY -> 0L
			 FEBRUARY -> 1L
			 MARCH -> 2L
			 APRIL -> 3L
			 MAY -> 4L
			 JUNE -> 5L
			 JULY -> 6L
			 AUGUST -> 7L
			 SEPTEMBER -> 8L
			 OCTOBER -> 9L
			 NOVEMBER -> 10L
			 DECEMBER -> 11L
	    }

		/**
		 * リクエスト取得月コンパニオンオブジェクト
		 */
		companion object {

			/** 月デフォルト値 */
			val default = MARCH

			/** デフォルト値フェイルオーバー値 */
			val alternate = OCTOBER

			/**
			 * リクエスト値変換
			 * @param requestValue: 数値
			 * @param default: 該当するものがない場合にデフォルト値を返すか
			 * @return: RawValueに該当する月。該当するものがない場合はデフォルト値またはフェイルオーバー値。
			 */

			fun fromRequestValueOr(requestValue: Long, default: Boolean): Month {
				// The Boolean parameter shadows the companion's default, so the MARCH default has
				// to be reached as Companion.default. An unknown value such as 12 gives MARCH when
				// the flag is true and OCTOBER when it is false.
				return when(requestValue) {
					0L -> JANUARY
					1L -> FEBRUARY
					2L -> MARCH
					3L -> APRIL
					4L -> MAY
					5L -> JUNE
					6L -> JULY
					7L -> AUGUST
					8L -> SEPTEMBER
					9L -> OCTOBER
					10L -> NOVEMBER
					11L -> DECEMBER
					else -> if (default) Companion.default else alternate
				}
			}

			/**
			 * fromRawValue always falls back to MARCH. Only fromRequestValueOr can return the
			 * OCTOBER alternate.
			 */
			fun fromRawValue(rawValue: Int): Month {
				return values().find {
					rawValue == it.rawValue
				} ?: default
			}
		}
    }

	enum class AutoSilentMode(override val rawValue: Int) : RawValueHolder {
		/**
		 * 通常
		 */
		NORMAL(0),

		/**
		 * 静音
		 */
		SILENT(1);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: AutoSilentMode, b: AutoSilentMode): Boolean {
			return a.rawValue < b.rawValue
		}

		companion object {
			private val defaultValue = NORMAL
		}
	}

	enum class SaveEnergySettingPattern(override val rawValue: Int) : RawValueHolder {
		/** パターン1 */
		PATTERN_1(0),

		/** パターン2 */
		PATTERN_2(1),

		/** パターン3 */
		PATTERN_3(2),

		/** パターン4 */
		PATTERN_4(3),

		/** アイテムカウント */
		ITEM_COUNT(4);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: SaveEnergySettingPattern, b: SaveEnergySettingPattern): Boolean {
			return a.rawValue < b.rawValue
		}

		companion object {
			/** アイテムカウント */
			val itemCount: Int = ITEM_COUNT.rawValue
			/** デフォルト値 */
			private val defaultValue: SaveEnergySettingPattern = PATTERN_1
		}
	}

	enum class SmartMaintenanceOperationMode(override val rawValue: Int) : RawValueHolder {
		/** 冷房 */
		COOLING(0),

		/** 暖房 */
		HEATING(1),

		/** 自動 */
		AUTO(2);

		// Encoding this value always fails with a NullPointerException.
		internal fun encode(aDecoder: Decoder, forKey: String) {
			throw NullPointerException()
		}

		fun compareTo(a: SmartMaintenanceOperationMode, b: SmartMaintenanceOperationMode): Boolean {
			return a.rawValue < b.rawValue
		}

		companion object {
			/** デフォルト値 */
			private val defaultValue = COOLING
		}
	}
}
