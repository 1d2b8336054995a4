package app.inapp.nudge

/**
 * Message picked by index; indices 5 and above all give the gif-reload text for
 * onDisplaySizeChangeEnd.
 */
internal class ViewCreationLogMessage(private val builder: ImageNudgeWidget, private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${builder.logTag} createView() : will create image view"
            1 -> "${builder.logTag} createView() : completed"
            2 -> "${builder.logTag} getImageController(): Will create the image/gif controller"
            3 -> "${builder.logTag} getImageController(): Will create the image/gif controller"
            4 -> "${builder.logTag} onDisplaySizeChangeEnd(): "
            else -> "${builder.logTag} onDisplaySizeChangeEnd(): reloading gif "
        }
    }
}
