/*
 * Writes the first registered BLE sensor's model, validity flags and address, along with
 * temperature and CO2 enable flags and the CO2 threshold, to the device as two commands in one
 * session. Input comes from the DeviceController singleton, and execute builds the payloads and
 * hands the connection to Job.JobRunner. Lifecycle callbacks are relayed to the optional
 * BleSensorListener, while onStop and onRequest defer to JobRunner.
 */
package app.request;

import java.util.List;

import app.aircon.settings.ModelSettings;
import app.ble.Command;
import app.ble.DeviceConnection;
import app.ble.Session;
import app.device.SensorSettingsWriter;
import app.device.TemperatureCo2Writer;
import app.listener.BleSensorListener;
import app.util.ByteStore;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK;
import jp.co.belvinor.gemini.mobile.sdk.model.data.BleSensorSetting;
import jp.co.belvinor.gemini.mobile.sdk.model.receiveddata.RegisterBleSensors;

import kotlin.collections.CollectionsKt;

public final class BleSensorCommand implements Job {

    /**
     * Optional; each relaying callback checks it for null, so events arriving before setListener
     * are dropped.
     */
    private BleSensorListener listener;

    public final void setListener(BleSensorListener cb) {
        this.listener = cb;
    }

    @Override
    public void onStart() {
        // Fires onSuccess as soon as the job starts; the pass/fail outcome arrives separately
        // through onFlag.
        BleSensorListener l = this.listener;
        if (l != null) {
            l.onSuccess(this);
        }
    }

    @Override
    public void onStop() {
        Job.JobRunner.stop(this);
    }

    public final GeminiMobileSDK.Result execute() {
        DeviceConnection connection = new DeviceConnection(this);

        SensorSettingsWriter writer = new SensorSettingsWriter();
        DeviceController controller = DeviceController.INSTANCE;

        // Assumes at least one registered sensor: only index 0 is read, and it fills writer slot
        // 0.
        RegisterBleSensors regData = controller.getRegisteredBleSensors();
        ModelSettings item = new ModelSettings();

        item.setModel(regData.getSensors().get(0).getModel().toRequestValue$geminimobilesdk_adminLibRelease());
        item.setTemperature(regData.getSensors().get(0).isTemperatureValid());
        item.setCo2(regData.getSensors().get(0).isCO2Valid());
        item.setAddressList(regData.getSensors().get(0).getBdAddress());

        writer.writeSensor(0, item);

        TemperatureCo2Writer writer1 = new TemperatureCo2Writer();
        BleSensorSetting setting2 = controller.getRegisterBleSensorSetting();

        writer1.setTemperatureEnabled(setting2.isTemperatureEnabled());
        writer1.setCo2Enabled(setting2.isCO2Enabled());
        writer1.setCo2ThresholdRaw(setting2.getCo2Threshold().toRequestValue$geminimobilesdk_adminLibRelease());

        // Both commands share first argument 1 and differ in the second, 31 then 32; the list
        // keeps this order, so the SensorSettingsWriter payload is queued before the
        // TemperatureCo2Writer one.
        List<Command> cmds = CollectionsKt.mutableListOf(
                new Command(1L, 31L, writer.build()),
                new Command(1L, 32L, writer1.build()));

        // Both commands go in a single session; execute returns whatever JobRunner.execute gives
        // back.
        Session session = new Session(5L);
        session.addCommands(cmds);
        connection.addSession(session);
        return Job.JobRunner.execute(this, connection);
    }

    @Override
    public void didFailToCommunicate(GeminiMobileSDKError error) {
        BleSensorListener l = this.listener;
        if (l != null) {
            l.onFailure(this, error);
        }
    }

    @Override
    public void onFlag(boolean success) {
        BleSensorListener l = this.listener;
        if (l != null) {
            l.onResult(this, success);
        }
    }

    @Override
    public void onRequest(long unitNo, long statusNo, long selectNo, ByteStore statusData) {
        // Forwarded unchanged; this job adds no request handling of its own.
        Job.JobRunner.request(this, unitNo, statusNo, selectNo, statusData);
    }
}
