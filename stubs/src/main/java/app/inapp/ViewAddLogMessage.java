// Stand-in for an R8-merged MoEngage in-app log line (app.inapp.ViewAddLogMessage, MoEngage SDK, not served):
// the campaign app.inapp.ActivityTracker adds to the screen.
package app.inapp;

import app.payload.CampaignData;
import kotlin.jvm.functions.Function0;

public final class ViewAddLogMessage implements Function0<String> {
    public final CampaignData payload;
    public final int kind;

    public ViewAddLogMessage(CampaignData payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "InApp_9.1.0_InAppModuleManager addInAppView() : adding the view of campaign " + payload.campaignId;
    }
}
