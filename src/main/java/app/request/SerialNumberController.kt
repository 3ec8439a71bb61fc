/*
 * Reads and writes the sixteen model-number and serial-number entries of session 5 over a device
 * connection, and stores the replies in the shared DeviceController. Each request method builds 32
 * commands, alternating status 19 (model) and 20 (serial) for each index, and passes the
 * connection to execute. Replies come back through onRequest, which routes them to the two reply
 * handlers. Which settings list and which code groups are used depends on DeviceController's slim
 * mode, which is read again at every build and every reply.
 */
package app.request

import app.ble.Command
import app.ble.DeviceConnection
import app.ble.Session
import app.device.IndexRegister
import app.device.IndexRegisterSecondary
import app.device.ModelNumberReader
import app.device.ModelNumberWriter
import app.device.SerialNumberReader
import app.device.SerialNumberWriter
import app.listener.AdminListener
import app.util.ByteStore
import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK

class SerialNumberController : Job {
    /**
     * Optional; each callback does nothing while it is null.
     */
    private var listener: AdminListener? = null
    override fun didFailToCommunicate(exception: GeminiMobileSDKError?) {
        listener?.onFailure(this, exception)
    }

    override fun onFlag(flag: Boolean) {
        listener?.onResult(this, flag)
    }

    override fun onStart() {
        listener?.onSuccess(this)
    }

    /**
     * Only replies on session 5 with channel 0 and status 19 or 20 are handled; any other reply is
     * ignored without notifying the listener.
     */
    override fun onRequest(sessIdRcved: Long, chRcved: Long, statusRcved: Long, data: ByteStore) {
        // Session 5 carries model numbers (19) and serial numbers (20)
        if (sessIdRcved == 5L) {
            if (chRcved == 0L) {
                when (statusRcved) {
                    19L -> {
                        this.handleModelReply(data)
                        return
                    }
                    20L -> {
                        this.handleSettingReply(data)
                    }
                }
            }
        }
    }

    fun setListener(listener: AdminListener?) {
        this.listener = listener
    }

    fun requestModelSettings(): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)
        val commands: MutableList<Command> = mutableListOf()

        // Indexes 0 to 15 give 32 commands, model before serial for each index, so index 3 fills
        // positions 6 and 7; these reads use first argument 0, where requestSettingsUpdate uses 1.
        for (index in 0..<16) {
            val modelOption = IndexRegister().apply { setIndex(index.toLong()) }
            commands.add(Command(0L, 19L, modelOption.build()))

            val serialOption = IndexRegisterSecondary().apply { setIndex(index.toLong()) }
            commands.add(Command(0L, 20L, serialOption.build()))
        }

        val session = Session(5L)
        session.addCommands(commands)
        connection.addSession(session)

        return execute(connection)
    }

    fun requestSettingsUpdate(): GeminiMobileSDK.Result {
        val connection = DeviceConnection(this)
        val commands: MutableList<Command> = mutableListOf()

        for (index in 0..<16) {
            // Payloads are built from DeviceController's settings as they are at call time, so
            // those lists must already be filled; each list needs at least 16 entries or the index
            // lookup throws.
            commands.add(Command(1L, 19L, this.buildModelPayload(index)))
            commands.add(Command(1L, 20L, this.buildSerialPayload(index)))
        }

        val session = Session(5L)
        session.addCommands(commands)
        connection.addSession(session)

        return execute(connection)
    }

    private fun buildModelPayload(index: Int): ByteStore {
        val option = ModelNumberWriter().apply {
            this.setIndex(index.toLong())
        }

        val command = DeviceController.controller
        if (command.isSlimMode()) {
            val setting = command.getRegisterModelAndSerialSettingForSlim().modelAndSerialNumberSettingListForSlim[index]
            // In slim mode the address is the list position itself, and all five code groups (OC
            // and IC1 to IC4) are written.
            option.setAddress(index.toLong())
            option.setOcCodes(setting.ocModelNumbers)
            option.setIc1Codes(setting.ic1ModelNumbers)
            option.setIc2Codes(setting.ic2ModelNumbers)
            option.setIc3Codes(setting.ic3ModelNumbers)
            option.setIc4Codes(setting.ic4ModelNumbers)
        } else {
            val setting = command.getRegisterModelAndSerialSettingForMulti().modelAndSerialNumberSettingListForMulti[index]
            // Multi mode takes the address from the entry's mnetAddress and sets only the IC1
            // group on the writer.
            option.setAddress(setting.mnetAddress)
            option.setIc1Codes(setting.modelNumbers)
        }

        return option.build()
    }

    private fun buildSerialPayload(index: Int): ByteStore {
        val option = SerialNumberWriter().apply {
            this.setIndex(index.toLong())
        }

        val command = DeviceController.controller
        if (command.isSlimMode()) {
            val setting = command.getRegisterModelAndSerialSettingForSlim().modelAndSerialNumberSettingListForSlim[index]
            // Same rule as the model payload: slim uses the index as the address and all five
            // groups, multi uses mnetAddress and the IC1 group only.
            option.setAddress(index.toLong())
            option.setOcCodes(setting.ocSerialNumbers)
            option.setIc1Codes(setting.ic1SerialNumbers)
            option.setIc2Codes(setting.ic2SerialNumbers)
            option.setIc3Codes(setting.ic3SerialNumbers)
            option.setIc4Codes(setting.ic4SerialNumbers)
        } else {
            val setting = command.getRegisterModelAndSerialSettingForMulti().modelAndSerialNumberSettingListForMulti[index]
            option.setAddress(setting.mnetAddress)
            option.setIc1Codes(setting.serialNumbers)
        }

        return option.build()
    }

    fun handleModelReply(data: ByteStore) {
        val device = ModelNumberReader(data)
        // A reply the reader does not accept is dropped without any listener callback.
        if (device.acceptsResponse(data) == false) {
            return
        }

        // The address read from the reply, not a command index, tells applyModelNumbers which
        // entry to update.
        val code = device.readAddress()
        val command = DeviceController.controller
        if (command.isSlimMode()) {
            command.applyModelNumbers(
                code,
                device.readOcCodes(),
                device.readIc1Codes(),
                device.readIc2Codes(),
                device.readIc3Codes(),
                device.readIc4Codes()
            )
        } else {
            // Multi mode keeps only the IC1 group from the reply, matching how buildModelPayload
            // filled it.
            command.applyModelNumbers(code, device.readIc1Codes())
        }
    }

    fun handleSettingReply(data: ByteStore) {
        val device = SerialNumberReader(data)
        // Rejected serial replies are dropped without a callback, as in handleModelReply.
        if (device.acceptsResponse(data) == false) {
            return
        }

        val code = device.readAddress()
        val command = DeviceController.controller
        if (command.isSlimMode()) {
            command.applySerialNumbers(
                code,
                device.readOcCodes(),
                device.readIc1Codes(),
                device.readIc2Codes(),
                device.readIc3Codes(),
                device.readIc4Codes()
            )
        } else {
            // As with model numbers, multi mode applies only the IC1 group together with the
            // reply's address.
            command.applySerialNumbers(code, device.readIc1Codes())
        }
    }
}
