/*
 * Supplies log text for notification handling steps, prefixed with the handler's tag and selected
 * by caseIndex when the function is invoked. Each branch names the step it belongs to, so one
 * class can serve many call sites, each identified by its index.
 */
package app.push

class NotificationHandlerLog(
    val notificationHandler: FoodOrderCallback,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        // Index 17 has no branch, so it yields the removeExistingNotificationFromDrawerIfAny text,
        // as does any value above 25 or below 0.
        return when (caseIndex) {
            // Several entries, like this one, end with a separator and no detail, so the tag and
            // step name are their only content.
            0 -> "${notificationHandler.tag} buildNotification() : "
            1 -> "${notificationHandler.tag} buildNotification() : Applying Big Text Style"
            2 -> "${notificationHandler.tag} buildTemplate() : Will try to build rich notification."
            3 -> "${notificationHandler.tag} cancelAlarmForPreviousNotification() : "
            // Indexes 4 to 11 all describe handleNotification stages. For example, caseIndex 7
            // returns the tag followed by the image-notification line.
            4 -> "${notificationHandler.tag} handleNotification() : Campaign should only be saved in inbox, will save and return."
            5 -> "${notificationHandler.tag} handleNotification() : Collapse Failed, applying big text style"
            6 -> "${notificationHandler.tag} handleNotification() : Re-Rendering backup not required"
            7 -> "${notificationHandler.tag} handleNotification() : Build image notification."
            8 -> "${notificationHandler.tag} handleNotification() : re-posting not required."
            9 -> "${notificationHandler.tag} handleNotification() : Posting Notification Update as silent"
            10 -> "${notificationHandler.tag} handleNotification() : "
            11 -> "${notificationHandler.tag} handleNotification() : Will process notification payload."
            12 -> "${notificationHandler.tag} handleShowMultipleNotification() : showMultipleNotification is disabled, cancelling notification update."
            13 -> "${notificationHandler.tag} notifyNotificationCleared() : Notifying notification Clear/dismiss"
            14 -> "${notificationHandler.tag} notifyNotificationReceived() : Notifying notification received if required."
            15 -> "${notificationHandler.tag} notifyPostNotificationReceived() : Passing onPostNotificationReceived() callback if required"
            16 -> "${notificationHandler.tag} onNotificationClick() : Will process notification click."
            // Click handling uses 16, 18 and 19 but not 17, so passing 17 for a click would log
            // the drawer-removal text instead.
            18 -> "${notificationHandler.tag} onNotificationClick() : SDK processing notification click"
            19 -> "${notificationHandler.tag} onNotificationClick() : "
            20 -> "${notificationHandler.tag} postNotificationProcessing() : "
            21 -> "${notificationHandler.tag} postNotificationProcessing() : Will add campaign to inbox if needed"
            22 -> "${notificationHandler.tag} postNotificationProcessing() : completed postNotificationProcessing()"
            23 -> "${notificationHandler.tag} postSummaryNotificationIfRequired(): "
            24 -> "${notificationHandler.tag} processInboxOnlyCampaign() : Campaign need not be shown in notification drawer. Will be saved in inbox."
            // 25 is the highest explicit index, so caseIndex 26 falls through to the else branch.
            25 -> "${notificationHandler.tag} processServerDrivenConfig() : Processing server driven config"
            else -> "${notificationHandler.tag} removeExistingNotificationFromDrawerIfAny() : "
        }
    }
}
