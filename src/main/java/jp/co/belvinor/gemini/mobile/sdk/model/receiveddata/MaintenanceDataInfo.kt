/*
 * Holds the maintenance-collection state read from an OperationData2 and exposes it as named
 * read-only properties. updateData overwrites every field from one monitor snapshot, so
 * getObjectMap always reports the values of the most recent update. Before the first update the
 * fields keep their defaults: false flags, a zero address, a null date and mode NONE.
 */
package jp.co.belvinor.gemini.mobile.sdk.model.receiveddata

import app.coding.CodingProperty
import app.data.ProtocolUtils
import app.operation.OperationData2
import jp.co.belvinor.gemini.mobile.sdk.model.GeminiMobileServiceData
import jp.co.belvinor.gemini.mobile.sdk.model.cordovaplugin.ObjectConvertInterface
import java.util.Date

class MaintenanceDataInfo: ObjectConvertInterface {
    var isCollecting: Boolean = false
        private set
    var isCollectingOperationData: Boolean = false
        private set
    var isExistOperationData: Boolean = false
        private set
    var operationDataAddress: Long = 0
        private set
    var operationDataCreateDate: Date? = null
        private set
    var mode: GeminiMobileServiceData.MaintenanceDataMode = GeminiMobileServiceData.MaintenanceDataMode.NONE
        private set

    /**
     * isCollecting, mode and isCollectingOperationData all come from isStatusOn, so they always
     * agree: status on gives true, OPERATION_DATA and true, and status off gives false, NONE and
     * false.
     */
    internal fun updateData(monitor: OperationData2) {
        isCollecting = monitor.isStatusOn
        mode = if (monitor.isStatusOn) GeminiMobileServiceData.MaintenanceDataMode.OPERATION_DATA else GeminiMobileServiceData.MaintenanceDataMode.NONE
        isCollectingOperationData = monitor.isStatusOn
        operationDataAddress = monitor.address
        isExistOperationData = monitor.isExistOn
        // Resetting first means a year of 100 or more leaves the date null rather than keeping the
        // date from an earlier update.
        operationDataCreateDate = null
        val year = monitor.time.date.year
        // The year is sent as two digits and is read as 20xx
        if (year < 100L) {
            // For example, year 24, month 3, day 5, hour 9, minute 7 and second 2 format to
            // "2024/03/05 09:07:02", which matches the parse pattern. The seconds come from
            // monitor.second, not from monitor.time.
            operationDataCreateDate =
                ProtocolUtils.CONVERTERS.createDateFormat("yyyy/MM/dd HH:mm:ss").parse(
                    String.format(
                        "20%02d/%02d/%02d %02d:%02d:%02d",
                        year,
                        monitor.time.date.month,
                        monitor.time.date.day,
                        monitor.time.time.hour,
                        monitor.time.time.minute,
                        monitor.second.second
                    )
                )
        }
    }

    /**
     * Builds a new list on each call, in a fixed order. Only mode and the creation date get
     * encoders; the other values are passed as they are.
     */
    override fun getObjectMap(): MutableList<CodingProperty> {
        val maps = mutableListOf<CodingProperty>()
        maps.add(
            CodingProperty(
                "isCollecting",
                isCollecting,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "mode",
                mode,
                CodingProperty.Access.READ,
                encoder = {value -> enumToValue(value) }
            )
        )
        maps.add(
            CodingProperty(
                "isCollectingOperationData",
                isCollectingOperationData,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "isExistOperationData",
                isExistOperationData,
                CodingProperty.Access.READ
            )
        )
        maps.add(
            CodingProperty(
                "operationDataAddress",
                operationDataAddress,
                CodingProperty.Access.READ
            )
        )
        // The value is null when the last update had no two-digit year or when no update has
        // happened yet.
        maps.add(
            CodingProperty(
                "operationDataCreateDate",
                operationDataCreateDate,
                CodingProperty.Access.READ,
                encoder = {value -> toUTCDate(value) }
            )
        )
        return maps
    }
}
