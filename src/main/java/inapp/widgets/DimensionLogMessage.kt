/*
 * Formats a create() log line that reports a ViewDimension, with type choosing whether it is
 * labelled as the campaign, calculated or final size.
 */
package inapp.widgets

import app.config.model.ViewDimension

class DimensionLogMessage(val rule: MultiFactoredConstraint, val dimensions: ViewDimension, val type: Int) : Function0<String> {
    // type picks which create() step is being logged
    override fun invoke(): String {
        when(type) {
            0 -> {
                return " ${rule.logYear} create() : Campaign Dimension: ${dimensions}"
            }
            1 -> {
                return " ${rule.logYear} create() : Calculated Dimensions: ${dimensions}"
            }
            else -> {
                return " ${rule.logYear} create() : Final Dimensions: ${dimensions}"
            }
        }
    }

}
