/*
 * One callback object stands in for many listener and task interfaces. Each override recasts the
 * two untyped fields, receiver and payload, to the concrete objects its interface needs, then does
 * the work or hands it on. Only two overrides read kind: the database batch uses 6 to delete
 * events by id and any other value to record invalid-payload events, and the position callback
 * uses 11 for a food-and-beverage theatre pick and any other value for a now-showing movie. A
 * receiver or payload of the wrong type throws ClassCastException only when that callback fires.
 * The object itself holds no mutable state; results go into the receiver objects, preferences, the
 * database or submitted tasks.
 */
package app.callbacks2

import dorveno.form.Action
import ads.AdsInitTask
import ads.AdsManager
import android.content.Context
import android.content.Intent
import android.location.Location
import app.chat.core.ChatGlobalState
import com.calrira.locus.LocationProvider
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.NowShowing
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler
import com.raltetia.roktsdk.internal.util.Constants
import com.raltetia.roktsdk.internal.util.FontManager
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.android.tracking.UTSUtil
import consumers.ActionListener
import app.chat.ui.ChatFragment
import errors.NetworkException
import events.EventData
import events.EventSink
import fetch.FetchManager
import functions.CardListener
import callbacks.TaskProvider
import callbacks.TaskRequest
import geo.LatLng
import app.geofence.GeofenceController
import guard.EventListener
import java.io.File
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import jobs.JobInfo2
import model.EventPayloadType
import app.net.AppHelper
import observers.ObserverCallback
import observers.ObserverRegistry
import persistence.EventDao
import picker.ResultListener
import app.ui4.AppConstants
import app.ui4.PrefsHelper
import app.chat.core2.ResultData
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import sdk.AnalyticsSdk
import sdk.AppContext
import app.clicks.ConfigState
import app.chat.state.OnFinishedListener
import tasks.ContinuationListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import app.context.AnalyticsTracker
import app.util.SlaveResult
import app.util.SlaveTask
import app.ui.PositionListener
import upload.EventRecord
import upload.EventStore
import app.core.CancelListener
import androidx.concurrent.futures.DirectExecutor
import app.core.ExecutableTask

/**
 * The caller must pair receiver and payload with the interface it registers this object for,
 * because every override casts them without checking; kind matters only where a method branches on
 * it.
 */
class DispatchingCallback(
    val kind: Int,
    val receiver: Any?,
    val payload: Any?
) : TaskProvider, OnFailureListener, ResultListener, EventListener, EventSink, ActionListener,
    ContinuationListener, PositionListener, OnCompleteListener<Location?>, ObserverRegistry, ObserverCallback, Action,
    OnFinishedListener {

    override fun perform() {
        val chatFragment = receiver as ChatFragment
        val chat = payload as SalesIQChat
        // When no chat config is loaded, the let block is skipped and the tap does nothing.
        ChatGlobalState.config?.let { appConfig ->
            if(LiveChatUtil.hasOnlySingleDepartment(appConfig)){
                // With a single department the chat starts straight away rather than going through
                // openChat.
                ChatFragment.startChat(chat, chatFragment)
            } else {
                // The comparison ignores case, so a chid of "TRIGGER_TEMP_CHID" also counts as a
                // trigger chat.
                val isTriggerChat = "trigger_temp_chid".equals(chat.chid, true)
                chatFragment.openChat(isTriggerChat)
            }
        }
    }

    /**
     * Both branches return null, so callers get no result from the batch.
     */
    override fun runDatabaseBatch(): Any? {
        when (this.kind) {
            6 -> {
                val eventStore = this.receiver as EventStore
        val ids = payload as Iterable<*>
        with(eventStore.store as EventDao) {
            // An empty id collection skips the statement entirely, so nothing is compiled or run.
            if(ids.iterator().hasNext()) {
                // use closes the compiled statement after execute, even when execute throws.
                openDatabase().compileStatement(
                    "DELETE FROM events WHERE _id in " + EventDao.toInClause(ids)
                ).use { it.execute() }
            }
        }
        return null
            }

            else -> {
                val eventStore = receiver as EventStore
        val keyWithEventIdMap = payload as Map<String, Int>
        // Each map entry becomes one record, with the value widened to Long as the id and the key
        // kept as is; for example, {"k1"=5} yields EventRecord(5L, "k1", INVALID_PAYLOD).
        keyWithEventIdMap.forEach { key ->
            (eventStore.recordStore as EventDao).recordEvent(
                EventRecord(
                    key.value.toLong(),
                    key.key,
                    EventPayloadType.INVALID_PAYLOD
                )
            )
        }
        return null
            }
        }
    }

    /**
     * selectedValue is an index into the receiver list, so an index out of range throws before any
     * preference is written.
     */
    override fun onPositionSelected(selectedValue: Int) {
        when (this.kind) {
            11 -> {
                val localList = receiver as List<AllTheatre>
        val fnbTheatres = payload as FnbTheatres
        with(localList.get(selectedValue)) {
            val context = fnbTheatres.context!!
            // The theatre code and name are saved before the network check, so the choice persists
            // even when offline.
            PrefsHelper.setValue(context, AppConstants.FNB_THEATRE_CODE, this.code)
            PrefsHelper.setTheatreName(this.name)

            if (AppHelper.isNetworkAvailable(context)) {
                AppHelper.showProgressDialog(context)
                // The theatre code is read back from the preference written just above, so it
                // matches the selected item.
                val request = CheckModeReq(
                    PrefsHelper.getTheatre(context, AppConstants.FNB_THEATRE_CODE),
                    "",
                    "5.29",
                    "android",
                )
                // The progress dialog and the check-mode fetch happen only when the network is
                // available; offline, the method only saves the selection.
                fnbTheatres.foodVM.fetchCheckMode(request)
            }
        }
        return
            }

            else -> {
                val toMutableList = receiver as ArrayList<NowShowing?>
        val homepage = payload as MovieFlexDashboardActivity
        // The !! makes a null entry at the chosen index throw NullPointerException.
        val item = toMutableList.get(selectedValue)!!
        PrefsHelper.setValue(homepage.context, AppConstants.MOVIE_NAME, item.name)
        // All movie fields are written to preferences before ShowtimeActivity starts, and the
        // booking source is fixed to "banner" for this path.
        PrefsHelper.setValue(homepage.context, "showtimecls", "home_showtime")
        PrefsHelper.setValue(homepage.context, "tmdbid", item.tMDBId)
        PrefsHelper.setValue(homepage.context, "movieid", item.movie_code)
        PrefsHelper.setObject(homepage.context, item, AppConstants.MOVIE_DETAILS)
        PrefsHelper.setValue(homepage.context, AppConstants.BOOKING_SOURCE, "banner")
        PrefsHelper.setValue(homepage.context, AppConstants.THEATRE_CODE, item.theatre_code)
        homepage.startActivity(Intent(homepage.context, ShowtimeActivity::class.java))
        return
            }
        }
    }

    override fun onFontsResolved(result: Any?) {
        val fontManager = receiver as FontManager
        val list = payload as MutableList<String>
        // The resolved result must be a List, or the cast throws before the delegate runs.
        FontManager.f(fontManager, list, result as List<*>)
    }

    /**
     * The incoming task is returned unchanged, so the next step in the chain sees the original
     * outcome.
     */
    override fun continueWith(task: Task<*>): Any? {
        val fetchManager = receiver as FetchManager
        val date = payload as Date
        if (task.isSuccessful) {
            val metadata = fetchManager.metadata
            // The status and the fetch time, taken from the payload date, are written as one edit
            // under the metadata lock.
            synchronized(metadata.lock) {
                metadata.prefs.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", date.time)
                    .apply()
            }
        } else {
            // A failed task whose exception is null updates no error state.
            val exception = task.exception
            if (exception != null) {
                if (exception is NetworkException) {
                    fetchManager.metadata.onNetworkError()
                } else {
                    fetchManager.metadata.onFetchError()
                }
            }
        }
        return task
    }

    override fun onFinished() {
        // Both fields are cast before the call, so the payload must be a String.
        UTSUtil.c(receiver as AnalyticsTracker, payload as String)
    }

    override fun onFileReady(file: File) {
        val slaveTask = receiver as SlaveTask
        val slaveResult = payload as SlaveResult?
        slaveTask.result = slaveResult
        slaveTask.file = file
        slaveTask.onReady?.run()
    }

    override fun forwardEvent(event: EventData) {
        val eventSink = receiver as EventSink
        val eventSink2 = payload as EventSink
        // The receiver sink gets the event first; if it throws, the payload sink never receives
        // it.
        eventSink.forwardEvent(event)
        eventSink2.forwardEvent(event)
    }

    override fun onComplete(task: Task<Location?>) {
        val TAG1: String = "GeofenceController"
        val geofenceController = receiver as GeofenceController
        val context = payload as Context
        val coreContext = geofenceController.sdkInstance
        try {
            coreContext.logger.log { "$TAG1 onComplete() : " }
            // If the task yields no location, the fetch still runs with LatLng(0.0, 0.0).
            var latLng = LatLng(0.0, 0.0)
            // Task.getResult throws when the task failed or is not complete; the catch below
            // absorbs that instead of submitting a job.
            val location: Location? = task.result
            location?.let { latLng = LatLng(it.latitude, it.longitude) }
            coreContext.logger.log { "$TAG1 onComplete() : Successfully got location: $latLng" }
            val data = androidx.emoji2.text.n_2(context, geofenceController, latLng, 22)
            // The fetch is queued as a GEOFENCE_FETCH job on the SDK task handler, not run on this
            // callback thread.
            coreContext.taskHandler.submit(
                JobInfo2(
                    "GEOFENCE_FETCH",
                    true,
                    data
                )
            )
        } catch (t: Throwable) {
            // Any throwable is only logged, so a failed location or job submission never reaches
            // the caller.
            coreContext.logger.log(1, t) { "$TAG1 onComplete() : " }
        }
    }

    override fun onTaskCompletion(error: Exception?) {
        val taskCompletionSource = receiver as TaskCompletionSource<Any?>
        val resultData = payload as ResultData
        if (error != null) {
            // The try-variants leave an already-completed source as it is rather than throwing
            // IllegalStateException.
            taskCompletionSource.trySetException(error)
        } else {
            taskCompletionSource.trySetResult(resultData)
        }
    }

    override fun executeAsync(request: TaskRequest): Any? {
        val executor = receiver as Executor
        val function0 = payload as Function0<Any?>
        // The cancel listener and the executed task share this flag, so a cancellation can be seen
        // by the queued work.
        val isCancelled = AtomicBoolean(false)
        // With DirectExecutor the cancel listener runs on whichever thread cancels; a null
        // completer means no cancel hook is registered.
        request.completer?.setOnCancelListener(CancelListener(isCancelled, 1), DirectExecutor.INSTANCE)
        executor.execute(ExecutableTask(isCancelled, request, function0, 1))
        // Unit returns at once; the request carries the real result once the executor runs the
        // task.
        return Unit
    }

    // Starts the ads initialization once, when the settings allow it and the SDK is ready;
    // every step is guarded so a failure is reported instead of thrown.
    fun startDeferredInit() {
        val config = receiver as ConfigState?
        val appId = payload as String
        if (!CrashShieldHandler.isObjectCrashing(AdsManager::class.java)) {
            try {
                // A null config counts as no consent, so initialization is skipped.
                val hasConsent = config != null && config.enabled
                // Readiness is false when the analytics SDK is flagged as crashing or when
                // initializing it throws; the throwable goes to the crash shield.
                val isReady = if (!CrashShieldHandler.isObjectCrashing(AnalyticsSdk::class.java)) {
                    try {
                        AnalyticsSdk.INSTANCE.ensureInitialized()
                        AnalyticsSdk.config.isEnabled()
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, AnalyticsSdk::class.java)
                        false
                    }
                } else {
                    false
                }

                if (hasConsent && isReady) {
                    val adsManager = AdsManager.INSTANCE
                    if (!CrashShieldHandler.isObjectCrashing(adsManager)) {
                        try {
                            // The flag is set before the init task is scheduled, so later calls on
                            // this path schedule nothing more.
                            if (!AdsManager.initStarted) {
                                AdsManager.initStarted = true
                                AppContext.getExecutor().execute(AdsInitTask(appId, 0))
                            }
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(e, adsManager)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(e, AdsManager::class.java)
            }
        }
    }

    override fun onFailure(e: Exception) {
        // Both casts run before the delegate, so the failure is passed on only when receiver and
        // payload have the right types.
        val locationProvider = receiver as LocationProvider
        val listener = payload as CardListener
        LocationProvider.b(locationProvider, listener, e)
    }

    override fun run() {
        val diagnosticsRequestHandler = receiver as DiagnosticsRequestHandler
        val diagnosticsType = payload as Constants.DiagnosticsErrorType
        // The payload must be a diagnostics error type, or the cast throws before the delegate is
        // called.
        DiagnosticsRequestHandler.a(diagnosticsRequestHandler, diagnosticsType)
    }
}
