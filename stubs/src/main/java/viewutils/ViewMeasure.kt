// Stand-in for MoEngage in-app (MoEngage SDK, not served; nothing in the tree declares it): the size a view takes when it is measured unconstrained.
package viewutils

import android.view.View
import sdk.Dimension

object ViewMeasure {
    /** The unconstrained measure spec. */
    @JvmField
    val lookup = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    @JvmStatic
    fun measure(view: View): Dimension {
        view.measure(lookup, lookup)
        return Dimension(view.measuredWidth, view.measuredHeight)
    }
}
