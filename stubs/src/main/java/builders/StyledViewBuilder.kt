// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the builder of a button or text widget (kind 0, 1): its widget context, and the focus
// callback that hands a focusable view to the campaign's view callback.
package builders

import android.view.View
import callbacks.ViewCallback
import inapp.WidgetContext

class StyledViewBuilder(@JvmField val widgetContext: Any, @JvmField val viewCallback: ViewCallback?, @JvmField val kind: Int) {
    @JvmField
    val tag = if (kind == 0) "InApp_9.1.0_ButtonBuilder" else "InApp_9.1.0_TextBuilder"

    @JvmField
    val focusCallback: (View) -> Unit = { view -> viewCallback?.onViewCreated(view) }

    constructor(widgetContext: WidgetContext, viewCallback: ViewCallback?, kind: Int) : this(widgetContext as Any, viewCallback, kind)
}
