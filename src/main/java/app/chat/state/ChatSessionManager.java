/*
 * Holds process-wide chat state in static fields: two LiveData flags for connection and
 * support-screen visibility, a single shared reconnect worker, and the stored session start time.
 * start() launches or wakes the worker only when all three LiveChatUtil checks pass.
 * setConnected() publishes the connection flag, and getElapsedTime() measures from the saved start
 * time.
 */
package app.chat.state;

import androidx.lifecycle.MutableLiveData;

import com.zoho.livechat.android.utils.LiveChatUtil;

import connection.ReconnectThread;

import dorveno.form.ProactiveQuestionTask;

import ui.launcher.SessionConfig;

import java.util.HashMap;

public abstract class ChatSessionManager {
    public static SessionConfig sessionConfig;

    public static ProactiveQuestionTask sessionStore;

    public static final HashMap cache = new HashMap();

    public static final ReconnectThread worker = new ReconnectThread();

    public static final MutableLiveData connectedState = new MutableLiveData(Boolean.FALSE);

    /** Whether the visitor has the support screen open; ChatActivity's start sets it once. */
    public static final MutableLiveData<Boolean> supportOpenState = new MutableLiveData<>(Boolean.FALSE);

    /**
     * LiveData setValue must run on the main thread; calls from a background thread would need
     * postValue instead.
     */
    public static void setSupportOpen(boolean open) {
        supportOpenState.setValue(open);
    }

    public static void start() {
        try {
            // If any check fails, nothing happens and the worker stays in whatever state it
            // already has.
            if (LiveChatUtil.isSupportedVersion() && LiveChatUtil.isEmbedAllowed() && LiveChatUtil.isAppEnabled()) {
                ReconnectThread reconnectThread = worker;
                // The worker is started once; later calls only wake it up.
                if (reconnectThread.isAlive()) {
                    ReconnectThread.wakeUp();
                } else {
                    reconnectThread.start();
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    /**
     * Reads "stime" as epoch millis. If it was never stored, the default "0" makes the result the
     * whole time since the epoch, and a non-numeric value makes parseLong throw
     * NumberFormatException.
     */
    public static Long getElapsedTime() {
        String startTime = getStartTime();
        return System.currentTimeMillis() - Long.valueOf(Long.parseLong(startTime));
    }

    public static String getStartTime() {
        return UiUtils.getPreferences().getString("stime", String.valueOf(0));
    }

    /**
     * When embedding is disallowed, that overrides the caller, so observers of connectedState then
     * see false whatever was passed.
     */
    public static void setConnected(boolean z) {
        if (!LiveChatUtil.isEmbedAllowed()) {
            z = false;
        }
        connectedState.setValue(Boolean.valueOf(z));
    }
}
