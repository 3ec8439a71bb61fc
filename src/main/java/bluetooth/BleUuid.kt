/*
 * Holds a Bluetooth UUID as a string; the UUID constructor uses UUID.toString.
 */
package bluetooth

import java.util.UUID

class BleUuid(val uuidString: String) {
    constructor(uuid: UUID) : this(uuid.toString()) {
    }
}
