// Stand-in for the obfuscated MoEngage rich-push internal androidx.emoji2.text.t_2 (not emoji2's; nothing
// in the tree declares it): the progress template builder, of which app.push3.PushPayloadLogger logs the
// tag (x), and what a card being shown records for app.work.task.SdkTaskRunner: an impression event in the
// data-sync batch (h).
package androidx.emoji2.text

import android.content.Context
import app.config.model.SdkInstance
import cards.Card
import com.moengage.core.internal.data.reports.ReportsManager

class t_2 {
    @JvmField
    val x = "RichPush_6.1.0_ProgressbarTemplateBuilder"

    companion object {
        @JvmStatic
        fun h(context: Context, sdkInstance: SdkInstance, card: Card) {
            ReportsManager.add("event", "MOE_CARD_IMPRESSION", mapOf<String, Any?>("card_id" to card.cardId))
        }
    }
}
