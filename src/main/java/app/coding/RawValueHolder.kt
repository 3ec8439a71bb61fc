/*
 * Declares a contract for types exposing one integer through rawValue.
 */
package app.coding

interface RawValueHolder {
    val rawValue: Int
}
