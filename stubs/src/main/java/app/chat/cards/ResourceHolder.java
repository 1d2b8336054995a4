// Stand-in for Zoho SalesIQ internal app.chat.cards.ResourceHolder: the first-commit copy
// (src/main/java/app/chat/cards/ResourceHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ResourceHolder extends RecyclerView.ViewHolder {
    public ResourceHolder(View view) {
        super(view);
    }
}
