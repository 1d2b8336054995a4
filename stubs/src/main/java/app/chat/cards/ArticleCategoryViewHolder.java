// Stand-in for Zoho SalesIQ internal app.chat.cards.ArticleCategoryViewHolder: the first-commit copy
// (src/main/java/app/chat/cards/ArticleCategoryViewHolder.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/** A list row whose click hands its item to callback (null: the click is ignored). */
public class ArticleCategoryViewHolder extends RecyclerView.ViewHolder {
    public final Function1<Object, ?> callback;

    public ArticleCategoryViewHolder(View itemView, Function1<Object, ?> callback) {
        super(itemView);
        this.callback = callback;
    }
}
