package app.coding

/**
 * encoder and transformer receive only non-null values, while decoder also accepts null.
 */
class CodingProperty(
    val key: String,
    val value: Any?,
    val access: Access,
    val encoder: ((Any) -> Any?)? = null,
    val transformer: ((Any) -> Any?)? = null,
    val decoder: ((Any?) -> Unit)? = null
) {
    enum class Access {
        READ, BOTH
    }

    object Direction {
        val READ = Access.READ
        val BOTH = Access.BOTH
    }
}
