// Stand-in for MoEngage internal app.inapp.nudge.NudgeWidgetBase (MoEngage SDK, not served; nothing
// in the tree declares it): a nudge view built from its payload (a payload.PayloadContext), whose
// media controller can be shown or hidden.
package app.inapp.nudge

import android.view.View
import android.widget.FrameLayout

abstract class NudgeWidgetBase(@JvmField val payload: Any?) {
    fun setControllerVisible(controllerView: FrameLayout, visible: Boolean) {
        controllerView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
