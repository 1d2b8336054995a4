// Stand-in for Rokt SDK internal com.raltetia.roktsdk.internal.views.OfferButtonLayoutView (Rokt,
// not served; nothing in the tree declares it): lays out an offer's two buttons; a(...) gives both
// the width of the wider one once they are measured; b(...) runs an offer button's action on its tap.
package com.raltetia.roktsdk.internal.views

import android.widget.Button

object OfferButtonLayoutView {
    @JvmStatic
    fun a(first: Button, second: Button) {
        val width = maxOf(first.width, second.width)
        first.layoutParams?.let { it.width = width; first.layoutParams = it }
        second.layoutParams?.let { it.width = width; second.layoutParams = it }
    }

    @JvmStatic
    fun b(action: () -> Any?, view: android.view.View) {
        action()
    }
}
