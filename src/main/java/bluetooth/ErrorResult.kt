/*
 * Pairs a peripheral with an optional error.
 */
package bluetooth

class ErrorResult(val peripheral: Peripheral, val error: Error?)
