/*
 * Base type that wraps its constructor UUID in a BleUuid, read through identifier or uuid.
 */
package bluetooth

import java.util.UUID

abstract class UuidHolder (uuid: UUID) {
    var identifier: BleUuid? = null
        private set
    val uuid: BleUuid?
        get() = identifier

    init {
        this.identifier = BleUuid(uuid)
    }
}
