/*
 * Handles a rating change on a custom rating bar. It takes the widget's first RatingPayload action
 * and finds the rating icon for the whole-number rating. It then merges that icon's actions with
 * the payload's actions, updates the bar's content description and passes the payload to a
 * CampaignActionHandler built for the current activity. A missing payload, icon or activity is
 * logged and ends the call early, and any exception is logged instead of propagating.
 */
package inapp.widgets

import android.widget.RatingBar
import com.moengage.inapp.internal.widgets.ratingbar.MoECustomRatingBar
import app.inapp.CampaignActionHandler
import app.inapp.InAppManager
import k6.InAppUtils
import app.payload.InAppWidget
import mi.RatingPayload
import inapp.component.CustomRatingComponent

/**
 * When user rates, this listener gets called.
 *
 * It updates the rating bar's content description for the selected rating and passes the widget's
 * [RatingPayload] to [CampaignActionHandler.handleAction] to process the rating.
 */
class RatingChangeListener(val owner: ApiResponseCallback,
                           val widget: InAppWidget,
                           val ratingBar: MoECustomRatingBar) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBarView: RatingBar, rating: Float, fromUser: Boolean) {
        try {
            owner.widgetBuilderMeta.sdkInstance.logger.log { "${owner.tag} onRatingChanged() : rating: $rating." }
            // Uses the first action that is a RatingPayload. A null action list, or one with no
            // such action, leads to the early return below.
            val ratingPayload: RatingPayload? =
                widget.actions?.mapNotNull { it as? RatingPayload }?.takeIf { it.isNotEmpty() }?.get(0)

            if (ratingPayload == null) {
                owner.widgetBuilderMeta.sdkInstance.logger.log {
                    "${owner.tag} widgetClickListener() : RatingPayload is null."
                }
                return
            }

            val customComponent = widget.component as CustomRatingComponent
            // The rating is truncated before lookup, so 3.5 looks up icon 3.
            val currentRatingIcon = customComponent.ratingIcons[rating.toInt()]
            if (currentRatingIcon == null) {
                owner.widgetBuilderMeta.sdkInstance.logger.log(1) {
                    "${owner.tag} onRatingChanged() : RatingScale: ${rating.toInt()} did not match to the rating index"
                }
                return
            }

            // The icon's actions are merged with the payload's actions before the activity check.
            InAppUtils.mergeActions(currentRatingIcon.actions, ratingPayload.actions)
            ratingBar.contentDescription = currentRatingIcon.accessibilityData?.contentDescription

            val activity = InAppManager.getCurrentActivity()
            if (activity == null) {
                owner.widgetBuilderMeta.sdkInstance.logger.log {
                    "${owner.tag} onRatingChanged() : Activity is null, cannot handle action."
                }
                return
            }
            val actionHandler = CampaignActionHandler(activity, owner.widgetBuilderMeta.sdkInstance)
            actionHandler.handleAction(owner.container, owner.widgetBuilderMeta.payload, ratingPayload)
        } catch (e: Throwable) {
            owner.widgetBuilderMeta.sdkInstance.logger.log(1, e) {
                "${owner.tag} onRatingChanged() : "
            }
        }
    }
}
