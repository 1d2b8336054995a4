/*
 * Formats a create() log line showing an image's HorizontalOffset, labelled as margin or padding
 * depending on type.
 */
package inapp.widgets

import app.payload.HorizontalOffset

class ImageSpacingLogMessage(val rule: ApplicationControlDetails, val spacing: HorizontalOffset, val type: Int) : Function0<String> {
    // type selects margin (0) or padding (other) message
    override fun invoke(): String {
        when(type) {
            0 -> {
                return "${rule.logYear} create() : Image marginSpacing: $spacing"
            }
            else -> {
                return "${rule.logYear} create() : Image Padding: $spacing"
            }
        }
    }

}
