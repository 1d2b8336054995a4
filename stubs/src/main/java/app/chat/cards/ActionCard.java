// Stand-in for Zoho SalesIQ internal app.chat.cards.ActionCard: the first-commit copy
// (src/main/java/app/chat/cards/ActionCard.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Message2;

public class ActionCard extends RecyclerView.ViewHolder {
    public View buttonView;
    public Message2 currentMessage;

    public ActionCard(View itemView, View buttonView) {
        super(itemView);
        this.buttonView = buttonView;
    }
}
