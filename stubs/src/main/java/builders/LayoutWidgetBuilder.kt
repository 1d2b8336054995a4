// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the builder of a layout widget (kind 0 a row, 1 a column): a LinearLayout sized and
// spaced by the widget's style within its parent.
package builders

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import inapp.Widget
import inapp.WidgetContext
import sdk.Dimension
import sizing.Sizing
import utils.Helpers
import widgets.Orientation

class LayoutWidgetBuilder(@JvmField val widgetContext: WidgetContext, @JvmField val parent: RelativeLayout?, @JvmField val kind: Int) {
    fun build(widget: Widget, parentOrientation: Orientation, parentDimension: Dimension?): View {
        val layout = LinearLayout(widgetContext.context)
        layout.orientation = if (kind == 0) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        val style = widget.component.style
        val dimension = Sizing.dimensionFor(widgetContext.creationMeta.screenDimension, style)
        val params = LinearLayout.LayoutParams(dimension.width, dimension.height)
        Helpers.applyLayoutGravity(params, parentOrientation, style)
        val margin = Sizing.marginFor(widgetContext.creationMeta.screenDimension, style.margin)
        params.setMargins(margin.left, margin.top, margin.right, margin.bottom)
        layout.layoutParams = params
        val padding = Sizing.paddingFor(style.padding, widgetContext.creationMeta.screenDimension)
        layout.setPadding(padding.left, padding.top, padding.right, padding.bottom)
        return layout
    }
}
