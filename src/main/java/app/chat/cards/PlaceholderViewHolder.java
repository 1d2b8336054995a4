package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A ViewHolder that only wraps its item view and binds no content.
 */
public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructs a new {@code PlaceholderViewHolder}.
     *
     * @param itemView the display item view.
     */
    public PlaceholderViewHolder(final View itemView)
    {
        // Only wraps the given view. Nothing is bound, so its content comes from that view alone.
        super(itemView);
    }
}
