/*
 * Builds one log line lazily from the stored index: invoke picks fixed text by index and prefixes
 * it with the widget's widgetTag, so the string is built only when invoke runs. Indices 6 and 7
 * give the same text, and any index outside 0 to 7, negatives included, gives the completed
 * message.
 */
package app.inapp.nudge

internal class MediaControllerLogMessage(private val widget: NudgeWidgetBase, private val index: Int) : () -> String {
    override fun invoke(): String {
        return when (index) {
            0 -> "${widget.widgetTag} addScreenControllers(): Will try to add displaySize controllers to media controller"
            1 -> "${widget.widgetTag} getControllerButton() : "
            2 -> "${widget.widgetTag} getControllerButton() : completed"
            3 -> "${widget.widgetTag} getResizeValueAnimator(): completed"
            4 -> "${widget.widgetTag} handleBackgroundImageForResizeableNudge() : "
            5 -> "${widget.widgetTag} handleBackgroundImageForResizeableNudge() : completed"
            6 -> "${widget.widgetTag} showMediaController(): "
            7 -> "${widget.widgetTag} showMediaController(): "
            else -> "${widget.widgetTag} showMediaController(): completed"
        }
    }
}
