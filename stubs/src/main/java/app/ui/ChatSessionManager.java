// Stand-in for Zoho SalesIQ's listener of the chat's push connection under the name app.livechat.pex.PexManager
// gives it (app.ui.ChatSessionManager, kind 21; Mobilisten, not served): a connection that opens puts
// PexManager in its connected state 4 and tells the chat's receivers; one that is gone puts it back in 2,
// from which the next connect starts again. MoEngage's crash handler (app.crash2.CrashExceptionHandler) also
// finds the crash sync of an SDK instance here (getCrashSyncHandler: the first-commit app.crash2.CrashSyncHandler).
// Under the same name cards.ui3.ActionHandler.parseInApp reads an in-app campaign's JSON with it (MoEngage in-app
// parser pieces): its base, nudge position and margins, and keeps each parsed campaign by id.
// Its getInstance is the chat's session store of an application (session.LiveChatSession), as the chat's
// repositories make it.
package app.ui;

import app.livechat.pex.LiveChatBroadcastState;
import app.livechat.pex.PexManager;

public final class ChatSessionManager {
    /** The campaigns parsed so far, by campaign id. */
    public static final java.util.Map<String, app.payload.CampaignData> campaigns = new java.util.LinkedHashMap<>();

    public final int kind;

    public ChatSessionManager(int kind) {
        this.kind = kind;
    }

    /** The chat's session store of an application (the repositories' lazily made session). */
    public static session.LiveChatSession getInstance(android.app.Application application) {
        return new session.LiveChatSession(application);
    }

    private static final java.util.Map<String, app.crash2.CrashSyncHandler> crashSyncHandlers = new java.util.HashMap<>();

    /** The crash sync of an SDK instance (MoEngage's crash handler names it here), one per instance. */
    public static app.crash2.CrashSyncHandler getCrashSyncHandler(android.content.Context context, app.config.model.SdkInstance sdkInstance) {
        synchronized (crashSyncHandlers) {
            return crashSyncHandlers.computeIfAbsent(sdkInstance.instanceMeta.instanceId,
                    id -> new app.crash2.CrashSyncHandler(context, sdkInstance));
        }
    }

    public void onConnect() {
        PexManager.connectionState = 4;
        PexManager.state.connected = true;
        LiveChatBroadcastState.sendConnectBroadcast();
    }

    public void onDisconnect() {
        PexManager.connectionState = 2;
        PexManager.state.connected = false;
    }

    public static app.payload.CampaignData parseBaseCampaign(org.json.JSONObject json) throws org.json.JSONException {
        return new app.payload.CampaignData(json.getString("campaign_id"), json.optString("campaign_name", ""),
                json.optString("template_type", ""));
    }

    /** A native campaign: its base. */
    public static app.payload.CampaignData parseAlternateCampaign(org.json.JSONObject json) throws org.json.JSONException {
        return parseBaseCampaign(json);
    }

    public static position.NudgePosition parseNudgePosition(org.json.JSONObject json) throws org.json.JSONException {
        return position.NudgePosition.valueOf(json.getString("position").toUpperCase(java.util.Locale.US));
    }

    /** The style's "margin" in percent; a side not given is 0. */
    public static app.payload.MarginParams parseMarginParams(org.json.JSONObject style) {
        org.json.JSONObject margin = style.optJSONObject("margin");
        if (margin == null) {
            margin = new org.json.JSONObject();
        }
        return new app.payload.MarginParams(margin.optDouble("left", 0), margin.optDouble("right", 0),
                margin.optDouble("top", 0), margin.optDouble("bottom", 0));
    }

    public static void saveCampaign(app.payload.CampaignData campaign) {
        synchronized (campaigns) {
            campaigns.put(campaign.campaignId, campaign);
        }
    }
}
