/*
 * Formats the start and completion create() log lines for an image widget, with the Payload's
 * string form after the rule's logYear.
 */
package inapp.widgets

import app.payload.Payload

class ImageWidgetLogMessage(
    val rule: ApplicationControlDetails,
    val widget: Payload,
    val type: Int
) : Function0<String> {
    // type picks which create() step is being logged
    override fun invoke(): String {
        when(type) {
            0 -> {
                return "${rule.logYear} create() : Will create image widget: $widget"
            }
            else -> {
                return "${rule.logYear} create() : widget: $widget creation completed"
            }
        }
    }
}
