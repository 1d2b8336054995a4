/*
 * Selection listener that restyles the adapter view's displayed text each time an item is picked;
 * when the selection is cleared it changes nothing.
 */
package com.zentenia.marcus.theatres.payment

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

class InitViewsOnCatSpinnerCL1 : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    /**
     * Styles child 0 of the parent rather than the passed view; the 5f size is read as sp by
     * TextView.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        (parent.getChildAt(0) as TextView).setTextColor(Color.BLUE)   //You can also set the text size
        (parent.getChildAt(0) as TextView).textSize = 5f
    }
}
