/*
 * Stateless protocol helpers: hex digit parsing, 16-bit little-endian encoding, a byte-sum
 * checksum, reflective field dumps, date formatting and a check that a device clock read from a
 * payload is near local time. All of them sit in the companion object, so no instance is needed.
 * SettingType picks the limit rule in isValidSettingValue, and HexDigit supplies the character
 * bounds for hexDigitValue.
 */
package app.data

import app.device.SetTimeSettings
import app.util.ByteStore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import kotlin.math.abs

abstract class ProtocolUtils {
    companion object CONVERTERS {
        /**
         * Keys run in 0.5 steps from 37.0 down to 0.0, and values repeat (31.5 and 32.0 both give
         * 89), so the map cannot be inverted without choosing a key.
         */
        val temperatureTable: Map<Double, Int> = mapOf(
                Pair(37.0, 99), Pair(36.5, 98), Pair(36.0, 97), Pair(35.5, 96), Pair(35.0, 95),
                Pair(34.5, 94), Pair(34.0, 93), Pair(33.5, 92), Pair(33.0, 91), Pair(32.5, 90),
                Pair(32.0, 89), Pair(31.5, 89), Pair(31.0, 88), Pair(30.5, 88), Pair(30.0, 87),
                Pair(29.5, 86), Pair(29.0, 85), Pair(28.5, 84), Pair(28.0, 83), Pair(27.5, 82),
                Pair(27.0, 81), Pair(26.5, 80), Pair(26.0, 79), Pair(25.5, 78), Pair(25.0, 77),
                Pair(24.5, 76), Pair(24.0, 75), Pair(23.5, 74), Pair(23.0, 73), Pair(22.5, 72),
                Pair(22.0, 71), Pair(21.5, 70), Pair(21.0, 69), Pair(20.5, 68), Pair(20.0, 68),
                Pair(19.5, 67), Pair(19.0, 67), Pair(18.5, 66), Pair(18.0, 65), Pair(17.5, 64),
                Pair(17.0, 63), Pair(16.5, 62), Pair(16.0, 61), Pair(15.5, 60), Pair(15.0, 59),
                Pair(14.5, 58), Pair(14.0, 57), Pair(13.5, 56), Pair(13.0, 55), Pair(12.5, 54),
                Pair(12.0, 53), Pair(11.5, 53), Pair(11.0, 52), Pair(10.5, 51), Pair(10.0, 50),
                Pair(9.5, 49), Pair(9.0, 48), Pair(8.5, 47), Pair(8.0, 46), Pair(7.5, 46),
                Pair(7.0, 45), Pair(6.5, 44), Pair(6.0, 43), Pair(5.5, 42), Pair(5.0, 41),
                Pair(4.5, 40), Pair(4.0, 39), Pair(3.5, 38), Pair(3.0, 37), Pair(2.5, 37),
                Pair(2.0, 36), Pair(1.5, 35), Pair(1.0, 34), Pair(0.5, 33), Pair(0.0, 32)
        )

        /**
         * Accepts only '0' to '9' and upper-case 'A' to 'F', and gives null for anything else;
         * e.g. 'C' is 0x43, so the result is 10 + 0x43 − 0x41 = 12.
         */
        fun hexDigitValue(c: Char): Int? {
            return when (c.code) {
                in HexDigit.NUMBER_0.getCode()..HexDigit.NUMBER_9.getCode() -> c.code - HexDigit.NUMBER_0.getCode()
                in HexDigit.CHARACTER_A.getCode()..HexDigit.CHARACTER_F.getCode() -> 10 + c.code - HexDigit.CHARACTER_A.getCode()
                else -> null
            }
        }

        /**
         * The index counts UTF-8 bytes, not characters, and must not be negative; an index at or
         * past the byte count gives null.
         */
        fun parseHexAt(from: String, index: Int): Long? {
            val bytes = from.toByteArray(Charsets.UTF_8)
            return if (bytes.size > index) hexDigitValue(bytes[index].toInt().toChar())?.toLong() else null
        }

        // Little-endian unsigned 16-bit value from the first two bytes.
        fun readUInt16(from: ByteStore): Int? = if (from.size() >= 2)
            (from.bytes[0].toInt() and 0xff) or ((from.bytes[1].toInt() and 0xff) shl 8)
        else null

        fun computeChecksum(index: Int, payload: ByteStore): Int {
            // Only the two low bytes of index count, and the sum is not truncated; e.g. index
            // 0x0102 adds 2 + 1 = 3, and a payload of 0xFF, 0x01 brings the total to 259.
            val header = toPayload(index.toLong())
            var result = (header.bytes[0].toInt() and 0xff) + (header.bytes[1].toInt() and 0xff)
            for (current in payload.bytes)
                result += current.toInt() and 0xff
            return result
        }

        /**
         * Lists only the fields declared on the runtime class, not inherited ones, as "
         * name=value" lines between brackets; interface-typed fields and the Companion field are
         * skipped.
         */
        fun dumpFields(className: String, classObject: Any): String {
            var result = if (className.isNotEmpty()) "$className:\n" else className
            result += "[\n"
            for (field in classObject::class.java.declaredFields) {
                field.isAccessible = true
                if (!field.type.isInterface && field.name != "Companion") {
                    result += " ${field.name}=${field.get(classObject)}\n"
                }
            }
            return "$result]"
        }

        /**
         * Keeps the low 16 bits, low byte first; e.g. 0x12345 becomes 0x45, 0x23, which readUInt16
         * reads back as 0x2345.
         */
        fun toPayload(value: Long): ByteStore = ByteStore(byteArrayOf(value.toByte(), (value shr 8).toByte()))

        // The device time counts as set when it lies within two minutes of the local time.
        fun checkTimeSetting(payload: ByteStore, replaceOld: Boolean): GeminiMobileSDK.Result {
            // An unreadable payload, a year of 100 or more, or a date the strict parser rejects,
            // such as month 13, each give TIME_SETTING_IS_NOT_SET.
            val timeSettings = SetTimeSettings(payload)
            return if (timeSettings.readFrom(payload)) {
                val year = timeSettings.setTimeData.date.year
                if (year < 100) {
                    val localTime = Date()
                    var modifiedTime: Date? = null
                    try {
                        // The year is read as 20yy and the pattern has no seconds, so the device
                        // time is a whole minute in the default time zone.
                        modifiedTime = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).apply { isLenient = false }.parse("20%02d/%02d/%02d %02d:%02d".format(
                                year,
                                timeSettings.setTimeData.date.month,
                                timeSettings.setTimeData.date.day,
                                timeSettings.setTimeData.time.hour,
                                timeSettings.setTimeData.time.minute))
                    } catch (_: ParseException) {
                    }
                    if (modifiedTime != null) {
                        // The gap is truncated to whole seconds; e.g. local 10:01:30 against 10:00
                        // is 90 s and succeeds, but against 09:58 it is 210 s and succeeds only
                        // with replaceOld.
                        if (abs(localTime.time - modifiedTime.time) / 1000 < 120L)
                            GeminiMobileSDK.Result.SUCCESS
                        else
                            if (replaceOld) GeminiMobileSDK.Result.SUCCESS else GeminiMobileSDK.Result.TIME_SETTING_IS_EXCEEDED
                    } else GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET
                } else GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET
            } else GeminiMobileSDK.Result.TIME_SETTING_IS_NOT_SET
        }

        /**
         * Each type needs a value of at least 1 plus its own lower bound on limit, and all types
         * except TIMESET_SECOND and RELATIVE_TEMP also need a limit below 50; e.g. BLE_SENSOR
         * accepts a limit from 4 to 49.
         */
        fun isValidSettingValue(value: Long, limit: Long, type: SettingType): Boolean {
            return when (type) {
                SettingType.TIMESET_SECOND -> 1L <= value && 1L <= limit
                SettingType.ELECTRICITY_CONSUMPTION_AND_AI -> 1L <= value && 2L <= limit && limit < 50L
                SettingType.ERROR_HISTORY_AND_HA_DEVICE -> 1L <= value && 3L <= limit && limit < 50L
                SettingType.BLE_SENSOR -> 1L <= value && 4L <= limit && limit < 50L
                SettingType.SPECIAL_STATE -> 1L <= value && 6L <= limit && limit < 50L
                SettingType.VENT_IF_TYPE_AND_SLIM_REQUEST_CODE -> 1L <= value && 7L <= limit && limit < 50L
                SettingType.RELATIVE_TEMP -> 1L <= value && 50L <= limit
            }
        }

        fun toCalendar(fromDate: Date): Calendar {
            return Calendar.getInstance().apply { time = fromDate }
        }

        fun formatDate(date: Date): String {
            return createFormatter("yyyy/MM/dd (E)").format(date)
        }

        fun toAsciiString(data: ByteStore?, replaceZero: Boolean): String {
            return if (data != null) {
                // Zero bytes are overwritten inside data itself, so the caller's ByteStore keeps
                // the spaces.
                if (replaceZero) {
                    for (i in 0 until data.bytes.size) {
                        if (data.bytes[i] == 0.toByte()) {
                            data.bytes[i] = ' '.code.toByte()
                        }
                    }
                }
                data.bytes.toString(Charsets.US_ASCII)
            } else ""
        }

        fun createFormatter(formatTemplate: String): SimpleDateFormat {
            // Non-lenient parsing rejects out-of-range fields instead of rolling them over.
            return SimpleDateFormat(formatTemplate, Locale.getDefault()).apply { isLenient = false }
        }

        fun createMonthFormatter(): SimpleDateFormat {
            return createFormatter("yyyy/MM")
        }

        // Other names callers use for the members above
        fun isSupported(value: Long, limit: Long, type: SettingType) = isValidSettingValue(value, limit, type)

        fun isEnabled(value: Long, limit: Long, type: SettingType) = isValidSettingValue(value, limit, type)

        fun dateFormat(formatTemplate: String) = createFormatter(formatTemplate)

        fun createDateFormat(formatTemplate: String) = createFormatter(formatTemplate)

        fun parseInt(from: ByteStore) = readUInt16(from)

        fun toByteStore(value: Long) = toPayload(value)

        fun describe(className: String, classObject: Any) = dumpFields(className, classObject)

        fun decode(payload: ByteStore, replaceOld: Boolean) = checkTimeSetting(payload, replaceOld)

        fun convertResult(payload: ByteStore, replaceOld: Boolean) = checkTimeSetting(payload, replaceOld)
    }

    /**
     * isValidSettingValue matches on the constants themselves, not on code.
     */
    enum class SettingType(private val code: Int) {
        TIMESET_SECOND(0),
        ELECTRICITY_CONSUMPTION_AND_AI(1),
        RELATIVE_TEMP(2),
        ERROR_HISTORY_AND_HA_DEVICE(3),
        BLE_SENSOR(4),
        SPECIAL_STATE(5),
        VENT_IF_TYPE_AND_SLIM_REQUEST_CODE(6);
    }

    /**
     * The codes are the ASCII values of the named characters.
     */
    enum class HexDigit(private val code: Int) {
        NUMBER_0(0x30),
        NUMBER_1(0x31),
        NUMBER_9(0x39),
        CHARACTER_A(0x41),
        CHARACTER_B(0x42),
        CHARACTER_F(0x46),
        CHARACTER_L(0x4C);
        fun getCode() = code
    }
}
