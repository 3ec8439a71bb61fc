/*
 * Lays out a response that holds a single ErrorRecord, sized from a template record, and decodes
 * it. readFrom passes the store to parse, and errorHistoryItem then parses that field's bytes into
 * a new record on each access.
 */
package app.device

import app.aircon.settings.ErrorRecord
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class ErrorHistoryItemSettings : BaseConfig {

    constructor() {
        val template = ErrorRecord()
        val fields = mutableListOf<LayoutNode>()
        fields.add(LayoutNode("error_hist_item_info_mxh", template.byteSize()))
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    val errorHistoryItem: ErrorRecord get() {
        val value = ErrorRecord()
        // The result of parse is not checked, so the record is returned whatever parse reports.
        value.parse(readBytes("error_hist_item_info_mxh"))
        return value
    }

    companion object ErrorHistoryItemKeys
}
