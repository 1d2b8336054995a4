/*
 * Tracks the foreground Activity and the in-app views shown on it. It keeps per-activity-name sets
 * of nudge positions that are being processed or already shown, plus the campaign ids each cache
 * has displayed per activity. addInAppView attaches a view: for NON_INTRUSIVE campaigns it moves
 * the position from processing to shown and records the campaign under the current activity name,
 * and for other display types it sets the shared visibility flag. setCurrentActivity stores a weak
 * reference, resets metrics when the activity class changes and queues work for every registered
 * controller. sync resets the shared state, then for each controller cancels scheduled campaigns,
 * clears cached flags and submits event-sync and stats-upload jobs.
 */
package app.inapp;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.config.model.SdkInstance;
import app.inapp.messages.InAppLogMessage;
import app.inapp.messages.TaskDispatcher;
import app.log.RemoteLogger;
import app.log.messages.ImageLogRegistry;
import app.payload.CampaignData;
import app.payload.NudgeCampaignData;
import app.payload.AlternateNudgePayload;
import app.inapp.cache.InAppCache;
import app.push.PushHelper;
import campaign.InAppCampaign;
import kotlin.collections.SetsKt;
import chat.utils.ChatUtilsKt;
import errors.MissingActivityException;
import executor.ExecutorHolder;
import jobs.JobInfo2;
import logging.Logger2;
import app.cards.ModuleLogger;
import position.NudgePosition;
import registry.SdkRegistry;

import app.broadcast.AppStartupTask;
import steps.StepLogMessage;
import sync.SyncAction;
import sync.batch.BatchTask;
import ui.FocusUtils;
import app.ui.log.ViewBinderFactory;

/**
 * Implements SyncAction so the sync step can reset in-app state for every controller; all tracking
 * data lives in static fields, so the singleton instance holds no state of its own.
 */
public final class ActivityTracker implements SyncAction {
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * Guards the write to isInAppVisible in setInAppVisible.
     */
    public static final Object stateLock = new Object();
    /**
     * Held for the whole of addInAppView so inserting the view and updating the position and
     * campaign records happen as one step.
     */
    public static final Object viewLock = new Object();
    /**
     * Held by resetMetrics while it replaces each cache's lastScreenData.
     */
    public static final Object resetLock = new Object();
    /**
     * Weak so a tracked Activity can still be garbage collected; readers treat a cleared reference
     * the same as no activity.
     */
    public static WeakReference currentActivity;
    public static final HashSet trackedItems;
    /**
     * Activity class name mapped to the positions whose nudge is still being prepared;
     * markPositionShown moves entries from here to shownPositions.
     */
    public static final Map processingPositions;
    /**
     * Activity class name mapped to the positions already taken by a shown nudge;
     * hasMaxNudgesShown reports true once a set reaches three.
     */
    public static final Map shownPositions;
    /**
     * Set to true when an in-app view whose display type is not NON_INTRUSIVE is added.
     */
    public static boolean isInAppVisible;
    public static final Object cacheLock;

    static {
        trackedItems = new HashSet();
        processingPositions = Collections.synchronizedMap(new HashMap());
        shownPositions = Collections.synchronizedMap(new HashMap());
        isInAppVisible = false;
        cacheLock = new Object();
    }

    /**
     * Returns true when every step succeeds, or false if any step throws; the failure is logged
     * and not rethrown. str keys the position bookkeeping, while the campaign id is filed under
     * the current activity's name, so a missing activity makes requireActivityName throw into the
     * catch.
     */
    public static boolean addInAppView(FrameLayout frameLayout, View view, CampaignData campaignData, SdkInstance sdkInstance, String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(campaignData, "payload");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        boolean added;
        synchronized (viewLock) {
            added = true;
            try {
                Logger2 logger = RemoteLogger.globalAdapters;
                PushHelper.logToLoggers(0, null, null, new ViewAddLogMessage(campaignData, 0), 7);
                // Runs before addView so it acts on the child that had focus before the new view
                // arrives.
                FocusUtils.resetFocus(frameLayout.getFocusedChild(), sdkInstance);
                frameLayout.addView(view);
                // NON_INTRUSIVE nudges are tracked per position; any other display type only sets
                // the global visibility flag.
                if (Intrinsics.areEqual(campaignData.displayType, "NON_INTRUSIVE")) {
                    NudgePosition nudgePosition;
                    // Only these two payload classes carry a position; any other payload with this
                    // display type throws, and the method returns false.
                    if (campaignData instanceof NudgeCampaignData) {
                        nudgePosition = ((NudgeCampaignData) campaignData).position;
                    } else {
                        if (!(campaignData instanceof AlternateNudgePayload)) {
                            throw new IllegalArgumentException("Invalid payload type for Non-Intrusive InApp");
                        }
                        nudgePosition = ((AlternateNudgePayload) campaignData).position;
                    }
                    // Moves the position from processing to shown for activity str.
                    markPositionShown(nudgePosition, str);
                    InAppCache nudgeManager = InAppInstanceRegistry.get(sdkInstance);
                    String campaignId = campaignData.campaignId;
                    String activityName = requireActivityName();
                    Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                    // Adds the campaign id to this cache's set for the activity, creating a
                    // one-element set the first time the activity appears; a duplicate id is
                    // absorbed by the set.
                    Map map = nudgeManager.campaignsByActivity;
                    if (map.containsKey(activityName)) {
                        Set set = (Set) map.get(activityName);
                        if (set != null) {
                            set.add(campaignId);
                        }
                    } else {
                        map.put(activityName, SetsKt.mutableSetOf(new String[]{campaignId}));
                    }
                } else {
                    setInAppVisible(true);
                }
            } catch (Throwable error) {
                Logger2 logger = RemoteLogger.globalAdapters;
                PushHelper.logToLoggers(1, null, null, ChatScrollListener.viewAddFailed, 6);
                added = false;
            }
        }
        return added;
    }

    /**
     * The first call for an activity creates its set and later calls add to it; re-adding a
     * position already present has no effect.
     */
    public static void markPositionProcessing(NudgePosition nudgePosition, String activityName) {
        Intrinsics.checkNotNullParameter(nudgePosition, "position");
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new NudgeProcessingLog(nudgePosition, activityName, 0), 7);
        Map map = processingPositions;
        if (!map.containsKey(activityName)) {
            map.put(activityName, SetsKt.mutableSetOf(new NudgePosition[]{nudgePosition}));
            return;
        }
        Set set = (Set) map.get(activityName);
        if (set != null) {
            set.add(nudgePosition);
        }
    }

    /**
     * Undoes markPositionProcessing for one position; does nothing when the activity has no set.
     */
    public static void removeProcessingPosition(NudgePosition nudgePosition, String activityName) {
        Intrinsics.checkNotNullParameter(nudgePosition, "position");
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new FetchChatByIdLambda(nudgePosition, 0), 7);
        Set set = (Set) processingPositions.get(activityName);
        if (set != null) {
            set.remove(nudgePosition);
        }
    }

    /**
     * Takes the position out of the processing set, then adds it to the shown set, creating that
     * set on first use. Example: processing {P}, shown {} becomes processing {}, shown {P}.
     */
    public static void markPositionShown(NudgePosition nudgePosition, String activityName) {
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new NudgeProcessingLog(nudgePosition, activityName, 1), 7);
        Map map = processingPositions;
        Set set = (Set) map.get(activityName);
        if (set != null) {
            set.remove(nudgePosition);
        }
        Map map2 = shownPositions;
        if (!map2.containsKey(activityName)) {
            map2.put(activityName, SetsKt.mutableSetOf(new NudgePosition[]{nudgePosition}));
            return;
        }
        Set set2 = (Set) map2.get(activityName);
        if (set2 != null) {
            set2.add(nudgePosition);
        }
    }

    /**
     * Drops every per-activity record for the name: both position maps, the campaign ids in each
     * registered cache and the ImageLogRegistry.pending entry.
     */
    public static void clearActivityData(String activityName) {
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new StepLogMessage(activityName, 1), 7);
        Map map = processingPositions;
        if (map.containsKey(activityName)) {
            map.remove(activityName);
        }
        Map map2 = shownPositions;
        if (map2.containsKey(activityName)) {
            map2.remove(activityName);
        }
        Map managers = InAppInstanceRegistry.caches;
        // Walks every registered cache rather than one SDK instance, because each cache keeps its
        // own per-activity campaign sets.
        Iterator it = managers.entrySet().iterator();
        while (it.hasNext()) {
            ((InAppCache) ((Map.Entry) it.next()).getValue()).campaignsByActivity.remove(activityName);
        }
        ImageLogRegistry.pending.remove(activityName);
    }

    /**
     * Returns null both when no activity was ever set and when the weakly held activity has been
     * collected.
     */
    public static Activity getCurrentActivity() {
        Reference reference = currentActivity;
        if (reference != null) {
            return (Activity) reference.get();
        }
        return null;
    }

    /**
     * Like getCurrentActivity but throws MissingActivityException instead of returning null; the
     * catch passes the same throwable on unchanged through sneakyThrow.
     */
    public static Activity requireActivity() {
        try {
            Activity activity;
            Reference reference = currentActivity;
            if (reference != null) {
                activity = (Activity) reference.get();
            } else {
                activity = null;
            }
            if (activity != null) {
                return activity;
            }
            throw new MissingActivityException("Current Activity is Null");
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns the fully qualified class name of the current activity, the key used by all the
     * per-activity maps, or null when no activity is held.
     */
    public static String getActivityName() {
        Reference reference = currentActivity;
        if (reference != null) {
            Activity activity = (Activity) reference.get();
            if (activity != null) {
                String name = activity.getClass().getName();
                Logger2 logger = RemoteLogger.globalAdapters;
                PushHelper.logToLoggers(0, null, null, new StepLogMessage(name, 2), 7);
                return name;
            }
            return null;
        }
        return null;
    }

    public static String requireActivityName() {
        String activityName = getActivityName();
        if (activityName != null) {
            return activityName;
        }
        throw new IllegalStateException("Current activity name is null");
    }

    /**
     * An activity with no entry counts as zero shown. Example: shown {A, B} gives false; after C
     * is added it gives true.
     */
    public static boolean hasMaxNudgesShown(String activityName) {
        Set set = (Set) shownPositions.get(activityName);
        if (set == null) {
            return false;
        }
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new ViewBinderFactory(set, 17), 7);
        return set.size() >= 3;
    }

    /**
     * An activity with no shown set reports false; the result is logged before it is returned.
     */
    public static boolean isPositionShown(NudgePosition nudgePosition, String activityName) {
        Intrinsics.checkNotNullParameter(nudgePosition, "position");
        Set set = (Set) shownPositions.get(activityName);
        boolean contains = set != null ? set.contains(nudgePosition) : false;
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new InAppLogMessage(nudgePosition, contains, activityName), 7);
        return contains;
    }

    public static void setCurrentActivity(Activity activity, boolean skipStartup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new ModuleLogger(activity, skipStartup, 4), 7);
        PushHelper.logToLoggers(0, null, null, ChatScrollListener.activityResumed, 7);
        // Compared before the reference is replaced, because getActivityName reads the previous
        // activity; resuming an activity of the same class keeps the metrics.
        if (!Intrinsics.areEqual(getActivityName(), activity.getClass().getName())) {
            PushHelper.logToLoggers(0, null, null, ChatScrollListener.activityChanged, 7);
            resetMetrics();
        }
        currentActivity = new WeakReference(activity);
        // AppStartupTask runs on the shared executor unless the caller passes skipStartup.
        if (!skipStartup) {
            ExecutorHolder.getExecutor().execute(new AppStartupTask(activity, 8));
        }
        // Each registered SDK instance's controller gets a TaskDispatcher queued on that
        // instance's own task handler.
        Map all = SdkRegistry.getAllInstances();
        Iterator it = all.entrySet().iterator();
        while (it.hasNext()) {
            InAppController controller = InAppInstanceRegistry.getController((SdkInstance) ((Map.Entry) it.next()).getValue());
            controller.sdkInstance.taskHandler.executeRunnable(new TaskDispatcher(controller, 6));
        }
    }

    /**
     * Logs outside the lock, then writes the flag under stateLock.
     */
    public static void setInAppVisible(boolean visible) {
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, new BooleanStateLogMessage(0, visible), 7);
        synchronized (stateLock) {
            isInAppVisible = visible;
        }
    }

    /**
     * Replaces every cache's lastScreenData with a new object built from null and -1; any
     * throwable is logged and swallowed so setCurrentActivity and sync carry on.
     */
    public static void resetMetrics() {
        try {
            synchronized (resetLock) {
                Logger2 logger = RemoteLogger.globalAdapters;
                PushHelper.logToLoggers(0, null, null, ChatScrollListener.metricsReset, 7);
                for (InAppCache nudgeManager : (Collection<InAppCache>) InAppInstanceRegistry.caches.values()) {
                    com.google.android.gms.internal.clearcut.p1_2 p1Var = new com.google.android.gms.internal.clearcut.p1_2(null, -1, 4);
                    nudgeManager.getClass();
                    nudgeManager.lastScreenData = p1Var;
                }
            }
        } catch (Throwable error) {
            Logger2 logger = RemoteLogger.globalAdapters;
            PushHelper.logToLoggers(1, error, null, ChatScrollListener.metricsError, 4);
        }
    }

    /**
     * Resets the shared handler state and screen metrics first, then handles each controller in
     * its own try, so one failure is logged and the loop moves on to the next controller.
     */
    @Override
    public final void sync(Context context) {
        Logger2 logger = RemoteLogger.globalAdapters;
        PushHelper.logToLoggers(0, null, null, ChatScrollListener.syncStart, 7);
        // Creates the ConfigChangeHandler singleton lazily with double-checked locking; the second
        // read inside the lock stops two threads from each installing a new handler.
        ConfigChangeHandler handler = ConfigChangeHandler.instance;
        if (handler == null) {
            synchronized (ConfigChangeHandler.class) {
                handler = ConfigChangeHandler.instance;
                if (handler == null) {
                    handler = new ConfigChangeHandler();
                }
                ConfigChangeHandler.instance = handler;
            }
        }
        // Sets the handler's shared state fields back to null and -1 before the metrics reset.
        com.google.android.gms.internal.clearcut.p1_2 state = handler.state;
        state.c = null;
        state.b = -1;
        resetMetrics();
        Iterator it = InAppInstanceRegistry.controllers.values().iterator();
        while (it.hasNext()) {
            InAppController inAppController = (InAppController) it.next();
            SdkInstance sdkInstance = inAppController.sdkInstance;
            try {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new HostFragment(inAppController, 24), 7);
                inAppController.cancelAllScheduledCampaigns();
                InAppCache nudgeManager = InAppInstanceRegistry.get(sdkInstance);
                nudgeManager.hasHtmlError = false;
                nudgeManager.pendingNudgeCalls.clear();
                ExecutorService executorService = inAppController.scheduler;
                // The scheduler may be null, so it is checked first; shutdown lets queued tasks
                // finish but accepts no new ones.
                if (executorService != null) {
                    executorService.shutdown();
                }
                FocusUtils.clearSdkState(context, sdkInstance);
                Object registryLock = SdkRegistry.lock;
                String appId = sdkInstance.initConfig.appId;
                // Looks the instance up by appId, or uses the default instance when appId is null;
                // if none is registered, the remaining steps for this controller are skipped.
                if ((appId != null ? SdkRegistry.getInstance(appId) : SdkRegistry.defaultInstance) == null) {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new HostFragment(inAppController, 25), 7);
                    continue;
                }
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new HostFragment(inAppController, 26), 7);
                // Unless a restore is pending, every cached campaign is tracked with SESN_UNCHNG
                // through the delivery logger; the flag is then cleared either way, so the next
                // sync tracks again.
                if (!inAppController.isPendingRestore) {
                    InAppLogContext contextHolder = InAppInstanceRegistry.getDeliveryLogger(sdkInstance);
                    List list = InAppInstanceRegistry.get(sdkInstance).campaignMetaList;
                    Intrinsics.checkNotNullParameter(list, "campaignMetaList");
                    RemoteLogger.log(contextHolder.sdkInstance.logger, 0, null, null, new SessionUnchangedLogMessage(contextHolder, list, 1), 7);
                    Iterator campaigns = list.iterator();
                    while (campaigns.hasNext()) {
                        InAppLogContext.trackCampaign(contextHolder, (InAppCampaign) campaigns.next(), "SESN_UNCHNG");
                    }
                }
                inAppController.isPendingRestore = false;
                // Both jobs go through the instance's task handler; the stats upload is a
                // BatchTask built from this instance and context.
                sdkInstance.taskHandler.submit(ChatUtilsKt.createTestInAppEventSyncJob(context, sdkInstance));
                sdkInstance.taskHandler.submit(new JobInfo2("INAPP_UPLOAD_STATS_TASK", true, new BatchTask(sdkInstance, context, 7)));
            } catch (Throwable error) {
                RemoteLogger.log(sdkInstance.logger, 1, error, null, new HostFragment(inAppController, 27), 4);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
