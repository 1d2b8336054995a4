package app.chat.cards;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Has no members; subclasses share only the RecyclerView.Adapter base type.
 */
public abstract class ArticleListBaseHolder extends RecyclerView.Adapter {
}
