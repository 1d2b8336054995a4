/*
 * Produces fixed progress log lines for gif checks, bitmap loading and gif loading. Unlike the
 * other messages it carries no dimensions or widget, only the rule whose logYear prefixes each
 * line.
 */
package inapp.widgets

class ImageLoadLogMessage(
    val rule: ApplicationControlDetails,
    val type: Int
) : Function0<String> {
    // type picks which image step is being logged
    override fun invoke(): String {
        when(type) {
            0 -> {
                return "${rule.logYear} create() : Image is of gif type, Glide dependency is missing"
            }
            1 -> {
                return "${rule.logYear} create() : resizeable gif, creating container"
            }
            2 -> {
                // Type 2 yields only the prefix and method name, with nothing after the colon.
                return "${rule.logYear} getImageDimensions() : "
            }
            3 -> {
                return "${rule.logYear} loadBitmap() : will load bitmap in ImageView."
            }
            4 -> {
                return "${rule.logYear} loadBitmap() : completed"
            }
            5 -> {
                return "${rule.logYear} loadGif() : will load gif in ImageView."
            }
            else -> {
                return "${rule.logYear} loadGif() : completed"
            }
        }
    }

}
