/*
 * On each call, looks up one child view of the SwipeableButton, chosen by index: 0 returns the
 * text view, 1 the plain view, and any other value the sliding image view. The result is typed
 * Any?, so callers must cast it.
 */
package app.ui4

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zentenia.marcus.theatres.R
import com.zentenia.marcus.theatres.utils.SwipeableButton

class SwipeButtonViewGetter(private val button: SwipeableButton, private val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            0 -> button.findViewById<TextView>(R.id.buttonSwipeableTv)
            1 -> button.findViewById<View>(R.id.buttonSwipeableView)
            else -> button.findViewById<ImageView>(R.id.slidingButtonIv)
        }
}
