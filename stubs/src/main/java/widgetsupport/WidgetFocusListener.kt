// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): marks a focusable widget's view as selected while it has focus, so its focused style
// shows.
package widgetsupport

import android.view.View
import inapp.Widget

class WidgetFocusListener(@JvmField val holder: Any, @JvmField val parent: View?, @JvmField val widget: Widget) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        view.isSelected = hasFocus
    }
}
