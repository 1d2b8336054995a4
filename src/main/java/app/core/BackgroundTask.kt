/*
 * Runs one of several background jobs picked by an integer task type, casting up to five untyped
 * captured values to what that job needs. Type 0 runs a block inside an optional trace section and
 * reports success or failure to both a LiveData and a TaskRequest. Type 1 fetches a JSON key map
 * over HTTP, then wakes a waiting thread through a lock and condition. Type 2 forwards a sync
 * event to an operation queue, and type 3 decides whether and how to show an in-app campaign. Any
 * other type schedules a new type 3 task through the SDK's task handler instead of doing that work
 * inline.
 */
package app.core

import android.content.Context
import android.os.Trace
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.config.model.SdkInstance
import app.core2.TraceSections
import app.inapp.InAppInstanceRegistry
import app.inapp.InAppController
import app.inapp.ModuleLog
import app.inapp.SessionHelper
import app.inapp.messages.OperationQueue
import app.log.RemoteLogger
import app.payload.CampaignData
import app.payload.SelfHandledCampaignData
import app.state2.UserStateData
import auth.DepartmentRepository
import campaign.InAppCampaign as Campaign
import checks.ArgumentChecks
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import callbacks.TaskRequest
import jobs.JobInfo2
import kotlin.jvm.internal.Ref
import cardtypes.SyncType
import util.Conversions
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

/**
 * Values are stored untyped and cast inside run, so callers must pass them in the positions the
 * chosen taskType expects; a mismatch only surfaces as a cast failure once run executes.
 */
class BackgroundTask(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val taskType: Int) : Runnable {
    override fun run() {
        // The task type selects how the captured values are interpreted.
        when(taskType) {
            0 ->  {
                var queueName = this.second as String
                var block = this.third as () -> Any?
                var outcomeCallback = this.fourth as MutableLiveData<Any?>
                var completion = this.fifth as TaskRequest
                // Read once and reused, so beginSection and endSection stay paired even if tracing
                // is switched on or off while the block runs.
                val isTraceEnabled = TraceSections.isEnabled()
                try {
                    if(isTraceEnabled) {
                        Trace.beginSection(TraceSections.sectionName(queueName))
                    }
                    try {
                        // The block's return value is discarded; only whether it throws matters.
                        block.invoke()
                        var t = OperationState.SUCCESS
                        // postValue may be called from any thread, which suits a Runnable run on a
                        // background executor.
                        outcomeCallback.postValue(t)
                        completion.set(t)
                    } catch(th2: Throwable) {
                        val k = RetryRunnable(th2)
                        outcomeCallback.postValue(k)
                        completion.setException(th2)
                    }
                } finally {
                    if(isTraceEnabled) {
                        Trace.endSection()
                    }
                }
            }
            1 -> {
                // Built by the secondary constructor, which stores kid in second and the result
                // holder in third.
                val requestUrl = this.first as URL
                val obj = this.third as Ref.ObjectRef<String>
                val kid = this.second as String
                val lock = this.fourth as ReentrantLock
                val cond = this.fifth as Condition
                // The connection goes through Firebase Performance instrumentation so the request
                // is recorded, and the cast below assumes an HTTP or HTTPS URL.
                val urlConnection = requestUrl.openConnection()
                val http = FirebasePerfUrlConnection.instrument(urlConnection)
                val connection2 = http as HttpURLConnection
                try {
                    val inputStream2 = connection2.inputStream
                    val json2 = inputStream2.bufferedReader().readText()
                    val inputStream3 = connection2.inputStream
                    inputStream3.close()
                    val keysJson = JSONObject(json2)
                    // A kid missing from the JSON gives optString's default value instead of
                    // throwing.
                    obj.element = keysJson.optString(kid)
                } catch(e: Exception) {
                    val logcatMessage = e.message ?: "Error getting public key"
                    val tag = DepartmentRepository::class.java.name
                    Log.d(tag,logcatMessage)
                }
                finally {
                    connection2.disconnect()
                    lock.lock()
                    try {
                        cond.signal()

                    } finally {
                        lock.unlock()
                    }
                }
            }
            2 -> {
                var operationQueue = first as  OperationQueue
                val context = second as Context
                var syncType = third as SyncType
                var operationProcessor = fourth as WeakReference<*>
                var userStateData = fifth as UserStateData

                // The user state is converted first, and the processor reaches handleEvent still
                // wrapped in its WeakReference.
                operationQueue.handleEvent(context,syncType,operationProcessor,   Conversions.toState(userStateData))


            }
            3 -> {
                val context = first as Context
                 val  sdkInstance = second as SdkInstance
                 val mCampaign = third as Campaign
                var campaignPayload = fourth as CampaignData
                ArgumentChecks.checkUnused(fifth)
                InAppInstanceRegistry.getController(sdkInstance)
                InAppInstanceRegistry.getRepository(context,sdkInstance)
                // The id is read before the try, so finally can clear it even when showing the
                // campaign throws.
                val campaignId = campaignPayload.campaignId
               try{
                   val logMessage = ModuleLog(campaignPayload,3)
                   RemoteLogger.log(sdkInstance.logger, 0, null, null, logMessage, 7)
                   // When the module is disabled, the campaign is only logged and not shown.
                   if(!InAppInstanceRegistry.getRepository(context,sdkInstance).isModuleEnabled()) {
                       val logMessage2 = ModuleLog(campaignPayload,4)
                       RemoteLogger.log(sdkInstance.logger, 0, null, null, logMessage2, 7)
                   } else if(SessionHelper.canShowCampaign(context, sdkInstance, mCampaign, campaignPayload)) {
                       // Self-handled templates go to notifySelfHandledCampaign rather than the
                       // view handler; the cast assumes any payload with this template type is a
                       // SelfHandledCampaignData.
                       if(campaignPayload.templateType == "SELF_HANDLED") {
                           SessionHelper.notifySelfHandledCampaign(sdkInstance, campaignPayload as SelfHandledCampaignData, mCampaign)
                       } else {
                           InAppInstanceRegistry.getController(sdkInstance).viewHandler.showCampaign(context, mCampaign, campaignPayload)
                       }
                   }
               } catch(th2: Throwable) {
                   val logMessage = ModuleLog(campaignPayload,5)
                   RemoteLogger.log(sdkInstance.logger, 1, th2, null, logMessage, 4)
               }
                finally{
                    val logMessage = ModuleLog(campaignPayload,6)
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, logMessage, 7)
                    // Clearing the id here removes it from the pending set on every path through
                    // the try, including thrown errors.
                    var inAppCampaigns2 = InAppInstanceRegistry.get(sdkInstance).pendingCampaignIds
                    inAppCampaigns2.remove(campaignId)

                }

            }
            else -> {
                val inAppController = this@BackgroundTask.first as InAppController
                val context = this@BackgroundTask.second as Context
                val mCampaign = this@BackgroundTask.third as Campaign
                val campaignPayload = this@BackgroundTask.fourth as CampaignData
                ArgumentChecks.checkUnused(this@BackgroundTask.fifth)
                val sdkInstance = inAppController.sdkInstance
                val key = "SHOW_DELAYED_IN_APP_TASK"
                val forceRestart = false

                // The same values are repackaged as a type 3 task, with null in fifth, which type
                // 3 only passes to ArgumentChecks.checkUnused.
                val task2 = BackgroundTask(
                    context,
                    sdkInstance,
                    mCampaign,
                    campaignPayload,
                    null,
                    3
                )
                // Submitted to the SDK's task handler as a job with a fixed tag and forceRestart
                // false, rather than run on this thread.
                val jobInfo = JobInfo2(key, forceRestart, task2)
                sdkInstance.taskHandler.execute(jobInfo)
            }
        }
    }

    /**
     * Creates a type 1 task; the argument order here differs from the stored order, because kid
     * goes to second and result to third.
     */
    constructor(url: URL,result: Ref.ObjectRef<String>, kid: String, lock: ReentrantLock, cond : Condition): this(url,kid,result, lock,cond,1)
}
