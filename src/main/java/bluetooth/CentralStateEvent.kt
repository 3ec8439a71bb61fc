package bluetooth

//State変化通知イベント
class CentralStateEvent(central: CentralManager) : CentralComponent(central) {
    //enum class State か central の　stateを参照
}
