/*
 * Passes the touch events that land on a row to a GestureDetector; when the detector reports a
 * completed single tap, it calls clickListener with that row and its adapter position.
 * onInterceptTouchEvent always returns false, so the list still scrolls and its child views still
 * get their own touches.
 */
package com.zentenia.marcus.theatres.homepage

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports a tap on a list row as (row view, adapter position) to [clickListener].
 */
class RecyclerTouchListener(context: Context?, val clickListener: (View, Int) -> Unit) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent report the up event of a tap, which is when
        // clickListener runs.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener(child, rv.getChildAdapterPosition(child))
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
