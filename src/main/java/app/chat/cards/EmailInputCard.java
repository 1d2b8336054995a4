/*
 * A chat card holder that asks the visitor for an email address. The constructor looks up the
 * views, gives the field a themed rounded background and registers the holder as the field's own
 * text watcher. bindMessage fills the card text and shows the input row only for the right message
 * and chat status. Each edit replaces the shared input state with the current text and hides the
 * error view.
 */
package app.chat.cards;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.state.UiUtils;
import app.chat.ui.InputStateHolder;
import app.theme.SdkUtils;

import com.zoho.livechat.android.models.SalesIQChat;

import java.util.Hashtable;

public final class EmailInputCard extends ChatMessageViewHolder implements TextWatcher {

    public final TextView timeText;
    public final ConstraintLayout typeInputLayout;
    public final EditText emailInput;
    public final LinearLayout parentLayout;
    public final ImageView cardImage;
    public final TextView cardText;
    public final TextView errorView;
    public final TextView flexTimeText;
    public final CardActionListener listener;
    /**
     * Shared with whoever reads the typed input; onTextChanged swaps in a fresh map on every
     * keystroke.
     */
    public final InputStateHolder inputState;

    public EmailInputCard(ConstraintLayout itemView, boolean isOperator,
                          CardFactory cardFactory, InputStateHolder inputState, CardActionListener cardActionListener) {
        super(itemView, isOperator);
        this.inputState = inputState;
        this.listener = cardActionListener;
        typeInputLayout = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_chat_card_type_input_email);

        cardImage = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_chat_card_image);
        cardText = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_flex_input_email_card_text);
        cardText.setTypeface(UiUtils.typeface);
        ChatMessageViewHolder.enableLinkMovement(cardText);

        emailInput = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_chat_card_input_email_edittext);
        Context context = emailInput.getContext();
        int backgroundColor = SdkUtils.getThemeColor(
                com.zentenia.marcus.theatres.R.attr.siq_chat_card_button_backgroundcolor, context);
        // A 4dp radius, converted to pixels, for the field's rounded background.
        int cornerRadius = UiUtils.dpToPx(4.0f);
        emailInput.setBackground(SdkUtils.createRoundedDrawable(backgroundColor,
                cornerRadius, 0, 0));
        emailInput.setTypeface(UiUtils.typeface);
        // Registering this holder as the watcher routes every edit through onTextChanged and then
        // afterTextChanged below.
        emailInput.addTextChangedListener(this);
        parentLayout = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_chat_card_input_email_parent);

        RelativeLayout sendLayout = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_send_button);

        errorView = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(UiUtils.typeface);

        flexTimeText = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_flex_input_email_timetextview);
        flexTimeText.setTypeface(UiUtils.typeface);
        timeText = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_input_email_timetextview);
        timeText.setTypeface(UiUtils.typeface);
    }

    @Override
    public void bindMessage(SalesIQChat sSalesIQChat, Message2 message) {
        super.bindMessage(sSalesIQChat, message);
        // The width cap and background are reapplied on each bind rather than once in the
        // constructor.
        int maxWidth = ChatMessageViewHolder.getMaxBubbleWidth();
        typeInputLayout.setMaxWidth(maxWidth);
        ChatMessageViewHolder.applyRoundedBackground(typeInputLayout,
                com.zentenia.marcus.theatres.R.attr.siq_chat_message_backgroundcolor_operator);
        MessageHelper.setLinkifiedText(cardText, message.getMessage(), operator);

        cardImage.setVisibility(View.GONE);
        // A new listener on each bind captures the current message, so a recycled holder does not
        // act on the previous one.
        cardImage.setOnClickListener(new EmailMessageClickListener(this, message));
        // Chat status 2 or 6 hides the row even for the last message; visibility is set on both
        // branches so a recycled holder never keeps its earlier state.
        if (message.isLastMessage && sSalesIQChat.getStatus() != 2 && sSalesIQChat.getStatus() != 6) {
            parentLayout.setVisibility(View.VISIBLE);
        } else {
            // The input row is hidden unless this is the last message of an open chat.
            parentLayout.setVisibility(View.GONE);
        }
            ChatMessageViewHolder.bindMessageText(message,
                    typeInputLayout, flexTimeText, timeText);
    }

    public void afterTextChanged(Editable s) {
        // Any edit clears an error that was shown before.
        errorView.setVisibility(View.GONE);
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The map holds one entry, "value", with the whole current text; typing the fifth
        // character of an address stores all five characters, not just the new one.
        Hashtable<String, String> values = new Hashtable<>();
        values.put("value", s.toString());
        inputState.values = values;
    }
}
