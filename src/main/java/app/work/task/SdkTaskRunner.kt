/*
 * Runs one of several background jobs, picked by an integer code fixed at construction, using up
 * to four untyped arguments. The jobs cover work rescheduling, click-based event prediction,
 * transport event scheduling, card, in-app and test-campaign bookkeeping, push token registration,
 * campaign image download and a full SDK initialization sequence. Each branch first casts the four
 * arguments to the types it expects and then calls into repositories, loggers and managers
 * obtained from instance providers. The instance is a Runnable, so the work happens on whatever
 * thread or executor runs it, and each branch ends with its own return.
 */
package app.work.task

import android.app.job.JobScheduler
import android.content.Context
import android.graphics.Bitmap
import androidx.work.impl.WorkDatabase
import appcontext.AppContext
import apputils.AppUtils
import callbacks.CompletionCallback
import campaign.CampaignState
import campaign.InAppCampaign
import campaigns.CampaignSyncLogMessage
import campaigns.CardsInstanceProvider
import campaigns.CardsLogMessage
import app.inapp.messages.OperationQueue
import cards.Card
import cards.CardManager
import com.moengage.cards.core.internal.CardHandlerImpl
import com.moengage.core.internal.push.PushManager
import com.moengage.core.internal.push.base.PushBaseHandler
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import com.moengage.core.internal.location.GeofenceHandler
import core.ModuleLoader
import coreutils.EvaluationErrorHelper
import app.crash2.CrashExceptionHandler
import crash.CrashHandlerInstaller
import crash.CrashLogMessage
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.parcel2.RemoteLog as EnvironmentChangeHandler
import environmentmodel.MoEngageEnvironment
import eventstore.PersistentEventStore
import exceptions.EvaluationError
import files.FileManager
import geofence.GeofenceHolder
import imagelogs.ImageDownloadLogMessage
import imagelogs.ImageLoadLogMessage
import images.ImageDownloadTask
import inapp.CampaignStateLogMessage
import inapp.ComplianceHelper
import inapp.InAppControllerLogMessage
import inapp.InAppDisplayStatus
import inapp.InAppManagerInstance
import inapp.InAppViewHandler
import app.inapp.InAppViewManager
import inapp.TestInAppLogMessage
import app.campaign.CampaignIdentity
import session.LifecycleEvent
import inappmodel.TestInAppEvent
import inappmodel.TestInAppEventType
import inappmodel.UpdateType
import inappstore.InAppCampaignCache
import inappstore.InAppRepository
import init.ConfigCheck
import app.init2.EnvironmentLogMessage
import app.init2.InitLogMessage
import instances.ComplianceLogMessage
import instances.CoreInstanceProvider
import instances.SdkStateLogMessage
import java.lang.ref.WeakReference
import java.util.Locale
import jobs.JobLogMessage
import json.CampaignAttributes
import listeners.ScheduleCallback
import com.facebook.appevents.ml.ModelManager
import moduledata.ModuleDataManager
import modules.ModuleType
import org.json.JSONObject
import payload.RequestBuilders
import payload.TaskFactories
import persistence.PersistEventTask
import prediction.PredictionLogger
import pushamp.PushAmpManager
import pushtoken.PushInstanceProvider
import pushtoken.TokenLogMessage
import pushtoken.TokenRegistrationHandler
import uj.CampaignPayload
import scheduling.EventScheduler
import sdkmodel.ComplianceType
import app.config.model.SdkInstance
import sdkmodel.SdkStatus
import sdkstate.SdkState
import security.EncryptionState
import security.EncryptionType
import app.core2.DependencyDao as InitializationHandler
import shared.WorkGenerationalId
import statelogs.StateUpdateLogMessage
import sdk.storage.KeyValueStoreProvider
import storage.StorageEncryptionHandler
import storage.StorageLogMessage
import storage.StorageStateLogMessage
import suggestions.PredictionStore
import suggestions.ViewClickTracker
import suggestions.ViewFeatureExtractor
import cardtypes.SyncType
import ui.TestCampaign
import testinapp.TestInAppCampaignData
import app.transport.event.TransportContext
import app.transport.event.InternalEvent as TransportEvent
import uploader.EventBackend
import com.facebook.internal.Utility
import app.theme.SdkUtils
import workconfig.WorkConfiguration

/**
 * The meaning of the four arguments depends entirely on type. For example, type 2 expects an
 * EventScheduler, a TransportContext, a ScheduleCallback and an event, in that order. Arguments
 * passed in another order or of other types fail with a ClassCastException when run casts them.
 * There is no type check at construction.
 */
class SdkTaskRunner(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val type: Int) :
    Runnable {
    /**
     * Codes 0 to 10 each have their own branch, and any other value falls through to the
     * image-download branch. Most branches catch and log their own failures. Branches 0, 4, 5, 8
     * and 10 have no try block and the initialization path has several uncaught calls, so
     * exceptions there propagate out of run to the executing thread.
     */
    override fun run() {
        when(type){

            // Cancels the work spec of the given generational id on every scheduler in the list,
            // then asks WorkSchedulers to schedule again from the database with the same scheduler
            // list.
            0->{
                val fileManager = firstArg as List<WorkScheduler>
                val generationalId = secondArg as WorkGenerationalId
                val cardIds = thirdArg as WorkConfiguration
                val storageProvider = fourthArg as WorkDatabase

                // The cancellation has to finish on all schedulers before the new scheduling pass.
                // Otherwise a scheduler could still hold the old spec while the pass hands it out
                // again.
                for (cardController in fileManager) {
                    cardController.cancel(generationalId.workSpecId)
                }
                // The same list is passed on, so the schedulers that just cancelled are also the
                // ones that receive the newly scheduled work.
                WorkSchedulers.schedule(cardIds, storageProvider, fileManager)
                return
            }

            1->{
                val overlays = firstArg as JSONObject
                val previousButtonText = secondArg as String
                val clickTracker = thirdArg as ViewClickTracker
                val pathId = fourthArg as String
                // Once CrashShieldHandler has recorded a crash for ViewClickTracker, this task does
                // nothing.
                if (!CrashShieldHandler.isObjectCrashing(ViewClickTracker::class.java)) {
                    try {
                        // Ordinary exceptions are swallowed here. Only Errors reach the outer
                        // catch and are reported to CrashShieldHandler.
                        try {
                            // The app name is lowercased with the default locale, so the same name
                            // gives the same key for both the dense and the text feature
                            // extraction below.
                            val currentActivityName =
                                (Utility.getAppName(AppContext.getContext()) as String).lowercase(Locale.getDefault())
                            val bodyFeature = ViewFeatureExtractor.getDenseFeatures(currentActivityName, overlays)
                            val prevFeature = ViewFeatureExtractor.getTextFeature(previousButtonText, clickTracker.activityName, currentActivityName)
                            // A null dense feature means nothing could be extracted from the view
                            // data, and in that case no prediction is made or stored.
                            if(bodyFeature!=null) {

                                val dense = arrayOf(bodyFeature)
                                val textFeature = arrayOf(prevFeature)
                                // One row of dense features and one row of text features are
                                // passed, so the result holds at most one label per row.
                                val predictions = ModelManager.predict(ModelManager.Task.MTML_APP_EVENT_PREDICTION, dense, textFeature)

                                if(predictions!=null){
                                    // Only the first label is used because exactly one row was
                                    // submitted. An empty result array throws an index exception,
                                    // which the inner Exception catch swallows.
                                    val prediction=predictions[0]
                                    // The label is stored under pathId for every prediction,
                                    // including "other".
                                    PredictionStore.addPrediction(pathId, prediction)
                                    // Only labels other than "other" are passed on to
                                    // PredictionLogger, so unmatched clicks are stored but not
                                    // logged.
                                    if (prediction != "other") {
                                        PredictionLogger.logPrediction(prediction, previousButtonText, bodyFeature) }
                                }
                            }
                        } catch (e: Exception) {
                            // prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ViewClickTracker::class.java)
                    }
                }
                return
            }

            // Finds the backend registered under the context's backend name, decorates the event
            // with it and persists the result. The callback is told the outcome exactly once on
            // every path: null on success, or the exception.
            2->{
                val logManager = firstArg as EventScheduler
                val taskRunner = secondArg as TransportContext
                val listener = thirdArg as ScheduleCallback
                val config = fourthArg as TransportEvent
                try {
                    // Backends are looked up by name on each call, so a backend registered after
                    // the event was queued is still found.
                    val backend = logManager.backendRegistry.get(taskRunner.backendName)
                    if (backend == null) {
                        // For a backend name "x" that is not registered, the message becomes
                        // "Transport backend 'x' is not registered". It is both logged and wrapped
                        // in an IllegalArgumentException for the callback.
                        val global = String.format("Transport backend '%s' is not registered", taskRunner.backendName)
                        EventScheduler.LOGGER.warning(global)
                        listener.onSchedule(IllegalArgumentException(global))
                    } else {
                        // The decorated event is written inside the store's critical section
                        // through PersistEventTask, so the write runs under the store's own guard
                        // rather than on this thread's terms.
                        val errorCode = (backend as EventBackend).decorate(config)
                        (logManager.guard as PersistentEventStore).runCriticalSection(
                            PersistEventTask(logManager, taskRunner, errorCode, 3)
                        )
                        // Success is reported only after runCriticalSection returns, so the
                        // callback never sees success for an event that failed to persist.
                        listener.onSchedule(null)
                    }
                } catch (e: Exception) {
                    EventScheduler.LOGGER.warning("Error scheduling event " + e.message)
                    listener.onSchedule(e)
                }
                return
            }

            // Marks each card as shown in three places: the instance repository, the in-memory set
            // of shown ids, and the t_2.h call.
            3->{
                val cardData = firstArg as List<Card>
                val inboxManager = secondArg as Context
                val sdkInstance = thirdArg as SdkInstance
                val cardsManager = fourthArg as androidx.emoji2.text.t_2
                try {
                    // The loop sits inside one try block, so a failure on one card leaves every
                    // later card in the list unmarked. Cards marked before the failure stay
                    // marked.
                    for (card in cardData) {
                        CardsInstanceProvider.getRepositoryForInstance(inboxManager, sdkInstance).markCardShown(card.cardId)
                        CardsInstanceProvider.getCacheForInstance(sdkInstance).shownCardIds.add(card.cardId)
                        androidx.emoji2.text.t_2.h(inboxManager, sdkInstance, card)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e, message = CardsLogMessage(cardsManager, 0))
                }
                return
            }

            // Loads the stored card states and sync cursor into the queue object, then builds a
            // sync request from them and hands it to handleEvent.
            4->{

                val log = firstArg as OperationQueue
                val config =secondArg as Context
                val syncType =thirdArg as SyncType
                val syncListener =fourthArg as WeakReference<*>?

                (log.store as SdkInstance).logger.log(4, message = CampaignSyncLogMessage(log, 2))
                // The card states and cursor are written to fields before the request is built,
                // because buildSyncRequest reads them from log.cardStates and log.syncCursor.
                // Reordering these steps would send stale or null values.
                log.cardStates = CoreInstanceProvider.getRepositoryForInstance(config, log.store as SdkInstance)
                    .localRepository.getCardStates()
                (log.store as SdkInstance).logger.log(4, message = CampaignSyncLogMessage(log, 3))
                log.syncCursor = CoreInstanceProvider.getRepositoryForInstance(config, log.store as SdkInstance)
                    .localRepository.getSyncCursor()
                (log.store as SdkInstance).logger.log(4, message = CampaignSyncLogMessage(log, 4))
                // The weak listener reference is passed through unchanged and may be null. The
                // third argument to buildSyncRequest is always null from this branch.
                log.handleEvent(
                    config,
                    syncType,
                    syncListener,
                    RequestBuilders.buildSyncRequest(log.syncCursor as String?, log.cardStates as Map<*, *>?, null)
                )
                return
            }

            // Passes the context, task name and properties straight to the request handler of the
            // given instance. Any exception propagates out of run.
            5->{
                val logData = firstArg as SdkInstance
                val taskId = secondArg as Context
                val taskName=  thirdArg as String
                val viewClickTracker =fourthArg as com.moengage.core.Properties
                CoreInstanceProvider.getRequestHandlerForInstance(logData).handle(taskId, taskName, viewClickTracker)
                return
            }

            6->{

                // Initialization needs a long, ordered sequence of steps, so it lives in its own
                // method. See handleSdkInitialization.
                handleSdkInitialization()

                return
            }
            // Registers a push token for the instance only when every precondition read from local
            // storage holds. A throwable from any check or from the registration is logged, not
            // thrown.
            7->{
                val ctx = firstArg as Context
                val instance = secondArg as TokenRegistrationHandler
                val propId = thirdArg as String
                val source = fourthArg as String
                val handlerInstance = instance.sdkInstance

                try {
                    val coreController = PushInstanceProvider.getRepositoryForInstance(ctx, handlerInstance)
                    // Registration needs four things: the SDK status enabled, registration not
                    // disabled in config, push enabled locally, and a non-blank token. For
                    // example, a token of "  " fails isBlank and nothing is registered.
                    if (coreController.localRepository.getSdkStatus().isEnabled
                        && !handlerInstance.config.registrationConfig.isRegistrationDisabled
                        && coreController.localRepository.isPushEnabled()
                        && !propId.isBlank()
                        && coreController.localRepository.getSdkStatus().isEnabled
                    ) {
                        instance.registerToken(ctx, propId, source)
                    }
                } catch (throwable: Throwable) {
                    handlerInstance.logger.log(1, throwable, message = TokenLogMessage(instance, 0))
                }
                return
            }

            // Starts a test in-app campaign. The start is immediate when no test session is
            // stored, and otherwise the new campaign is held as pending while the existing session
            // is sent a NEW_SESSION_STARTED event.
            8->{
                val debuggerSettings = firstArg as SdkInstance
                val tick = secondArg as Context
                val interval= thirdArg as TestInAppCampaignData
                val tools = fourthArg as CampaignAttributes

                val controller = app.inapp.InAppInstanceRegistry.getController(debuggerSettings)

                // The campaign is stamped with the current wall-clock time at the moment this task
                // runs, not when it was queued.
                val testCampaign = TestCampaign(
                    interval.campaignId, tools, (
                            System.currentTimeMillis()), interval.testInAppVersion)
                val controllerInstance = controller.sdkInstance
                controllerInstance.logger.log(message = TestInAppLogMessage(controller, testCampaign, 2))
                val existingCampaign = app.inapp.InAppInstanceRegistry.getRepository(tick, controllerInstance)
                    .getTestInAppMeta()
                // With no stored test metadata there is no session to close, so the new session
                // starts at once and the branch returns.
                if (existingCampaign == null) {
                    controllerInstance.logger.log(message = InAppControllerLogMessage(controller, 12))
                    controller.startTestSession(tick, testCampaign)
                    return
                }
                // The new campaign is parked on the controller before the event for the existing
                // one is queued, so pendingTestCampaign is already set when that event is
                // processed.
                controller.pendingTestCampaign = testCampaign
                controllerInstance.logger.log(message = InAppControllerLogMessage(controller, 13))
                // The event carries the existing campaign, not the new one, and runs later through
                // the instance's task handler rather than inline.
                val job = TaskFactories.createProcessEventTask(
                    tick,
                    controllerInstance,
                    TestInAppEvent(TestInAppEventType.NEW_SESSION_STARTED, existingCampaign)
                )
                controllerInstance.taskHandler.execute(job)
                return
            }

            // Records one more display of a campaign: its last-show time, its show count and the
            // repository cache. Some updates for non-self-handled templates are skipped.
            9->{
                val baseUrl = firstArg as Context
                val keyManager = secondArg as SdkInstance
                val actionType = thirdArg as UpdateType
                val clipTarget= fourthArg as String

                // The queue object packs the context, instance, update type and campaign id. The
                // code below reads the instance back as operation.store and the id as
                // operation.queueKey.
                val operation=OperationQueue(baseUrl, keyManager, actionType, clipTarget)
                val currentTime: Long
                val textDrawable: InAppRepository
                val data: InAppCampaign
                val isSelfHandledUpdate: Boolean
                try {
                    keyManager.logger.log(message = StateUpdateLogMessage(operation, 0))
                    currentTime = EvaluationErrorHelper.currentMillis()
                    textDrawable = app.inapp.InAppInstanceRegistry.getRepository(baseUrl, operation.store as SdkInstance)
                    // No stored campaign with that id means there is nothing to update, and the
                    // task ends silently.
                    val entity = textDrawable.getCampaignById(operation.queueKey as String?) ?: return
                    data = SdkUtils.mapToCampaign(entity)
                    // The values set here are declared outside the try so the second block can use
                    // them. A failure anywhere in this first block logs and returns before any
                    // write.
                    isSelfHandledUpdate = operation.running
                } catch (e3: Exception) {
                    (operation.store as SdkInstance).logger.log(1, e3, message = StateUpdateLogMessage(operation, 2))
                    return
                }
                val campaignMeta = data.campaignMeta
                try {
                    // When operation.running is true, only campaigns whose templateType is exactly
                    // "SELF_HANDLED" are updated. Any other template type is logged and left
                    // unchanged.
                    if (isSelfHandledUpdate && campaignMeta.templateType != "SELF_HANDLED") {
                        (operation.store as SdkInstance).logger.log(message = StateUpdateLogMessage(operation, 1))
                        return
                    }
                    // The global last-show time is updated before the per-campaign state. A
                    // failure in updateCampaignState therefore still leaves the new last-show time
                    // in place.
                    textDrawable.updateLastShowTime(currentTime)
                    val campaignState = data.campaignState
                    // The new state raises the count by one and keeps the click flag. For example,
                    // showCount 4 with isClicked true becomes 5 with lastShowTime set to
                    // currentTime and isClicked still true.
                    val updatedCount = textDrawable.updateCampaignState(
                        CampaignState(campaignState.showCount + 1L, currentTime, campaignState.isClicked),
                        campaignMeta.campaignId
                    )
                    // The cache is refreshed after the write so later reads see the new count. The
                    // returned row count is only logged.
                    textDrawable.updateCache()
                    (operation.store as SdkInstance).logger.log(
                        message = CampaignStateLogMessage(updatedCount, 4, operation)
                    )
                } catch (e3: Exception) {
                    (operation.store as SdkInstance).logger.log(1, e3, message = StateUpdateLogMessage(operation, 2))
                }
                return
            }

            // Handles a dismissed campaign. It notifies the intrusive or non-intrusive manager
            // path, drops the campaign from the visible set and sends a DISMISS lifecycle event.
            10->{
                val payloadHandler = firstArg as InAppViewHandler
                val fileUri =secondArg as Context
                val taskListener = thirdArg as CampaignIdentity
                val eventBody = fourthArg as String

                // Only the exact string "NON_INTRUSIVE" takes the nudge path. Every other in-app
                // type is treated as intrusive.
                if (taskListener.inAppType == "NON_INTRUSIVE") {
                    InAppViewManager.onNudgeDismissed(
                        payloadHandler.sdkInstance,
                        taskListener,
                        eventBody)

                    (InAppManagerInstance.instance
                        ?: synchronized(InAppManagerInstance::class.java) {
                            (InAppManagerInstance.instance
                                ?: InAppManagerInstance()).also {
                                // The manager singleton is created lazily with a second null check
                                // inside the class lock. Two threads dismissing at once therefore
                                // still end up sharing one instance.
                                InAppManagerInstance.instance = it
                            }
                        })
                        .onNonIntrusiveDismissed(taskListener)
                } else {
                    // The global showing flag is cleared only for intrusive campaigns. A
                    // non-intrusive dismissal leaves it as it was.
                    InAppDisplayStatus.setShowing(false)
                    (InAppManagerInstance.instance
                        ?: synchronized(InAppManagerInstance::class.java) {
                            (InAppManagerInstance.instance
                                ?: InAppManagerInstance()).also {
                                InAppManagerInstance.instance = it
                            }
                        })
                        .onIntrusiveDismissed()
                }
                // Removal from visibleCampaigns and the DISMISS event happen for both paths, after
                // the manager has been notified.
                InAppCampaignCache.visibleCampaigns.remove(taskListener.campaignId)
                app.inapp.InAppInstanceRegistry.getController(payloadHandler.sdkInstance)
                    .notifyCampaignEvent(taskListener, LifecycleEvent.DISMISS)
                return
            }
            else->{
                // Downloads one campaign image and saves it under the campaign id. The first slot
                // of the shared int array counts the images that were both downloaded and saved.
                val renderer = firstArg as ImageDownloadTask
                val originalUrl = secondArg as String
                val deviceTokenManager =thirdArg as FileManager
                val notificationId = fourthArg as IntArray

                // Any throwable, from the download, the casts or the save, is logged, and the
                // counter is left unchanged.
                try {
                    (renderer.sdkInstance as SdkInstance).logger.log(
                        message = ImageDownloadLogMessage(renderer, originalUrl, 0)
                    )
                    // A null bitmap means the download produced no image. The save is then skipped
                    // by the short-circuit && and the counter is not raised.
                    val bitmap: Bitmap? = AppUtils.downloadImageBitmap(originalUrl)
                    if (bitmap != null
                        && deviceTokenManager.saveImage(
                            bitmap, (renderer.payload as CampaignPayload).meta.campaignId,
                            originalUrl
                        )
                    ) {
                        (renderer.sdkInstance as SdkInstance).logger.log(
                            message = ImageDownloadLogMessage(renderer, originalUrl, 1)
                        )
                        // The counter lives in an array so the caller that passed it can read the
                        // total later. For example, three tasks sharing one array with two
                        // successful saves leave the value at 2.
                        notificationId[0] = notificationId[0] + 1
                    }
                } catch (throwable: Throwable) {
                    (renderer.sdkInstance as SdkInstance).logger.log(1, throwable, message = ImageLoadLogMessage(renderer, 6))
                }
                return
            }
        }

    }

    /**
     * Initializes an SDK instance in a fixed order. It installs the crash handler, validates
     * config, cancels pending jobs whose service package starts with the fixed prefix, reconciles
     * storage encryption, loads the debugger module, checks for an environment change, stores
     * network keys and applies an optional enabled or disabled state. Only after all of that does
     * it mark the instance initialized and invoke the completion callback.
     */
    private fun handleSdkInitialization() {
        val sdkInstance = firstArg as SdkInstance
        val appContext = secondArg as InitializationHandler
        val internalContext = thirdArg as Context
        val prePushActions = fourthArg as SdkState?

        sdkInstance.logger.log(3, message = InitLogMessage(appContext, 3))
        sdkInstance.logger.log(3, message = InitLogMessage(appContext, 5))

        // Installs the CrashExceptionHandler only once per process
        try {
            SdkUtils.print(message = CrashLogMessage(0))
            // Locking on CrashHandlerInstaller makes the check and the install one atomic step.
            // Two instances initializing at once therefore cannot both wrap the default handler.
            synchronized(CrashHandlerInstaller) {
                if (!CrashHandlerInstaller.isInstalled) {
                    SdkUtils.print(message = CrashLogMessage(2))
                    // The current default handler is captured and given to CrashExceptionHandler,
                    // so the handler that was already installed can still be reached through the
                    // new one.
                    val exceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        CrashExceptionHandler(
                            internalContext,
                            exceptionHandler
                        )
                    )
                    // The flag is set only after setDefaultUncaughtExceptionHandler returns. If
                    // installation throws, a later initialization will try again.
                    CrashHandlerInstaller.isInstalled = true
                }
            }
        } catch (throwable: Throwable) {
            SdkUtils.print(1, throwable, message = CrashLogMessage(1))
        }

        // Each error object below is paired with a ConfigCheck index and given to throwIfRequired.
        // None of these calls is inside a try, so anything they throw stops initialization before
        // isInitialized is set and before the completion callback runs.
        val illegalStateException =
            IllegalStateException("Encryption Key can't be empty when the API Encryption is enabled")
        val initConfig = sdkInstance.config
        EvaluationErrorHelper.throwIfRequired(illegalStateException, ConfigCheck(initConfig, 0))

        val securityModuleMissingError1 = EvaluationError(
            "API Encryption enabled but Security Module Missing",
            2
        )
        EvaluationErrorHelper.throwIfRequired(securityModuleMissingError1, ConfigCheck(initConfig, 1))

        val securityModuleMissingError2 = EvaluationError(
            "JWT Authorization enabled but Security Module Missing",
            2
        )
        EvaluationErrorHelper.throwIfRequired(securityModuleMissingError2, ConfigCheck(initConfig, 2))

        val securityModuleMissingError3 = EvaluationError(
            "Storage Encryption enabled but Security Module Missing",
            2
        )
        EvaluationErrorHelper.throwIfRequired(securityModuleMissingError3, ConfigCheck(initConfig, 3))

        val mParticleKitModuleMissingError = EvaluationError(
            "mParticle Partner Integration enabled but mParticle Kit Module Missing",
            2
        )
        EvaluationErrorHelper.throwIfRequired(mParticleKitModuleMissingError, ConfigCheck(initConfig, 4))

        val segmentKitModuleMissingError = EvaluationError(
            "Segment Partner Integration enabled but Segment Module Missing",
            2
        )
        EvaluationErrorHelper.throwIfRequired(segmentKitModuleMissingError, ConfigCheck(initConfig, 5))

        // Cancels every pending job scheduled by a com.moengage service
        try {
            SdkUtils.print(message = JobLogMessage(21))
            val jobScheduler =
                internalContext.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val allPendingJobs = jobScheduler.allPendingJobs
            for (jobInfo in allPendingJobs) {
                val packageName: String = jobInfo.service.packageName
                // The prefix match is case-sensitive because ignoreCase is false. Jobs of other
                // packages in the app are left scheduled.
                if (packageName.startsWith("com.moengage", false)) {
                    jobScheduler.cancel(jobInfo.id)
                }
            }
        } catch (throwable: Throwable) {
            SdkUtils.print(1, throwable, message = JobLogMessage(22))
        }

        val appContext1 = internalContext.applicationContext
        // The handler is built on the application context, so the migrations below never keep a
        // reference to a passed-in Activity or Service context.
        val renderedActivity = StorageEncryptionHandler(appContext1, sdkInstance, 1)
        val handlerContext = renderedActivity.context
        val handlerInstance = renderedActivity.sdkInstance
        try {
            handlerInstance.logger.log(message = StorageLogMessage(renderedActivity, 0))
            val name = handlerInstance.appMeta.appId
            KeyValueStoreProvider.initCommonStorageHelper()
            // The stored int is used directly as an index into EncryptionState.values(). With the
            // key absent the default 1 selects the second constant, and a stored value outside the
            // range throws, which the catch below logs.
            val renderedActivity2 = EncryptionState.values()[
                KeyValueStoreProvider.getCommonPreferences(handlerContext).getInt(1, "is_storage_encryption_enabled$name")
            ]
            val session = KeyValueStoreProvider.getCommonPreferences(handlerContext)
                .getString("core_moengage_pref_state$name", null)
            // valueOf throws on a stored name that matches no EncryptionType constant. Like any
            // failure in this block, that skips every migration and the state write.
            val storedEncryptionType: EncryptionType? = if (session != null) EncryptionType.valueOf(session) else null
            val isEncrypted = renderedActivity2 == EncryptionState.ENCRYPTED
            // With no stored type, the type is inferred from the state: ENCRYPTED implies
            // ENCRYPTED_V1, and anything else implies NON_ENCRYPTED.
            val encryptionType = storedEncryptionType
                ?: if (isEncrypted) EncryptionType.ENCRYPTED_V1 else EncryptionType.NON_ENCRYPTED
            val isEncryptionEnabled = handlerInstance.config.storageSecurityConfig.storageEncryptionConfig.isEnabled
            handlerInstance.logger.log(
                message = StorageStateLogMessage(renderedActivity, renderedActivity2, encryptionType, isEncryptionEnabled)
            )
            // The three branches cover three cases: config disabled but data encrypted (decrypt),
            // config enabled but data plain (encrypt), and config enabled with data encrypted by
            // an older type (upgrade). Matching config and data with type V2 needs no work.
            if (!isEncryptionEnabled && renderedActivity2 == EncryptionState.ENCRYPTED) {
                handlerInstance.logger.log(message = StorageLogMessage(renderedActivity, 1))
                renderedActivity.migrateToNonEncrypted(handlerContext, handlerInstance, encryptionType)
            } else if (isEncryptionEnabled && renderedActivity2 == EncryptionState.NON_ENCRYPTED) {
                handlerInstance.logger.log(message = StorageLogMessage(renderedActivity, 2))
                renderedActivity.migrateToEncrypted(handlerContext, handlerInstance)
            } else if (isEncryptionEnabled && renderedActivity2 == EncryptionState.ENCRYPTED && encryptionType != EncryptionType.ENCRYPTED_V2) {
                handlerInstance.logger.log(message = StorageLogMessage(renderedActivity, 3))
                // Any encrypted type other than ENCRYPTED_V2 is upgraded. For example, a stored
                // ENCRYPTED_V1 with encryption enabled reaches this call.
                StorageEncryptionHandler(handlerContext, handlerInstance).upgradeEncryption(encryptionType)
            }

            val encryptionEnabledNow = handlerInstance.config.storageSecurityConfig.storageEncryptionConfig.isEnabled
            // The state is written after the migration returns, so a migration that throws leaves
            // the old state stored and the same migration is attempted on the next launch. Enabled
            // config stores ENCRYPTED with ENCRYPTED_V2, and disabled config stores NON_ENCRYPTED
            // with NON_ENCRYPTED.
            renderedActivity.storeEncryptionState(
                if (!encryptionEnabledNow) EncryptionState.NON_ENCRYPTED else EncryptionState.ENCRYPTED,
                if (encryptionEnabledNow) EncryptionType.ENCRYPTED_V2 else EncryptionType.NON_ENCRYPTED
            )
            handlerInstance.logger.log(message = StorageLogMessage(renderedActivity, 4))
        } catch (throwable: Throwable) {
            handlerInstance.logger.log(1, throwable, message = StorageLogMessage(renderedActivity, 5))
        }

        // The debugger module is loaded after the storage migration, so it starts against storage
        // already in its final encryption state.
        ModuleLoader.loadModule(internalContext, sdkInstance, ModuleType.SDK_DEBUGGER)

        // Clears module data when the environment changed since the last launch
        val environmentHandler = EnvironmentChangeHandler(4)
        try {
            sdkInstance.logger.log(message = com.moe.pushlibrary.activities.c_2(19, environmentHandler, sdkInstance))
            val coreRepository = CoreInstanceProvider.getRepositoryForInstance(internalContext, sdkInstance)
            val storedEnvironment = coreRepository.localRepository.getStoredEnvironment()
            sdkInstance.logger.log(
                message = com.moe.pushlibrary.activities.c_2(20, environmentHandler, storedEnvironment)
            )
            // The current environment is saved before the comparison, so the next launch compares
            // against this one even if clearing data below fails.
            coreRepository.storeEnvironment(initConfig.environmentConfig.currentEnvironment)
            if (storedEnvironment == null) {
                sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 0))
            } else {
                val currentEnvironment = initConfig.environmentConfig.currentEnvironment
                val isDebuggable = AppUtils.isDebuggable(internalContext)
                // Data is cleared on any environment change except two pairs. Switching between
                // DEFAULT and LIVE in a non-debuggable build keeps data, and switching between
                // DEFAULT and TEST in a debuggable build keeps data. For example, stored DEFAULT
                // to current LIVE in a release build keeps data, the same switch in a debuggable
                // build clears it, and TEST to LIVE always clears it.
                if (storedEnvironment != currentEnvironment
                    && (storedEnvironment != MoEngageEnvironment.DEFAULT || currentEnvironment != MoEngageEnvironment.LIVE || isDebuggable)
                    && (storedEnvironment != MoEngageEnvironment.LIVE || currentEnvironment != MoEngageEnvironment.DEFAULT || isDebuggable)
                    && (storedEnvironment != MoEngageEnvironment.DEFAULT || currentEnvironment != MoEngageEnvironment.TEST || !isDebuggable)
                    && (storedEnvironment != MoEngageEnvironment.TEST || currentEnvironment != MoEngageEnvironment.DEFAULT || !isDebuggable)
                ) {
                    sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 2))
                    // Handlers that are null because their module is absent are skipped through
                    // ?., while ModuleDataManager and the environment handler are always cleared.
                    val cardHandler: CardHandlerImpl? = CardManager.handler
                    cardHandler?.clearData(internalContext, sdkInstance)
                    val geofenceHandler: GeofenceHandler? = GeofenceHolder.geofenceHandler
                    geofenceHandler?.clearData(internalContext, sdkInstance)
                    ModuleDataManager.clearData(internalContext, sdkInstance)
                    val pushBaseHandler: PushBaseHandler? = PushManager.b
                    pushBaseHandler?.clearData(internalContext, sdkInstance)
                    val pushAmpHandler: PushAmpHandler? = PushAmpManager.handler
                    pushAmpHandler?.clearData(internalContext, sdkInstance)
                    environmentHandler.clearData(internalContext, sdkInstance)
                    sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 3))
                } else {
                    sdkInstance.logger.log(message = EnvironmentLogMessage(environmentHandler, 1))
                }
            }
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(1, throwable, message = EnvironmentLogMessage(environmentHandler, 4))
        }

        val securityConfig = sdkInstance.config.networkRequestConfig.networkSecurityConfig
        if (securityConfig.isEnabled) {
            // The test or live key set is chosen from appMeta.isTestEnvironment, not from the
            // environment compared above. Nothing is stored when network security is disabled.
            val certificatePublicKeys = if (sdkInstance.appMeta.isTestEnvironment) securityConfig.testKey
                    else securityConfig.liveKey
            CoreInstanceProvider.getRepositoryForInstance(internalContext, sdkInstance).storeNetworkKey(certificatePublicKeys)
        }

        // A null state leaves the stored SDK status untouched. A non-null value is dispatched on
        // its ordinal, 0 or 1.
        if (prePushActions != null) {
            val complianceHelper = ComplianceHelper(sdkInstance, 1)
            val helperInstance = complianceHelper.sdkInstance
            helperInstance.logger.log(
                message = com.moe.pushlibrary.activities.c_2(2, complianceHelper, prePushActions)
            )
            when (prePushActions.ordinal) {
                0 -> {
                    try {
                        helperInstance.logger.log(message = SdkStateLogMessage(complianceHelper, 0))
                        // When the SDK is already enabled, only a log entry is written and
                        // updateSdkStatus is not called again.
                        if (CoreInstanceProvider.getRepositoryForInstance(internalContext, helperInstance)
                                .localRepository.getSdkStatus().isEnabled
                        ) {
                            helperInstance.logger.log(message = ComplianceLogMessage(complianceHelper, 0))
                        } else {
                            // Enabling stores SdkStatus(true) through the compliance helper and
                            // passes a c_2 instance built with code 3 as the third argument.
                            complianceHelper.updateSdkStatus(
                                internalContext,
                                SdkStatus(true),
                                com.moe.pushlibrary.activities.c_2(3, internalContext, complianceHelper)
                            )
                        }
                    } catch (throwable: Throwable) {
                        helperInstance.logger.log(1, throwable, message = ComplianceLogMessage(complianceHelper, 1))
                    }
                }
                1 -> {
                    try {
                        helperInstance.logger.log(message = SdkStateLogMessage(complianceHelper, 1))
                        // When the SDK is already disabled, only a log entry is written, so a
                        // repeated disable queues no second cleanup task.
                        if (!CoreInstanceProvider.getRepositoryForInstance(internalContext, helperInstance)
                                .localRepository.getSdkStatus().isEnabled
                        ) {
                            helperInstance.logger.log(message = ComplianceLogMessage(complianceHelper, 3))
                        } else {
                            // Disabling stores SdkStatus(false) first and then queues a separate
                            // task with ComplianceType.OTHER on the instance's task handler. That
                            // task runs after this method returns, not inline.
                            complianceHelper.updateSdkStatus(internalContext, SdkStatus(false), CompletionCallback(3))
                            val complianceType = ComplianceType.OTHER
                            complianceHelper.sdkInstance.taskHandler.submitRunnable(
                                androidx.emoji2.text.n_2(complianceHelper, internalContext, complianceType, 14)
                            )
                        }
                    } catch (throwable: Throwable) {
                        helperInstance.logger.log(1, throwable, message = ComplianceLogMessage(complianceHelper, 4))
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // The initialized flag is set only after every step above has either finished or logged
        // its own failure. The config checks are the exception, since a throw there ends the
        // method before this line.
        CoreInstanceProvider.getControllerForInstance(sdkInstance).initStatus.isInitialized = true
        // The completion callback runs last, after isInitialized is already true, so code it
        // triggers sees the instance as initialized.
        appContext.onInitializationComplete(internalContext, sdkInstance)
    }
}
