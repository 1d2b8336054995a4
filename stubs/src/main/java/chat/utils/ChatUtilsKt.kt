// Stand-in for top-level functions of the R8-merged helper file chat.utils (MoEngage / Zoho SalesIQ
// internals, not served): the first-commit copy (src/main/java/chat/utils/ChatUtilsKt.kt) needs a chain
// of library internals that exist nowhere; this carries the functions the app calls. Delete it when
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
