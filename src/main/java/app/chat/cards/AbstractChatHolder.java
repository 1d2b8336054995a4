package app.chat.cards;

import androidx.recyclerview.widget.r1_2;

public abstract class AbstractChatHolder extends r1_2 {
    /**
     * Hands null to the superclass constructor. No item view is supplied here.
     */
    protected AbstractChatHolder() {
        super(null);
    }
}
