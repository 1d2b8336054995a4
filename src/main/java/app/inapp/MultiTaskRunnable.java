/*
 * Bundles many unrelated deferred jobs into one Runnable picked by an integer type: redisplaying
 * an in-app after a configuration change, nudges, self-handled campaign fetches, test in-apps,
 * triggered-campaign failure stats, HTML in-app web views, push payload and click handling, chat
 * trigger notifications, launcher badge updates and delivering HTTP call results to a callback.
 * Each instance holds three untyped argument slots whose meaning and order depend on the type, and
 * run casts them back inside a switch. Callers must pair each type with arguments of the matching
 * classes, since a wrong pairing only fails with a ClassCastException when run executes. Several
 * branches catch errors and log them, so those failures do not reach the executing thread.
 */
package app.inapp;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.zentenia.marcus.theatres.R;
import com.moengage.pushbase.activities.PushClickDialogTracker;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.provider.MobilistenInitProvider;
import com.zoho.livechat.android.ui.activities.ChatActivity;
import com.zoho.livechat.android.ui.activities.SalesIQActivity;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.ui.AppContextProvider;
import app.messages.InAppViewEngine;
import asset.AssetLogMessage;
import app.ui4.ApiResponseHandler2;
import app.campaign.CampaignIdentity;
import campaign.HtmlCampaignMeta;
import campaign.NudgeCampaignMeta;
import campaign.PopupCampaignMeta;
import chattrigger.TriggerNotifier;
import kotlin.collections.CollectionsKt;
import app.eligibility.EligibilityChecker;
import dorveno.form.FormFetchTask;
import ui.launcher.ApplicationManager;
import app.log.RemoteLogger;
import logging.Logger2;
import net.renladex.suspend.ExecutorHandler;
import retrofit2.Callback;
import retrofit2.Response;
import notification.ChatNotificationConfig;
import app.payload.CampaignData;
import app.payload.InAppPayload;
import push.PushCallbacks;
import app.push.PushHelper;
import push.PushLogTask;
import app.push.PushModuleRegistry;
import pushservice.PushService;
import redirect.PushPayloadProcessor;
import app.work.task.ApiConfig;
import app.config.model.SdkInstance;
import session.EvaluationStatus;
import jobs.JobInfo2;
import testinapp.TestInAppCampaignData;
import app.text.TextFormatter;
import jk.TriggerPoint;
import position.NudgePosition;
import trigger.campaign.CampaignHandler;
import app.serial.ChatPushUtils;
import mapping.CampaignMapper;
import web.InAppWebView;
import app.inapp3.UserAttributeManager;
import app.inapp3.WebViewErrorHandler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

public final class MultiTaskRunnable implements Runnable {
    /**
     * arg0, arg1 and arg2 are reinterpreted per type, and the same slot holds a different class in
     * different cases.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the switch branch in run; any value without its own case is handled by the default
     * branch.
     */
    public final int type;

    /**
     * Stores the SdkInstance in arg1 and the context in arg0, so the parameters do not land in
     * slot order. Branches that read arg0 as an Activity or Context and arg1 as the SdkInstance,
     * such as types 0, 8 and 9, match this layout. obj goes to arg2.
     */
    public MultiTaskRunnable(SdkInstance sdkInstance, Context context, Object obj, int i) {
        this.type = i;
        this.arg1 = sdkInstance;
        this.arg0 = context;
        this.arg2 = obj;
    }

    /**
     * Redraws the current campaign after a configuration change. It first ties the campaign to
     * this activity's class name, then checks orientation support. When the campaign cannot be
     * shown, popup and HTML campaigns go back to the handler, and other kinds mark no in-app as
     * visible and clear the handler's stored data.
     */
    private final void showInApp() {
        Activity activity = (Activity) arg0;
        SdkInstance sdkInstance = (SdkInstance) arg1;
        CampaignIdentity inAppConfigMeta = (CampaignIdentity) arg2;
        // Lazily creates the shared handler. The re-read under the class lock means that if two
        // threads both see null, the second reuses the instance the first stored.
        ConfigChangeHandler configChangeHandler = ConfigChangeHandler.instance;
        if (configChangeHandler == null) {
            synchronized (ConfigChangeHandler.class) {
                configChangeHandler = ConfigChangeHandler.instance;
                if (configChangeHandler == null) {
                    configChangeHandler = new ConfigChangeHandler();
                }
                ConfigChangeHandler.instance = configChangeHandler;
            }
        }
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new ConfigChangeLogLambda(configChangeHandler, 5), 7);
        try {
            // Records the campaign ID against the activity class name before any visibility
            // decision, so this happens even when the campaign is not redrawn.
            InAppInstanceRegistry.getController(sdkInstance).viewHandler
                    .updateActivityCampaign(activity.getClass().getName(), inAppConfigMeta.campaignId);
            // The campaign's supported orientations are compared with the orientation held in the
            // handler state. A mismatch means nothing is drawn on this pass.
            if (!SessionHelper.canShowInAppInOrientation(configChangeHandler.state.b,
                    inAppConfigMeta.supportedOrientations)) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null,
                        new ConfigChangeLog(configChangeHandler, inAppConfigMeta, 2), 7);
                // Only popup and HTML campaigns are handed back to the handler here. Any other
                // kind resets the visible flag and clears the handler's data.
                if (inAppConfigMeta instanceof PopupCampaignMeta || inAppConfigMeta instanceof HtmlCampaignMeta) {
                    configChangeHandler.handleCampaign(inAppConfigMeta);
                } else {
                    ActivityTracker inAppManager = ActivityTracker.instance;
                    ActivityTracker.setInAppVisible(false);
                    configChangeHandler.clearData();
                }
            } else if (inAppConfigMeta instanceof NudgeCampaignMeta) {
                // Nudges are rebuilt from their payload, using view-creation metadata taken from
                // the application context rather than the activity.
                InAppViewManager inAppViewManager = InAppInstanceRegistry.getController(sdkInstance).viewHandler;
                CampaignData inAppPayload = ((NudgeCampaignMeta) inAppConfigMeta).getPayload();
                Context applicationContext = activity.getApplicationContext();
                View view = inAppViewManager.createInApp(inAppPayload,
                        SessionHelper.getViewCreationMeta(applicationContext));
                if (view != null) {
                    String activityName = activity.getClass().getName();
                    ActivityTracker inAppManager = ActivityTracker.instance;
                    // The new view is attached only while this activity is still the one the
                    // tracker reports as current. A null view or a changed activity falls through
                    // to the handling below.
                    if (activityName.equals(ActivityTracker.getActivityName())) {
                        InAppInstanceRegistry.getController(sdkInstance).viewHandler.addInAppToViewHierarchy(activity,
                                view, ((NudgeCampaignMeta) inAppConfigMeta).getPayload(), true);
                        return;
                    }
                }
                if (inAppConfigMeta instanceof PopupCampaignMeta) {
                    configChangeHandler.handleCampaign(inAppConfigMeta);
                } else {
                    ActivityTracker inAppManager = ActivityTracker.instance;
                    ActivityTracker.setInAppVisible(false);
                    configChangeHandler.clearData();
                }
            }
        } catch (Throwable error) {
            // Errors from registration, view creation or attachment are logged at level 1. State
            // already changed before the failure, such as the recorded activity campaign, is left
            // as it is.
            RemoteLogger.log(sdkInstance.logger, 1, error, null, new ConfigChangeLogLambda(configChangeHandler, 6), 4);
        }
    }

    @Override
    public final void run() {
        // Each case unpacks the three slots with its own casts, and the order of arguments differs
        // between cases.
        switch (this.type) {
            case 0:
                showInApp();
                return;
            // arg0 is the controller, arg1 the context and arg2 the requested nudge position,
            // which is passed through unchanged.
            case 1: {
                InAppController controller = (InAppController) arg0;
                Context context = (Context) arg1;
                NudgePosition inAppPosition = (NudgePosition) arg2;
                controller.showNudge(context, inAppPosition);
                return;
            }
            // Answers a request for self-handled campaigns. The listener gets an empty list when
            // the module is disabled, when sync finished but failed, or when an error occurs.
            // After a successful sync a fetch job is queued. Before sync finishes, the request is
            // deferred.
            case 2: {
                Context context = (Context) arg0;
                InAppController controller = (InAppController) arg1;
                List noCampaigns = CollectionsKt.emptyList();
                MetaSyncManager metaSyncManager = controller.campaignStore;
                SdkInstance sdkInstance = controller.sdkInstance;
                try {
                    if (InAppInstanceRegistry.getRepository(context, sdkInstance).isModuleEnabled()) {
                        // True when sync has not finished, or finished successfully. A finished
                        // but failed sync takes the else branch and reports no campaigns.
                        if (!metaSyncManager.syncCompleted || metaSyncManager.syncSucceeded) {
                            // Only a completed sync reaches the fetch. The job is queued on the
                            // task handler with an application-level context, so the result
                            // arrives later rather than within this call.
                            if (metaSyncManager.syncCompleted) {
                                jobs.TaskHandler taskManager = sdkInstance.taskHandler;
                                Context appContext = CampaignMapper.getAppContext(context);
                                androidx.emoji2.text.n_2 fetchTask =
                                        new androidx.emoji2.text.n_2(appContext, sdkInstance, null, 29);
                                taskManager.execute(
                                        new JobInfo2("INAPP_GET_SELF_HANDLED_CAMPAIGNS_TASK", true, fetchTask));
                            } else {
                                // Sync is still pending, so isPendingTriggerRefresh is set for
                                // later handling. The stored listener reference is then replaced
                                // with an empty WeakReference.
                                RemoteLogger.log(sdkInstance.logger, 0, null, null,
                                        new SelfHandledLog(controller, 14), 7);
                                InAppInstanceRegistry.get(sdkInstance).pendingSelfHandledListener.get();
                                controller.isPendingTriggerRefresh = true;
                                InAppInstanceRegistry.get(sdkInstance).pendingSelfHandledListener =
                                        new WeakReference<>(null);
                                RemoteLogger.log(sdkInstance.logger, 0, null, null,
                                        new SelfHandledLog(controller, 15), 7);
                            }
                        } else {
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, new SelfHandledLog(controller, 13), 7);
                            SessionHelper.notifySelfHandledListener(sdkInstance, noCampaigns, null);
                        }
                    } else {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new SelfHandledLog(controller, 12), 7);
                        SessionHelper.notifySelfHandledListener(sdkInstance, noCampaigns, null);
                    }
                    return;
                } catch (Throwable error) {
                    // Any failure still notifies the listener with an empty list, so the caller
                    // receives an answer on the error path as well.
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new SelfHandledLog(controller, 16), 7);
                    SessionHelper.notifySelfHandledListener(sdkInstance, noCampaigns, null);
                    return;
                }
            }
            // arg0 is the context, arg1 the cards manager whose SdkInstance is used, and arg2 the
            // test campaign data, of which only the campaign ID is used.
            case 3: {
                Context context = (Context) arg0;
                CardsManager cardsManager = (CardsManager) arg1;
                TestInAppCampaignData testInAppCampaignData = (TestInAppCampaignData) arg2;
                SdkInstance sdkInstance = cardsManager.sdkInstance;
                String campaignId = testInAppCampaignData.campaignId;
                androidx.emoji2.text.n_2 showTestTask =
                        new androidx.emoji2.text.n_2(context, sdkInstance, campaignId, 27);
                // The test in-app is shown by a job queued under a fixed task name. Nothing is
                // displayed on this thread.
                JobInfo2 job = new JobInfo2("INAPP_SHOW_TEST_INAPP_TASK", true, showTestTask);
                sdkInstance.taskHandler.execute(job);
                return;
            }
            // arg0 is the failure reason, arg1 the triggered in-app handler and arg2 the set of
            // affected campaign IDs.
            case 4: {
                jk.EvaluationStatus campaignFailureReason = (jk.EvaluationStatus) arg0;
                TriggeredInAppHandler handler = (TriggeredInAppHandler) arg1;
                Set campaignIds = (Set) arg2;
                SdkInstance sdkInstance = handler.sdkInstance;
                try {
                    // Only SECONDARY_PATH_EXPIRED records stats. The campaigns matching the IDs
                    // are logged with the secondary-path-expired status, and the stats are then
                    // written to storage using the handler's context. Every other reason only
                    // produces a log entry.
                    switch (campaignFailureReason) {
                        case SECONDARY_PATH_EXPIRED:
                            InAppInstanceRegistry.getDeliveryLogger(sdkInstance).logCampaignStatus(
                                    handler.getCampaignsByIds(campaignIds),
                                    EvaluationStatus.TRIGGERED_CONDITION_SECONDARY_PATH_EXPIRED);
                            InAppInstanceRegistry.getDeliveryLogger(sdkInstance).writeStatsToStorage(handler.context);
                            break;
                        default:
                            RemoteLogger.log(sdkInstance.logger, 0, null, null, new TriggeredInAppLog(handler, 4), 7);
                            break;
                    }
                } catch (Throwable error) {
                    RemoteLogger.log(sdkInstance.logger, 1, error, null, new TriggeredInAppLog(handler, 5), 4);
                }
                return;
            }
            // Builds the web view for an HTML in-app and adds it to containerLayout. arg1 is the
            // directory holding the campaign's asset files.
            case 5: {
                InAppViewEngine assetInAppView = (InAppViewEngine) arg0;
                String assetsPath = (String) arg1;
                ViewGroup containerLayout = (ViewGroup) arg2;
                InAppPayload inAppPayload = assetInAppView.payload;
                SdkInstance sdkInstance = assetInAppView.sdkInstance;
                try {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new AssetLogMessage(assetInAppView, 4), 7);
                    ActivityTracker inAppManager = ActivityTracker.instance;
                    // The view is created with the activity the tracker reports as current, not
                    // with a context passed in. The JavaScript interface below reads that activity
                    // again.
                    Activity activity = ActivityTracker.getCurrentActivity();
                    InAppWebView inAppWebView = new InAppWebView(activity);
                    inAppWebView.setId(View.generateViewId());
                    WebSettings settings = inAppWebView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    settings.setDisplayZoomControls(false);
                    settings.setDomStorageEnabled(true);
                    settings.setAllowFileAccess(true);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    inAppWebView.setWebViewClient(new WebViewErrorHandler(inAppPayload));
                    Activity interfaceActivity = ActivityTracker.getCurrentActivity();
                    View view = assetInAppView.inAppView;
                    inAppWebView.addJavascriptInterface(
                            new UserAttributeManager(interfaceActivity, inAppPayload, view, sdkInstance),
                            "moengageInternal");
                    inAppWebView.loadDataWithBaseURL("file://" + assetsPath + "/", inAppPayload.payload,
                            "text/html", "utf-8", null);
                    inAppWebView.setLayoutParams(layoutParams);
                    // A transparent background lets the container show through any areas the HTML
                    // leaves transparent.
                    inAppWebView.setBackgroundColor(Color.TRANSPARENT);
                    containerLayout.addView(inAppWebView);
                } catch (Throwable error) {
                    Logger2 logger2 = RemoteLogger.globalAdapters;
                    PushHelper.logGlobal(1, error, null, new AssetLogMessage(assetInAppView, 5), 4);
                    // The failure is reported against the payload, and hasHtmlError is set in the
                    // instance's shared state so other code can see that this HTML in-app did not
                    // load.
                    ResponseDialogAction.onLoadFailure(error, inAppPayload, sdkInstance);
                    InAppInstanceRegistry.get(sdkInstance).hasHtmlError = true;
                }
                return;
            }
            // arg0 is the dialog tracker, arg1 the SdkInstance and arg2 the push bundle. All work
            // happens in the static call.
            case 7:
                PushClickDialogTracker.g((SdkInstance) this.arg1, (PushClickDialogTracker) this.arg0,
                        (Bundle) this.arg2);
                return;
            // The push bundle goes to the instance's push handler together with the context.
            case 8: {
                SdkInstance sdkInstance = (SdkInstance) arg1;
                Context context = (Context) arg0;
                Bundle pushPayload = (Bundle) arg2;
                PushModuleRegistry.getPushHandler(sdkInstance).handlePayload(context, pushPayload);
                return;
            }
            // Processes the push extras carried by an activity intent. This happens only when the
            // push controller check passes; otherwise a level 0 log entry is written and the
            // intent is left unchanged.
            case 9: {
                SdkInstance sdkInstance = (SdkInstance) arg1;
                Context context = (Context) arg0;
                Intent intent = (Intent) arg2;
                EligibilityChecker eligibilityChecker = new EligibilityChecker(sdkInstance, 2);
                SdkInstance checkerSdkInstance = eligibilityChecker.sdkInstance;
                try {
                    // Builds the controller from the SdkInstance held by the checker, which is the
                    // same instance taken from arg1.
                    if (!PushModuleRegistry.getController(context, checkerSdkInstance).c()) {
                        RemoteLogger.log(checkerSdkInstance.logger, 0, null, null,
                                new PushLogTask(eligibilityChecker, 0), 7);
                    } else {
                        Bundle extras = intent.getExtras();
                        // An intent with no extras is left untouched. Otherwise, after processing,
                        // the listed internal keys are removed so that later reads of the same
                        // intent no longer see them.
                        if (extras != null) {
                            eligibilityChecker.processExtras(context, extras);
                            intent.removeExtra("moe_template_meta");
                            intent.removeExtra("shownOffline");
                            intent.removeExtra("moe_push_source");
                            intent.removeExtra("from_appOpen");
                            intent.removeExtra("moe_cid_attr");
                        }
                    }
                    return;
                } catch (Throwable error) {
                    RemoteLogger.log(checkerSdkInstance.logger, 1, error, null,
                            new PushLogTask(eligibilityChecker, 1), 4);
                    return;
                }
            }
            // arg0 is the listener set, arg1 the token and arg2 the push service.
            case 10: {
                Set listeners = (Set) arg0;
                String token = (String) arg1;
                PushService pushService = (PushService) arg2;
                try {
                    for (Object listener : listeners) {
                        try {
                            // every listener call ends in a NullPointerException, which is logged
                            throw null;
                        } catch (Throwable error) {
                            Logger2 logger2 = RemoteLogger.globalAdapters;
                            PushHelper.logGlobal(1, error, null, PushCallbacks.LISTENER_ERROR_LOG, 4);
                        }
                    }
                    return;
                } catch (Throwable error) {
                    // Catches failures outside the per-listener try, such as iterating a null set,
                    // and logs them with a separate message.
                    Logger2 logger2 = RemoteLogger.globalAdapters;
                    PushHelper.logGlobal(1, error, null, PushCallbacks.NOTIFY_ERROR_LOG, 4);
                    return;
                }
            }
            // arg0 is the activity, arg1 the processor supplying the SdkInstance, and arg2 the
            // clicked push bundle.
            case 11: {
                Activity activity = (Activity) arg0;
                PushPayloadProcessor processor = (PushPayloadProcessor) arg1;
                Bundle payload = (Bundle) arg2;
                // Same double-checked lazy creation as in showInApp, so that a PushHelper instance
                // exists before the click is handled.
                if (PushHelper.instance == null) {
                    synchronized (PushHelper.class) {
                        PushHelper pushHelper = PushHelper.instance;
                        if (pushHelper == null) {
                            pushHelper = new PushHelper();
                        }
                        PushHelper.instance = pushHelper;
                    }
                }
                // The click is handled with a payload that a new CardsManager derives from the
                // bundle, rather than with the raw bundle.
                SdkInstance sdkInstance = processor.sdkInstance;
                PushHelper.handleClick(activity, sdkInstance, new CardsManager(sdkInstance, 3).getClickPayload(payload),
                        0L);
                return;
            }
            // Evaluates one campaign by ID against the given trigger point.
            case 12: {
                CampaignHandler campaignHandler = (CampaignHandler) arg0;
                String campaignId = (String) arg1;
                TriggerPoint triggerPoint = (TriggerPoint) arg2;
                campaignHandler.evaluateCampaignById(campaignId, triggerPoint);
                return;
            }
            // Posts a local notification for a chat trigger. Tapping it opens the chat screen with
            // a placeholder chat ID, under a back stack made of the app's launch intent and the
            // parent stack declared for the home activity class.
            case 13: {
                TriggerNotifier triggerNotifier = (TriggerNotifier) arg0;
                String title = (String) arg1;
                String message = (String) arg2;
                TriggerNotifier notifierInstance = TriggerNotifier.INSTANCE;
                Application application = MobilistenInitProvider.p;
                Context context = AppContextProvider.getContext();
                Random random = ChatNotificationConfig.random;
                try {
                    // The chat intent goes last, so it is on top of the stack. With CLEAR_TOP, any
                    // chat screen already open in the task is reused.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
                    stackBuilder.addParentStack(new ComponentName(context, SalesIQActivity.class));
                    stackBuilder.addNextIntent(launchIntent);
                    Intent chatIntent = new Intent(context, ChatActivity.class);
                    chatIntent.putExtra("chid", "trigger_temp_chid");
                    chatIntent.putExtra("mode", "SINGLETASK");
                    chatIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    stackBuilder.addNextIntent(chatIntent);
                    try {
                        int sdkInt = Build.VERSION.SDK_INT;
                        Random requestCodeRandom = ChatNotificationConfig.random;
                        // On API level S (31) and above, PendingIntent requires an explicit
                        // mutability flag, so FLAG_IMMUTABLE is added there. The random request
                        // code makes it unlikely that FLAG_UPDATE_CURRENT overwrites an earlier,
                        // unrelated PendingIntent.
                        PendingIntent pendingIntent = sdkInt >= Build.VERSION_CODES.S
                                ? stackBuilder.getPendingIntent(requestCodeRandom.nextInt(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                                : stackBuilder.getPendingIntent(requestCodeRandom.nextInt(), PendingIntent.FLAG_UPDATE_CURRENT);
                        // The message is HTML-unescaped first, then formatted into styled text for
                        // the notification body.
                        SpannableStringBuilder parsedMessage =
                                TextFormatter.getInstance().format(LiveChatUtil.unescapeHtml(message), null);
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(context, ChatNotificationConfig.channelId);
                        builder.setContentTitle(title);
                        builder.setContentText(parsedMessage);
                        builder.setAutoCancel(true);
                        builder.setContentIntent(pendingIntent);
                        long[] vibrationPattern = new long[0];
                        builder.setVibrate(vibrationPattern);
                        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                        // The configured icon is used only when it is non-zero; otherwise the
                        // bundled default small icon is used.
                        if (LiveChatUtil.getNotificationIcon() != 0) {
                            int notificationIcon = LiveChatUtil.getNotificationIcon();
                            builder.setSmallIcon(notificationIcon);
                        } else {
                            builder.setSmallIcon(R.drawable.salesiq_notification_small_default);
                        }
                        Notification notification = builder.build();
                        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                        // A null tag with the fixed ID 1478 means each new trigger notification
                        // replaces the previous one instead of adding another.
                        notificationManager.notify(null, 1478, notification);
                        return;
                    } catch (Exception e) {
                        // Failures while building or posting the notification are logged, and
                        // nothing is shown.
                        LiveChatUtil.log(e);
                        return;
                    }
                } catch (Exception e) {
                    // Failures while setting up the intents are logged here, and the notification
                    // step is skipped.
                    LiveChatUtil.log(e);
                    return;
                }
            }
            // Refreshes the floating launcher: it shows either the operator's image or the
            // launcher icon, and then the unread badge. Any exception is dropped without logging,
            // which also skips setting isLauncherUpdated.
            case 14: {
                FormFetchTask launcherView = (FormFetchTask) arg0;
                ImageView imageView = (ImageView) arg1;
                TextView textView = (TextView) arg2;
                int launcherState = launcherView.mode;
                try {
                    ArrayList<String> connectedChatIds = LiveChatUtil.getConnectedChatIds();
                    // The operator image is used only when it is allowed and exactly one chat is
                    // connected. With zero or several chats, the launcher icon is shown instead.
                    if (LiveChatUtil.canShowOperatorImageInLauncher() && connectedChatIds.size() == 1) {
                        SalesIQChat chat = LiveChatUtil.getChat(connectedChatIds.get(0));
                        if (chat != null && chat.getAttenderid() != null) {
                            ApplicationManager applicationManager = (ApplicationManager) launcherView.host;
                            String attenderImgkey = chat.getAttenderImgkey();
                            applicationManager.loadAttenderImage(imageView, attenderImgkey, chat.getAttenderid(),
                                    chat.isBotAttender());
                        }
                    } else {
                        ApplicationManager applicationManager = (ApplicationManager) launcherView.host;
                        Drawable launcherIcon = ((ApplicationManager) launcherView.host).drawableState.drawable;
                        // Falls back to the bundled floating chat vector when the host holds no
                        // drawable.
                        if (launcherIcon == null) {
                            launcherIcon = ApiConfig.getDrawable(applicationManager.getContext().getApplicationContext(),
                                    R.drawable.salesiq_vector_chat_floating);
                        }
                        imageView.setImageDrawable(launcherIcon);
                    }
                    // The badge shows the total unread count as text, so 3 becomes "3". INVISIBLE
                    // rather than GONE keeps the badge's layout space when the count is zero.
                    if (ChatPushUtils.getTotalUnreadCount() > 0) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText("" + ChatPushUtils.getTotalUnreadCount());
                    } else {
                        textView.setVisibility(View.INVISIBLE);
                    }
                    ((ApplicationManager) launcherView.host).isLauncherUpdated = true;
                } catch (Exception e) {
                }
                return;
            }
            // Delivers a finished call to the callback. arg0 supplies the call, arg1 is the
            // callback and arg2 the response.
            case 15: {
                ApiResponseHandler2 responseHandler = (ApiResponseHandler2) this.arg0;
                Callback callback = (Callback) this.arg1;
                Response response = (Response) this.arg2;
                ExecutorHandler.ExecutorCall call = (ExecutorHandler.ExecutorCall) responseHandler.firstArg;
                // A call canceled before delivery gets onFailure with an IOException whose message
                // is "Canceled", so in this branch onResponse only runs for calls that are not
                // canceled.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, response);
                }
                return;
            }
            // Every type value not handled above delivers a failure. arg2 must be the Throwable
            // passed to onFailure, with the call taken from arg0.
            default: {
                ApiResponseHandler2 responseHandler = (ApiResponseHandler2) this.arg0;
                Callback callback = (Callback) this.arg1;
                Throwable t = (Throwable) this.arg2;
                callback.onFailure((ExecutorHandler.ExecutorCall) responseHandler.firstArg, t);
                return;
            }
        }
    }

    /**
     * Stores the arguments in slot order arg0, arg1, arg2, unlike the SdkInstance-first
     * constructor.
     */
    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }
}
