package app.ui4

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller that lines the target row up by snapPreference (-1: the start of the list).
 */
class SnapSmoothScroller(val snapPreference: Int, context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = snapPreference

    override fun getHorizontalSnapPreference(): Int = snapPreference
}
