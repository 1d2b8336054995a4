package app.livechat.pex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import broadcast.LocalBroadcastSender;

import com.zoho.livechat.android.provider.MobilistenInitProvider;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import app.chat4.ChatNotificationManager;

import app.chat.ui.AppContextProvider;

/**
 * Mutable holder. PexManager's static initializer fills in connected, listeners and a
 * single-thread executor.
 */
public final class LiveChatBroadcastState {
    public static final ChatNotificationManager notificationManager;
    public ThreadPoolExecutor executor;
    public boolean connected;
    public ArrayList listeners;

    static {
        // Creates the shared notification manager on first use
        ChatNotificationManager instance = ChatNotificationManager.instance;
        // Only when no shared manager exists yet is a new one created and published under the
        // lock.
        if (instance == null) {
            synchronized (ChatNotificationManager.LOCK) {
                instance = ChatNotificationManager.instance = new ChatNotificationManager();
            }
        }
        notificationManager = instance;
    }

    public static void sendConnectBroadcast() {
        // Receivers registered for the "receivelivechat" action get message "wmsconnect" with
        // status true.
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "wmsconnect");
        intent.putExtra("status", true);
        Application application = MobilistenInitProvider.p;
        Context context = AppContextProvider.getContext();
        // The sender is looked up from the application context, so that context must already be
        // available.
        LocalBroadcastSender.getInstance(context).sendBroadcast(intent);
    }
}
