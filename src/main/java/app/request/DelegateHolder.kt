/*
 * Gives subclasses a module-internal, nullable delegate slot that starts as null.
 */
package app.request

import jp.co.belvinor.gemini.mobile.sdk.delegate.GeminiMobileSDKDelegate

abstract class DelegateHolder {
    internal var delegate: GeminiMobileSDKDelegate? = null
}
