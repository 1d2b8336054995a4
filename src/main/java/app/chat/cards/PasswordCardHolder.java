/*
 * Binds a chat card that asks for a password: linkified prompt text, an input row with a
 * visibility icon, and a submit button. The constructor looks up and styles the views once and
 * registers the holder as the input's text watcher. bindMessage decides from the message's last
 * flag and the chat status whether the input row and button appear. Each keystroke replaces the
 * caller-supplied InputStateHolder values with the current text, and any error view is hidden.
 */
package app.chat.cards;

import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import java.util.Hashtable;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.ui.InputStateHolder;
import app.theme.SdkUtils;

public final class PasswordCardHolder extends ChatMessageViewHolder implements TextWatcher {

    public final CardActionListener listener;
    /**
     * Supplied by the caller; this holder overwrites its values on every text change.
     */
    public final InputStateHolder inputState;
    public final ConstraintLayout cardLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final LinearLayout inputParent;
    public final EditText editText;
    public final TextView errorView;
    public final LinearLayout submitButton;
    public final TextView flexTimeView;
    public final TextView timeView;



    public PasswordCardHolder(ConstraintLayout v, boolean operator, CardFactory messageActionListener, InputStateHolder inputState, CardActionListener instance) {
        super(v, operator);


        this.inputState = inputState;
        this.listener = instance;

        this.cardLayout = v.findViewById(R.id.siq_chat_card_type_input_password);
        ConstraintLayout flexLayout = v.findViewById(R.id.siq_input_password_flex_layout);

        this.imageView = v.findViewById(R.id.siq_chat_card_image);
        this.textView = v.findViewById(R.id.siq_input_password_card_text);
        ChatMessageViewHolder.enableLinkMovement(textView);
        this.textView.setTypeface(UiUtils.regularTypeface);
        this.inputParent = v.findViewById(R.id.siq_chat_card_input_password_parent);
        this.editText = v.findViewById(R.id.siq_chat_card_input_password_edittext);

        this.editText.setBackground(SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, this.editText.getContext()), UiUtils.dp(4), 0, 0));
        this.editText.setTypeface(UiUtils.regularTypeface);
        // Registering the holder as the watcher routes every edit into onTextChanged and
        // afterTextChanged below.
        this.editText.addTextChangedListener(this);
        this.submitButton = v.findViewById(R.id.siq_chat_card_button);
        // SRC_ATOP tints the existing background drawable with the button color while keeping its
        // shape.
        this.submitButton.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, this.submitButton.getContext()), PorterDuff.Mode.SRC_ATOP);
        TextView submitTextView = v.findViewById(R.id.siq_chat_card_button_text);
        submitTextView.setTextColor(SdkUtils.getThemeColor(com.bumptech.glide.R.attr.colorAccent, this.submitButton.getContext()));
        submitTextView.setTypeface(UiUtils.mediumTypeface);


        RelativeLayout visibilityLayout = v.findViewById(R.id.siq_chat_card_input_password_visibilityLayout);
        ImageView visibilityImageView = v.findViewById(R.id.siq_chat_card_input_password_visibilityIcon);
        // The visibility icon is only tinted here; this class attaches no click handler to it.
        visibilityImageView.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_password_visibility_iconcolor, visibilityImageView.getContext()), PorterDuff.Mode.SRC_ATOP);

        this.errorView = v.findViewById(R.id.siq_chat_card_input_errorview);
        this.errorView.setTypeface(UiUtils.regularTypeface);
        this.flexTimeView = v.findViewById(R.id.siq_flex_input_password_timetextview);
        this.flexTimeView.setTypeface(UiUtils.regularTypeface);
        this.timeView = v.findViewById(R.id.siq_input_password_timetextview);
        this.timeView.setTypeface(UiUtils.regularTypeface);


    }

    @Override
    public final void bindMessage(com.zoho.livechat.android.models.SalesIQChat chat, Message2 message) {
        super.bindMessage(chat, message);

        cardLayout.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        ChatMessageViewHolder.applyRoundedBackground(cardLayout, R.attr.siq_chat_message_backgroundcolor_operator);
        String textMessage = message.getMessage();
        MessageHelper.setLinkifiedText(textView, textMessage, operator);

        imageView.setVisibility(View.GONE);
        // The image stays hidden, yet a click dispatcher carrying action code 11, this holder and
        // the message is attached to it.
        imageView.setOnClickListener(new ClickDispatchListener(11, this, message));



        // The input row and the submit button are shown only for the last message of an open chat.
        if (message.isLastMessage && chat.getStatus() != 2 && chat.getStatus() != 6) {
            inputParent.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            inputParent.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
        }

        cardLayout.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        // The prompt text is 28dp narrower than the bubble; for example, a 280dp maximum leaves
        // 252dp for text.
        this.textView.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth() - UiUtils.dp(28));
        // Passes the card layout and both time views to the shared helper together with the
        // message.
        ChatMessageViewHolder.bindMessageText(message, cardLayout, flexTimeView, timeView);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new table per change means values only ever holds the latest text: typing "ab" leaves
        // value=ab, and clearing the field leaves an empty value.
        Hashtable state = new Hashtable<>();
        state.put("value", s.toString());
        inputState.values = state;

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Any edit hides the error view.
        errorView.setVisibility(View.GONE);

    }
}
