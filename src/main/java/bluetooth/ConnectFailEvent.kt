/*
 * Event for a failed connection, with the peripheral and an optional error.
 */
package bluetooth

class ConnectFailEvent(central: CentralManager, didFailtoConnect: Peripheral, val error: Error?)  : CentralComponent(central) {
    val peripheral: Peripheral = didFailtoConnect
}
