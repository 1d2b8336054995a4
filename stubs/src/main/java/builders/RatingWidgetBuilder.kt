// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the builder of a rating widget (star or custom rating): a RatingBar of five steps,
// sized by the widget's style.
package builders

import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import inapp.Widget
import inapp.WidgetContext
import sdk.Dimension
import sizing.Sizing
import utils.Helpers
import widgets.Orientation
import widgets.WidgetType

class RatingWidgetBuilder(@JvmField val widgetContext: WidgetContext, @JvmField val type: WidgetType, @JvmField val parent: View?) {
    fun build(widget: Widget, parentOrientation: Orientation, parentDimension: Dimension?): View {
        val ratingBar = RatingBar(widgetContext.context)
        ratingBar.numStars = 5
        ratingBar.stepSize = 1f
        val style = widget.component.style
        val dimension = Sizing.dimensionFor(widgetContext.creationMeta.screenDimension, style)
        val params = LinearLayout.LayoutParams(dimension.width, dimension.height)
        Helpers.applyLayoutGravity(params, parentOrientation, style)
        ratingBar.layoutParams = params
        return ratingBar
    }
}
