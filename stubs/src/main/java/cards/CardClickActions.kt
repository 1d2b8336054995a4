// Part of the MoEngage cards stand-ins (MoEngage SDK, not served): what a click on a card's button or
// body does in the view holders: the card is marked clicked and each of its links is opened.
package cards

import android.app.Activity
import android.content.Intent
import android.net.Uri

object CardClickActions {
    @JvmStatic
    fun onClick(activity: Activity, card: Card, actions: List<String>) {
        card.isClicked = true
        for (link in actions) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }
    }
}
