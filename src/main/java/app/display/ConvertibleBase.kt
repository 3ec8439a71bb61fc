/*
 * Joins the text of a list of characters in order for convertible subclasses; null entries add
 * nothing, and an empty list yields an empty string.
 */
package app.display

import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface

/**
 * Base class for objects converted through [ObjectConvertInterface]
 */
abstract class ConvertibleBase : ObjectConvertInterface {

    companion object {
        fun joinContents(from: List<CharacterType?>): String {
            return from.fold("") { result, character ->
                result + (character?.toText() ?: "")
            }
        }
    }
}
