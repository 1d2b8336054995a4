// Stand-in for a MoEngage internal under its obfuscated name androidx.emoji2.text.n_2 (MoEngage SDK,
// not served; nothing in the tree declares it): the SDK's job bodies, picked by kind. Kind 0 is
// emoji2's background load of the default emoji font (app.system.AppEnvironment.load). Kind 16 is the
// INSTALL_UPDATE_TASK of engagement.UserAttributes.trackInstallOrUpdate. The app side
// runs kind 12, the cards sync queue moving on (app.inapp.messages.CardController), kind 25, ending a test in-app session, kind 28, a nudge's show for the screen in front, kind 14, clearing an instance's data once the SDK is disabled (app.work.task.SdkTaskRunner), and kind 22, the geofence fetch around the device's position (GeofenceController's
// GEOFENCE_FETCH job: the campaigns around the position go to its addGeofences and are stored).
package androidx.emoji2.text

import app.geofence.GeofenceController
import app.system.AppEnvironment
import geo.LatLng
import java.util.concurrent.ThreadPoolExecutor

class n_2(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The metadata goes to the callback; the executor ends once the callback has it.
                val callback = second as EmojiCompat.MetadataRepoLoaderCallback
                val executor = third as ThreadPoolExecutor
                try {
                    val config = DefaultEmojiCompatConfig.create((first as AppEnvironment).context)
                        ?: throw RuntimeException("no emoji font provider on this device")
                    config.setLoadingExecutor(executor)
                    config.metadataRepoLoader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                        override fun onLoaded(metadataRepo: MetadataRepo) =
                            try { callback.onLoaded(metadataRepo) } finally { executor.shutdown() }

                        override fun onFailed(throwable: Throwable?) =
                            try { callback.onFailed(throwable) } finally { executor.shutdown() }
                    })
                } catch (th: Throwable) {
                    callback.onFailed(th)
                    executor.shutdown()
                }
            }
            16 -> {
                // INSTALL_UPDATE_TASK: the app's install or update goes to the core's tracking with the app's version code.
                val controller = first as core.CoreInstance
                val context = second as android.content.Context
                val store = core.CoreRegistry.getInstallStateStore(context, controller.sdkInstance)
                val versionCode = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                if (third == com.moengage.core.model.AppStatus.INSTALL) controller.sdkHelper.trackInstall(context, store, versionCode)
                else controller.sdkHelper.trackUpdate(context, store, versionCode)
            }
            // The cards sync queue moves on (app.inapp.messages.CardController.syncCards, identities unchanged).
            12 -> (first as app.inapp.messages.OperationQueue).processNext(second as android.content.Context, third as cardtypes.SyncType)
            22 -> {
                // GEOFENCE_FETCH: the campaigns served around the position become the controller's geofences, then
                // the stored ones (so the old set is what addGeofences removes first).
                val context = first as android.content.Context
                val controller = second as GeofenceController
                val latLng = third as LatLng
                val sdkInstance = controller.sdkInstance
                sdkInstance.logger.log { "Geofence_5.0.0_GeofenceController fetchGeofence() : $latLng" }
                try {
                    val repository = app.geofence.GeofenceRegistry.getGeofenceManager(context, sdkInstance)
                    @Suppress("UNCHECKED_CAST")
                    val campaigns = repository.fetchCampaignData(latLng).campaigns as List<geofence.campaigns.GeoCampaign>
                    controller.addGeofences(campaigns, context)
                    repository.updateGeofences(campaigns)
                } catch (e: rf.InvalidStateException) {
                    app.log.RemoteLogger.log(sdkInstance.logger, 0, null, null, app.geofence.GeofenceTaskLogMessage(controller, 2), 7)
                } catch (t: Throwable) {
                    app.log.RemoteLogger.log(sdkInstance.logger, 1, t, null, app.geofence.GeofenceTaskLogMessage(controller, 3), 4)
                }
            }
            25 -> {
                // A test in-app session ends: its stored campaign and events go, and no test campaign runs.
                val sdkInstance = first as app.config.model.SdkInstance
                sdkInstance.logger.log { "InApp_9.1.0_TestInAppHelper terminateSession() : ${third as session.SessionTerminationMeta?}" }
                inapp.InAppInstanceProvider.getRepositoryForInstance(second as android.content.Context, sdkInstance).clearTestSession()
                app.inapp.InAppInstanceRegistry.get(sdkInstance).currentTestCampaign = null
            }
            28 -> {
                // A nudge was asked for: the in-app module shows the campaign that targets the screen in front.
                val sdkInstance = second as app.config.model.SdkInstance
                sdkInstance.logger.log { "InApp_9.1.0_ShowNudgeJob show() : position ${third as position.NudgePosition?}" }
                app.inapp.InAppManager.getCurrentActivity()?.let { activity ->
                    android.os.Handler(android.os.Looper.getMainLooper()).post { app.inapp.InAppManager.onScreenResumed(activity) }
                }
            }
            14 -> (first as inapp.ComplianceHelper).clearData(second as android.content.Context, third as sdkmodel.ComplianceType)
        }
    }
}
