// Stand-in for MoEngage in-app internal app.inapp.SessionHelper (MoEngage SDK, not served; nothing in
// the tree declares it): loads a nudge's downloaded image file into its view, scaled to the screen's
// density; loads a widget's image or GIF into its view inside the widget's border; tells whether a campaign may show
// in the screen's orientation, or now, measures the screen a view is made for, hands self-handled campaigns to their
// listener, and keeps a due self-handled campaign for the app; tells whether an in-app may show now, records the
// screen an in-app session shows on and whether a campaign waits for a delay.
package app.inapp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import app.config.model.SdkInstance
import app.payload.BorderStyle
import com.bumptech.glide.Glide
import utils.Helpers
import java.io.File

object SessionHelper {
    /**
     * A campaign's view was taken off the activity: the campaign no longer shows there, so a turn of the
     * screen does not bring it back (app.inapp.ConfigChangeHandler forgets it).
     */
    @JvmStatic
    fun handleViewRemoved(sdkInstance: SdkInstance, campaign: app.campaign.CampaignIdentity, activityName: String) {
        ConfigChangeHandler.instance?.let { handler ->
            if (handler.visibleCampaign?.campaignId == campaign.campaignId) handler.visibleCampaign = null
            handler.savedCampaigns.removeAll { it.campaignId == campaign.campaignId }
        }
        sdkInstance.logger.log(3) { "InApp_9.1.0_SessionHelper handleViewRemoved() : ${campaign.campaignId} left $activityName" }
    }

    @JvmStatic
    fun loadImageIntoView(
        sdkInstance: SdkInstance,
        context: Context,
        imageView: ImageView,
        file: File,
        style: Any?,
        densityScale: Float
    ) {
        val bitmap = BitmapFactory.decodeFile(file.absolutePath)
        if (bitmap == null) {
            sdkInstance.logger.log(1) { "InApp_SessionHelper loadImageIntoView() : can't decode ${file.name}" }
            return
        }
        val scale = if (densityScale > 0f) densityScale else context.resources.displayMetrics.density
        val width = maxOf(1, (bitmap.width * scale).toInt())
        val height = maxOf(1, (bitmap.height * scale).toInt())
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true))
    }

    /** Whether Glide, which images and GIFs need, is on the class path. */
    @JvmStatic
    fun isGlideAvailable(): Boolean = try {
        Class.forName("com.bumptech.glide.Glide")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    @JvmStatic
    fun loadGif(sdkInstance: SdkInstance, context: Context, imageView: ImageView, file: File, border: BorderStyle?, densityScale: Float) {
        applyBorder(imageView, border, densityScale)
        Glide.with(context).asGif().load(file).into(imageView)
    }

    @JvmStatic
    fun loadBitmap(
        densityScale: Float,
        context: Context,
        imageView: ImageView,
        sdkInstance: SdkInstance,
        border: BorderStyle?,
        bitmap: Bitmap,
        isGif: Boolean
    ) {
        applyBorder(imageView, border, densityScale)
        imageView.setImageBitmap(bitmap)
    }

    /** Whether the orientation (Configuration's 1 portrait, 2 landscape) is among the campaign's (ScreenOrientation names). */
    @JvmStatic
    fun canShowInAppInOrientation(orientation: Int, supportedOrientations: Set<String>): Boolean {
        val name = when (orientation) {
            1 -> "PORTRAIT"
            2 -> "LANDSCAPE"
            else -> return false
        }
        return supportedOrientations.any { it.equals(name, ignoreCase = true) }
    }

    /** The screen a view is made for: its size and the status and navigation bars' heights. */
    @JvmStatic
    fun getViewCreationMeta(context: Context): payload.PayloadContext.ViewCreationMeta {
        val resources = context.resources
        val statusBar = resources.getIdentifier("status_bar_height", "dimen", "android")
        val navigationBar = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return payload.PayloadContext.ViewCreationMeta(
            app.config.model.ViewDimension(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels),
            if (statusBar > 0) resources.getDimensionPixelSize(statusBar) else 0,
            if (navigationBar > 0) resources.getDimensionPixelSize(navigationBar) else 0
        )
    }

    /** Hands the self-handled campaigns to the listener given, else to the one waiting for the meta sync. */
    @JvmStatic
    fun notifySelfHandledListener(sdkInstance: SdkInstance, campaigns: List<*>, listener: Any?) {
        val target = listener ?: app.inapp.InAppInstanceRegistry.get(sdkInstance).pendingSelfHandledListener.get()
        sdkInstance.logger.log(3) { "InApp_SessionHelper notifySelfHandledListener() : ${campaigns.size} campaigns" }
        @Suppress("UNCHECKED_CAST")
        (target as? (List<*>) -> Any?)?.invoke(campaigns)
    }

    private fun applyBorder(imageView: ImageView, border: BorderStyle?, densityScale: Float) {
        if (border == null) return
        val drawable = GradientDrawable()
        Helpers.applyBorder(border, drawable, densityScale)
        imageView.background = drawable
    }

    /** Whether the campaign may show now: no intrusive in-app is on screen and it is not on screen as a nudge. */
    @JvmStatic
    fun canShowCampaign(context: Context, sdkInstance: SdkInstance, campaign: campaign.InAppCampaign, payload: app.payload.CampaignData): Boolean {
        val helper = statics.SdkStatics.getInAppHelper()
        return !helper.isIntrusiveShowing && payload.campaignId !in helper.visibleNudges
    }

    /** A self-handled campaign is due: it is kept for the app, which shows it itself. */
    @JvmStatic
    fun notifySelfHandledCampaign(sdkInstance: SdkInstance, data: app.payload.SelfHandledCampaignData, campaign: campaign.InAppCampaign) {
        sdkInstance.logger.log { "InApp_9.1.0_SelfHandled notifySelfHandledCampaign() : ${data.campaignId}" }
        InAppInstanceRegistry.get(sdkInstance).selfHandledCampaigns.add(data)
    }

    /** Whether an in-app may show now: the instance's in-app module is enabled and an activity of the app is in front. */
    @JvmStatic
    fun canShowInApp(context: Context, sdkInstance: SdkInstance): Boolean =
        InAppInstanceRegistry.getRepository(context, sdkInstance).isModuleEnabled() && InAppManager.getCurrentActivity() != null

    /** An in-app is about to show: the screen in front (its name and orientation) becomes the in-app session's screen. */
    @JvmStatic
    fun updateSession(context: Context, sdkInstance: SdkInstance) {
        val activity = InAppManager.getCurrentActivity() ?: return
        InAppInstanceRegistry.get(sdkInstance).lastScreenData = com.google.android.gms.internal.clearcut.p1_2(
            activity.javaClass.name, activity.resources.configuration.orientation, 4
        )
    }

    /** Whether a campaign may show in the contexts the app set now: one of its contexts is among them; one with none shows anywhere. */
    @JvmStatic
    fun canShowInContext(sdkInstance: SdkInstance, currentContexts: Set<String>, campaignContexts: Set<String>?): Boolean =
        campaignContexts.isNullOrEmpty() || campaignContexts.any { it in currentContexts }

    /** Whether the campaign shows only after a delay from its trigger. */
    @JvmStatic
    fun isDelayedCampaign(campaign: campaign.InAppCampaign): Boolean = campaign.campaignMeta.delayConfig.delay > 0
}
