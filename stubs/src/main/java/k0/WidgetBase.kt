// Stand-in for MoEngage in-app internal k0.WidgetBase (MoEngage SDK, not served; nothing in the tree
// declares it): a widget builder (inapp.widgets.MediaWidget) that makes one widget's view from what the
// campaign's views are built in (a payload.PayloadContext, which MediaWidget calls WidgetBuilderMeta).
package k0

import android.view.View
import app.config.model.ViewDimension
import app.payload.NudgePayload
import payload.PayloadContext
import widgets.Orientation

abstract class WidgetBase(@JvmField val widgetBuilderMeta: PayloadContext) {
    abstract fun createView(widget: NudgePayload, parentOrientation: Orientation, viewBound: ViewDimension): View
}
