/*
 * Lays out a response that holds a single ErrorRecord, sized from a template, under its own key.
 * After readFrom has run parse, respite decodes that field into a new record on each access.
 */
package app.device

import app.aircon.settings.ErrorRecord
import app.config.BaseConfig
import app.data.LayoutNode
import app.util.ByteStore

class ErrorHistoryRespiteSettings : BaseConfig {

    constructor() {
        val template = ErrorRecord()
        val fields = mutableListOf<LayoutNode>()
        fields.add(LayoutNode("error_hist_respite_info_mxh", template.byteSize()))
        setup(fields)
    }

    constructor(fromResponseData: ByteStore) : this()

    fun readFrom(fromResponseData: ByteStore): Boolean {
        if (!parse(fromResponseData)) {
            return false
        }
        return true
    }

    val respite: ErrorRecord get() {
        val value = ErrorRecord()
        // The result of parse is not checked, so the record is returned whatever parse reports.
        value.parse(readBytes("error_hist_respite_info_mxh"))
        return value
    }

    companion object ErrorHistoryRespiteKeys
}
