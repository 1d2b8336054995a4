/*
 * Formats log lines about image dimensions for the getImageDimensions(), loadBitmap() and
 * loadGif() steps, each prefixed with the rule's logYear. The type picks both the step and the
 * label, and the text is built only when invoke() runs.
 */
package inapp.widgets

import app.config.model.ViewDimension

class ImageDimensionsLogMessage(val rule: ApplicationControlDetails, val dimensions: ViewDimension, val type: Int) : Function0<String> {
    // type picks which dimension step is being logged
    override fun invoke(): String {
        when(type) {
            0 -> {
                return "${rule.logYear} getImageDimensions(): campaign Dimensions:$dimensions"
            }
            1 -> {
                return "${rule.logYear} getImageDimensions(): fullscreen Dimensions: $dimensions"
            }
            2 -> {
                return "${rule.logYear} loadBitmap() : Image dimensions: $dimensions"
            }
            3 -> {
                return "${rule.logYear} loadBitmap() : Final dimensions: $dimensions"
            }
            else -> {
                return "${rule.logYear} loadGif() : Final Dimensions: $dimensions"
            }
        }
    }

}
