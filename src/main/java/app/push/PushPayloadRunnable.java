/*
 * Runnable that performs one of two push tasks, chosen by the constructor used: index 0 saves the
 * notification payload, and index 1 handles the sync and logging flags carried in it. Both tasks
 * read the SDK instance from the owning FoodOrderCallback. The second task parses an optional sync
 * request, starts a config or data sync, then passes the log flag to the app's controller and may
 * replace the logging config.
 */
package app.push;

import android.content.Context;
import android.os.BaseBundle;

import app.config.model.SdkInstance;
import app.init2.InitConfig;
import app.log.RemoteLogger;
import app.messages.PushLogMessage;
import app.util.SdkUtils;
import config.LogConfig;
import core.CoreRegistry;
import core.EligibilityChecker;
import org.json.JSONObject;
import payloads.CampaignPayload;
import support.RuntimeHelpers;
import sync.batch.CoreActions;
import sync.batch.SyncType;

public final class PushPayloadRunnable implements Runnable {
    /**
     * 0 from the (context, callback, payload) constructor and 1 from the (callback, context,
     * payload) one; only the argument order tells them apart.
     */
    public final int index;
    public final Context context;
    public final FoodOrderCallback owner;
    public final CampaignPayload payload;

    public PushPayloadRunnable(Context context, FoodOrderCallback foodOrderCallback, CampaignPayload campaignPayload) {
        this.index = 0;
        this.context = context;
        this.owner = foodOrderCallback;
        this.payload = campaignPayload;
    }

    @Override
    public final void run() {
        int i = this.index;
        CampaignPayload campaignPayload = this.payload;
        Context context = this.context;
        FoodOrderCallback foodOrderCallback = this.owner;
        switch (i) {
            case 0:
                RuntimeHelpers.checkNotNullParameter(context, "$context");
                RuntimeHelpers.checkNotNullParameter(foodOrderCallback, "this$0");
                RuntimeHelpers.checkNotNullParameter(campaignPayload, "$payload");
                SdkUtils.saveNotification(context, campaignPayload, foodOrderCallback.sdkInstance);
                return;
            // index is only ever 0 or 1, so this branch is the index-1 task.
            default:
                RuntimeHelpers.checkNotNullParameter(foodOrderCallback, "this$0");
                RuntimeHelpers.checkNotNullParameter(context, "$context");
                RuntimeHelpers.checkNotNullParameter(campaignPayload, "$payload");
                SdkInstance sdkInstance = foodOrderCallback.sdkInstance;
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new ResponseDialogAction(foodOrderCallback, 25), 7);
                // Later steps read the SDK instance back from the checker.
                EligibilityChecker eligibilityChecker = new EligibilityChecker(sdkInstance, 2);
                SdkInstance checkerSdkInstance = eligibilityChecker.sdkInstance;
                BaseBundle pushPayload = campaignPayload.pushPayload;
                RuntimeHelpers.checkNotNullParameter(pushPayload, "pushPayload");
                try {
                    RemoteLogger.log(checkerSdkInstance.logger, 0, null, null, new EligibilityLogTask(eligibilityChecker, 4), 7);
                    // moe_sync must hold a non-empty JSON object with a type key; for example
                    // {"type":"data"} starts a data sync, while an unknown type or a missing key
                    // does nothing.
                    if (pushPayload.containsKey("moe_sync")) {
                        String syncValue = pushPayload.getString("moe_sync");
                        if (syncValue != null) {
                            JSONObject syncObject = new JSONObject(syncValue);
                            if (syncObject.length() != 0 && syncObject.has("type")) {
                                String syncType = syncObject.getString("type");
                                RemoteLogger.log(checkerSdkInstance.logger, 0, null, null, new PushLogMessage(25, eligibilityChecker, syncType), 7);
                                if (RuntimeHelpers.areEqual(syncType, "config")) {
                                    CoreRegistry.getInstance(checkerSdkInstance).syncConfig(context, 3600000L);
                                } else if (RuntimeHelpers.areEqual(syncType, "data")) {
                                    CoreActions.sync(context, SyncType.PUSH_NOTIFICATION_SYNC_DATA, checkerSdkInstance);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Malformed JSON or a failing sync is logged here and does not stop the
                    // log-flag step below.
                    RemoteLogger.log(checkerSdkInstance.logger, 1, e, null, new EligibilityLogTask(eligibilityChecker, 5), 4);
                }
                // A missing key defaults to false, and Boolean.parseBoolean accepts only true in
                // any letter case, so TRUE enables logs but yes or 1 do not.
                boolean parseBoolean = Boolean.parseBoolean(pushPayload.getString("moe_enable_logs", "false"));
                // The flag goes to the controller in every case, before the log config is touched.
                PushModuleRegistry.getController(context, checkerSdkInstance).o(parseBoolean);
                if (parseBoolean) {
                    // The config is replaced only when logs are enabled; a false flag leaves the
                    // existing config in place.
                    LogConfig logConfig = new LogConfig(5, true);
                    InitConfig initConfig = checkerSdkInstance.initConfig;
                    initConfig.getClass();
                    initConfig.logConfig = logConfig;
                    return;
                }
                return;
        }
    }

    /**
     * Selects the sync and log-flag task.
     */
    public PushPayloadRunnable(FoodOrderCallback foodOrderCallback, Context context, CampaignPayload campaignPayload) {
        this.index = 1;
        this.owner = foodOrderCallback;
        this.context = context;
        this.payload = campaignPayload;
    }
}
