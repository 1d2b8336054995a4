/*
 * Forwards each view click to LastChanceFragment.handleClick, along with the dialog, index,
 * fragment and three strings that were fixed when the listener was built.
 */
package com.zentenia.marcus.theatres.foodandbeverage

import android.app.Dialog
import android.view.View

class LastChanceClickListener(private val dialog: Dialog, private val index: Int, private val fragment: LastChanceFragment, private val first: String, private val second: String, private val third: String) :View.OnClickListener{
    override fun onClick(view: View) {
        LastChanceFragment.handleClick(dialog,index,fragment,first,second,third,view)
    }
}
