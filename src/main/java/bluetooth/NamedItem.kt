/*
 * Base class with a mutable name that defaults to null.
 */
package bluetooth

abstract class NamedItem(name: String? = null) {
    var name: String? = name
}
