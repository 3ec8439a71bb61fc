/*
 * Holds the main display settings: a Display mode plus three booleans. isF4HoldingDown and
 * isDescriptionOfIcons start true, and isInvertColor starts false. The setters are private, so
 * values change only through setSetting or through the decoder lambdas that getObjectMap hands to
 * the coding machinery. For displayMode, that list encodes the enum through enumToValue and
 * decodes the raw value through DisplayModeConverter before the lambda stores it.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.data

import app.coding.CodingProperty
import app.group.CodableModel
import app.util.Decoder
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileData.Display

/**
 * Main Display Settings
 */
class MainDisplaySetting : CodableModel {
    private val displayModeKey = "mainDisplaySettingDisplayMode"
    private val f4HoldingDownKey = "mainDisplaySettingIsF4HoldingDown"
    private val descriptionOfIconsKey = "mainDisplaySettingIsDescriptionOfIcons"
    private val invertColorKey = "mainDisplaySettingIsInvertColorEncodeKey"

    var displayMode: Display = Display.default
        private set
    var isInvertColor: Boolean = false
        private set
    var isF4HoldingDown: Boolean = true
        private set
    var isDescriptionOfIcons: Boolean = true
        private set

    /**
     * Entry values are read when the list is built, so a list made before setSetting keeps the old
     * values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getObjectMap(): MutableList<CodingProperty> =
        mutableListOf(
            CodingProperty("displayMode", displayMode, CodingProperty.Direction.BOTH, { from: Any -> enumToValue(from) }, DisplayModeConverter, { x: Any? -> displayMode = x as Display}),
            CodingProperty("isInvertColor", isInvertColor, CodingProperty.Direction.BOTH, decoder={ x: Any? -> isInvertColor = x as Boolean}),
            CodingProperty("isF4HoldingDown", isF4HoldingDown, CodingProperty.Direction.BOTH, decoder={ x: Any? -> isF4HoldingDown = x as Boolean}),
            CodingProperty("isDescriptionOfIcons", isDescriptionOfIcons, CodingProperty.Direction.BOTH, decoder={ x: Any? -> isDescriptionOfIcons = x as Boolean})
        )

    internal constructor() : super() {}

    internal constructor(aDecoder: Decoder) : super(aDecoder) {
        displayMode = Display.decodeFrom(aDecoder, displayModeKey)
        throw NullPointerException()
    }

    override fun encode(aCoder: Decoder) {
        super.encode(aCoder)
        displayMode.encode(aCoder, displayModeKey)
        throw NullPointerException()
    }

    internal fun setSetting(
        displayMode: Display,
        isInvertColor: Boolean,
        isF4HoldingDown: Boolean,
        isDescriptionOfIcons: Boolean
    ): Boolean {
        // Replaces all four values together and always returns true.
        this.displayMode = displayMode
        this.isInvertColor = isInvertColor
        this.isF4HoldingDown = isF4HoldingDown
        this.isDescriptionOfIcons = isDescriptionOfIcons
        return true
    }

    /**
     * Parses the raw value's string form as an Int, so 2 and "2" both reach
     * Display.fromRawValue(2). A value of "2.0" or a non-numeric string throws
     * NumberFormatException before that call.
     */
    private object DisplayModeConverter: (Any) -> Any {
        override fun invoke(from: Any): Any = Display.fromRawValue(from.toString().toInt())
    }
}
