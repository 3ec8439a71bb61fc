/*
 * Base for types that keep the CentralManager passed at construction.
 */
package bluetooth

abstract class CentralComponent (val central: CentralManager)
