/*
 * Exposes two component objects as a read-only pair of JSON keys through ObjectConvertInterface.
 * Serialization walks getObjectMap and writes each field under its key. Every override calls the
 * same helper the interface default already calls, with this as oci, so behavior matches the
 * defaults.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin

import app.coding.CodingProperty
import app.coding.SelectModeConverter
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StaticPropertyData: ObjectConvertInterface {

    /**
     * Both fields are vals, so getObjectMap always sees the same instances and serialization reads
     * their current state.
     */
    val geminiMobileData = GeminiMobileStaticData()

    val geminiMobileFunctionSelectData = SelectModeConverter()

    /**
     * A fresh list is built on each call. An entry whose value implements ObjectConvertInterface
     * becomes a nested JSONObject; any other value is written as-is.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        return mutableListOf(
            CodingProperty(
                key = "geminiMobileData",
                value = geminiMobileData,
                access = CodingProperty.Access.READ
            ),
            CodingProperty(
                key = "geminiMobileFunctionSelectData",
                value = geminiMobileFunctionSelectData,
                access = CodingProperty.Access.READ
            )
        )
    }

    override fun setMutableListLong(value: Any?): MutableList<Long> {
        return ObjectConvertInterface.ObjectConvertHelper.setMutableListLong2(this, value)
    }

    override fun setMutableListInt(value: Any?): MutableList<Int> {
        return ObjectConvertInterface.ObjectConvertHelper.setMutableListInt2(this, value)
    }

    override fun setMutableMapInt(value: Any?): MutableMap<Int, Int> {
        return ObjectConvertInterface.ObjectConvertHelper.setMutableMapInt2(this, value)
    }

    override fun jsonArrayToList(data: JSONArray): MutableList<Any> {
        return ObjectConvertInterface.ObjectConvertHelper.jsonArrayToList2(this, data)
    }

    override fun mapToJsonObject(from: Any): Any? {
        return ObjectConvertInterface.ObjectConvertHelper.mapToJsonObject2(this, from)
    }

    override fun toArrayJsonObject(data: Any, converter: ((Any) -> Any?)?): Any? {
        return ObjectConvertInterface.ObjectConvertHelper.toArrayJsonObject2(this, data, converter)
    }

    override fun decodeDate(from: Any?): Date? {
        return ObjectConvertInterface.ObjectConvertHelper.decodeDate2(this, from)
    }

    override fun enumToValue(from: Any): Any? {
        return ObjectConvertInterface.ObjectConvertHelper.enumToValue2(this, from)
    }

    override fun toUTCDate(from: Any): Any? {
        return ObjectConvertInterface.ObjectConvertHelper.toUTCDate2(this, from)
    }

    /**
     * Both properties are READ and fromObject2 only handles BOTH, so this call changes no state
     * and never casts from.
     */
    override fun fromObject(from: Any) {
        ObjectConvertInterface.ObjectConvertHelper.fromObject2(this, from)
    }

    @Throws(JSONException::class)
    override fun fromObjectArray(data: Any, from: Any) {
        ObjectConvertInterface.ObjectConvertHelper.applyFromObject(this, data, from)
    }

    override fun toJsonObject(): JSONObject {
        return ObjectConvertInterface.ObjectConvertHelper.toJsonObject2(this)
    }
}
