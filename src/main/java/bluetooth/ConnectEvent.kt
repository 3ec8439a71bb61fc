/*
 * Event carrying the CentralManager and the peripheral that connected.
 */
package bluetooth

//接続イベント
class ConnectEvent(central: CentralManager, didConnect: Peripheral) : CentralComponent(central) {
    val peripheral: Peripheral = didConnect
}
