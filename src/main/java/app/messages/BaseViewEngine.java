package app.messages;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.config.model.SdkInstance;
import app.inapp.CampaignRepository;
import app.payload.CampaignData;
import app.payload.ViewCallback;

/**
 * Holds the context, campaign payload and view callback shared by in-app view engines.
 */
public abstract class BaseViewEngine {
    public final Context context;
    public final CampaignData campaignPayload;
    public final ViewCallback callback;
    public final String logTag;

    public BaseViewEngine(Context context, CampaignData campaignPayload, ViewCallback callback) {
        Intrinsics.checkNotNullParameter(campaignPayload, "campaignPayload");
        this.context = context;
        this.campaignPayload = campaignPayload;
        this.callback = callback;
        this.logTag = "InApp_9.1.0_BaseViewEngine";
    }

    /**
     * Static, so it needs no engine. The event goes to the CampaignRepository instance for the
     * given SdkInstance.
     */
    public static void logCampaignEvent(CampaignData payload, String eventName, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        CampaignRepository.getInstance(sdkInstance).logEvent(payload, eventName);
    }
}
