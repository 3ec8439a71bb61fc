package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.RawValueHolder
import app.display.TimeOfDay
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_01CR
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_01CR_RN
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_40MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.ModelSeries.SERIES_40MA_SE
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.CHINA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.EUROPE
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.JAPAN
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Region.NORTH_AMERICA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_01CR
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_02CR
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_02CR_RN
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_40MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_41MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_42MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_43MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_44MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_45MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_45MA_SE
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_46MA
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.RemoteControllerType.TYPE_47MA
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import app.util.Decoder

class GeminiMobileData(
        private val name: String = UNDEFINED_NAME,

        private val co2DisplaySettingKey: String = UNDEFINED_CO2_DISPLAY_SETTING_KEY) : ObjectConvertInterface {

    enum class ModelSeries(override val rawValue: Int) : RawValueHolder {
        UNDEFINED(0),
        SERIES_40MA(1),
        SERIES_01CR(2),
        SERIES_40MA_SE(3),
        SERIES_01CR_RN(4);

        fun getRegion(modelSuffix: String): Region {
            // Looks up the per-suffix list for this series and drops the UNDEFINED entries. An
            // unknown suffix gives an empty list.
            val regions = value[this]?.get(modelSuffix)
                    ?.filter { region -> region != Region.UNDEFINED }
                    .orEmpty()
            return when {
                // A region is returned only when exactly one candidate is left. SERIES_40MA with
                // "1" gives JAPAN. With "0", three regions remain and the result is UNDEFINED.
                // SERIES_01CR with "1" (EUROPE and JAPAN) is also UNDEFINED.
                regions.count() != 1 -> Region.UNDEFINED
                else -> regions.first()
            }
        }

        internal fun isSupportCo2(): Boolean {
            // No else branch, so adding a ModelSeries constant fails to compile until its CO2
            // support is decided here.
            return when (this) {
                SERIES_40MA -> true
                SERIES_40MA_SE -> true
                SERIES_01CR -> false
                SERIES_01CR_RN -> false
                UNDEFINED -> false
            }
        }

        companion object {
            private val defaultValue = UNDEFINED

            /**
             * Each suffix maps to four slots. getRegion ignores slot position and only counts the
             * entries that are not UNDEFINED.
             */
            private val value = mapOf(
                    SERIES_40MA to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, CHINA, NORTH_AMERICA),
                                    "1" to listOf(Region.UNDEFINED, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, CHINA, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, NORTH_AMERICA)),
                    SERIES_01CR to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, CHINA, NORTH_AMERICA),
                                    "1" to listOf(EUROPE, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, CHINA, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, NORTH_AMERICA)),
                    SERIES_40MA_SE to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "1" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED)),
                    SERIES_01CR_RN to
                            mapOf("0" to listOf(Region.UNDEFINED, JAPAN, Region.UNDEFINED, Region.UNDEFINED),
                                    "1" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED)),
                    UNDEFINED to
                            mapOf("0" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "1" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "2" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED),
                                    "3" to listOf(Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED, Region.UNDEFINED))
            )

            /**
             * A raw value with no constant gives UNDEFINED.
             */
            fun fromRawValue(value: Int): ModelSeries =
                    values().find { value == it.rawValue } ?: defaultValue

            fun fromSeriesCode(fromCode: String, subModel: SubModelCode): ModelSeries {
                // Captures either two leading digits or two letters followed by two digits.
                // "45MA-SE" gives "45" and "CT01MA" gives "CT01".
                val seriesCode =
                        """^(\d{2}|[a-zA-Z]{2}\d{2})""".toRegex().find(fromCode)?.groupValues?.get(1)
                // Branches compare the captured code exactly. FACILITY selects the SE series and
                // ROYNET the RN series, only on the codes that test for them. "40MAAC" with
                // FACILITY gives UNDEFINED.
                return when (seriesCode) {
                    "40" -> if (subModel == SubModelCode.FACILITY) SERIES_40MA_SE else SERIES_40MA
                    "45" -> if (subModel == SubModelCode.FACILITY) SERIES_40MA_SE else SERIES_40MA
                    "45MA" -> if (subModel == SubModelCode.FACILITY) SERIES_40MA_SE else SERIES_40MA
                    "46" -> SERIES_40MA
                    "46MA" -> SERIES_40MA
                    "47" -> SERIES_40MA
                    "47MA" -> SERIES_40MA
                    "01" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "02" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "02CR" -> if (subModel == SubModelCode.ROYNET) SERIES_01CR_RN else SERIES_01CR
                    "SF01CR" -> SERIES_01CR
                    "CT01MA" -> SERIES_01CR
                    "CT01MAC" -> SERIES_01CR
                    "CT01MAU" -> SERIES_01CR
                    "40MAAC" -> if (subModel == SubModelCode.FACILITY) UNDEFINED else SERIES_40MA
                    // No leading code at all gives UNDEFINED, while any other unlisted code falls
                    // back to SERIES_40MA.
                    null -> UNDEFINED
                    else -> SERIES_40MA
                }
            }
        }
    }

    enum class SubModelCode(override val rawValue: Int) : RawValueHolder {
        FACILITY(0),
        ROYNET(1),
        NOT_DEFINE(2);

        companion object {
            private val defaultValue = NOT_DEFINE

            /**
             * The match includes the leading dash and is case-sensitive; an empty suffix gives
             * NOT_DEFINE.
             */
            fun fromSuffix(fromCode: String): SubModelCode = when (fromCode) {
                "-SE" -> FACILITY
                "-RN" -> ROYNET
                else -> NOT_DEFINE
            }
        }
    }

    enum class DetailModelCode(override val rawValue: Int) : RawValueHolder {
        PAR_CT01MA(0),
        PAR_CT01MAC(1),
        PAR_CT01MAU(2),
        PAC_SF01CR(3),
        PAR_40MA(4),
        PAR_40MAAC(5),
        PAR_41MA(6),
        PAR_42MA(7),
        PAR_43MA(8),
        PAR_44MA(9),
        PAR_45MA(10),
        PAR_45MA_SE(11),
        PAR_46MA(12),
        PAC_SF02CR(13),
        PAC_SF02CR_RN(14),
        PAR_47MA(15),
        NOT_DEFINE(16),
        /**
         * ITEM_COUNT is a count sentinel, not a model. Its rawValue 17 equals the number of
         * constants before it, and count relies on that.
         */
        ITEM_COUNT(17);

        val region: Region
            get() = when (this) {
                PAC_SF01CR -> JAPAN
                PAR_40MA -> JAPAN
                PAR_41MA -> JAPAN
                PAR_42MA -> JAPAN
                PAR_43MA -> JAPAN
                PAR_44MA -> JAPAN
                PAR_45MA -> JAPAN
                PAR_45MA_SE -> JAPAN
                PAR_46MA -> JAPAN
                PAC_SF02CR -> JAPAN
                PAC_SF02CR_RN -> JAPAN
                PAR_47MA -> JAPAN
                PAR_CT01MAU -> NORTH_AMERICA
                PAR_CT01MA -> EUROPE
                PAR_CT01MAC -> CHINA
                PAR_40MAAC -> CHINA
                else -> Region.UNDEFINED
            }

        val string: String
            get() = when (this) {
                PAC_SF01CR -> "PAC-SF01CR"
                PAR_40MA -> "PAR-40MA"
                PAR_41MA -> "PAR-41MA"
                PAR_42MA -> "PAR-42MA"
                PAR_43MA -> "PAR-43MA"
                PAR_44MA -> "PAR-44MA"
                PAR_45MA -> "PAR-45MA"
                PAR_45MA_SE -> "PAR-45MA-SE"
                PAR_46MA -> "PAR-46MA"
                PAC_SF02CR -> "PAC-SF02CR"
                // This display string carries the RN suffix in parentheses, unlike the plain dash
                // in "PAR-45MA-SE".
                PAC_SF02CR_RN -> "PAC-SF02CR(-RN)"
                PAR_47MA -> "PAR-47MA"
                PAR_CT01MAU -> "PAR-CT01MAU"
                PAR_CT01MA -> "PAR-CT01MA"
                PAR_CT01MAC -> "PAR-CT01MAC"
                PAR_40MAAC -> "PAR-40MAAC"
                else -> ""
            }

        val subModelCode: SubModelCode
            get() = when (this) {
                PAR_45MA_SE -> SubModelCode.FACILITY
                PAC_SF02CR_RN -> SubModelCode.ROYNET
                else -> SubModelCode.NOT_DEFINE
            }

        /**
         * Derived through remoteControllerType and modelSeries, so PAR_40MAAC (TYPE_40MA) counts
         * as 40MA series as well.
         */
        val is40MASeries: Boolean
            get() = when (this.modelSeries) {
                SERIES_40MA -> true
                SERIES_40MA_SE -> true
                else -> false
            }

        val remoteControllerType: RemoteControllerType
            get() = when (this) {
                PAC_SF01CR -> TYPE_01CR
                PAC_SF02CR -> TYPE_02CR
                PAC_SF02CR_RN -> TYPE_02CR_RN
                PAR_40MA -> TYPE_40MA
                PAR_40MAAC -> TYPE_40MA
                PAR_41MA -> TYPE_41MA
                PAR_42MA -> TYPE_42MA
                PAR_43MA -> TYPE_43MA
                PAR_44MA -> TYPE_44MA
                PAR_45MA -> TYPE_45MA
                PAR_45MA_SE -> TYPE_45MA_SE
                PAR_46MA -> TYPE_46MA
                PAR_47MA -> TYPE_47MA
                PAR_CT01MAU -> TYPE_01CR
                PAR_CT01MA -> TYPE_01CR
                PAR_CT01MAC -> TYPE_01CR
                else -> RemoteControllerType.UNDEFINED
            }

        /**
         * Several detail codes share one type. PAR_CT01MA, PAR_CT01MAU and PAR_CT01MAC all reach
         * SERIES_01CR through TYPE_01CR, while NOT_DEFINE and ITEM_COUNT fall to UNDEFINED.
         */
        val modelSeries: ModelSeries
            get() = when (this.remoteControllerType) {
                TYPE_46MA -> SERIES_40MA
                TYPE_47MA -> SERIES_40MA
                TYPE_40MA -> SERIES_40MA
                TYPE_41MA -> SERIES_40MA
                TYPE_42MA -> SERIES_40MA
                TYPE_43MA -> SERIES_40MA
                TYPE_44MA -> SERIES_40MA
                TYPE_45MA -> SERIES_40MA
                TYPE_45MA_SE -> SERIES_40MA_SE
                TYPE_01CR -> SERIES_01CR
                TYPE_02CR -> SERIES_01CR
                TYPE_02CR_RN -> SERIES_01CR_RN
                else -> ModelSeries.UNDEFINED
            }

        val is01CRSeries: Boolean
            get() = when (this.modelSeries) {
                SERIES_01CR -> true
                SERIES_01CR_RN -> true
                else -> false
            }

        // PAC-SF02CRとPAC-SF02CR(-RN)の上下関係はなし
        private fun isHigherModelPair(of: DetailModelCode): Boolean = when (this) {
            PAC_SF02CR -> of == PAC_SF02CR_RN
            PAC_SF02CR_RN -> of == PAC_SF02CR
            else -> false
        }

        /**
         * The receiver is unused. The result is true only when a's rawValue is strictly less than
         * b's, e.g. PAR_40MA (4) against PAR_41MA (6). This is declaration order, which differs
         * from the listModelsFor order that isHigherModel uses.
         */
        fun compareTo(a: DetailModelCode, b: DetailModelCode): Boolean = a.rawValue < b.rawValue

        /**
         * Returns true when this model can stand in for `of`. The pair check runs first, so the
         * two SF02CR variants count as higher than each other whatever their list order. Otherwise
         * both models must sit in the list for this model's own region and series, and list
         * position decides, with an equal position counting as higher. PAR_45MA (index 5) against
         * PAR_42MA (index 2) gives true. PAR_45MA against PAR_45MA_SE gives false, because the
         * SERIES_40MA list does not hold the SE model. PAR_45MA_SE against PAR_45MA gives true.
         */
        internal fun isHigherModel(of: DetailModelCode): Boolean {
            if (isHigherModelPair(of)) {
                return true
            }
            val modelList = listModelsFor(this.region, this.modelSeries)
            val myEnumIndex = modelList.indexOf(this)
            val ofEnumIndex = modelList.indexOf(of)
            return when {
                myEnumIndex == -1 -> false
                ofEnumIndex == -1 -> false
                else -> myEnumIndex >= ofEnumIndex
            }
        }

        internal fun encode(aDecoder: Decoder, forKey: String) {
            // 常に例外となる
            throw NullPointerException()
        }

        companion object {
            private val count = ITEM_COUNT.rawValue
            val defaultValue = NOT_DEFINE

            /**
             * A raw value with no constant gives NOT_DEFINE; 17 returns ITEM_COUNT itself.
             */
            fun fromRawValue(value: Int): DetailModelCode =
                    values().find { value == it.rawValue } ?: defaultValue

            internal fun decode(aDecoder: Decoder, forKey: String): DetailModelCode {
                // 常に例外となる
                throw NullPointerException()
            }

            /**
             * Inverse of region and remoteControllerType for concrete models. CHINA with TYPE_40MA
             * gives PAR_40MAAC, while JAPAN with TYPE_40MA gives PAR_40MA. Unlisted pairs give
             * NOT_DEFINE.
             */
            fun fromRegionAndType(
                    region: Region,
                    remoteControllerType: RemoteControllerType
            ): DetailModelCode {
                // No else branch on region, so a new Region constant fails to compile until it is
                // handled here.
                return when (region) {
                    JAPAN -> when (remoteControllerType) {
                        TYPE_45MA_SE -> PAR_45MA_SE
                        TYPE_46MA -> PAR_46MA
                        TYPE_47MA -> PAR_47MA
                        TYPE_02CR_RN -> PAC_SF02CR_RN
                        TYPE_02CR -> PAC_SF02CR
                        TYPE_45MA -> PAR_45MA
                        TYPE_01CR -> PAC_SF01CR
                        TYPE_40MA -> PAR_40MA
                        TYPE_41MA -> PAR_41MA
                        TYPE_42MA -> PAR_42MA
                        TYPE_43MA -> PAR_43MA
                        TYPE_44MA -> PAR_44MA
                        else -> NOT_DEFINE
                    }
                    EUROPE -> {
                        when (remoteControllerType) {
                            TYPE_01CR -> PAR_CT01MA
                            else -> NOT_DEFINE
                        }
                    }
                    NORTH_AMERICA -> {
                        when (remoteControllerType) {
                            TYPE_01CR -> PAR_CT01MAU
                            else -> NOT_DEFINE
                        }
                    }
                    CHINA -> {
                        when (remoteControllerType) {
                            TYPE_01CR -> PAR_CT01MAC
                            TYPE_40MA -> PAR_40MAAC
                            else -> NOT_DEFINE
                        }
                    }
                    Region.UNDEFINED -> NOT_DEFINE
                }
            }

            internal fun parseCodeParts(
                    fromCode: String
            ): Triple<Region, RemoteControllerType, DetailModelCode> {
                // Exact, case-sensitive match against the known codes; any other spelling falls to
                // NOT_DEFINE.
                val camelCodePart = when (fromCode) {
                    "45MA-SE" -> PAR_45MA_SE
                    "45MA" -> PAR_45MA
                    "46MA" -> PAR_46MA
                    "47MA" -> PAR_47MA
                    "40MAAC" -> PAR_40MAAC
                    "41MA" -> PAR_41MA
                    "42MA" -> PAR_42MA
                    "43MA" -> PAR_43MA
                    "44MA" -> PAR_44MA
                    "40MA" -> PAR_40MA

                    "SF01CR" -> PAC_SF01CR
                    "02CR-RN" -> PAC_SF02CR_RN
                    "02CR" -> PAC_SF02CR

                    "CT01MAC" -> PAR_CT01MAC
                    "CT01MAU" -> PAR_CT01MAU
                    "CT01MA" -> PAR_CT01MA
                    else -> NOT_DEFINE
                }
                // parseDetailCode runs only when the exact table lookup misses. So the third
                // element is NOT_DEFINE whenever the first two are filled. On a miss, the first
                // two come from NOT_DEFINE and are Region.UNDEFINED and
                // RemoteControllerType.UNDEFINED.
                val codePart =
                        if (camelCodePart == NOT_DEFINE) parseDetailCode(fromCode) else NOT_DEFINE

                return Triple(camelCodePart.region,
                        camelCodePart.remoteControllerType,
                        codePart)
            }

            private fun parseDetailCode(s: String): DetailModelCode {
                // 型式文字列: シリーズ番号、型式記号、サブモデル接尾辞
                val fullPattern = """^(\d{2}|[a-zA-Z]{2}\d{2})([a-zA-Z]{2,4})(-[a-zA-Z]{2}|)$""".toRegex()
                val matchResult = fullPattern.find(s)
                // A string that does not match series code, model letters and an optional
                // dash-plus-two-letter suffix returns PAR_40MA.
                if (matchResult == null || matchResult.groupValues.size < 3) return PAR_40MA

                val subModel =
                        if (matchResult.groupValues.size >= 4) SubModelCode.fromSuffix(matchResult.groupValues[3]) else SubModelCode.NOT_DEFINE

                val series = ModelSeries.fromSeriesCode(matchResult.groupValues[1], subModel)
                // Worked: "48MA" matches as "48", "MA" and "". subModel is NOT_DEFINE and
                // fromSeriesCode gives SERIES_40MA. getRegion("MA") finds no key among "0" to "3"
                // and gives UNDEFINED, so the list is empty and the result is PAR_40MA.
                val region = series.getRegion(matchResult.groupValues[2])
                val modelList = listModelsFor(region = region, series = series)
                // last() picks the most capable compatible model; an empty list falls back to
                // PAR_40MA.
                return if (modelList.size >= 1) modelList.last() else PAR_40MA
            }

            /**
             * 機能的上位互換性のあるモデルリストをリモコンの地域、モデルシリーズごとに抜き出す
             * @param region リモコンの地域
             * @param series リモコンのモデルシリーズ
             * @return 機能的上位互換性のあるモデルのリスト
             */
            private fun listModelsFor(
                    region: Region,
                    series: ModelSeries
            ): List<DetailModelCode> {
                // Each list runs from lowest to highest capability. isHigherModel compares indexes
                // and parseDetailCode takes last(), so reordering entries changes both results.
                // Any region and series combination not listed yields an empty list.
                return when (region) {
                    JAPAN -> {
                        when (series) {
                            SERIES_40MA -> listOf(
                                    PAR_40MA,
                                    PAR_41MA,
                                    PAR_42MA,
                                    PAR_43MA,
                                    PAR_44MA,
                                    PAR_45MA,
                                    PAR_46MA,
                                    PAR_47MA
                            )
                            SERIES_01CR -> listOf(
                                    PAC_SF01CR,
                                    PAC_SF02CR_RN,
                                    PAC_SF02CR
                            )
                            SERIES_40MA_SE -> listOf(
                                    PAR_40MA,
                                    PAR_41MA,
                                    PAR_42MA,
                                    PAR_43MA,
                                    PAR_44MA,
                                    PAR_45MA,
                                    PAR_45MA_SE
                            )
                            SERIES_01CR_RN -> listOf(
                                    PAC_SF01CR,
                                    PAC_SF02CR,
                                    PAC_SF02CR_RN
                            )
                            else -> emptyList()
                        }
                    }
                    EUROPE -> {
                        when (series) {
                            SERIES_01CR -> listOf(
                                    PAR_CT01MA
                            )
                            else -> emptyList()
                        }
                    }
                    NORTH_AMERICA -> {
                        when (series) {
                            SERIES_01CR -> listOf(
                                    PAR_CT01MAU
                            )
                            else -> emptyList()
                        }
                    }
                    CHINA -> {
                        when (series) {
                            SERIES_40MA -> listOf(
                                    PAR_40MAAC
                            )
                            SERIES_01CR -> listOf(
                                    PAR_CT01MAC
                            )
                            else -> emptyList()
                        }
                    }
                    Region.UNDEFINED -> emptyList()
                }
            }
        }
    }

    enum class Region(override val rawValue: Int) : RawValueHolder {
        JAPAN(0),
        EUROPE(1),
        NORTH_AMERICA(2),
        CHINA(3),
        /**
         * UNDEFINED uses 255, outside the run of defined regions starting at 0.
         */
        UNDEFINED(255);

        companion object {
            private val defaultValue = UNDEFINED
        }
    }

    enum class RemoteControllerType(override val rawValue: Int) : RawValueHolder {
        TYPE_40MA(0),
        TYPE_01CR(1),
        TYPE_41MA(2),
        TYPE_42MA(3),
        TYPE_43MA(4),
        TYPE_44MA(5),
        TYPE_45MA(6),
        TYPE_45MA_SE(7),
        TYPE_46MA(8),
        TYPE_02CR(9),
        TYPE_02CR_RN(10),
        TYPE_47MA(11),
        UNDEFINED(255);

        companion object {
            private val defaultValue = UNDEFINED
        }
    }

    enum class DesignPattern(override val rawValue: Int) : RawValueHolder {
        PATTERN_A(0),
        PATTERN_B(1),
        PATTERN_C(2),
    }

    enum class DisplaySetting {
        ON,
        OFF,
    }

    internal enum class ModeValue(val rawValue: Int) {
        NORMAL_SETTING_MODE(0x0100),
        INSPECTION_SETTING_MODE(0x0200),
        INSTALLATION_MODE(0x0300),
        INSTALLATION_DETAIL_SETTING_MODE(0x020F),
    }

    internal enum class InstallationFunction(val register: Int, val type: InstallationFunctionType, val primaryValue: Int, val secondaryValue: Int, val values: List<Int> = listOf()) {
        DISPLAY_FLOW_RATE_AIR_FILTER_SIGN(0x0B, InstallationFunctionType.ABSOLUTE, 25, 26),
        DISPLAY_FLOW_RATE_FAN_SETTING(0x0B, InstallationFunctionType.ABSOLUTE, 26, 26),
        SETTING_OUTSIDE_AIR_SUPPLY_MODE(0x0B, InstallationFunctionType.ABSOLUTE, 29, 30, listOf(0, 1)),
        SETTING_PULSE_BELL(0x0B, InstallationFunctionType.ABSOLUTE, 2422, 24, listOf(2)),
        CEILING_WALL_SELECTION(0x0B, InstallationFunctionType.ABSOLUTE, 35, 35, listOf(0, 1)),
        AIR_FILTER_RESET(0x30, InstallationFunctionType.RELATIVE, 0, 2, listOf(1)),
        RENEWAL_COUNT_SETTING(0x30, InstallationFunctionType.RELATIVE, 2423, 24),
        AIR_FILTER_RESET_SIGN(0x30, InstallationFunctionType.RELATIVE, 25, 25, listOf(1)),
        FLOW_RATE_FAN_SETTING(0x30, InstallationFunctionType.RELATIVE, 26, 26),
    }

    internal enum class InstallationFunctionType {
        ABSOLUTE,
        RELATIVE,
    }

    internal enum class BellOnOff(val rawValue: Int) {
        ON(0),
        OFF(1)
    }

    internal enum class BellWay(val rawValue: Int) {
        WIRED(0),
        ROYNET(1)
    }

    internal enum class ZoneName(val value: String) {
        UNKNOWN("損区住rっski7cane1"),
        ;

        companion object {
            /**
             * UNKNOWN is the only constant, so every input resolves to UNKNOWN.
             */
            fun fromString(name: String) = values().find { name == it.value } ?: ZoneName.UNKNOWN
        }
    }

    private data class AddressOfAirFlow(
            val coolingAirFlow: Byte,
            val warmingAirFlow: Byte,
            val normalAirFlow: Byte,
    ) {

        companion object {
            fun fromAddress(address: ByteArray): AddressOfAirFlow {
                // Reads the first three bytes as cooling, warming and normal. An array shorter
                // than three throws ArrayIndexOutOfBoundsException, and extra bytes are ignored.
                return AddressOfAirFlow(address[0], address[1], address[2])
            }
        }
    }

    internal enum class SupportOptionGetFunctionState() {
        SUPPORTED,
        NON_SUPPORTED_ONLY_ONE,
        NON_SUPPORTED_MORE_THAN_ONE;

        companion object {
            /**
             * Any value outside 0 to 2 is treated the same as 1.
             */
            fun fromInt(integer: Int): SupportOptionGetFunctionState = when (integer) {
                0 -> SUPPORTED
                1 -> NON_SUPPORTED_ONLY_ONE
                2 -> NON_SUPPORTED_MORE_THAN_ONE
                else -> NON_SUPPORTED_ONLY_ONE
            }
        }
    }

    companion object {
        /**
         * 返却用の名称未定義文字列
         */
        internal const val UNDEFINED_NAME = ""

        /**
         * 未定義のCo2表示設定キー
         */
        internal const val UNDEFINED_CO2_DISPLAY_SETTING_KEY = ""

        val firstPair: TimeOfDay = TimeOfDay(0, 11)
        val secondPair: TimeOfDay = TimeOfDay(12, 23)
        val thirdPair: TimeOfDay = TimeOfDay(24, 35)
        val fourthPair: TimeOfDay = TimeOfDay(36, 47)
        val fifthPair: TimeOfDay = TimeOfDay(48, 59)
        val zeroPair: TimeOfDay = TimeOfDay(0, 0)

        private val firstAirFlow by lazy {
            AddressOfAirFlow(0, 1, 2)
        }
        private val secondAirFlow by lazy {
            AddressOfAirFlow(3, 4, 5)
        }

        val pattern1: DesignPattern = DesignPattern.PATTERN_C
        val pattern2: DesignPattern = DesignPattern.PATTERN_B
        /**
         * Unsigned 4-bit and 8-bit value ranges.
         */
        val nibbleRange: IntRange = 0..15
        val byteRange: IntRange = 0..255
    }
}
