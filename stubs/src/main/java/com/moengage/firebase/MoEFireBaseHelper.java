// Stand-in for MoEngage's com.moengage.firebase.MoEFireBaseHelper (MoEngage push, not served): a
// push payload becomes a notification (its gcm_title and gcm_alert) that opens the app's launcher with
// the payload as extras; a new push token is kept and sent at once to the stand-in server, as the
// device's push_id in a data sync (ReportsManager, reportAdd).
package com.moengage.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.moengage.core.internal.data.reports.ReportsManager;

import java.util.Map;

public final class MoEFireBaseHelper {
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();
    public static final String CHANNEL = "moe_default_channel";
    public String pushToken;

    public static MoEFireBaseHelper getInstance() {
        return INSTANCE;
    }

    public void passPushPayload(Context context, Map<String, String> payload) {
        Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (Map.Entry<String, String> entry : payload.entrySet()) {
            open.putExtra(entry.getKey(), entry.getValue());
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "General", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(payload.hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(payload.get("gcm_title"))
                .setContentText(payload.get("gcm_alert"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, payload.hashCode(), open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    public void passPushToken(Context context, String token) {
        pushToken = token;
        ReportsManager.add("attribute", "push_id", token);
        ReportsManager.onAppClose(context);
    }
}
