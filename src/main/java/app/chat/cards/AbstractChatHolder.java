package app.chat.cards;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractChatHolder extends RecyclerView.ViewHolder {
    /**
     * Hands null to the superclass constructor. No item view is supplied here.
     */
    protected AbstractChatHolder() {
        super(null);
    }
}
