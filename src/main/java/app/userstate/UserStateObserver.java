/*
 * Reacts to user state changes for either cards or in-app messages, chosen by type. onStateChanged
 * switches on the state's ordinal. In the card branch it either deletes all cards or starts an
 * immediate card sync. In the in-app branch it clears stored in-app data, shows campaigns, or
 * handles a session change in one of two ways depending on DialogBuilder.isActive. Every card
 * failure is caught and logged, but in the in-app branch only the session-change ordinal is
 * wrapped in a try.
 */
package app.userstate;

import android.content.Context;

import app.ui.log.ViewBinderFactory;
import campaign.InAppCampaign;
import app.inapp.messages.CardController;
import app.inapp.messages.CardRegistry;
import cardtypes.SyncType;
import datamap.DataMapBuilder;
import dialogs.DialogBuilder;
import app.inapp.InAppSyncLog;
import inapp.ControllerLogMessage;
import inapp.ControllerStateLogMessage;
import app.inapp.InAppController;
import app.inapp.InAppInstanceRegistry;
import inapp.InAppUtils;
import inapp.StatsLogMessage;
import app.inapp.InAppLogContext;
import inappmessages.InAppLogMessages;
import app.payload.SyncTrigger;
import jobs.JobInfo2;
import jobs.TaskHandler;
import app.log.RemoteLogger;
import app.config.model.SdkInstance;
import app.inapp4.SessionInAppLogger;
import app.inapp4.SessionStateLogger;
import inapp.InAppInstanceProvider;
import repository.EventLogMessage;
import inappstore.InAppRepository;
import repository.RepositoryLogMessage;
import app.startup2.TaskRunnable;
import app.state2.StateObserver;
import app.state2.UserStateData;
import app.state2.UserState;
import kotlin.jvm.internal.Intrinsics;
import sync.batch.BatchTask;
import ui.Event;
import util.JobFactory;

import java.util.List;

public final class UserStateObserver implements StateObserver {

    // 1 observes in-app state, any other value observes cards
    public final int type;

    public final Context context;

    public final SdkInstance sdkInstance;

    public final String tag;

    /**
     * A type other than 1 takes the card tag and 1 takes the in-app tag; both paths require
     * non-null context and sdkInstance.
     */
    public UserStateObserver(Context context, SdkInstance sdkInstance, int type) {
        this.type = type;
        if (type != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
            this.context = context;
            this.sdkInstance = sdkInstance;
            this.tag = "CardsCore_3.0.0_CardUserStateObserver";
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "InApp_9.1.0_InAppUserStateObserver";
    }

    @Override
    public final void onStateChanged(UserStateData userStateData) {
        UserState state = userStateData.state;
        Context context = this.context;
        SdkInstance sdkInstance = this.sdkInstance;
        // Type 0 runs the card branch; any other type, 1 included, runs the in-app branch.
        switch (type) {
            case 0:
                try {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new TaskRunnable(8, this, userStateData), 7);
                    // Ordinal 0 deletes all stored cards, ordinals 6 to 8 sync cards immediately
                    // with userStateData passed along, and the rest are ignored.
                    switch (state.ordinal()) {
                        case 0:
                            CardController cardController = CardRegistry.getController(sdkInstance);
                            cardController.deleteAllCards(context);
                            break;

                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        default:
                            break;

                        case 6:
                        case 7:
                        case 8:
                            CardController cardController2 = CardRegistry.getController(sdkInstance);
                            SyncType syncType = SyncType.IMMEDIATE;
                            CardRegistry.getCardState(sdkInstance);
                            cardController2.syncCards(context, syncType, null, userStateData);
                            break;
                    }
                } catch (Throwable th) {
                    // Any failure while deleting or syncing is logged and swallowed, so
                    // onStateChanged returns normally.
                    RemoteLogger.log(sdkInstance.logger, 1, th, null, new ViewBinderFactory(this, 7), 4);
                }
                return;

            default:
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new SessionStateLogger(this, userStateData, 0), 7);
                // Unlike the card branch, ordinals 0, 1 and 6 to 8 are not caught here, so their
                // exceptions leave onStateChanged.
                switch (state.ordinal()) {
                    case 0: {
                        // Ordinal 0 tears down in-app state in order: views and display state,
                        // scheduled campaigns, then stats written to storage, then the
                        // repository's local data, cache, stored campaigns and sync state, and
                        // last the test in-app helper.
                        InAppController controller = InAppInstanceRegistry.getController(sdkInstance);
                        Intrinsics.checkNotNullParameter(context, "context");
                        SdkInstance controllerSdkInstance = controller.sdkInstance;
                        RemoteLogger.log(controllerSdkInstance.logger, 0, null, null, new ControllerLogMessage(controller, 29), 7);
                        controller.viewHandler.clear();
                        controller.clearDisplayState();
                        controller.cancelAllScheduledCampaigns();
                        InAppInstanceRegistry.getDeliveryLogger(controllerSdkInstance).writeStatsToStorage(context);
                        InAppRepository repository = InAppInstanceRegistry.getRepository(context, controllerSdkInstance);
                        SdkInstance repositorySdkInstance = repository.sdkInstance;
                        RemoteLogger.log(repositorySdkInstance.logger, 0, null, null, new RepositoryLogMessage(repository, 15), 7);
                        repository.clearLocalData();
                        InAppInstanceProvider.getCacheManager(repositorySdkInstance).clear(context);
                        RemoteLogger.log(repositorySdkInstance.logger, 0, null, null, new RepositoryLogMessage(repository, 0), 7);
                        repository.deleteStoredCampaigns();
                        repository.resetSyncState();
                        InAppInstanceProvider.getTestInAppHelper(context, controllerSdkInstance).reset();
                        break;
                    }

                    case 1: {
                        InAppController controller = InAppInstanceRegistry.getController(sdkInstance);
                        Intrinsics.checkNotNullParameter(context, "context");
                        SdkInstance controllerSdkInstance = controller.sdkInstance;
                        RemoteLogger.log(controllerSdkInstance.logger, 0, null, null, new ControllerStateLogMessage(controller, userStateData, 0), 7);
                        DataMapBuilder data = userStateData.payload;
                        // isForced in the payload decides whether campaigns are shown: absent or
                        // false shows them now, true logs and returns, and any non-Boolean value
                        // throws ClassCastException. Example: isForced = "yes" throws, while
                        // isForced = true shows nothing.
                        Object isForced = data.data.get("isForced");
                        if (isForced != null) {
                            if (!(isForced instanceof Boolean)) {
                                throw new ClassCastException("isForced".concat(" is not of type Boolean"));
                            }
                            if ((Boolean) isForced) {
                                RemoteLogger.log(controllerSdkInstance.logger, 0, null, null, new InAppSyncLog(controller, 0), 7);
                                return;
                            }
                        }
                        controller.showCampaignWithCallback(context, SyncTrigger.IMMEDIATE, null);
                        break;
                    }

                    case 5:
                        try {
                            TaskHandler taskHandler = sdkInstance.taskHandler;
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, new SessionStateLogger(this, userStateData, 1), 7);
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, new SessionInAppLogger(this, 0), 7);
                            // When DialogBuilder.isActive is false, every entry in
                            // campaignMetaList is tracked with "SESN_CHNG_BG", then two jobs are
                            // queued. When it is true, the controller is flagged with
                            // hasSessionChanged, an event is emitted and showOnSessionChange runs.
                            if (!DialogBuilder.isActive) {
                                InAppLogContext statsLogger = InAppInstanceRegistry.getDeliveryLogger(sdkInstance);
                                List campaignMetaList = InAppInstanceRegistry.get(sdkInstance).campaignMetaList;
                                Intrinsics.checkNotNullParameter(campaignMetaList, "campaignMetaList");
                                RemoteLogger.log(statsLogger.sdkInstance.logger, 0, null, null, new StatsLogMessage(statsLogger, campaignMetaList, 0), 7);
                                for (InAppCampaign campaignMeta : (List<InAppCampaign>) campaignMetaList) {
                                    InAppLogContext.trackCampaign(statsLogger, campaignMeta, "SESN_CHNG_BG");
                                }
                                // The session job comes from JobFactory and the stats upload is
                                // BatchTask type 7, both handed to sdkInstance.taskHandler rather
                                // than run here.
                                taskHandler.execute(JobFactory.createSessionJob(context, sdkInstance));
                                taskHandler.execute(new JobInfo2("INAPP_UPLOAD_STATS_TASK", true, new BatchTask(sdkInstance, context, 7)));
                                return;
                            }
                            InAppInstanceRegistry.getController(sdkInstance).hasSessionChanged = true;
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, InAppLogMessages.SESSION_CHANGED, 7);
                            // The event carries SDK metadata from InAppUtils.buildSdkMeta and is
                            // logged before it is emitted.
                            Event event = new Event("MOE_USER_SESSION_CHANGED", InAppUtils.buildSdkMeta(sdkInstance));
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, new EventLogMessage(event, 2), 7);
                            InAppInstanceProvider.getEventEmitter(sdkInstance).emit(event);
                            InAppInstanceRegistry.getController(sdkInstance).showOnSessionChange(context);
                            return;
                        } catch (Throwable th) {
                            // A failure is logged and the switch then ends with break, so no
                            // exception leaves this ordinal.
                            RemoteLogger.log(sdkInstance.logger, 1, th, null, new SessionInAppLogger(this, 1), 4);
                        }
                        break;

                    case 6:
                    case 7:
                    case 8: {
                        InAppController controller = InAppInstanceRegistry.getController(sdkInstance);
                        Intrinsics.checkNotNullParameter(context, "context");
                        RemoteLogger.log(controller.sdkInstance.logger, 0, null, null, new InAppSyncLog(controller, 11), 7);
                        // Ordinals 6 to 8 show campaigns immediately and pass userStateData along,
                        // whereas ordinal 1 passes null.
                        controller.showCampaignWithCallback(context, SyncTrigger.IMMEDIATE, userStateData);
                        break;
                    }

                    default:
                        break;
                }
                return;
        }
    }
}
