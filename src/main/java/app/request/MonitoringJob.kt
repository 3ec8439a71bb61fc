/*
 * Requests one data frame for each item of a DataMonitoring list and stores each reply back into
 * that list. startMonitoring queues one channel 0, subtype 1 command per monitorList item in
 * session 7 and resets the reply counter. onRequest then pairs the replies with items purely by
 * the order in which they arrive. The same DataMonitoring instance is handed to the
 * MonitoringListener from onStart, so it carries every result received so far.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.listener.MonitoringListener
import app.protocol.fields.RequestHoldFrame
import app.protocol.fields.ResponseDataFrame
import app.aircon.settings.DataLevelSettings
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.DataMonitoring
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RequestCodeResult

class MonitoringJob : Job {

    private val monitoring = DataMonitoring()
    private var listener: MonitoringListener? = null

    private var transactionId: Long = 0
    /**
     * This is the index of the next monitorList item to receive a reply. Only frames that pass
     * isValid move it forward.
     */
    private var responseCount = 0

    override fun onStart(){
        listener?.onData(this, monitoring)
    }

    override fun didFailToCommunicate(e1: GeminiMobileSDKError?) {
        listener?.onFailure(this, e1)
    }

    override fun onFlag(running: Boolean) {
        listener?.onResult(this, running)
    }

    override fun onRequest(sessionId: Long, channel: Long, subType: Long, payload: ByteStore) {
        if ( sessionId != 7L || channel != 0L || subType != 1L ) {
            return
        }

        val s = ResponseDataFrame(payload)
        if ( !s.isValid(payload) ) {
            return
        }

        // Example: with three items, the second valid reply updates item 1. Any reply after the
        // third finds no item and is dropped.
        val item = monitoring.monitorList.getOrNull(responseCount) ?: return
        val obj = RequestCodeResult()
        obj.updateData(s)
        obj.updateResponseCode(transactionId, item.getCode())
        monitoring.updateRequestCodeResult(item, obj)
        responseCount++
    }

    private fun buildMonitorRequest(
        address: Long,
        requestHold: Long
    ): ByteStore {

        // The frame is built for the firmware build reported by BleSubLayer, and the item's code
        // is wrapped in DataLevelSettings to form the request code.
        val frame = RequestHoldFrame(1, BleSubLayer.firmwareBuild)
        frame.setAddress( address )
        frame.setRequestCode( DataLevelSettings(requestHold) )
        return frame.build()
    }

    fun startMonitoring(sessionId: Long): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)

        // The id is kept so that each RequestCodeResult carries the id of the run that produced
        // it.
        transactionId = sessionId
        val s = Session( 7L )
        // If monitorList is empty, no commands are added to the session.
        for(item in monitoring.monitorList) {
            val r = buildMonitorRequest(
                sessionId, item.getCode()
            )
            s.addCommand(
                Command(
                    0L,
                    1L, r
                )
            )
        }
        connection.addSession(s)
        // The counter is reset before execute, so the first reply of this run maps to item 0.
        responseCount = 0

        return execute(connection)
    }

    fun setListener(listener: MonitoringListener?) {
        this.listener = listener
    }
}
