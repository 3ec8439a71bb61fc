/*
 * Sends a one-byte on/off command to the device. enable and disable build identical sessions that
 * differ only in the payload byte and run them through Job.JobRunner. The connection's callbacks
 * are relayed to the optional SwitchListener.
 */
package app.request;

import app.ble.Command;
import app.ble.DeviceConnection;
import app.ble.Session;
import app.listener.SwitchListener;
import app.util.ByteStore;

import jp.co.belvinor.gemini.mobile.sdk.GeminiMobileSDKError;
import jp.co.belvinor.gemini.mobile.sdk.controller.GeminiMobileSDK;

public final class StatusSwitchCommand implements Job {

    private SwitchListener listener;

    public final void setListener(SwitchListener cb) {
        this.listener = cb;
    }

    @Override
    public void onStart() {
        // Reports onSuccess when the job starts; whether the device accepted the byte arrives
        // later via onFlag as onResult.
        SwitchListener l = this.listener;
        if (l != null) {
            l.onSuccess(this);
        }
    }

    @Override
    public void onStop() {
        Job.JobRunner.stop(this);
    }

    public final GeminiMobileSDK.Result disable() {
        DeviceConnection connection = new DeviceConnection(this);
        // Payload byte 0 here, 1 in enable; all other arguments match, so a change to one method
        // must be mirrored in the other.
        Command cmd = new Command(1L, 1L, new ByteStore(new byte[]{0}));
        Session session = new Session(12L);
        session.addCommand(cmd);
        connection.addSession(session);
        return Job.JobRunner.execute(this, connection);
    }

    public final GeminiMobileSDK.Result enable() {
        DeviceConnection connection = new DeviceConnection(this);
        Command cmd = new Command(1L, 1L, new ByteStore(new byte[]{1}));
        Session session = new Session(12L);
        session.addCommand(cmd);
        connection.addSession(session);
        return Job.JobRunner.execute(this, connection);
    }

    @Override
    public void didFailToCommunicate(GeminiMobileSDKError error) {
        SwitchListener l = this.listener;
        if (l != null) {
            l.onFailure(this, error);
        }
    }

    @Override
    public void onFlag(boolean success) {
        SwitchListener l = this.listener;
        if (l != null) {
            l.onResult(this, success);
        }
    }

    @Override
    public void onRequest(long unitNo, long statusNo, long selectNo, ByteStore statusData) {
        // Forwarded unchanged to JobRunner.
        Job.JobRunner.request(this, unitNo, statusNo, selectNo, statusData);
    }
}
