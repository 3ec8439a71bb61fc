package jp.co.belvinor.ph.diagram.sdk

/**
 * Constants shared by the P-h diagram SDK and its plugin.
 */
class PhDiagramConst {
    /**
     * The unit's operation mode as drawn on the chart. The JS side sends the index into values().
     */
    enum class OperationMode {
        COOLING,
        HEATING
    }

    /**
     * Result of a view initialization; the plugin sends [rawValue] to JS.
     */
    enum class ErrorNo(val rawValue: Int) {
        NO_ERROR(0),

        /** The content frame has no width or no height. */
        INVALID_FRAME(1),

        /** No param action has set the unit data. */
        NO_UNIT_DATA(2)
    }
}
