/*
 * Lazily builds log text for an ImageNudgeWidget from its tag and fixed text picked by index;
 * indices 2 and 3 give the same text, and any index outside 0 to 4 gives the gif-reload message.
 */
package app.inapp.nudge

internal class ViewCreationLogMessage(private val builder: ImageNudgeWidget, private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${builder.tag} createView() : will create image view"
            1 -> "${builder.tag} createView() : completed"
            2 -> "${builder.tag} getImageController(): Will create the image/gif controller"
            3 -> "${builder.tag} getImageController(): Will create the image/gif controller"
            4 -> "${builder.tag} onDisplaySizeChangeEnd(): "
            else -> "${builder.tag} onDisplaySizeChangeEnd(): reloading gif "
        }
    }
}
