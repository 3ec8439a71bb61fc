/*
 * Result of Peripheral.verifyCharacteristics for one service; a null error means the check passed.
 */
package bluetooth

class CharacteristicsDiscoverEvent(val peripheral: Peripheral, didDiscoverCharacteristicsFor: GattService, val error: Error?) {
    val service: GattService = didDiscoverCharacteristicsFor
}
