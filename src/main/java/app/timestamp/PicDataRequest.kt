/*
 * Serializes a request as the address converted by ProtocolUtils.CONVERTERS.toByteStore, followed
 * by the picDataMc bytes appended to that same store.
 */
package app.timestamp

import app.data.ProtocolUtils
import app.util.ByteStore

class PicDataRequest(
    private var address: Long,
    private var picDataMc: ByteStore
) {
    fun toData(): ByteStore {
        val converters = ProtocolUtils.CONVERTERS

        val data = converters.toByteStore(address)
        data.appendBuffer(picDataMc)

        return data
    }
}
