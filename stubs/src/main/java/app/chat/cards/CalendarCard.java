// Stand-in for Zoho SalesIQ internal app.chat.cards.CalendarCard: the first-commit copy
// (src/main/java/app/chat/cards/CalendarCard.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Message2;

public class CalendarCard extends RecyclerView.ViewHolder {
    public final LinearLayout buttonLayout;
    public Message2 currentMessage;

    public CalendarCard(View itemView, LinearLayout buttonLayout) {
        super(itemView);
        this.buttonLayout = buttonLayout;
    }
}
