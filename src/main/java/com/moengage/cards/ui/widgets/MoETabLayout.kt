/*
 * Makes each tab at least an equal share of the display width before the normal tab layout
 * measures itself. If adjusting the widths fails, the error is logged and measurement still goes
 * ahead.
 */
package com.moengage.cards.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.Keep
import com.google.android.material.tabs.TabLayout
import app.push.PushHelper

@Keep
class MoETabLayout : TabLayout {
    private val tag = "CardsUI_3.0.0_MoETabLayout"

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Spreads the tabs evenly across the full screen width.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            val tabStrip = getChildAt(0) as ViewGroup
            val tabCount = tabStrip.childCount
            if (tabCount != 0) {
                // Uses integer division. A 1080 px display with 4 tabs gives 270 px each, while 7
                // tabs give 154 px each and the leftover 2 px go unassigned.
                val tabWidth = context.resources.displayMetrics.widthPixels / tabCount
                for (childIndex in 0 until tabCount) {
                    tabStrip.getChildAt(childIndex).minimumWidth = tabWidth
                }
            }
        } catch (ex: Exception) {
            PushHelper.logToLoggers(1, ex, message = { "$tag onMeasure() : " })
        }
        // Sits outside the try, so it runs even when the cast or the width loop throws.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
