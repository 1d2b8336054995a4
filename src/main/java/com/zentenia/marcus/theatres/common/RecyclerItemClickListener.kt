/*
 * Turns single taps on RecyclerView rows into item-click callbacks that carry the tapped child
 * view and its adapter position. Each intercepted event on a row goes to a gesture detector, and
 * the callback fires only when the detector reports a completed tap.
 */
package com.zentenia.marcus.theatres.common

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerItemClickListener(context: Context, private val mListener: OnItemClickListener?) :
    RecyclerView.OnItemTouchListener {
    /**
     * Returning true from onSingleTapUp is what makes the detector report the up event that ends a
     * tap, which drives the callback below.
     */
    internal var mGestureDetector: GestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        })

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        // This is null when the touch lands between or outside rows, and then nothing is reported.
        val childView = view.findChildViewUnder(e.x, e.y)
        if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)
        ) {
            mListener.onItemClick(childView, view.getChildAdapterPosition(childView))
        }
        // Returning false means the gesture is never claimed, so scrolling and the rows' own
        // handlers keep working and onTouchEvent here is not called.
        return false
    }

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) {}
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
