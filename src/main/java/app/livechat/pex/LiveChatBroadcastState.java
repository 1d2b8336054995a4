/*
 * Shared live-chat state: a class-wide notification manager, plus a per-instance executor,
 * connected flag and list of listener names, which PexManager fills in when it builds its single
 * instance. sendConnectBroadcast announces a connection to receivers inside the app.
 */
package app.livechat.pex;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import app.chat4.ChatNotificationManager;

import app.chat.ui.AppContextProvider;

public final class LiveChatBroadcastState {
    public static final ChatNotificationManager notificationManager;
    public ThreadPoolExecutor executor;
    public boolean connected;
    public ArrayList listeners;

    static {
        // Creates the shared notification manager on first use
        notificationManager = ChatNotificationManager.getInstance();
    }

    public static void sendConnectBroadcast() {
        // Receivers registered for the receivelivechat action get message wmsconnect and status
        // true; LocalBroadcastManager delivers this only within the app process.
        Intent intent = new Intent("receivelivechat");
        intent.putExtra("message", "wmsconnect");
        intent.putExtra("status", true);
        Application application = ZohoSalesIQ.application;
        Context context = AppContextProvider.getContext();
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
