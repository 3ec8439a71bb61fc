/*
 * Decodes a fixed error-history record into a data flag, a two-part code shown as a short label,
 * four 4-bit digits shown as a numeric code, a source address and goki, and a timestamp split into
 * one-byte year, month, day, hour and minute fields. Every field is read-only. errorLabel,
 * errorCode and dateTime check their inputs and return a placeholder or null instead of throwing.
 */
package app.aircon.settings

import app.config.BaseConfig
import app.data.LayoutNode
import java.util.Calendar
import java.util.Date

class ErrorRecord() : BaseConfig() {
  companion object {
  }

  init {
    setLayout(
      mutableListOf(
        LayoutNode("data_mb", 1),                   // unsigned long data               : 1;
        LayoutNode("reserved", 7),                  // unsigned long reserved           : 7;
        LayoutNode("err_code_type4_L1_mu", 4),      // unsigned long err_code_type4_L1  : 4;
        LayoutNode("err_code_type4_L2_mu", 4),      // unsigned long err_code_type4_L2  : 4;
        LayoutNode("err_code_type4_H1_mu", 4),      // unsigned long err_code_type4_H1  : 4;
        LayoutNode("err_code_type4_H2_mu", 4),      // unsigned long err_code_type4_H2  : 4;
        LayoutNode("err_code_type2_L_mb", 5),       // unsigned long err_code_type2_L   : 5;
        LayoutNode("err_code_type2_H_mb", 3),       // unsigned long err_code_type2_H   : 3;
        LayoutNode("source_address_mc", 8),         // unsigned long source_address;
        LayoutNode("source_goki_mc", 8),            // unsigned long source_goki;
        LayoutNode("year_mc", 8),                   // unsigned long year_mc;
        LayoutNode("month_mc", 8),                  // unsigned long month_mc;
        LayoutNode("day_mc", 8),                    // unsigned long day_mc;
        LayoutNode("hour_mc", 8),                   // unsigned long hour_mc;
        LayoutNode("min_mc", 8),                    // unsigned long min_mc;
      )
    )
  }

  /**
   * The high part picks a letter for values 0 to 7. The low part then appends a digit for 1 to 9
   * or a letter for 10 to 21, so high 2 with low 3 gives "E3" and high 0 with low 12 gives "AC".
   * Any other value, including a low part of 0, yields "--".
   */
  val errorLabel: String
    get() {
      when (errorType2High) {
        0L -> "A"
        1L -> "b"
        2L -> "E"
        3L -> "F"
        4L -> "J"
        5L -> "L"
        6L -> "P"
        7L -> "U"
        else -> {
          return "--"
        }
      }.let {
        when (errorType2Low) {
          10.toLong() -> { it + "A" }
          11.toLong() -> { it + "B" }
          12.toLong() -> { it + "C" }
          13.toLong() -> { it + "D" }
          14.toLong() -> { it + "E" }
          15.toLong() -> { it + "F" }
          16.toLong() -> { it + "O" }
          17.toLong() -> { it + "H" }
          18.toLong() -> { it + "J" }
          19.toLong() -> { it + "L" }
          20.toLong() -> { it + "P" }
          21.toLong() -> { it + "U" }
          else ->
            if (1 <= errorType2Low && errorType2Low < 10) {
              it + errorType2Low
            } else {
              return "--"
            }
        }
      }.let {
        return it
      }
    }

  val errorCode: String
    get() {
      // Each nibble must be a decimal digit, and the top nibble must also be below 8. Otherwise
      // the code reads "----".
      if (10 <= errorType4Low1 || 10 <= errorType4Low2 || 10 <= errorType4High1 || 8 <= errorType4High2
      ) {
        return "----"
      }
      // Digits are packed from high to low, so H2=1, H1=2, L2=3 and L1=4 give "1234". The %04d
      // format keeps leading zeros, as in "0056".
      return "%04d".format(
        1000 * errorType4High2 +
          100 * errorType4High1 +
          10 * errorType4Low2 +
          errorType4Low1)
    }

  val data: Long
    get() = getValue("data_mb")

  val dateTime: Date? get() {
    // Each field is rejected only above its upper bound; smaller values are passed on to Calendar.
    if (100 <= year) {
      return null
    }
    if (12 < month) {
      return null
    }
    if (31 < day) {
      return null
    }
    if (24 < hour) {
      return null
    }
    if (60 <= minute) {
      return null
    }
    // 年は 2000年以降
    val calendar = Calendar.getInstance()
    // clear() zeroes the seconds and milliseconds, so the result is exact to the minute.
    calendar.clear()
    // The stored year is an offset from 2000 and the stored month counts from 1. A year of 7 and a
    // month of 4 therefore become 2007 and Calendar month 3.
    calendar.set(2000 + year.toInt(), month.toInt() - 1, day.toInt(), hour.toInt(), minute.toInt())
    return calendar.time
  }

  val day: Long
    get() = getValue("day_mc")
  val errorType2High: Long
    get() = getValue("err_code_type2_H_mb")
  val errorType2Low: Long
    get() = getValue("err_code_type2_L_mb")
  val errorType4High1: Long
    get() = getValue("err_code_type4_H1_mu")
  val errorType4High2: Long
    get() = getValue("err_code_type4_H2_mu")
  val errorType4Low1: Long
    get() = getValue("err_code_type4_L1_mu")
  val errorType4Low2: Long
    get() = getValue("err_code_type4_L2_mu")
  /**
   * True only when the one-bit field holds exactly 1.
   */
  val isDataFlag: Boolean
    get() = data == 1L
  val hour: Long
    get() = getValue("hour_mc")
  val minute: Long
    get() = getValue("min_mc")
  val month: Long
    get() = getValue("month_mc")
  val sourceAddress: Long
    get() = getValue("source_address_mc")
  val sourceGoki: Long
    get() = getValue("source_goki_mc")
  val year: Long
    get() = getValue("year_mc")
}
