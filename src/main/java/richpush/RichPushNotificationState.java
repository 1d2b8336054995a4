/*
 * Carries a campaign payload together with the NotificationCompat builder that goes with it.
 */
package richpush;

import android.content.Intent;

import androidx.core.app.NotificationCompat;

import campaign.CampaignPayload;

public final class RichPushNotificationState {

    public final CampaignPayload payload;

    /**
     * The reference passed in is stored as is, so changes made to that builder elsewhere show up
     * here.
     */
    public final NotificationCompat.Builder builder;

    // The intent is accepted but not kept.
    public RichPushNotificationState(CampaignPayload payload, NotificationCompat.Builder builder, Intent intent) {
        this.payload = payload;
        this.builder = builder;
    }
}
