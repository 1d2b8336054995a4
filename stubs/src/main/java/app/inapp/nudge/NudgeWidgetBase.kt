// Stand-in for MoEngage internal app.inapp.nudge.NudgeWidgetBase (MoEngage SDK, not served; nothing
// in the tree declares it): a nudge view built from what its builder is given (a payload.PayloadContext,
// which the nudges call widgetBuilderMeta and PayloadTask payload), its display size, whose media
// controller is shown (and hidden again after a while, PayloadTask 12, unless the playback ended) and
// which hears the start and end of the nudge's display size change (ResizeAnimatorListener calls them).
package app.inapp.nudge

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.tasks.PayloadTask
import payload.PayloadContext
import session.DisplaySize

abstract class NudgeWidgetBase(@JvmField val widgetBuilderMeta: PayloadContext) {
    val payload: Any?
        get() = widgetBuilderMeta

    /** The tag MediaControllerLogMessage logs under. */
    val widgetTag = "InApp_9.1.0_NudgeWidget"

    lateinit var currentDisplaySize: DisplaySize

    /**
     * Shows the media controller; with autoDismiss it fades out again after [CONTROLLER_HIDE_DELAY]
     * ms (the video nudge's listeners call this updatePlaybackControls, the media widget
     * updateControllerVisibility).
     */
    fun setControllerVisible(controllerView: FrameLayout, autoDismiss: Boolean) {
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 6))
        controllerView.visibility = View.VISIBLE
        if (autoDismiss) {
            Handler(Looper.getMainLooper()).postDelayed(PayloadTask(12, controllerView, this), CONTROLLER_HIDE_DELAY)
        }
        widgetBuilderMeta.sdkInstance.logger.log(message = MediaControllerLogMessage(this, 8))
    }

    open fun onDisplaySizeChangeStart(displaySize: DisplaySize) {}

    open fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {}

    companion object {
        const val CONTROLLER_HIDE_DELAY = 1500L
    }
}
