/*
 * Binds a chat card that asks the user for a phone number with a country code and keeps the typed
 * input in a shared InputStateHolder. The constructor finds and styles the card's views, sizes the
 * card to the maximum bubble width and registers the holder as the TextWatcher of the phone field.
 * Each edit then writes the current number and country code into the holder's table and hides the
 * error text. bindMessage fills the card for a message and shows the input row only for the chat's
 * last message when the chat status allows it.
 */
package app.chat.cards;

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

import app.chat.state.UiUtils;
import app.chat.ui.InputStateHolder;
import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.theme.SdkUtils;

public final class PhoneInputCardHolder extends ChatMessageViewHolder implements TextWatcher {
    public final CardActionListener actionHandler;
    public final ConstraintLayout cardLayout;
    public final ImageView cardImage;
    public final TextView phoneText;
    public final TextView countryCodeText;
    public final ImageView countryDropdown;
    public final EditText phoneEdit;
    public final LinearLayout phoneParent;
    public final TextView timeView;
    public final TextView flexTimeView;
    public final TextView errorView;
    /**
     * Shared with the code that built this holder; onTextChanged stores the typed input in its
     * values table.
     */
    public final InputStateHolder inputState;

    public PhoneInputCardHolder(ConstraintLayout itemView, boolean isoperator, CardFactory listener, InputStateHolder inputState, CardActionListener actionHandler) {
        super(itemView, isoperator);
        this.inputState = inputState;
        this.actionHandler = actionHandler;
        cardLayout = itemView.findViewById(R.id.siq_chat_card_type_input_phone);
        // The width is forced to the maximum bubble width once here, and bindMessage sets the same
        // value as the max width on every bind.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        params.width = ChatMessageViewHolder.getMaxBubbleWidth();
        cardLayout.setLayoutParams(params);
        cardImage = itemView.findViewById(R.id.siq_chat_card_image);
        phoneText = itemView.findViewById(R.id.siq_input_phone_card_text);
        phoneText.setTypeface(UiUtils.regularTypeface);
        enableLinkMovement(phoneText);
        LinearLayout ccodeLayout = itemView.findViewById(R.id.siq_chat_card_input_ccode);
        countryCodeText = itemView.findViewById(R.id.siq_chat_card_input_ccode_text);
        countryCodeText.setTypeface(UiUtils.regularTypeface);
        countryDropdown = itemView.findViewById(R.id.siq_chat_card_input_ccode_dropdown);
        phoneEdit = itemView.findViewById(R.id.siq_chat_card_input_phone_edittext);
        // The field gets a rounded background in the themed card button color with a 4 dp corner
        // radius.
        phoneEdit.setBackground(SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, phoneEdit.getContext()), UiUtils.dpToPx(4.0F), 0, 0));
        phoneEdit.setTypeface(UiUtils.regularTypeface);
        // Registering the holder itself means the three TextWatcher methods below run for every
        // change to the phone field.
        phoneEdit.addTextChangedListener(this);
        phoneParent = itemView.findViewById(R.id.siq_chat_card_input_phone_parent);
        RelativeLayout sendButton = itemView.findViewById(R.id.siq_chat_card_input_send_button);
        errorView = itemView.findViewById(R.id.siq_chat_card_input_errorview);
        errorView.setTypeface(UiUtils.regularTypeface);
        flexTimeView = itemView.findViewById(R.id.siq_flex_input_phone_timetextview);
        flexTimeView.setTypeface(UiUtils.regularTypeface);
        timeView = itemView.findViewById(R.id.siq_input_phone_timetextview);
        timeView.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The existing table is reused when present, so a new one is only created on the first
        // edit; e.g. typing "98" then "987" leaves "value" as "987" under the same key.
        Hashtable<String, String> values = inputState.values != null ? inputState.values : new Hashtable<>();
        values.put("value", charSequence.toString());
        // The country code is read from its text view at each keystroke, so the stored ccode is
        // whatever was shown when the text last changed.
        values.put("ccode", countryCodeText.getText().toString());
        inputState.values = values;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Any edit hides the error text, so a previous validation message disappears as soon as
        // the user types.
        errorView.setVisibility(View.GONE);
    }

    @Override
    public final void bindMessage(SalesIQChat chat, Message2 message2) {
        // The base class binds the shared message parts first; the card-specific views are filled
        // after it.
        super.bindMessage(chat, message2);
        cardLayout.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        MessageHelper.setLinkifiedText(phoneText, message2.getMessage(), operator);
        countryDropdown.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_dropdown_downarrow_iconcolor, countryDropdown.getContext()));
        cardImage.setVisibility(View.GONE);
        // A fresh listener is attached on each bind so the click refers to the message now shown,
        // not one from an earlier use of this holder.
        cardImage.setOnClickListener(new ActionClickListener(this, message2));
        // The row appears only when the message is the last one and the chat status is neither 2
        // nor 6.
        if (message2.isLastMessage && chat.getStatus() != 2 && chat.getStatus() != 6) {
            phoneParent.setVisibility(View.VISIBLE);
        } else {
            // The phone input row is hidden unless this is the last message of an open chat.
            phoneParent.setVisibility(View.GONE);
        }
        // Time text is bound last, using the card layout and both time views.
        bindMessageText(message2, cardLayout, flexTimeView, timeView);
    }
}
