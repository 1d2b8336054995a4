/*
 * Each touch event the RecyclerView offers while over a row is fed to the GestureDetector inside
 * onInterceptTouchEvent. Only the up event that ends a tap makes it report. Since interception is
 * never claimed, scrolling and the rows' own clicks go on as usual.
 */
package app.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a single tap on a RecyclerView row by its adapter position; scrolls and flings pass on.
 */
class GestureTouchListener(context: Context, private val listener: PositionListener) : RecyclerView.OnItemTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true here is what makes detector.onTouchEvent return true on a tap's up event.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && detector.onTouchEvent(e)) {
            val position = rv.getChildAdapterPosition(child)
            // NO_POSITION comes back for a row that is being removed or whose adapter change is
            // still waiting for layout.
            if (position != RecyclerView.NO_POSITION) {
                listener.onPositionSelected(position)
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
