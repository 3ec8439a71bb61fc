/*
 * Callback set for session events: every method except onAuthResult has an empty default body, so
 * implementers must supply onAuthResult and may override only what they need.
 */
package app.listener

import app.util.ByteStore
import bluetooth.Peripheral
import java.text.ParseException
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError

interface SessionListener {
    fun onReady() { }
    fun onError(error: Error?, flag: Boolean) { }
    fun didFailToCommunicate(error: GeminiMobileSDKError?) { }
    fun onPeripheralFound(name: String?, uuid: String, extra: Long, peripheral: Peripheral) { }
    fun onData(data: ByteStore) { }
    @Throws(ParseException::class)
    fun onDataError(l2Pdu: ByteStore, error: Error?) { }
    fun onAuthResult(flag: Boolean)
    fun onDisconnected() { }
}
