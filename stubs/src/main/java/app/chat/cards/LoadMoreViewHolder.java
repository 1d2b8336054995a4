// Stand-in for Zoho SalesIQ internal app.chat.cards.LoadMoreViewHolder: the first-commit copy
// (src/main/java/app/chat/cards/LoadMoreViewHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model.Message2;

public class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final View loadMoreText;
    public final ProgressBar loader;
    public final View rootView;
    public Message2 message;

    public LoadMoreViewHolder(View rootView, View loadMoreText, ProgressBar loader) {
        super(rootView);
        this.rootView = rootView;
        this.loadMoreText = loadMoreText;
        this.loader = loader;
    }
}
