/*
 * Sets the device clock to the phone's current time. execute packs date-time and seconds from new
 * Date() into a SetTimeWriter payload, sends it as one command in one session and runs it through
 * Job.JobRunner. Connection callbacks are relayed to the optional CommandListener.
 */
package app.request;

import java.util.Date;

import app.aircon.settings.ClockTime;
import app.aircon.settings.DateTimeSettings;
import app.aircon.settings.SecondSetting;
import app.ble.Command;
import app.ble.DeviceConnection;
import app.ble.Session;
import app.device.SetTimeWriter;
import app.listener.CommandListener;
import app.util.ByteStore;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK;

public final class ClockSyncCommand implements Job {

    private CommandListener listener;

    public final void setListener(CommandListener cb) {
        this.listener = cb;
    }

    @Override
    public void onStart() {
        // Fires onSuccess as the job starts; whether the clock was set arrives later through
        // onFlag.
        CommandListener l = this.listener;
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

        // Date-time and seconds are filled from separate new Date() calls, each read from the
        // phone clock at execute time.
        DateTimeSettings timeData = new DateTimeSettings(ClockTime.MinuteStep.ONE);
        timeData.setDateTime(new Date());
        SecondSetting setting = new SecondSetting(new Date());
        // The firmware build is read from the BleSubLayer singleton at this moment, so execute
        // uses whatever build it holds when called.
        SetTimeWriter writer = new SetTimeWriter(1L, BleSubLayer.INSTANCE.getFirmwareBuild());
        writer.setSetTimeData(timeData);
        writer.setSecond(setting);
        Command cmd = new Command(1L, 14L, writer.build());
        // One command in one session; the JobRunner result is returned unchanged.
        Session session = new Session(5L);
        session.addCommand(cmd);
        connection.addSession(session);
        return Job.JobRunner.execute(this, connection);
    }

    @Override
    public void didFailToCommunicate(GeminiMobileSDKError error) {
        CommandListener l = this.listener;
        if (l != null) {
            l.onFailure(this, error);
        }
    }

    @Override
    public void onFlag(boolean success) {
        CommandListener l = this.listener;
        if (l != null) {
            l.onResult(this, success);
        }
    }

    @Override
    public void onRequest(long unitNo, long statusNo, long selectNo, ByteStore statusData) {
        Job.JobRunner.request(this, unitNo, statusNo, selectNo, statusData);
    }
}
