// Stand-in for top-level functions of the R8-merged helper file chat.utils (MoEngage / Zoho SalesIQ
// internals, not served): the first-commit copy (src/main/java/chat/utils/ChatUtilsKt.kt) needs a chain
// of library internals that exist nowhere; this carries the functions the app calls (and the in-app cycle:
// card campaign attributes, the data and test in-app event sync jobs, cancelling stored notifications). Delete it when
// the copy comes in.
@file:JvmName("ChatUtilsKt")

package chat.utils

import android.app.Activity
import android.content.Context
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.moengage.core.MoECoreHelper

/** Signs the user out of the messaging SDK. */
fun logoutUser(context: Context) {
    MoECoreHelper.logoutUser(context)
}

/** Shows or hides the status and navigation bars of the activity (nothing without one). */
fun Activity?.setSystemBarsVisible(visible: Boolean) {
    val window = this?.window ?: return
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (visible) {
        controller.show(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/**
 * Shows the campaign again on the turned screen, through the in-app job (app.inapp.MultiTaskRunnable kind 0);
 * the first-commit copy's reRenderInAppOnOrientationChange, whose meta is app.campaign.CampaignIdentity.
 */
fun reRenderInAppOnOrientationChange(
    activity: Activity,
    sdkInstance: app.config.model.SdkInstance,
    inAppConfigMeta: app.campaign.CampaignIdentity
) {
    val job = jobs.JobInfo2(
        "RE_RENDER_INAPP_ON_ORIENTATION_CHANGE",
        false,
        app.inapp.MultiTaskRunnable(activity, sdkInstance, inAppConfigMeta, 0)
    )
    sdkInstance.taskHandler.execute(job)
}

/** The chat visitor's e-mail, once set. */
fun getVisitorEmail(): String? = app.serial.ChatPushUtils.visitorEmail

/** A stored-data call's outcome (its value, or a failed kotlin.Result's error, which is logged) as the chat's response. */
fun toSalesIQResult(value: Any?): results.ApiResponse<Any?> {
    val error = Result.success(value).exceptionOrNull() ?: return results.ApiResponse(value)
    com.zoho.livechat.android.utils.LiveChatUtil.log(error)
    return results.ApiResponse(error)
}

/** A card campaign's attributes on a tracked event: its campaign id, then each entry of its meta data. */
fun addCampaignAttributes(metaData: Map<String, Any?>, campaignId: String, properties: com.moengage.core.Properties) {
    properties.a(campaignId, "campaign_id")
    for ((key, value) in metaData) {
        properties.a(value, key)
    }
}

/** The data sync job (app.inapp.ContextTaskRunnable's periodic flush): the queued data batch goes to the server. */
fun createSyncJob(context: Context, sdkInstance: app.config.model.SdkInstance): jobs.JobInfo2 =
    jobs.JobInfo2("SYNC_DATA_JOB", true, Runnable { com.moengage.core.internal.data.reports.ReportsManager.onAppClose(context) })

/** The test in-app session's events go to the server (app.inapp.ActivityTracker), as the first-commit copy makes the job. */
fun createTestInAppEventSyncJob(context: Context, sdkInstance: app.config.model.SdkInstance): jobs.JobInfo2 =
    jobs.JobInfo2("TEST_IN_APP_EVENT_SYNC_TASK", false, tasks.SdkTaskRunnable(sdkInstance, context, 3))

/** The push notifications of the stored payloads are cancelled (on sign-out), by their tag, as the first-commit copy does. */
fun cancelStoredNotifications(context: Context, sdkInstance: app.config.model.SdkInstance) {
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
    for (bundle in push.PushInstanceProvider.getRepository(context, sdkInstance).localRepository.getStoredPayloads()) {
        val tag = notification.NotificationUtils.getNotificationTag(bundle)
        if (tag.isNotBlank()) manager.cancel(tag, 17987)
    }
}

/** The job that ends a test in-app session (first-commit chat.utils.ChatUtilsKt). */
fun createTestInAppSessionTerminationJob(
    context: Context,
    sdkInstance: app.config.model.SdkInstance,
    sessionMeta: session.SessionTerminationMeta?
): jobs.JobInfo2 {
    return jobs.JobInfo2(
        "TEST_IN_APP_SESSION_TERMINATION_TASK",
        true,
        androidx.emoji2.text.n_2(sdkInstance, context, sessionMeta, 25)
    )
}
