// Stand-in for MoEngage cards internal com.moengage.cards.ui.internal.adapter.BasicViewHolder: the first-commit
// copy (src/main/java/com/moengage/cards/ui/internal/adapter/BasicViewHolder.kt) needs a chain of library
// internals that exist nowhere; this carries the members the app calls (its button and body click
// handlers). Delete it when the copy comes in.
package com.moengage.cards.ui.internal.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cards.Card
import cards.CardClickActions
import cards.CardWidget
import cards.Container

class BasicViewHolder(@JvmField val view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /** The card's button was clicked. */
        @JvmStatic
        fun c(holder: BasicViewHolder, activity: Activity, widget: CardWidget, card: Card, view: View?) {
            CardClickActions.onClick(activity, card, widget.actions)
        }

        /** The card's body was clicked. */
        @JvmStatic
        fun g(holder: BasicViewHolder, activity: Activity, container: Container, card: Card, view: View?) {
            CardClickActions.onClick(activity, card, container.actions)
        }
    }
}
