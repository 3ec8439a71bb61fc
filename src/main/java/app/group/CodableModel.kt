/*
 * Serves as the base for models that describe themselves as coding properties; it is Serializable
 * and implements ObjectConvertInterface.
 */
package app.group

import app.util.Decoder
import java.io.Serializable
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

abstract class CodableModel : Serializable, ObjectConvertInterface {
    internal constructor(aDecoder: Decoder)

    constructor()

    /**
     * Does nothing by default; subclasses may override it.
     */
    internal open fun encode(aCoder: Decoder) {
    }

    internal fun <T> decode(aDecoder: Decoder, forKey: String, o: T): T {
        throw NullPointerException()
    }

    internal fun <T> decodeArray(aDecoder: Decoder, forKey: String, outArray: MutableList<T>) {
        throw NullPointerException()
    }

    internal fun <T> encodeArray(aCoder: Decoder, forKey: String, outArray: List<T>) {
        val array = ArrayList<T>()
        array.addAll(outArray)
        throw NullPointerException()
    }

    /**
     * Returns this same instance, not a copy.
     */
    val setting: CodableModel
        get() {
            return this
        }
}
