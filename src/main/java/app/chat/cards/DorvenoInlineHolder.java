/*
 * Shows an inline message card: the message text goes into the title view and the formatted client
 * time into the body view. The button gets its label from a string resource and is hidden on every
 * bind. All three views are found once in the constructor and reused across binds.
 */
package app.chat.cards;

import android.view.View;
import android.widget.TextView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.model.Message2;

public final class DorvenoInlineHolder extends ChatMessageViewHolder {
    public TextView bodyText;
    public TextView titleText;
    public TextView actionButton;

    public DorvenoInlineHolder(View view, boolean operator) {
        super(view, operator);
        this.titleText = (TextView) view.findViewById(R.id.siq_msg_text);
        // The time text view is kept as bodyText, which is where bindMessage writes the client
        // time.
        this.bodyText = (TextView) view.findViewById(R.id.siq_message_timetextview);
        this.actionButton = (TextView) view.findViewById(R.id.siq_chat_card_button_text);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        titleText.setText(message.getMessage());

        actionButton.setText(R.string.livechat_messages_prechatform_inline_button);
        actionButton.setVisibility(View.GONE);

        final String formattedClientTime = message.getFormattedClientTime();
        bodyText.setText(formattedClientTime);
    }
}
