// Stand-in for a Zoho SalesIQ chat internal (app.chat.cards.EmailMessageClickListener; Mobilisten, not
// served): the email card's image click, which opens the card's image as the name card's
// MessageClickListener does. The card's listener must be a ChatFragment.
package app.chat.cards;

import android.view.View;

import app.chat.model.Message2;
import app.chat.ui.ChatFragment;

public final class EmailMessageClickListener implements View.OnClickListener {
    public final EmailInputCard owner;
    public final Message2 message;

    public EmailMessageClickListener(EmailInputCard owner, Message2 message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        ((ChatFragment) owner.listener).openBotCardImage(message);
    }
}
