/*
 * Renders a selection widget card and sends the chosen options back as one message. The
 * constructor sizes the card to the maximum bubble width, tints the send button and sets
 * typefaces. Each bindMessage clears earlier selections and hides the icon, middle view, options
 * and button. It then colors the time by sender side, hands the card and its two time views to
 * bindMessageText, and sets the time's bottom margin from the button's resulting visibility.
 * onClick sends only for the button with a non-empty selection.
 */
package app.chat.cards;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.FlowLayout;

import java.util.ArrayList;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.ui.ChatFragment;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.model.MessageType;
import text.StringBuilderUtils;
import app.theme.SdkUtils;

public final class SelectionWidgetHolder extends ChatMessageViewHolder implements View.OnClickListener {
    public final ImageView iconView;
    public final TextView textView;
    public final ConstraintLayout cardLayout;
    public final TextView flexTimeText;
    public final TextView widgetTimeText;
    public final CardFactory actionListener;
    public final CardActionListener chatCallback;
    public final LinearLayout buttonLayout;
    public final FlowLayout optionsLayout;
    /**
     * Labels of the chosen options; emptied on every bind and joined into the outgoing text and
     * JSON in onClick.
     */
    public final ArrayList selectedValues = new ArrayList<>();
    /**
     * Ids of the chosen options, cleared together with selectedValues on every bind.
     */
    public final ArrayList selectedIds = new ArrayList<>();
    public final RelativeLayout middleView;

    public SelectionWidgetHolder(final ConstraintLayout parent, boolean operator, final CardFactory listener, final MessageType messageType, final CardActionListener chatCallback) {
        super(parent, operator);

        this.layoutHelper = listener;
        this.actionListener = listener;
        this.chatCallback = chatCallback;

        final ConstraintLayout cardLayout = parent.findViewById(R.id.siq_chat_card_type_selection);
        this.cardLayout = cardLayout;

        // The cast needs the card to sit in a ConstraintLayout; the width is the same limit that
        // bindMessage later applies as maxWidth.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) cardLayout.getLayoutParams();
        layoutParams.width = ChatMessageViewHolder.getMaxBubbleWidth();
        cardLayout.setLayoutParams(layoutParams);
        // Removes any click listener on the card, so a tap on the card itself triggers no
        // listener.
        cardLayout.setOnClickListener(null);

        this.iconView = parent.findViewById(R.id.siq_chat_card_image);
        this.textView = parent.findViewById(R.id.siq_selection_widget_card_text);
        textView.setTypeface(UiUtils.regularTypeface);
        ChatMessageViewHolder.enableLinkMovement(textView);

        this.optionsLayout = parent.findViewById(R.id.siq_chat_card_options);
        this.middleView = parent.findViewById(R.id.siq_msg_att_img_middleview);

        final RelativeLayout actionView = parent.findViewById(R.id.siq_imgactionview);
        final ImageView actionImage = parent.findViewById(R.id.siq_imgactionimage);

        LinearLayout buttonLayout = parent.findViewById(R.id.siq_chat_card_button);
        this.buttonLayout = buttonLayout;
        final Drawable background = buttonLayout.getBackground();
        final int themeColor = SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, buttonLayout.getContext());
        // SRC_ATOP paints the theme color only where the existing background is opaque, so the
        // button keeps its shape but takes the themed color.
        background.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);

        final TextView textbutton = parent.findViewById(R.id.siq_chat_card_button_text);
        textbutton.setTypeface(UiUtils.mediumTypeface);

        final TextView timeText = parent.findViewById(R.id.siq_flex_selection_widget_timetextview);
        this.flexTimeText = timeText;
        timeText.setTypeface(UiUtils.regularTypeface);

        final TextView timeText2 = parent.findViewById(R.id.siq_selection_widget_timetextview);
        this.widgetTimeText = timeText2;
        timeText2.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);
        cardLayout.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        // The text gets 28 dp less than the card, through UiUtils.dpToPx; if the card allows 600
        // px and 28 dp comes to 56 px, the text may be at most 544 px wide.
        final int maxWidth = cardLayout.getMaxWidth() - UiUtils.dpToPx(28.0F);
        textView.setMaxWidth(maxWidth);

        // Clearing here keeps a recycled holder from sending options that were chosen for an
        // earlier message.
        selectedValues.clear();
        selectedIds.clear();

        MessageHelper.setLinkifiedText(textView, message.getMessage(), operator);

        middleView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        iconView.setOnClickListener(new ClickDispatchListener(21, this, message));

        optionsLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);

        optionsLayout.setPadding(0, 0, 0, 0);

        if (operator) {
            StringBuilderUtils.setTextColorAttr(flexTimeText, R.attr.siq_chat_message_time_textcolor_operator);
        } else {
            StringBuilderUtils.setTextColorAttr(flexTimeText, R.attr.siq_chat_message_time_textcolor_visitor);
        }
        // This runs after the button is hidden above, so the visibility check below sees whatever
        // state bindMessageText leaves the button in.
        bindMessageText(message, cardLayout, flexTimeText, widgetTimeText);

        // The bottom margin is 4 through UiUtils.dpToPx when the button is visible and 10
        // otherwise, and it is reset on every bind.
        if (buttonLayout.getVisibility() == View.VISIBLE) {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetTimeText.getLayoutParams();
            layoutParams.bottomMargin = UiUtils.dpToPx(4);
            widgetTimeText.setLayoutParams(layoutParams);
        } else {
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) widgetTimeText.getLayoutParams();
            layoutParams.bottomMargin = UiUtils.dpToPx(10);
            widgetTimeText.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onClick(View v) {
        // All three conditions must hold: a click from another view, an empty selection or a
        // missing actionListener sends nothing.
        if (v.getId() == buttonLayout.getId() && !selectedValues.isEmpty() && actionListener != null) {
            // For the selections Red and Blue the text sent is "Red, Blue", and the same list also
            // goes out as a JSON string.
            final String join = TextUtils.join(", ", selectedValues);
            final MessageType multiSelect = MessageType.WidgetMultiSelect;
            // The send goes through a cast of actionListener to ChatFragment, so any other
            // CardFactory implementation would throw ClassCastException on click.
            final String jsonString = app.util.SdkUtils.toJsonString(selectedValues);
            ((ChatFragment) actionListener).sendTextMessage(join, multiSelect, jsonString, null);
        }
    }
}
