/*
 * Binds a phrases card holding linkified message text and a client time. The constructor keeps the
 * CardFactory both as the base class layoutHelper and as actionListener, stores the chat callback,
 * and looks up the views. Each bind hides the image and the phrases flow layout and resets the
 * card to wrap its content, so a recycled holder starts from the same state.
 */
package app.chat.cards;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.FlowLayout;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;

public final class PhrasesHolder extends ChatMessageViewHolder implements View.OnClickListener {
    public final ImageView imageView;
    public final TextView textView;
    public final ConstraintLayout cardLayout;
    public final TextView timeText;
    public final CardActionListener chatCallback;
    public final CardFactory actionListener;
    public final FlowLayout phrasesLayout;

    public PhrasesHolder(final ConstraintLayout parent, boolean operator, final CardFactory listener, final CardActionListener chatCallback) {
        super(parent, operator);

        this.layoutHelper = listener;
        this.actionListener = listener;
        this.chatCallback = chatCallback;

        final ImageView imageView = parent.findViewById(R.id.siq_chat_card_image);
        this.imageView = imageView;

        final ConstraintLayout phrasesLayout = parent.findViewById(R.id.siq_chat_card_type_phrases);
        this.cardLayout = phrasesLayout;

        final TextView textView = parent.findViewById(R.id.siq_chat_card_text);
        this.textView = textView;
        textView.setTypeface(UiUtils.regularTypeface);
        // Readies the text view for the linkified text written in bindMessage.
        ChatMessageViewHolder.enableLinkMovement(textView);

        this.phrasesLayout = parent.findViewById(R.id.siq_phrases_flowlayout);

        final TextView timeText = parent.findViewById(R.id.siq_attachment_timetextview);
        this.timeText = timeText;
        timeText.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        MessageHelper.setLinkifiedText(textView, message.getMessage(), operator);

        imageView.setVisibility(View.GONE);
        // A new listener with code 19 is made on each bind so it carries the current message
        // rather than one from an earlier, recycled bind.
        imageView.setOnClickListener(new ClickDispatchListener(19, this, message));

        phrasesLayout.setVisibility(View.GONE);

        // The cast needs the card to sit in a ConstraintLayout; both sizes are set to -2, which is
        // WRAP_CONTENT.
        final ViewGroup.MarginLayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        cardLayoutParams.width = -2;
        cardLayoutParams.height = -2;
        cardLayout.setLayoutParams(cardLayoutParams);

        // The time shown is the message's preformatted client time string.
        final String formattedClientTime = message.getFormattedClientTime();
        timeText.setText(formattedClientTime);
    }

    @Override
    public final void onClick(View v) {
    }
}
