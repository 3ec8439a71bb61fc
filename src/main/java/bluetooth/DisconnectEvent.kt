/*
 * Event for a disconnection, with the peripheral and an optional error.
 */
package bluetooth

//切断イベント
class DisconnectEvent(central: CentralManager, didDisconnect: Peripheral, val error: Error?) : CentralComponent(central) {
    val peripheral: Peripheral = didDisconnect
}
