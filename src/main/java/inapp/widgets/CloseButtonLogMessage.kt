/*
 * Builds one of two create() log lines for a close button, each prefixed with the rule's logYear
 * and ending with the widget's string form.
 */
package inapp.widgets

import app.payload.Payload

class CloseButtonLogMessage(val rule: VotingPoll, val widget: Payload, val type: Int) : Function0<String> {
    // type picks which create() step is being logged
    override fun invoke(): String {
        when(type) {
            0 -> {
                return "${rule.logYear} create() : Will create close button.$widget"
            }
            else -> {
                return "${rule.logYear} create() : widget: $widget creation completed"
            }
        }
    }
}
