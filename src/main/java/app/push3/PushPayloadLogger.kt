/*
 * Packs many deferred log messages into one Function0, whose caseIndex chooses both the message
 * and how target and argument are cast. Index 24 is different: it resolves CreationExtras for a
 * view model, using target as an optional producer and argument as a lazily resolved store owner.
 * Every other index goes through buildMessage, which casts the two untyped fields to the types its
 * case expects and puts them into the text. Callers must pair each index with objects of matching
 * types, because a mismatch only shows up as a ClassCastException when the message is built.
 */
package app.push3

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import richpush2.StateChangeListener
import com.moengage.pushbase.push.PushMessageListener
import trigger.campaign.CampaignPathCache
import evaluation.Event
import trigger.campaign.ModuleInfo as TriggerModule
import jk.TriggerPoint
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import app.state2.UserStateData
import qq.NumberSpanParser
import app.core2.PushHandler
import yj.ImageBannerBuilder
import z4.TimerTemplateBuilder
import zj.Card
import zj.CollapsedTemplate
import zj.ProgressProperties

internal class PushPayloadLogger(
    private val caseIndex: Int,
    private val target: Any?,
    private val argument: Any?
) : Function0<Any?> {

    override fun invoke(): Any? = if (caseIndex == 24) {
        // A null producer, or one that returns null, falls through to the run block below.
        val extrasProducer = target as (() -> CreationExtras)?
        extrasProducer?.invoke() ?: run {
            val holder = argument as Lazy<ViewModelStoreOwner>
            // Reading value initializes the Lazy on first access, so the store owner is only
            // obtained when the producer gave no result.
            val viewModelStoreOwner = holder.value
            // An owner that supplies default extras has them returned, and any other owner gets
            // CreationExtras.Empty.
            if (viewModelStoreOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    } else {
        buildMessage()
    }

    /**
     * Each branch casts target and argument before formatting, in the order written, so the first
     * wrong type stops the build with ClassCastException.
     */
    fun buildMessage(): String = when (caseIndex) {
        0 -> "${(target as PushMessageListener).a} customizeNotificationBuilder() : NotificationPayload: ${argument as uj.CampaignPayload}"
        1 -> "${(target as PushMessageListener).a} handleCustomAction() : Custom action callback. Payload: ${argument as String}"
        2 -> "${(target as PushHandler).tag} handleProgressUpdateAction(): ${(argument as Bundle).getString("gcm_campaign_id")}"
        3 -> "${(target as com.moengage.richnotification.internal.MoERichPushIntentService).p} onHandleIntent() : Next index: ${(argument as Ref.IntRef).element}"
        4 -> "${(target as com.moengage.richnotification.internal.RichNotificationHandlerImpl).tag} cancelAlarm() : ${argument as Bundle}"
        5 -> "${(target as z4.PersistedEntryBuilder).tag} buildAutoStartCarousel() : Building Card: ${argument as Card}"
        6 -> {
            val builder = target as z4.PersistedEntryBuilder
            // Height and width are both read from the same ObjectRef element, so they describe one
            // Bitmap.
            val dimensions = argument as Ref.ObjectRef<*>
            val first = dimensions.element as Bitmap
            "${builder.tag} buildAutoStartCarousel() : Image Dimensions: Height: ${first.height} Width: ${(dimensions.element as Bitmap).width}"
        }
        // Only the first slot of the array is reported, and an empty array throws
        // IndexOutOfBoundsException.
        7 -> "${(target as z4.PersistedEntryBuilder).tag} downloadAndSaveImages() : Download complete, success count: ${(argument as IntArray)[0]}"
        8 -> "${(target as z4.PersistedEntryBuilder).tag} removeFailedImagesFromPayload() : Updated Rich push payload: ${argument as JSONObject}"
        9 -> "${(target as ImageBannerBuilder).tag} buildCollapsedImageBanner() : Collapsed template: ${argument as CollapsedTemplate}"
        10 -> {
            val translator = target as androidx.emoji2.text.t_2
            val properties = argument as ProgressProperties
            "${translator.x} buildTemplate() : progressAlarmId: ${properties.progressAlarmId}"
        }
        11 -> {
            val builder = target as push.rich.RichPushBuilder
            val metrics = argument as android.util.DisplayMetrics
            "${builder.tag} scaleBitmap() : Device dimensions: width: ${metrics.widthPixels} height: ${metrics.heightPixels}"
        }
        12 -> "${(target as TimerTemplateBuilder).tag} checkAndAddChronometer(): format: ${argument as String}"
        13 -> "${(target as StateChangeListener).tag} onStateChange() : ${argument as UserStateData}"
        14 -> "${(target as trigger.campaign.CampaignHandler).getTag()} onEventPerformed() : processing event ${argument as Event}"
        15 -> "${(target as trigger.campaign.CampaignHandler).getTag()} updateCampaignsForEvaluation() : path built ${argument as Set<*>}"
        16 -> "${(target as CampaignPathCache).tag} addCacheForCampaignPath() : ${(argument as jk.Campaign).campaignId}"
        17 -> "${(target as CampaignPathCache).tag} removeCampaignFromCache() : ${argument as String}"
        18 -> {
            val builder = target as push.rich.RichPushBuilder
            val path = argument as Ref.ObjectRef<*>
            "${builder.evaluatorTag} buildSecondaryTriggeredPath() : path built ${path.element}"
        }
        19 -> "${(target as push.rich.RichPushBuilder).evaluatorTag} doesPathExistForCampaign() : triggerPoint = ${argument as TriggerPoint}"
        20 -> "${(target as ik.ModuleInfo).tag} addCacheForCampaignPath() : ${(argument as jk.Campaign).campaignId}"
        21 -> "${(target as lk.TriggerRepositoryImpl).tag} getActiveCampaignsPathInfo() : module = ${argument as TriggerModule}"
        22 -> "${(target as lk.TriggerRepositoryImpl).tag} getActiveCampaignsPathInfo() : activeCampaignPaths = ${argument as List<*>}"
        23 -> "${(target as lk.TriggerRepositoryImpl).tag} saveCampaignForModule() : pathInfo = ${argument as jk.Campaign}"
        else -> {
            val digitCount = target as Ref.IntRef
            "Only found ${digitCount.element} digits in a row, but need to parse ${(argument as NumberSpanParser).expectedDescription()}"
        }
    }
}
