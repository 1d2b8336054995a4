package app.theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.push.PushHelper
import com.zentenia.marcus.theatres.utils.amPmFrom24hrs
import com.zentenia.marcus.theatres.utils.getShowTimeFromPostTime

/**
 * Shared helpers of the chat and messaging screens: colours the theme holds for an attribute,
 * plain shaped backgrounds, dates and times as the app shows them, and the SDK log call.
 */
object SdkUtils {
    /** The colour the context's theme holds for the attribute (a colour list's default colour). */
    @JvmStatic
    fun getThemeColor(attr: Int, context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        val isColorList = value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT && value.resourceId != 0
        return if (isColorList) ContextCompat.getColor(context, value.resourceId) else value.data
    }

    @JvmStatic
    fun getAccentColor(context: Context): Int = getThemeColor(androidx.appcompat.R.attr.colorAccent, context)

    /** "DARK" under a night configuration, else "LIGHT". */
    @JvmStatic
    fun getThemeName(context: Context): String =
        if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) "DARK" else "LIGHT"

    /** A filled rectangle with rounded corners and an optional outline. */
    @JvmStatic
    fun createRoundedDrawable(color: Int, radius: Int, strokeWidth: Int, strokeColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(color)
        drawable.cornerRadius = radius.toFloat()
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor)
        return drawable
    }

    @JvmStatic
    fun createOvalDrawable(color: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.setColor(color)
        return drawable
    }

    @JvmStatic
    fun createCircleDrawable(color: Int): GradientDrawable = createOvalDrawable(color)

    /** A "yyyy-MM-dd" date as "MMM dd yyyy" (MoEngagecustomIdKeyKt.getShowTimeFromPostTime). */
    @JvmStatic
    fun parseDate(date: String): String = date.getShowTimeFromPostTime()

    /** An hour or "HH:mm" as "hh:mm a" (MoEngagecustomIdKeyKt.amPmFrom24hrs). */
    @JvmStatic
    fun formatTime(time: String): String = time.amPmFrom24hrs()

    @JvmStatic
    fun concat(first: Any?, vararg rest: Any?): String {
        val sb = StringBuilder().append(first)
        for (part in rest) sb.append(part)
        return sb.toString()
    }

    @JvmStatic
    fun getStackTraceString(error: Throwable?): String = Log.getStackTraceString(error)

    @JvmStatic
    fun <T> wrapSingleton(item: T): List<T> = listOf(item)

    /** A stored campaign entity (JSON) as the in-app campaign it holds. */
    @JvmStatic
    fun mapToCampaign(entity: org.json.JSONObject): campaign.InAppCampaign {
        val state = entity.optJSONObject("state") ?: org.json.JSONObject()
        return campaign.InAppCampaign(
            campaign.InAppCampaign.CampaignMeta(
                entity.getString("campaign_id"),
                entity.optString("template_type"),
                entity.optString("position").takeIf { it.isNotEmpty() }?.let { position.NudgePosition.valueOf(it) },
                campaign.InAppCampaign.DelayConfig(entity.optLong("delay")),
                entity.optJSONObject("trigger")?.let { app.inapp.model.CampaignTrigger(it) },
                entity.optLong("expiry_time"),
                displayControl = campaign.InAppCampaign.DisplayControl(campaign.InAppCampaign.Rules(entity.optJSONArray("contexts")?.let { a -> (0 until a.length()).map(a::getString).toSet() }))
            ),
            campaign.CampaignState(state.optLong("show_count"), state.optLong("last_show_time"), state.optBoolean("is_clicked"))
        )
    }

    /** A cards sync interval stored as JSON (cards.repository.CardRepositoryImpl.setSyncInterval writes it). */
    @JvmStatic
    fun syncIntervalFromJson(json: org.json.JSONObject): be.SyncInterval = be.SyncInterval(
        json.getLong("app_open"), json.getLong("app_inbox"), json.getLong("pull_to_refresh"),
        json.getLong("user_activity"), json.getLong("immediate")
    )

    /** A campaign state as stored with its campaign, the keys mapToCampaign reads. */
    @JvmStatic
    fun campaignStateToJson(state: campaign.CampaignState): org.json.JSONObject = org.json.JSONObject()
        .put("show_count", state.showCount).put("last_show_time", state.lastShowTime).put("is_clicked", state.isClicked)

    /**
     * The identity of a campaign put on screen: a nudge ("NON_INTRUSIVE"), an HTML campaign or a native pop-up, with
     * its id, name and type.
     */
    @JvmStatic
    fun buildCampaignIdentity(sdkInstance: app.config.model.SdkInstance, payload: app.payload.CampaignData): app.campaign.CampaignIdentity {
        val identity = when {
            payload.displayType == "NON_INTRUSIVE" -> campaign.NudgeCampaignMeta(payload)
            payload is app.payload.InAppPayload -> campaign.HtmlCampaignMeta()
            else -> campaign.PopupCampaignMeta()
        }
        identity.campaignId = payload.campaignId
        identity.campaignName = payload.campaignName
        identity.inAppType = payload.displayType
        identity.campaignContext = payload.campaignContext
        return identity
    }

    /** The SDK log call; see PushHelper.logToLoggers. */
    @JvmStatic
    fun print(
        level: Int = 3,
        error: Throwable? = null,
        data: Map<*, *>? = null,
        message: () -> Any?,
        defaultsMask: Int = 0
    ) = PushHelper.logToLoggers(level, error, data, message, defaultsMask)

    /** The SDK log call with the message last, for a trailing lambda. */
    @JvmStatic
    fun print(level: Int = 3, error: Throwable? = null, message: () -> Any?) =
        PushHelper.logToLoggers(level, error, null, message, 0)

    /** Threads named "<name>-1", "<name>-2" ... for the instance's own executors. */
    @JvmStatic
    fun serialNamedThreadFactory(sdkInstance: app.config.model.SdkInstance, name: String): java.util.concurrent.ThreadFactory {
        val count = java.util.concurrent.atomic.AtomicInteger()
        return java.util.concurrent.ThreadFactory { task -> Thread(task, "$name-${count.incrementAndGet()}") }
    }
}
