package app.chat.cards;

import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.model.Message2;

/**
 * The ViewHolder for rendering standard text messages within a chat bubble.
 */
public final class TextViewHolder extends ChatMessageViewHolder {

    /** TextView whose text is cleared when a message is bound. */
    public TextView messageText;

    /**
     * Constructs a new {@code TextViewHolder} for the specified item view.
     *
     * @param itemView   the logical layout parameter defining the root item view.
     * @param operator   boolean value indicating whether the view is for an operator messages.
     */
    public TextViewHolder(final View itemView, final boolean operator) {
        super(itemView, operator);
        this.messageText = (TextView) itemView.findViewById(R.id.siq_msg_text);
    }

    /**
     * Binds the message through the base holder and clears the message text.
     *
     * @param chat      the chat instance holding the conversation.
     * @param message   the message model being bound.
     */
    @Override
    public final void bindMessage(SalesIQChat chat, Message2 message) {
        // The base binding runs first, then the message text is cleared so a recycled holder shows
        // none of its earlier text.
        super.bindMessage(chat, message);
        messageText.setText(null);
    }
}
