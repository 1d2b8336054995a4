// Stand-in for MoEngage internal app.inapp.nudge.NudgeWidgetBase (MoEngage SDK, not served; nothing
// in the tree declares it): a nudge view built from what its builder is given (a payload.PayloadContext,
// which the nudges call widgetBuilderMeta and PayloadTask payload), whose media controller can be shown
// or hidden and which hears the start and end of the nudge's display size change (ResizeAnimatorListener
// calls them).
package app.inapp.nudge

import android.view.View
import android.widget.FrameLayout
import payload.PayloadContext
import session.DisplaySize

abstract class NudgeWidgetBase(@JvmField val widgetBuilderMeta: PayloadContext) {
    val payload: Any?
        get() = widgetBuilderMeta

    fun setControllerVisible(controllerView: FrameLayout, visible: Boolean) {
        controllerView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    open fun onDisplaySizeChangeStart(displaySize: DisplaySize) {}

    open fun onDisplaySizeChangeEnd(displaySize: DisplaySize) {}
}
