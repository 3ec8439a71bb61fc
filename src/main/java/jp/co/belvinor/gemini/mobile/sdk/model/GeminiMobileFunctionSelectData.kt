/*
 * Holds a function-select setting as a setting type plus a map from function number to selection
 * state. Raw-value enums translate between stored codes, request codes and unit identifiers.
 * getObjectMap exposes both properties for object conversion. The Decoder constructor and encode
 * round-trip only the setting type.
 */
package jp.co.belvinor.gemini.mobile.sdk.model

import app.coding.CodingProperty
import app.coding.RawValueHolder
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import app.util.Decoder

class GeminiMobileFunctionSelectData() : ObjectConvertInterface {
  enum class SettingType(override val rawValue: Int) : RawValueHolder {
    COMMON(0),
    PARSONAL(1);

    /**
     * Compares the two arguments, not the receiver, and returns true when a's raw value is lower.
     */
    fun compareTo(a: SettingType, b: SettingType): Boolean {
      return a.rawValue < b.rawValue
    }

    companion object {
      fun fromRawValue(rawValue: Int): SettingType {
        // Unknown raw values fall back to COMMON, so 5 decodes as COMMON.
        return values().firstOrNull { it.rawValue == rawValue } ?: default
      }

      fun decode(aDecoder: Decoder, forKey: String): SettingType {
        return fromRawValue(aDecoder.getInt(forKey))
      }

      private val defaultType = COMMON
      val default get() = defaultType
    }

    /**
     * Writes the raw value (0 or 1) under the given key.
     */
    internal fun encode(aDecoder: Decoder, forKey: String) = aDecoder.encode(rawValue, forKey)
  }

  var settingType: SettingType = SettingType.COMMON
    internal set
  private val settingTypeKey = "geminiMobileFunctionSelectDataSettingType"

  // key:機能 value:選択状態
  var values: Map<Int, Int> = mutableMapOf()
    internal set
  private val valuesKey = "geminiMobileFunctionSelectDataValues"

  enum class UnitNo(override val rawValue: Int) : RawValueHolder {
    COMMON(0),
    PARSONAL(1),
    NO1(2),
    NO2(3),
    NO3(4),
    NO4(5),
    BULK(6),
    UNDEFINE(7);

    fun compareTo(a: UnitNo, b: UnitNo): Boolean {
      return a.rawValue < b.rawValue
    }

    companion object {
      /**
       * Unknown raw values become UNDEFINE.
       */
      fun fromRawValue(rawValue: Int): UnitNo = values().firstOrNull { it.rawValue == rawValue } ?: UNDEFINE
      /**
       * Request codes differ from raw values: request 7 is BULK, whose raw value is 6. No request
       * code maps to PARSONAL.
       */
      fun fromRequestValue(requestValue: Long): UnitNo {
        return when (requestValue) {
          1L -> NO1
          2L -> NO2
          3L -> NO3
          4L -> NO4
          7L -> BULK
          0L -> COMMON
          else -> UNDEFINE
        }
      }
    }

    /**
     * COMMON, PARSONAL and UNDEFINE all encode as 0. As a result, PARSONAL sent as a request comes
     * back as COMMON.
     */
    fun toRequestValue(): Long {
      return when (this) {
        NO1 -> 1
        NO2 -> 2
        NO3 -> 3
        NO4 -> 4
        BULK -> 7
        else -> 0
      }
    }
    /**
     * Every unit except COMMON counts as PARSONAL, including BULK and UNDEFINE.
     */
    fun toSettingType(): SettingType {
      return when (this) {
        COMMON -> SettingType.COMMON
        else -> SettingType.PARSONAL
      }
    }
  }
  enum class ResponseCode(override val rawValue: Int) : RawValueHolder {
    SUCCESS(0),
    FAILURE(1),
    NON_UNIT(2),
    NO_RESPONSE(3);

    companion object {
      fun fromRawValue(rawValue: Int): ResponseCode = values().firstOrNull { it.rawValue == rawValue } ?: FAILURE
      /**
       * Request 1 and any unlisted code map to FAILURE.
       */
      fun fromRequestValue(requestValue: Long): ResponseCode {
        return when (requestValue) {
          0L -> SUCCESS
          2L -> NON_UNIT
          3L -> NO_RESPONSE
          else -> FAILURE
        }
      }
    }
  }

  companion object {
    // 一次機能と二次機能の範囲
    val primaryRanges = mutableListOf(1..6, 15..22, 31..48)
    /**
     * The primary and secondary ranges alternate, 1..6 then 7..14 and so on. Function numbers 29
     * and 30 fall in neither range. Both lists are mutable and shared by all instances.
     */
    val secondaryRanges = mutableListOf(7..14, 23..28, 49..66)
  }

  // プロトコルメソッド (ObjectConvertInterface)
  override fun getObjectMap(): MutableList<CodingProperty> = mutableListOf(
    CodingProperty(
      GeminiMobileFunctionSelectData::settingType.name,
      settingType,
      CodingProperty.Access.BOTH,
      { from -> enumToValue(from) },
      { from -> SettingType.fromRawValue(from.toString().toInt()) },
    ) { this.settingType = it as SettingType },
    CodingProperty(
      GeminiMobileFunctionSelectData::values.name,
      values,
      CodingProperty.Access.BOTH,
      { from -> mapToJsonObject(from) }
    ) { this.values = setMutableMapInt(it) }
  )

  /**
   * Restores only settingType, so values stays as an empty map.
   */
  constructor(aDecoder: Decoder) : this() {
    settingType = SettingType.decode(aDecoder, settingTypeKey)
  }

  /**
   * Writes only settingType, so the values map is not kept by this path.
   */
  fun encode(aCoder: Decoder) {
    settingType.encode(aCoder, settingTypeKey)
  }

  /**
   * Stores the given map as is, replacing both fields together.
   */
  fun setData(type: SettingType, values: Map<Int, Int>) {
    settingType = type
    this.values = values
  }
}
