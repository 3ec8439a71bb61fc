package app.util

import org.json.JSONObject

/**
 * The keyed archive the model's values encode into and decode from, held as a JSON object.
 */
class Decoder : JSONObject() {
    fun encode(value: Int, forKey: String) {
        put(forKey, value)
    }

    fun encodeInt(value: Int, forKey: String) = encode(value, forKey)

    fun decodeInt(forKey: String): Int = optInt(forKey)
}
