/*
 * A chat card holder that asks the visitor for a name and sends it as a widget reply. The
 * constructor sizes the card to the maximum bubble width, styles the field and send icon from the
 * theme, and wires the send button to post the typed text through the card factory. bindMessage
 * fills the card text and shows the input row only for the right message and chat status. Each
 * edit replaces the shared input state with the current text and hides the error view.
 */
package app.chat.cards;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import app.chat.model.MessageType;
import app.chat.state.UiUtils;
import app.chat.ui.ChatFragment;
import app.chat.ui.InputStateHolder;
import app.theme.SdkUtils;

import com.zoho.livechat.android.models.SalesIQChat;

import java.util.Hashtable;

public final class NameInputCard extends ChatMessageViewHolder implements TextWatcher {

    public final TextView timeText;
    public final ConstraintLayout typeInputLayout;
    public final EditText nameInput;
    public final LinearLayout parentLayout;
    public final ImageView cardImage;
    public final TextView cardText;
    public final TextView errorView;
    public final TextView flexTimeText;
    public final CardActionListener listener;
    public final InputStateHolder inputState;

    public NameInputCard(ConstraintLayout itemView, boolean isAuthenticateBot, CardFactory cardFactory, InputStateHolder inputState,
                         CardActionListener listener) {
        super(itemView, isAuthenticateBot);
        this.inputState = inputState;
        this.listener = listener;
        typeInputLayout = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_type_input_name);
        // The card width is fixed to the maximum bubble width once here, rather than capped on
        // each bind as the email card does.
        int maxWidth = getMaxBubbleWidth();

        ViewGroup.MarginLayoutParams layoutParams = (
                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) typeInputLayout.getLayoutParams();
        layoutParams.width = maxWidth;
        typeInputLayout.setLayoutParams(layoutParams);
        cardImage = itemView.findViewById(com.zentenia.marcus.theatres.R.id.siq_chat_card_image);
        cardText = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_input_name_card_text);
        cardText.setTypeface(UiUtils.typeface);
        ChatMessageViewHolder.enableLinkMovement(cardText);

        nameInput = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_name_edittext);
        Context context = nameInput.getContext();
        int backgroundColor = SdkUtils.getThemeColor(
                com.zentenia.marcus.theatres.R.attr.siq_chat_card_button_backgroundcolor, context);
        float cornerRadius = 4.0f;
        // A 4dp corner radius converted to pixels for the field's rounded background.
        int radius = UiUtils.dpToPx(cornerRadius);
        nameInput.setBackground(SdkUtils.createRoundedDrawable(backgroundColor,
                radius, 0, 0));
        nameInput.setTypeface(UiUtils.typeface);
        // With this holder as the watcher, every edit runs onTextChanged and then afterTextChanged
        // below.
        nameInput.addTextChangedListener(this);
        parentLayout = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_name_parent);

        RelativeLayout sendButton = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_send_button);
        // A tap sends the typed name as the card's answer; an empty field sends nothing.
        sendButton.setOnClickListener(v -> {
            String name = nameInput.getText().toString();
            // A whitespace-only name is not empty and is sent; a null card factory drops the tap,
            // and a non-null one that is not a ChatFragment throws on the cast.
            if (!name.isEmpty() && cardFactory != null) {
                ((ChatFragment) cardFactory).sendTextMessage(name, MessageType.WidgetInputName, name, null);
            }
        });

        ImageView sendIcon = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_send_button_icon);

        Context sendIconContext = sendIcon.getContext();
        int sendIconColor =
                SdkUtils.getThemeColor(com.zentenia.marcus.theatres.R.attr.siq_chat_message_inputcard_sendbutton_iconcolor, sendIconContext);

        // Tints the send icon with the themed input-card send colour.
        sendIcon.setColorFilter(sendIconColor);
        errorView = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(UiUtils.typeface);
        flexTimeText = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_flex_input_name_timetextview);
        flexTimeText.setTypeface(UiUtils.typeface);
        timeText = itemView.findViewById(
                com.zentenia.marcus.theatres.R.id.siq_input_name_timetextview);
        timeText.setTypeface(UiUtils.typeface);
    }

    @Override
    public void bindMessage(SalesIQChat sSalesIQChat, Message2 message) {
        super.bindMessage(sSalesIQChat, message);
        MessageHelper.setLinkifiedText(cardText, message.getMessage(), operator);

        cardImage.setVisibility(View.GONE);
        // A fresh listener on each bind ties the image tap to the message now shown, not to one
        // from an earlier use of this holder.
        cardImage.setOnClickListener(new MessageClickListener(this, message));
        // Chat status 2 or 6 hides the row even for the last message; setting visibility on both
        // branches keeps a recycled holder from carrying its earlier state.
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
        // Any edit clears a previously shown error.
        errorView.setVisibility(View.GONE);
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A new one-entry map per keystroke, keyed "value", holds the full current text; typing
        // "Ann" leaves the map holding "Ann", not "n".
        Hashtable<String, String> values = new Hashtable<>();
        values.put("value", charSequence.toString());
        inputState.values = values;
    }
}
