/*
 * Holds what a view engine needs to build a campaign view: the context, the campaign payload, the
 * view-creation metadata and a fixed log tag. Only the payload is null-checked, so context and
 * callback may be stored as null. The static logCampaignEvent forwards a named event for a payload
 * to the delivery logger that InAppInstanceRegistry returns for the given SdkInstance.
 */
package app.messages;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.config.model.SdkInstance;
import app.inapp.InAppInstanceRegistry;
import app.payload.CampaignData;
import payload.PayloadContext.ViewCreationMeta;

public abstract class BaseViewEngine {
    public final Context context;
    public final CampaignData campaignPayload;
    public final ViewCreationMeta callback;
    public final String logTag;

    public BaseViewEngine(Context context, CampaignData campaignPayload, ViewCreationMeta callback) {
        Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");
        this.context = context;
        this.campaignPayload = campaignPayload;
        this.callback = callback;
        this.logTag = "InApp_9.1.0_BaseViewEngine";
    }

    /**
     * Static, so it needs no engine. The event goes to the in-app stats logger of the given
     * SdkInstance.
     */
    public static void logCampaignEvent(CampaignData payload, String eventName, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // A fresh registry lookup is made on every call, so the logger always matches the passed
        // SdkInstance.
        InAppInstanceRegistry.getDeliveryLogger(sdkInstance).logEvent(payload, eventName);
    }
}
