// Stand-in for Zoho SalesIQ internal app.chat.cards.ArticlesCard: the first-commit copy
// (src/main/java/app/chat/cards/ArticlesCard.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ArticlesCard extends RecyclerView.ViewHolder {
    public ArticlesCard(View itemView) {
        super(itemView);
    }
}
