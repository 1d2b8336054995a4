/*
 * Builds an inbox log line on invoke from the owner's x value and a method label picked by caseId;
 * pairs 0–1 and 5–6 give identical text, and any caseId outside 0–6 gives the trackCardClicked()
 * label.
 */
package app.inapp.messages

import androidx.emoji2.text.t_2

class InboxLogMessage(val owner: t_2, val caseId: Int) : Function0<String> {
    override fun invoke(): String {
        val instance = owner
        return when (caseId) {
            0 -> "${instance.x} deleteCard() : "
            1 -> "${instance.x} deleteCard() : "
            2 -> "${instance.x} getCardCategories() : "
            3 -> "${instance.x} getCardForCategory() : "
            4 -> "${instance.x} onInboxOpen() : "
            5 -> "${instance.x} onInboxGoingToBackground() : "
            6 -> "${instance.x} onInboxGoingToBackground() : "
            else -> "${instance.x} trackCardClicked() : "
        }
    }
}
