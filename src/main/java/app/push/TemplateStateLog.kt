/*
 * Formats the rich template state into a log line tagged by the handler. Index 0 labels it as
 * coming from buildTemplate, and any other index labels it as coming from handleNotification.
 */
package app.push

import richpush.RichPushTemplateState

class TemplateStateLog(
    val notificationHandler: FoodOrderCallback,
    val templateState: RichPushTemplateState,
    val caseIndex: Int,
) : Function0<String> {
    override fun invoke(): String {
        return when (caseIndex) {
            0 -> {
                "${notificationHandler.tag} buildTemplate() : Template State: $templateState"
            }

            else -> "${notificationHandler.tag} handleNotification() : Template State: $templateState"
        }
    }
}
