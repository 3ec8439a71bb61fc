package bluetooth

//ペリフェラル発見イベント
class DiscoverEvent(central: CentralManager,
                    val peripheral: Peripheral,
                    val advertisementData: Map<String,Any?>,
                    val rssi: Long) : CentralComponent(central) {
}
