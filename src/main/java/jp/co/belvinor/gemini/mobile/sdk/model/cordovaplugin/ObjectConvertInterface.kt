/*
 * Converts model objects to and from org.json trees, using each object's CodingProperty list. On
 * output, toJsonObject2 walks the readable properties and recurses through nested lists and
 * ObjectConvertInterface values, applying encoders at the leaves. On input, fromObject2 reads the
 * BOTH properties from a JSONObject. It either fills nested objects in place or passes each value,
 * after an optional transformer, to the property's decoder. Interface defaults forward to the
 * helper object with this as oci, and the helpers call back through oci, so overrides take effect.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin

import app.coding.CodingProperty
import app.coding.RawValueHolder
import app.data.ProtocolUtils
import java.util.Date
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

interface ObjectConvertInterface {

    /**
     * Every conversion starts from this list: toJsonObject emits properties with READ or BOTH
     * access, while fromObject reads only the BOTH ones.
     */
    fun getObjectMap(): List<CodingProperty>
    fun fromObject(from: Any) = ObjectConvertHelper.fromObject2(this, from)
    fun enumToValue(from: Any): Any? = ObjectConvertHelper.enumToValue2(this, from)
    fun toUTCDate(from: Any): Any? = ObjectConvertHelper.toUTCDate2(this, from)
    fun decodeDate(from: Any?): Date? = ObjectConvertHelper.decodeDate2(this, from)
    @Throws(JSONException::class)
    fun fromObjectArray(data: Any, from: Any) = ObjectConvertHelper.applyFromObject(this, data, from)
    fun toJsonObject(): JSONObject = ObjectConvertHelper.toJsonObject2(this)
    fun toArrayJsonObject(data: Any, converter: ((Any) -> Any?)?): Any? =
        ObjectConvertHelper.toArrayJsonObject2(this, data, converter)
    fun jsonArrayToList(data: JSONArray): MutableList<Any> = ObjectConvertHelper.jsonArrayToList2(this, data)
    fun setMutableListInt(value: Any?): MutableList<Int> = ObjectConvertHelper.setMutableListInt2(this, value)
    fun setMutableListLong(value: Any?): MutableList<Long> = ObjectConvertHelper.setMutableListLong2(this, value)
    fun setMutableMapInt(value: Any?): MutableMap<Int, Int> = ObjectConvertHelper.setMutableMapInt2(this, value)
    fun mapToJsonObject(from: Any): Any? = ObjectConvertHelper.mapToJsonObject2(this, from)

    // Shared implementations that the implementing classes delegate to.
    object ObjectConvertHelper {

        fun decodeDate2(oci: ObjectConvertInterface, from: Any?): Date? {
            // Non-String input, including null, yields null; a String is parsed with the same
            // pattern toUTCDate2 formats with.
            return (from as? String)?.let { ProtocolUtils.CONVERTERS.dateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(it) }
        }
        @Throws(JSONException::class)
        fun applyFromObject(oci: ObjectConvertInterface, data: Any, from: Any) {
            // Lists are paired with the JSONArray by index, and each pair recurses through
            // fromObjectArray, so nested lists descend until an ObjectConvertInterface element is
            // filled in place. The cast is inside the loop, so an empty list accepts any from, and
            // elements must be non-null because of the !!.
            if (data is List<*>) {
                data.forEachIndexed { i, behavior ->
                    val array = from as JSONArray
                    oci.fromObjectArray(behavior!!, array[i])
                }
            } else if (data is ObjectConvertInterface) {
                data.fromObject(from)
            }
        }

        fun jsonArrayToList2(oci: ObjectConvertInterface, data: JSONArray): MutableList<Any> {
            val list: MutableList<Any> = mutableListOf()
            var i = 0
            val len = data.length()
            // Elements are copied raw in array order; nested JSONObject or JSONArray values are
            // not converted.
            while (i < len) {
                val value = data[i]
                list.add(value)
                i += 1
            }
            return list
        }

        fun mapToJsonObject2(oci: ObjectConvertInterface, from: Any) : Any? {
            val json = JSONObject()
            (from as? Map<*, *>)?.let {
                it.entries.forEach {
                    // Keys become strings and values go through toString then toInt, so {1=5}
                    // yields {"1":5}, while a non-numeric value throws NumberFormatException;
                    // non-Map input returns an empty object.
                    json.accumulate("${it.key}", "${it.value}".toInt())
                }
            }
            return json
        }

        fun setMutableListInt2(oci: ObjectConvertInterface, value: Any?): MutableList<Int> {
            val list: MutableList<Int> = mutableListOf()
            value?.let {
                (it as? MutableList<*>)?.forEach { v ->
                    v?.let {
                        // Null elements are skipped, and others are parsed from their toString, so
                        // "7" and 7 both give 7 but 7.0 throws NumberFormatException; non-list
                        // input gives an empty list.
                        list.add(v.toString().toInt())
                    }
                }
            }
            return list
        }

        fun setMutableListLong2(oci: ObjectConvertInterface, value: Any?): MutableList<Long> {
            val list: MutableList<Long> = mutableListOf()
            value?.let {
                (it as? List<*>)?.let {
                    it.forEach { v ->
                        v?.let {
                            // Same parsing as setMutableListInt2 but to Long, so a value such as
                            // 3000000000 still fits.
                            list.add(v.toString().toLong())
                        }
                    }
                }
            }
            return list
        }

        fun setMutableMapInt2(oci: ObjectConvertInterface, value: Any?): MutableMap<Int, Int> {
            val map: MutableMap<Int, Int> = mutableMapOf()
            (value as? JSONObject)?.let {
                val keys = it.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Each key must parse as an Int and each value must be readable by getInt,
                    // otherwise the exception propagates; non-JSONObject input gives an empty map.
                    map[key.toInt()] = it.getInt(key)
                }
            }
            return map
        }

        fun toArrayJsonObject2(oci: ObjectConvertInterface, data: Any, converter: ((Any) -> Any?)?): Any? {
            // Recurses so that nested lists become nested JSONArrays and ObjectConvertInterface
            // elements become JSONObjects. Only leaf values reach converter, and with no converter
            // the leaf is returned unchanged.
            if (data is List<*>) {
                val array = JSONArray()
                data.forEach {
                    array.put(oci.toArrayJsonObject(it!!, converter))
                }
                return array
            } else if (data is ObjectConvertInterface) {
                return data.toJsonObject()
            }
            return if (converter != null) converter(data) else data
        }
        fun toJsonObject2(oci: ObjectConvertInterface): JSONObject {
            val json = JSONObject()
            oci.getObjectMap().filter {
                it.access == CodingProperty.Access.READ || it.access == CodingProperty.Access.BOTH
            }.forEach { property ->
                val value = property.value
                val enc = property.encoder
                value?.let {
                    if (value is List<*>) {
                        // The encoder is passed down as the leaf converter, so it runs on each
                        // element rather than on the whole list.
                        json.accumulate(property.key, oci.toArrayJsonObject(value, enc))
                    } else if (value is ObjectConvertInterface) {
                        json.accumulate(property.key, value.toJsonObject())
                    } else {
                        val v = if (enc == null) {
                            value
                        } else enc(value)
                        json.accumulate(property.key, v)
                    }
                } ?: run {
                    json.accumulate(property.key, value)
                }
            }
            return json
        }
        fun enumToValue2(oci: ObjectConvertInterface, from: Any): Any? {
            return if (from is RawValueHolder) from.rawValue else from
        }
        fun toUTCDate2(oci: ObjectConvertInterface, from: Any): Any? {
            return (from as? Date)?.let {
                // This return exits toUTCDate2 with the formatted string; non-Date input falls to
                // the elvis and comes back unchanged.
                return ProtocolUtils.CONVERTERS.dateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(it)
            } ?: from
        }
        fun fromObject2(oci: ObjectConvertInterface, from: Any) {
            oci.getObjectMap().filter {
                it.access == CodingProperty.Access.BOTH
            }.forEach {
                // The cast runs per property, so input that is not a JSONObject fails only when at
                // least one BOTH property exists.
                val obj: JSONObject = from as JSONObject
                val value = it.value
                val dec = it.decoder
                val trs: ((Any) -> Any?)? = it.transformer
                // The branch is chosen by the property's current value, so a property holding null
                // goes to the else branch.
                when (value) {
                    is List<*> -> {
                        val v = if (obj.has(it.key)) {
                            val array: JSONArray = obj.getJSONArray(it.key)
                            val list = oci.jsonArrayToList(array)
                            // The transformer receives the whole list, not each element; a missing
                            // key hands the decoder null instead.
                            if (trs != null) trs(list) else list
                        } else {
                            null
                        }
                        // Without a decoder the read value is dropped, since nothing else stores
                        // it.
                        dec ?: return@forEach
                        dec(v)
                    }
                    is ObjectConvertInterface -> {
                        if (obj.has(it.key)) {
                            val o = obj.get(it.key)
                            // A present nested object is filled in place and its decoder is not
                            // called; the decoder only sees null, when the key is missing.
                            value.fromObject(o)
                        } else {
                            dec ?: return@forEach
                            dec(null)
                        }
                    }
                    else -> {
                        val v = if (obj.has(it.key)) {
                            val v1 = obj.get(it.key)
                            if (trs != null) trs(v1) else v1
                        } else {
                            null
                        }
                        dec ?: return@forEach
                        dec(v)
                    }
                }
            }
        }
    }
}
