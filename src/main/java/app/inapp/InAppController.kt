/*
 * Coordinates in-app campaign display and test in-app sessions for one SDK instance. Show
 * requests, nudges and campaign refreshes are gated on core initialisation and on the campaign
 * store being synced. When a gate fails, the request is either requeued as a runnable or recorded
 * in a pending flag, and onAppBackground and handleAppOpen later replay those flags. Shared
 * per-instance state, such as the last screen, queued nudges, scheduled campaigns, listeners and
 * the current test campaign, lives in the cache returned by
 * InAppInstanceRegistry.get(sdkInstance). A test session is stored through the repository,
 * restored for up to one hour, and kept alive by a periodic test-event sync on its own executor.
 */
package app.inapp

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.emoji2.text.n_2
import com.moengage.core.Properties
import app.core.BackgroundTask
import sync.batch.BatchTask
import campaign.InAppCampaign as Campaign
import clickdata.InAppData
import clickdata.InAppPayload
import com.google.android.gms.internal.clearcut.p1_2
import mapping.CampaignMapper
import guard.ListenerGuard
import app.campaign.CampaignIdentity
import campaign.HtmlCampaignMeta
import campaign.PopupCampaignMeta
import inappmodel.UpdateType
import session.EvaluationStatus
import session.LifecycleEvent
import session.SessionTerminationMeta
import inappmodel.SessionTerminationType
import instances.CoreInstanceProvider
import registry.SdkRegistry
import chat.utils.createTestInAppSessionTerminationJob
import dialogs.DialogBuilder
import inapp.InAppUtils
import app.userstate.UserStateObserver
import app.util4.MiscUtils
import app.config.model.SdkInstance
import position.NudgePosition
import app.payload.CampaignData
import app.payload.SyncTrigger
import push.rich.RichPushBuilder
import serialization.TestCampaignSerializer
import statics.SdkStatics
import sdk.storage.KeyValueStoreProvider
import jobs.JobInfo2
import ui.Event
import ui.TestCampaign
import app.work.task.SdkTaskRunner
import engagement.CampaignTriggerTask
import app.state2.UserStateData
import app.theme.SdkUtils
import java.util.LinkedHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * One controller per SdkInstance. Most flags below are plain fields with no locking; only
 * restoreTestCampaign (initLock) and cancelAllScheduledCampaigns (campaignLock) synchronise.
 */
class InAppController(@JvmField val sdkInstance: SdkInstance) {
    val tag = "InApp_9.1.0_InAppController"

    @JvmField val viewHandler = InAppViewManager(sdkInstance)
    /**
     * Notified at the end of each onAppBackground pass, after the pending work has been replayed.
     */
    val sessionTracker = SessionTracker()
    /**
     * Held only by cancelAllScheduledCampaigns; scheduleCampaign and cancelScheduledCampaign touch
     * the same map without taking it.
     */
    val campaignLock = Any()
    /**
     * Its isSynced() result decides whether a show or nudge runs now or is parked behind a pending
     * flag.
     */
    @JvmField val campaignStore = MetaSyncManager(sdkInstance)
    /**
     * Created lazily by startTestEventSync and shut down by stopTestEventSync; a shut-down
     * executor is replaced on the next start.
     */
    var testEventExecutor: ScheduledExecutorService? = null
    @JvmField var isPendingRestore = false
    /**
     * Consumed by both onAppBackground and handleAppOpen, each of which resets it before handing
     * the stored listener to ListenerGuard.check.
     */
    var isPendingCampaignRefresh = false
    @JvmField var isPendingTriggerRefresh = false
    /**
     * Set by showNudge when the store is not synced; the positions themselves wait in the
     * registry's pendingNudgeCalls list.
     */
    var isPendingNudge = false
    /**
     * Set by showInAppIfEligible when the store is not synced, and replayed by onAppBackground.
     */
    var isPendingShowOnResume = false
    /**
     * Set by showOnSessionChange under the same condition, and replayed last among the
     * show-related flags in onAppBackground.
     */
    var isPendingSessionChangeShow = false
    /**
     * Read by resumePendingTestCampaign; startTestSession sets it to null only after all of its
     * steps succeed.
     */
    var pendingTestCampaign: TestCampaign? = null
    /**
     * Becomes true only when restoreTestCampaign restores an unexpired saved session. Nothing in
     * this class sets it back to false, so later restore calls return at once.
     */
    var isInitialized = false
    val initLock = Any()
    @JvmField var isSessionPaused = false
    @JvmField var hasSessionChanged = false
    var inAppListener: UserStateObserver? = null
    @JvmField var scheduler: ScheduledExecutorService? = null

    /**
     * Replays deferred work in a fixed order: the pending show, the campaign refresh, the trigger
     * refresh, one queued nudge and the session-change show. After that it notifies the session
     * tracker, syncs test events, flushes cached events and clears the first-app-open flag.
     */
    fun onAppBackground(context: Context) {
        sdkInstance.logger.log(
            message = {
                "$tag onAppBackground(): processing pending actions"
            }
        )

        if (isPendingShowOnResume) {
            sdkInstance.logger.log(3) {
                "$tag onAppBackground(): showing inApp campaign that was pending"
            }
            // The flag is reset before the show is attempted. If the store is still unsynced,
            // showInAppIfEligible sets it again instead of losing the request.
            isPendingShowOnResume = false
            val inAppHelper = SdkStatics.getInAppHelper()

            // The controller is looked up again through the registry by app id rather than using
            // this; if no instance is registered for the id, the show is dropped and only a
            // message is printed.
            val targetInstance = SdkRegistry.getInstanceForAppId(sdkInstance.instanceMeta.appId)
            if (targetInstance == null) {
                SdkUtils.print {
                    "$inAppHelper showInApp(): was pending for showing inApp but instance not found"
                }
            } else {
                InAppInstanceRegistry.getController(targetInstance).showInAppIfEligible(context)
            }
        }

        if (isPendingCampaignRefresh) {
            sdkInstance.logger.log(3) {
                "$tag onAppBackground(): loading inApp campaign that was pending"
            }
            isPendingCampaignRefresh = false
            ListenerGuard.check(InAppInstanceRegistry.get(sdkInstance).pendingCampaignSyncListener.get())
        }

        if (isPendingTriggerRefresh) {
            sdkInstance.logger.log(3) {
                "$tag onAppBackground(): loading inApp trigger campaign that was pending"
            }
            isPendingTriggerRefresh = false
            ListenerGuard.check(InAppInstanceRegistry.get(sdkInstance).pendingTriggerSyncListener.get())
        }

        if (isPendingNudge) {
            // Only the head of the nudge queue is replayed here. The remaining positions wait for
            // another call to showNextPendingNudge.
            isPendingNudge = false
            showNextPendingNudge(context)
        }

        if (isPendingSessionChangeShow) {
            sdkInstance.logger.log(3) {
                "$tag onAppBackground(): showing session change campaign that was pending."
            }
            isPendingSessionChangeShow = false
            showOnSessionChange(context)
        }

        sessionTracker.onAppBackground(sdkInstance)

        InAppInstanceRegistry.getTestEventTracker(sdkInstance).syncEvents()

        // send the cached events
        val eventManager = InAppInstanceRegistry.getEventSyncManager(context, sdkInstance)
        // Logging for the flush uses the event manager's own instance rather than this
        // controller's.
        val eventSdkInstance = eventManager.sdkInstance

        eventSdkInstance.logger.log { "syncCachedEvents() : checking for pending events" }

        // The list is cleared only after syncEvents returns. If the sync throws, the events stay
        // cached and the same batch is offered again on the next background pass.
        val pendingEvents = eventManager.pendingEvents

        try {
            if (pendingEvents.isNotEmpty()) {
                eventSdkInstance.logger.log { "syncCachedEvents() : Syncing cached events" }
                eventManager.syncEvents(pendingEvents)
                pendingEvents.clear()
            }
        } catch (exception: Throwable) {
            eventSdkInstance.logger.log(1, exception) {
                "syncCachedEvents() : "
            }
        }

        // update first app open
        KeyValueStoreProvider.initCommonStorageHelper()
        // Written on every pass, so once the app has been backgrounded once, the stored
        // first-app-open value is false.
        KeyValueStoreProvider.getCommonPreferences(context).putBoolean("core_is_first_app_open", false)
    }

    /**
     * Marks the session paused first. With no stored test session it returns there and leaves the
     * pause in place; otherwise it submits a termination job tagged SESSION_TIMEOUT carrying the
     * stored meta. The method clears no state itself.
     */
    fun onSessionTimeout(context: Context) {
        sdkInstance.logger.log(message = { "$tag onSessionTimeout(): session ending due to session timeout" })

        setSessionPaused(true)
        val currentSession = InAppInstanceRegistry.getRepository(
            context, sdkInstance,
        ).getTestInAppMeta() ?: return

        sdkInstance.logger.log(message = { "$tag onSessionTimeout(): ending current session" })
        val job = createTestInAppSessionTerminationJob(
            context,
            sdkInstance,
            SessionTerminationMeta(SessionTerminationType.SESSION_TIMEOUT, currentSession),
        )
        sdkInstance.taskHandler.execute(job)

        sdkInstance.logger.log(message = { "$tag onSessionTimeout(): resetting the state after session ending" })
    }

    /**
     * Pops the oldest queued nudge position and shows it, so the queue behaves first-in first-out.
     * For example, the queue [P1, P2] shows P1 and leaves [P2]. Any exception is logged and not
     * rethrown.
     */
    fun showNextPendingNudge(context: Context) {
        try {
            sdkInstance.logger.log(3) { "$tag showNextNudge(): checking for next nudge" }

            val nudgeManager = InAppInstanceRegistry.get(sdkInstance)
            val pendingNudge = nudgeManager.pendingNudgeCalls

            if (pendingNudge.isEmpty()) {
                return
            }

            val nextPosition = pendingNudge[0]
            // The element is removed by value. Its first occurrence is the one just read at index
            // 0.
            pendingNudge.remove(nextPosition)

            sdkInstance.logger.log(3) { "$tag showNextNudge(): showing next pending nudge at: $nextPosition" }

            // If the store is still unsynced, showNudge appends this position to the end of the
            // queue again.
            showNudge(context, nextPosition)
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$tag showNextNudge(): while checking for the next nudge." }
        }
    }

    /**
     * Delegates to processSyncRequest with two callbacks that only log success or failure; any
     * outcome handling is left to the store.
     */
    fun showCampaignWithCallback(context: Context, meta: SyncTrigger, userState: UserStateData?) {

        sdkInstance.logger.log(message = { "$tag showCampaignWithCallback(): starting session state: $userState" })

        campaignStore
            .processSyncRequest(context, meta, userState, {

                sdkInstance.logger.log(message = {
                    "$tag showCampaignWithCallback(): Shown successful."
                })
            }, {

                sdkInstance.logger.log(message = {
                    "$tag showCampaignWithCallback(): Could not be shown"
                })
            })
    }

    fun setSessionPaused(paused: Boolean) {
        sdkInstance.logger.log {
            "$tag setSessionPaused(): Is session being paused=$paused"
        }
        isSessionPaused = paused
    }

    /**
     * Runs under initLock so concurrent callers cannot both restore. There are three outcomes:
     * already loaded, nothing saved, or a saved session that is either expired and timed out or
     * restored with test-event sync started.
     */
    fun restoreTestCampaign(context: Context) {
        synchronized(initLock) {
            if (isInitialized) {
                sdkInstance.logger.log {
                    "$tag restoreTestCampaign(): test campaign has already been loaded"
                }
                return
            }

            sdkInstance.logger.log {
                "$tag restoreTestCampaign(): checking for saved test campaign"
            }
            val savedCampaign = InAppInstanceRegistry.getRepository(
                context, sdkInstance,
            ).getTestInAppMeta()

            if (savedCampaign == null) {
                sdkInstance.logger.log {
                    "$tag restoreTestCampaign(): No saved campaign discovered. retuning"
                }

                return
            }

            // Age is measured from the stored startTime. For example, a session started 30 minutes
            // ago gives 1,800,000 ms, which is not above 3,600,000, so it is restored. One started
            // 61 minutes ago gives 3,660,000 and is expired.
            val elapsedTime = System.currentTimeMillis() - savedCampaign.startTime
            val oneHour = 60 * 60 * 1000

            // The comparison is strict, so a session exactly one hour old is still restored.
            if (elapsedTime > oneHour) {
                sdkInstance.logger.log {
                    "$tag restoreTestCampaign(): saved campaign found but has expired starting new session"
                }
                // Runs while initLock is still held, and leaves isInitialized false so that a
                // later call checks the stored session again.
                onSessionTimeout(context)
                return
            }

            InAppInstanceRegistry.get(sdkInstance).currentTestCampaign = savedCampaign
            startTestEventSync(context)
            isInitialized = true
            sdkInstance.logger.log {
                "$tag restoreTestCampaign(): isInitialized=true"
            }
        }
    }


    /** The logout's clearing of what is shown: the last screen, the shows under way, the nudges waiting and each activity's campaigns. */
    fun clearDisplayState() {
        // Empties the registry's display collections only; pending flags and scheduled campaign
        // futures are left untouched.
        with(InAppInstanceRegistry.get(sdkInstance)) {
            lastScreenData = null
            pendingCampaignIds.clear()
            pendingNudgeCalls.clear()
            campaignsByActivity.clear()
        }
    }

    /**
     * Clears the in-memory test campaign and isInApp first, then removes the persisted test
     * session through the repository.
     */
    fun clearCampaignState(context: Context) {
        sdkInstance.logger.log(
            message = { "$tag clearCampaignState(): clearing current campaign state" },
        )

        with(InAppInstanceRegistry.get(sdkInstance)) {
            currentTestCampaign = null
            isInApp = null
        }

        InAppInstanceRegistry.getRepository(
            context, sdkInstance,
        ).clearTestSession()

        sdkInstance.logger.log(
            message = { "$tag clearCampaignState(): cleared campaign state" },
        )
    }

    /**
     * Records the shown campaign in the config-change handler, tracks a shown event, emits a test
     * event when the shown campaign is the active test campaign, submits a SHOWN state update and
     * notifies lifecycle listeners.
     */
    fun onInAppShown(activity: Activity, inAppView: View, payload: CampaignData) {
        sdkInstance.logger.log { "$tag onInAppShown(): ${payload.campaignId}" }

        val applicationContext = activity.applicationContext

        // lazily create the shared handler
        val configHandler = ConfigChangeHandler.instance
            ?: synchronized(ConfigChangeHandler::class.java) {
                // The second null check inside the class lock stops two racing threads from each
                // installing their own handler.
                val handler = ConfigChangeHandler.instance ?: ConfigChangeHandler()
                ConfigChangeHandler.instance = handler
                handler
            }

        try {
            sdkInstance.logger.log { "$configHandler onInAppShown(): saving campaign ${payload.campaignId}" }
            val shownCampaign = SdkUtils.buildCampaignIdentity(sdkInstance, payload)
            // Popup and HTML identities are added through saveCampaign, and every other identity
            // replaces visibleCampaign.
            if (shownCampaign !is PopupCampaignMeta && shownCampaign !is HtmlCampaignMeta) {
                configHandler.visibleCampaign = shownCampaign
            } else {
                configHandler.saveCampaign(shownCampaign)
            }
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$configHandler onInAppShown(): " }
            // On failure, both the visible campaign and the saved list are wiped, so the handler
            // is not left half-updated.
            configHandler.visibleCampaign = null
            configHandler.savedCampaigns.clear()
        }

        // track the shown event
        val richPush = RichPushBuilder(payload.campaignContext, payload.campaignId, payload.campaignName)
        // The tracked properties carry the campaign id, name and context taken from the payload.
        val properties = Properties()
        InAppUtils.addCampaignAttributes(
            properties,
            richPush.campaignId,
            richPush.campaignName,
            richPush.campaignContext,
        )
        properties.b = false
        // If no instance is registered for the app id, the shown event is not tracked, but the
        // remaining steps still run.
        val trackingInstance = SdkRegistry.getInstanceForAppId(sdkInstance.instanceMeta.appId)
        if (trackingInstance != null) {
            trackingInstance.taskHandler.submit(
                JobInfo2("TRACK_EVENT", false, SdkTaskRunner(trackingInstance, applicationContext, "MOE_IN_APP_SHOWN", properties, 5),
                ),
            )
        }

        val currentTestCampaign = InAppInstanceRegistry.get(sdkInstance).currentTestCampaign
        // When no test campaign is active, the left side is null and never equals the payload id,
        // so no test event is sent.
        if (currentTestCampaign?.campaignId == payload.campaignId) {
            sdkInstance.logger.log { "onInAppShown(): test campaign ${payload.campaignId} shown" }
            val testShownEvent = Event("TEST_INAPP_SHOWN", InAppUtils.getTestInAppMeta(sdkInstance))
            sdkInstance.logger.log { "trackTestEvent(): $testShownEvent" }
            InAppInstanceRegistry.getTestEventTracker(sdkInstance).track(testShownEvent)
        }

        // The state update is queued as a background job and may complete after this method
        // returns.
        sdkInstance.taskHandler.submit(
            JobInfo2("INAPP_UPDATE_CAMPAIGN_STATE_TASK", false, SdkTaskRunner(applicationContext, sdkInstance, UpdateType.SHOWN, payload.campaignId, 9),
            ),
        )
        // A fresh identity is built here because the one above is scoped to the try block.
        // Listeners are notified even if the handler update failed.
        notifyCampaignEvent(SdkUtils.buildCampaignIdentity(sdkInstance, payload), LifecycleEvent.SHOWN)
    }

    /**
     * Wraps the event properties in a trigger-evaluation job and runs it on the task handler.
     * Failures while building or submitting the job are logged.
     */
    fun checkAndShowTriggerBased(context: Context, properties: LinkedHashMap<String, Any?>) {
        try {
            sdkInstance.logger.log { "$tag checkAndShowTriggerBased(): execute check $properties" }

            val job = JobInfo2("INAPP_CHECK_AND_SHOW_TRIGGER_BASED_TASK", false, CampaignTriggerTask(
                    CampaignMapper.getAppContext(context),
                    sdkInstance,
                    properties
                )
            )
            sdkInstance.taskHandler.execute(job)
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) {
                "$tag checkAndShowTriggerBased(): "
            }
        }
    }

    /**
     * Runs the campaign after its configured delay on the shared scheduler and records the future
     * under the campaign id. If an entry already existed for that id, put returns it and its
     * future is cancelled, so at most one delayed run per id stays active.
     */
    fun scheduleCampaign(context: Context, campaign: Campaign, payload: CampaignData) {
        try {
            sdkInstance.logger.log {
                "$tag scheduleCampaign(): scheduling after ${payload.campaignId}"
            }

            // The delay is read in seconds. For example, 30 fires the task 30 seconds after this
            // call, and 0 fires it as soon as the scheduler is free.
            val delayInterval = campaign.campaignMeta.delayConfig.delay
            // Schedule the task to run after the delay in seconds
            val scheduledFuture: ScheduledFuture<*> = MetaSyncManagerHelper.scheduler.schedule(
                BackgroundTask(this, context, campaign, payload, null, 4),
                delayInterval.toLong(),
                TimeUnit.SECONDS,
            )

            sdkInstance.logger.log {
                "$tag scheduleCampaign(): storing for later utilization"
            }
            InAppInstanceRegistry.get(sdkInstance).scheduledCampaigns.put(
                payload.campaignId, DelayedNavigation(payload, scheduledFuture),
            )?.future?.cancel(true)
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) {
                "$tag scheduleCampaign(): "
            }
        }
    }

    /**
     * Returns quietly when nothing is scheduled for the id. cancel(true) may interrupt a run that
     * has already started. The map entry is not removed here; cancelAllScheduledCampaigns clears
     * the map.
     */
    fun cancelScheduledCampaign(campaignId: String) {
        try {
            val scheduled = InAppInstanceRegistry.get(sdkInstance).scheduledCampaigns[campaignId]
                ?: return

            val future = scheduled.future
            sdkInstance.logger.log {
                "$tag cancelScheduledCampaign(): cancelling campaign: ${scheduled.payload.campaignId}"
            }

            future.cancel(true)

            // isCancelled is true only if cancellation won over completion, so an already-finished
            // run is not marked CANCELLED_BEFORE_DELAY.
            if (future.isCancelled) {
                InAppInstanceRegistry.getDeliveryLogger(sdkInstance)
                    .updateStatus(scheduled.payload, EvaluationStatus.CANCELLED_BEFORE_DELAY)

                sdkInstance.logger.log {
                    "$tag cancelScheduledCampaign(): campaign: ${scheduled.payload.campaignId} evaluation, is discarded."
                }
            }
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$tag cancelScheduledCampaign(): Unable to cancel campaign." }
        }
    }

    /**
     * Cancels every recorded future, then empties the map in finally, so the map ends up empty
     * even if iteration throws.
     */
    fun cancelAllScheduledCampaigns() {

        synchronized(campaignLock) {
            try {
                sdkInstance.logger.log {
                    "$tag cancelAllScheduledCampaigns(): cancelling all scheduled campaigns"
                }

                for (second in InAppInstanceRegistry.get(sdkInstance).scheduledCampaigns.entries) {
                    // cancelScheduledCampaign catches its own errors, so the outer catch here sees
                    // only failures from iterating the map.
                    cancelScheduledCampaign(second.key)
                }
            } catch (exception: Throwable) {
                sdkInstance.logger.log(1, exception) { "$tag cancelAllScheduledCampaigns(): " }
            } finally {
                InAppInstanceRegistry.get(sdkInstance).scheduledCampaigns.clear()
            }
        }
    }

    /**
     * Without a current activity, no listener is told anything. Otherwise one payload is built and
     * shared by all listeners, and each callback is posted to the main thread, so it runs after
     * this method returns.
     */
    fun notifyCampaignEvent(second: CampaignIdentity, event: LifecycleEvent) {

        sdkInstance.logger.log {
            "$tag notifyCampaignEvent() will notify the campaign lifecycle: $second $event"
        }
        val activity = ActivityTracker.getCurrentActivity() ?: run {
            sdkInstance.logger.log(1) {
                "$tag notifyCampaignEvent() active activity cannot be null"
            }
            return
        }

        val richPush = RichPushBuilder(second.campaignContext, second.campaignId, second.campaignName)
        val campaignData = InAppData(richPush, CampaignMapper.fromSdkInstance(sdkInstance))
        val inAppPayload = InAppPayload(activity, campaignData)

        sdkInstance.logger.log { "$tag notifyCampaignEvent() payload: $inAppPayload" }
        InAppInstanceRegistry.get(sdkInstance).lifecycleListeners.forEach { listener ->
            ListenerGuard.check(listener)
            CampaignMapper.postOnMainThread {
                listener.inAppEvent(
                    inAppPayload,
                    event,
                )
            }
        }
    }

    /**
     * Persists a copy of the campaign stamped with the current time, sets it as current, tracks
     * session-started and notification-clicked test events, starts the periodic sync, resets the
     * store and requests an immediate sync. If any step throws, pendingTestCampaign keeps its
     * value.
     */
    fun startTestSession(context: Context, inAppStart: TestCampaign) {
        try {
            sdkInstance.logger.log { "$tag startTestSession(): $inAppStart" }

            // The stored copy's start time is the point from which restoreTestCampaign later
            // measures its one-hour expiry.
            val updatedCampaign = TestCampaign(
                inAppStart.campaignId,
                inAppStart.attributes,
                System.currentTimeMillis(),
                inAppStart.testInAppVersion,
            )

            InAppInstanceRegistry.getRepository(
                context, sdkInstance,
            ).localRepository.storeTestCampaign(TestCampaignSerializer.toJson(updatedCampaign).toString())
            InAppInstanceRegistry.get(sdkInstance).currentTestCampaign =
                inAppStart
            MiscUtils.trackTestEvent(sdkInstance, Event("TEST_INAPP_SESSION_STARTED", InAppUtils.getTestInAppMeta(sdkInstance)))
            MiscUtils.trackTestEvent(sdkInstance, Event("TEST_INAPP_NOTIFICATION_CLICKED", InAppUtils.getTestInAppMeta(sdkInstance)))
            startTestEventSync(context)

            // The store is reset before the immediate sync request, so the request starts from a
            // cleared store.
            campaignStore.reset()
            campaignStore.processSyncRequest(context, SyncTrigger.IMMEDIATE, null, {
                sdkInstance.logger.log { "$tag startTestSession() : Shown. Test Campaign: $it" }
            }, {
                sdkInstance.logger.log { "$tag startTestSession() : Failure. Test Campaign: $it" }
            })

            InAppInstanceRegistry.getTestEventTracker(sdkInstance).syncEvents()
            pendingTestCampaign = null

            sdkInstance.logger.log { "$tag startTestSession(): $updatedCampaign has been loaded, waiting for next event." }
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) {
                "startTestSession(): "
            }
        }
    }

    /**
     * The termination meta is only logged. When no test campaign is waiting, nothing happens.
     */
    fun resumePendingTestCampaign(context: Context, meta: SessionTerminationMeta) {
        sdkInstance.logger.log {
            "$tag resumePendingTestCampaign called: $meta"
        }
        // The field is copied into a local value so the null check holds for the call below.
        val pendingTestCampaign = pendingTestCampaign
        if (pendingTestCampaign != null) {
            startTestSession(context, pendingTestCampaign)
        }
    }

    /**
     * Checks its gates in order: core initialisation (otherwise a retry runnable is queued),
     * request tracking, module enabled, and store synced (otherwise the position is queued). Only
     * after all of these is the nudge task submitted. The request is tracked even when the module
     * turns out to be disabled.
     */
    fun showNudge(context: Context, inAppPosition: NudgePosition) {
        try {
            sdkInstance.logger.log {
                "$tag showEmbedded () : campaign position $inAppPosition"
            }

            // The application context is used from here on, so no activity context is passed into
            // the queued tasks.
            val ctx = context.applicationContext

            if (!CoreInstanceProvider.getControllerForInstance(sdkInstance).initStatus.isInitialized) {
                sdkInstance.logger.log(3) {
                    "$tag showEmbedded sdk not initialized. Scheduling retry."
                }
                sdkInstance.taskHandler.executeRunnable(
                    MultiTaskRunnable(this@InAppController, ctx, inAppPosition, 1),
                )
                return
            }

            MiscUtils.trackNudgeRequest(sdkInstance, inAppPosition)

            if (!InAppInstanceRegistry.getRepository(ctx, sdkInstance).isModuleEnabled()) {
                return
            }

            if (!campaignStore.isSynced()) {
                sdkInstance.logger.log {
                    "$tag showEmbedded(): show nudge delayed using pending."
                }

                isPendingNudge = true
                InAppInstanceRegistry.get(sdkInstance).pendingNudgeCalls.add(inAppPosition)
                return
            }

            sdkInstance.logger.log {
                "$tag showEmbedded(): submitting nudge task."
            }
            sdkInstance.taskHandler.execute(
                JobInfo2("INAPP_SHOW_NUDGE_TASK", false, n_2(ctx, sdkInstance, inAppPosition, 28),
                ),
            )
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) {
                "$tag showEmbedded(): "
            }
        }
    }

    /**
     * Gates the main show in order: initialisation, a current activity, the repeat-screen check,
     * foreground state, the module being enabled and the store being synced. Each failed gate
     * returns early. Only the unsynced case sets a pending flag; the uninitialised case requeues a
     * runnable.
     */
    fun showInAppIfEligible(context: Context) {
        try {
            val ctx = CampaignMapper.getAppContext(context)

            sdkInstance.logger.log {
                "$tag showInApp(): checking if showInApp needs to be triggered."
            }

            if (!CoreInstanceProvider.getControllerForInstance(sdkInstance).initStatus.isInitialized) {
                sdkInstance.logger.log(3) {
                    "$tag showInApp(): Sdk not initialised. Scheduling task for reevaluation."
                }

                sdkInstance.taskHandler.executeRunnable(
                    ContextTaskRunnable(this@InAppController, ctx, 2),
                )
                return
            }

            val activity = ActivityTracker.getCurrentActivity() ?: run {
                sdkInstance.logger.log(1) {
                    "$tag showInApp(): active activity cannot be null"
                }
                return
            }

            val triggerRecord = InAppInstanceRegistry.get(sdkInstance).lastScreenData
            val className = ActivityTracker.getActivityName()
            // The orientation value of the current activity, compared with the recorded screen
            // below.
            val hash = InAppUtils.getOrientation(activity)

            // a recorded screen that matches the current one stops the show
            if (triggerRecord != null) {
                // A recorded screen blocks the show only when it carries a name or an orientation
                // other than -1, and then only an exact match blocks it. For example, a record of
                // (A, 1) against a current (A, 1) returns here.
                if ((triggerRecord.c != null || triggerRecord.b != -1) &&
                    (triggerRecord.c == className && triggerRecord.b == hash)
                ) {
                    sdkInstance.logger.log {
                        "$tag showInApp(): Screen is being used for in-app triggered"
                    }
                    return
                }
            }

            sdkInstance.logger.log { "showInApp(): triggering inApp" }

            // trigger the app event for in app
            val showInAppEvent = Event("SHOW_INAPP_TRIGGERED", InAppUtils.getTestInAppMeta(sdkInstance))
            sdkInstance.logger.log { "trackTestEvent(): $showInAppEvent" }
            InAppInstanceRegistry.getTestEventTracker(sdkInstance).track(showInAppEvent)

            // The current screen is recorded only after the check passes, and it stays recorded
            // even when the steps below return early. A later call from the same screen is then
            // blocked above.
            InAppInstanceRegistry.get(sdkInstance).lastScreenData =
                p1_2(ActivityTracker.getActivityName(), InAppUtils.getOrientation(activity), 4)

            // Returns without setting any pending flag, so the show is not replayed from this
            // controller's flags.
            if (!DialogBuilder.isForeground) {
                sdkInstance.logger.log {
                    "$tag showInApp(): Pushed to background. showInApp will be triggered on next resume"
                }
                return
            }

            if (!InAppInstanceRegistry.getRepository(ctx, sdkInstance).isModuleEnabled()) {
                return
            }

            if (!campaignStore.isSynced()) {
                sdkInstance.logger.log {
                    "$tag showInApp(): inApp session has been paused. Show after resume."
                }
                isPendingShowOnResume = true
                return
            }

            // The show task is submitted through execute with its second argument true, unlike the
            // nudge and trigger jobs, which pass false.
            sdkInstance.taskHandler.execute(
                JobInfo2("INAPP_SHOW_TASK", true, BatchTask(
                        context = ctx,
                        sdkInstance = sdkInstance,
                        taskId = 4,
                    ),
                ),
            )
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) {
                "$tag showInApp(): "
            }
        }
    }

    /**
     * Uses the same initialisation and sync gates as showInAppIfEligible, but has no activity,
     * screen, foreground or module checks. If the store is unsynced, the show waits for
     * onAppBackground.
     */
    fun showOnSessionChange(context: Context) {
        try {

            val ctx = CampaignMapper.getAppContext(context)

            sdkInstance.logger.log { "$tag showOnSessionChange(): eligible for showing inApp on session change." }

            if (CoreInstanceProvider.getControllerForInstance(sdkInstance).initStatus.isInitialized.not()) {
                sdkInstance.logger.log(3) {
                    "$tag showOnSessionChange(): showing campaign scheduled for execution."
                }

                sdkInstance.taskHandler.executeRunnable(
                    ContextTaskRunnable(this@InAppController, ctx, 1),
                )
                return
            }

            if (campaignStore.isSynced().not()) {
                sdkInstance.logger.log { "$tag showOnSessionChange(): showing inApp on session change is currently not eligible" }
                isPendingSessionChangeShow = true
                return
            }

            sdkInstance.taskHandler.execute(
                JobInfo2("INAPP_SHOW_ON_SESSION_CHANGE_TASK", true, BatchTask(ctx, sdkInstance, 5),
                ),
            )
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) {
                "$tag showOnSessionChange(): "
            }
        }
    }

    /**
     * Schedules the sync task with a fixed 20-second delay. The first run comes 20 s after this
     * call, and if a run takes 3 s, the next one starts 23 s after the previous start. Each call
     * adds another periodic task to the same executor.
     */
    fun startTestEventSync(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag startTestEventSync() starting test event sync."
            }

            val task = ContextTaskRunnable(this@InAppController, context, 0)

            SdkUtils.print {
                "$tag scheduleTestEventSync() : "
            }

            // A null or shut-down executor is replaced, so calling stop and then start gives a
            // working single-thread executor.
            if (testEventExecutor == null || testEventExecutor!!.isShutdown) {
                testEventExecutor = Executors.newScheduledThreadPool(
                    1,
                    SdkUtils.serialNamedThreadFactory(sdkInstance, "InApp-Test-Event-Sync"),
                )
            }

            // checks every 20 seconds.
            testEventExecutor?.scheduleWithFixedDelay(
                task,
                20L,
                20L,
                TimeUnit.SECONDS,
            )
        } catch (exception: Throwable) {
            SdkUtils.print(1, exception) {
                "$tag startTestEventSync(): "
            }
        }
    }

    fun stopTestEventSync() {
        sdkInstance.logger.log { "$tag stopTestEventSync() stop test sync." }

        // shutdownNow stops the periodic tasks and interrupts a run that is in progress. The field
        // stays non-null, but startTestEventSync treats the shut-down executor as absent.
        if (testEventExecutor != null && testEventExecutor!!.isShutdown.not()) {
            sdkInstance.logger.log { "$tag stopTestEventSync() : shutting down." }
            testEventExecutor?.shutdownNow()
        }
    }

    companion object {
        /**
         * Replays only the two pending refresh flags, using the same reset-then-check pattern as
         * onAppBackground, and clears the first-app-open flag. Pending shows and nudges are left
         * for onAppBackground.
         */
        fun handleAppOpen(controller: InAppController, context: Context) {

            if (controller.isPendingCampaignRefresh) {
                controller.sdkInstance.logger.log(
                    message = {
                        "${controller.tag} syncActiveCampaigns(): loading inApp campaign that was pending"
                    },
                )
                controller.isPendingCampaignRefresh = false
                ListenerGuard.check(
                    InAppInstanceRegistry.get(controller.sdkInstance).pendingCampaignSyncListener.get(),
                )
            }

            if (controller.isPendingTriggerRefresh) {
                controller.sdkInstance.logger.log(
                    message = {
                        "${controller.tag} syncActiveCampaigns(): loading inApp trigger campaign that was pending"
                    },
                )
                controller.isPendingTriggerRefresh = false
                ListenerGuard.check(
                    InAppInstanceRegistry.get(controller.sdkInstance).pendingTriggerSyncListener.get(),
                )
            }

            // update first app open
            KeyValueStoreProvider.initCommonStorageHelper()
            KeyValueStoreProvider.getCommonPreferences(context).putBoolean("core_is_first_app_open", false)
        }
    }
}
