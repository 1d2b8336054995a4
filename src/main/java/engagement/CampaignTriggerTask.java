/*
 * Runnable that runs one of two background jobs, picked by which constructor built it. The
 * (SdkInstance, Context, Map) constructor sets type 0, which hands the map as user identifiers to
 * the core helper's updateAttributes. The (Context, SdkInstance, LinkedHashMap) constructor sets
 * type 1, which treats the map as in-app campaigns keyed to their triggering events. That path
 * checks whether in-apps may be shown, updates the session, selects one campaign from the keys,
 * fetches its payload using the matched event, and then schedules, hands off or displays it.
 * Failures inside either job's try block are logged, not rethrown.
 */
package engagement;

import android.content.Context;

import campaign.InAppCampaign;

import kotlin.collections.CollectionsKt;

import core.CoreInstance;
import core.CoreLogMessage;
import core.CoreRegistry;

import repository.DepartmentRepository;

import app.geofence.GeofenceManagerLogMessage;

import app.inapp.InAppInstanceRegistry;
import app.inapp.InAppController;
import app.inapp.InAppFlowLog;
import app.inapp.InAppLogLambda;
import app.inapp.InAppManager;
import app.inapp.SessionHelper;
import app.inapp.TriggeredLog;

import json.JsonUtils;

import app.log.RemoteLogger;

import app.config.model.Event;
import app.config.model.SdkInstance;

import org.json.JSONObject;

import app.payload.CampaignData;
import app.payload.SelfHandledCampaignData;
import app.payload.TriggerRequestMeta;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignTriggerTask implements Runnable {
    // 0 sets the user identifiers, any other value evaluates the triggered campaigns
    public final int taskType;
    public final Context context;
    /**
     * For type 1, keys are campaigns and values are the Event that triggered each; for type 0 the
     * same field carries identifier names mapped to values.
     */
    public final Map eligibleTriggeredCampaigns;
    public final SdkInstance sdkInstance;

    /**
     * The LinkedHashMap keeps insertion order, so the key list later passed to selectCampaign
     * follows the order in which campaigns were added.
     */
    public CampaignTriggerTask(Context context, SdkInstance sdkInstance, LinkedHashMap eligibleTriggeredCampaigns) {
        this.taskType = 1;
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.eligibleTriggeredCampaigns = eligibleTriggeredCampaigns;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Map eligibleTriggeredCampaigns = this.eligibleTriggeredCampaigns;
        SdkInstance sdkInstance = this.sdkInstance;
        Context context = this.context;
        switch (taskType) {
            case 0:
                CoreInstance coreController = CoreRegistry.getCoreInstance(sdkInstance);
                // These null checks sit outside the try, so a null argument throws out of run()
                // instead of being logged.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(eligibleTriggeredCampaigns, "identifiers");
                try {
                    // A failure while updating attributes is logged at level 1 and swallowed.
                    coreController.sdkHelper.updateAttributes(context, eligibleTriggeredCampaigns);
                    return;
                } catch (Throwable e) {
                    RemoteLogger.log(coreController.sdkInstance.logger, 1, e, null, new CoreLogMessage(coreController, 4), 4);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(sdkInstance, "$sdkInstance");
                Intrinsics.checkNotNullParameter(eligibleTriggeredCampaigns, "$eligibleTriggeredCampaigns");
                // A new InAppManager is created on every run; its context and instance are read
                // once and reused for every step below.
                InAppManager inAppManager = new InAppManager(context, sdkInstance);
                Context appContext = inAppManager.context;
                SdkInstance instance = inAppManager.sdkInstance;
                try {
                    RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new GeofenceManagerLogMessage(23, inAppManager, eligibleTriggeredCampaigns), 7);
                    // When the session rules forbid in-apps, the run logs why and stops; the
                    // session is updated only after this check passes.
                    if (!SessionHelper.canShowInApp(appContext, instance)) {
                        RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new InAppFlowLog(inAppManager, 26), 7);
                        return;
                    }
                    SessionHelper.updateSession(appContext, instance);
                    // Selection sees only the campaign keys; the chosen campaign is then used to
                    // look up its own event in the same map.
                    InAppCampaign campaign = inAppManager.selectCampaign(CollectionsKt.toList(eligibleTriggeredCampaigns.keySet()));
                    if (campaign == null) {
                        RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new TriggeredLog(inAppManager, 3), 7);
                        return;
                    }
                    RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new InAppLogLambda(inAppManager, campaign, 5), 7);
                    // A selected campaign with no mapped event is logged as an error and ends the
                    // run.
                    Event event = (Event) eligibleTriggeredCampaigns.get(campaign);
                    if (event == null) {
                        RemoteLogger.log(instance.logger, 1, (Throwable) null, null, new TriggeredLog(inAppManager, 1), 6);
                        return;
                    }
                    String eventName = event.name;
                    JSONObject attributes = JsonUtils.toJsonObject(event.attributes);
                    // The request time is taken just before the fetch and sent with the event name
                    // and attributes as the trigger metadata.
                    String timestamp = DepartmentRepository.currentRequestTime();
                    CampaignData payload = inAppManager.fetchPayload(campaign, new TriggerRequestMeta(eventName, timestamp, attributes));
                    // Order matters: a null payload stops the run, and a delayed campaign is
                    // scheduled before the template type is checked, so even a SELF_HANDLED one
                    // takes that branch. Only the remaining payloads reach the type check, and
                    // anything not SELF_HANDLED is shown at once.
                    if (payload == null) {
                        RemoteLogger.log(instance.logger, 1, (Throwable) null, null, new TriggeredLog(inAppManager, 2), 6);
                        return;
                    } else if (SessionHelper.isDelayedCampaign(campaign)) {
                        RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new InAppFlowLog(inAppManager, 27), 7);
                        InAppController inAppController = InAppInstanceRegistry.getController(instance);
                        InAppInstanceRegistry.get(instance);
                        inAppController.scheduleCampaign(appContext, campaign, payload);
                        return;
                    } else if (Intrinsics.areEqual(payload.templateType, "SELF_HANDLED")) {
                        RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new InAppFlowLog(inAppManager, 28), 7);
                        // The cast relies on SELF_HANDLED payloads being SelfHandledCampaignData;
                        // any other class throws ClassCastException, which the catch below logs.
                        SelfHandledCampaignData selfHandledData = (SelfHandledCampaignData) payload;
                        InAppInstanceRegistry.get(instance);
                        SessionHelper.notifySelfHandledCampaign(instance, selfHandledData, campaign);
                        return;
                    } else {
                        RemoteLogger.log(instance.logger, 0, (Throwable) null, null, new InAppFlowLog(inAppManager, 29), 7);
                        inAppManager.inAppInstance.viewHandler.showCampaign(appContext, campaign, payload);
                        return;
                    }
                } catch (Throwable e) {
                    // Any Throwable from the triggered flow is logged at level 1 and the run ends.
                    RemoteLogger.log(instance.logger, 1, e, null, new TriggeredLog(inAppManager, 0), 4);
                    return;
                }
        }
    }

    /**
     * Builds the identifier task (type 0); the argument order differs from the type-1 constructor,
     * which is what tells the two apart for a plain Map.
     */
    public CampaignTriggerTask(SdkInstance sdkInstance, Context context, Map identifiers) {
        this.taskType = 0;
        this.sdkInstance = sdkInstance;
        this.context = context;
        this.eligibleTriggeredCampaigns = identifiers;
    }
}
