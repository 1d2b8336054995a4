package app.chat.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChatHolder extends RecyclerView.ViewHolder {
    /**
     * Hands the holder's item view to the superclass constructor.
     */
    protected AbstractChatHolder(View itemView) {
        super(itemView);
    }
}
