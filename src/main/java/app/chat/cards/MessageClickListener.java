/*
 * Handles a tap on a name card's image by having the chat fragment open that card's bot image for
 * the message captured at bind time.
 */
package app.chat.cards;

import android.view.View;

import app.chat.model.Message2;
import app.chat.ui.ChatFragment;

public final class MessageClickListener implements View.OnClickListener {

	public final NameInputCard owner;

	public final Message2 message;

	public MessageClickListener(NameInputCard owner, Message2 message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void onClick(View view) {
		// The owner's listener must be a ChatFragment; any other type throws on this cast.
		ChatFragment fragment = (ChatFragment)owner.listener;
		Message2 clickedMessage = message;
		fragment.openBotCardImage(clickedMessage);
	}
}
