// Stand-in for the obfuscated MoEngage rich-push internal androidx.emoji2.text.t_2 (not emoji2's; nothing
// in the tree declares it): the progress template builder, of which app.push3.PushPayloadLogger logs the
// tag (x), the cards' click handler's log tag (kind 5), and what a card being shown records for app.work.task.SdkTaskRunner: an impression event in the
// data-sync batch (h).
package androidx.emoji2.text

import android.content.Context
import app.config.model.SdkInstance
import cards.Card
import com.moengage.core.internal.data.reports.ReportsManager

class t_2 @JvmOverloads constructor(kind: Int = 0) : () -> String {
    /** The tag of the builder, or of the cards' click handler (kind 5, app.card.interaction.CardClickHandler's log lines). */
    @JvmField
    val x = if (kind == 5) "CardsCore_3.0.0_CardClickHandler" else "RichPush_6.1.0_ProgressbarTemplateBuilder"

    /** The log line written when a card click cannot be recorded (kind 5). */
    override fun invoke(): String = "$x handleCardClick() : "

    companion object {
        @JvmStatic
        fun h(context: Context, sdkInstance: SdkInstance, card: Card) {
            ReportsManager.add("event", "MOE_CARD_IMPRESSION", mapOf<String, Any?>("card_id" to card.cardId))
        }
    }
}
