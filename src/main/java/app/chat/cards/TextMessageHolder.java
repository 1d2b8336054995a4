/*
 * Binds a plain text message and styles it by sender side. The constructor looks up the flexbox
 * layout, text, icons, time and status row once. Each bind caps widths and resolves the text
 * through AttributeTypeResolver. It applies the left or right text style and time color, shows a
 * read-aware status icon only for visitor messages, and pads the status row on the side that suits
 * the layout direction. Finally it sets the linkified text, a long-click handler and the time.
 */
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout;

import app.chat.listeners.CardActionListener;
import app.chat.ui.LongClickHandler;
import app.chat.state.UiUtils;
import app.chat.core.ChatToastHelper;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import chat.utils.AttributeTypeResolver;
import app.theme.SdkUtils;

public final class TextMessageHolder extends ChatMessageViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final CardActionListener chatCallback;
    public final MobilistenFlexboxLayout messageLayout;
    public final TextView messageText;
    public final ImageView systemIcon;
    public final ImageView statusIcon;
    public final TextView timeText;
    public final ConstraintLayout statusLayout;

    public TextMessageHolder(ConstraintLayout view, boolean operator, CardActionListener chatCallback) {
        super(view, operator);
        this.chatCallback = chatCallback;

        final View messageLayoutView = view.findViewById(R.id.siq_message_layout);
        messageLayout = (MobilistenFlexboxLayout) messageLayoutView;

        final View containerView = view.findViewById(R.id.siq_msg_text_layout);
        final ConstraintLayout messageContainer = (ConstraintLayout) containerView;

        final View messageTextView = view.findViewById(R.id.siq_msg_text);
        final TextView messageText = (TextView) messageTextView;
        this.messageText = messageText;
        ChatMessageViewHolder.enableLinkMovement(messageText);

        final View systemIconView = view.findViewById(R.id.siq_system_generated_indication_icon);
        systemIcon = (ImageView) systemIconView;

        final View statusIconView = view.findViewById(R.id.siq_message_status_icon);
        statusIcon = (ImageView) statusIconView;

        // itemView is the view given to super, so this search covers the same tree as the lookups
        // above.
        final View timeView = itemView.findViewById(R.id.siq_message_timetextview);
        final TextView timeTextView = (TextView) timeView;
        timeText = timeTextView;

        final View statusLayoutView = itemView.findViewById(R.id.siq_message_status_layout);
        statusLayout = (ConstraintLayout) statusLayoutView;
        timeTextView.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        // The layout and the text both get the bubble limit minus 28 dp through UiUtils.dpToPx.
        final int maxWidth = ChatMessageViewHolder.getMaxBubbleWidth() - UiUtils.dpToPx(28.0F);
        messageLayout.setMaxWidth(maxWidth);

        final TextView textView = messageText;
        int textMaxWidth = ChatMessageViewHolder.getMaxBubbleWidth() - UiUtils.dpToPx(28.0F);
        textView.setMaxWidth(textMaxWidth);
        // The text is made visible and the system icon hidden on every bind, so a recycled holder
        // never keeps either state from another message.
        textView.setVisibility(View.VISIBLE);
        systemIcon.setVisibility(View.GONE);

        // The resolved string, not the raw message, is what gets linkified below.
        final String formattedText = AttributeTypeResolver.resolve(message.getMessage());

        final TextView timeText;
        final ImageView statusIcon;
        if (operator) {
            textView.setTextAppearance(R.style.Theme_SalesIQ_TextStyle_LeftMessage);
            timeText = this.timeText;
            timeText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_time_textcolor_operator, timeText.getContext()));
            statusIcon = this.statusIcon;
            statusIcon.setVisibility(View.GONE);

        } else {
            textView.setTextAppearance(R.style.Theme_SalesIQ_TextStyle_RightMessage);
            timeText = this.timeText;
            timeText.setTextColor(SdkUtils.getThemeColor(R.attr.siq_chat_message_time_textcolor_visitor, timeText.getContext()));
            statusIcon = this.statusIcon;
            statusIcon.setVisibility(View.VISIBLE);
            // Boolean.TRUE.equals counts a null read status as unread.
            updateStatusIcon(statusIcon, message.getStatus(), Boolean.TRUE.equals(message.getReadStatus()));
        }

        // In a right-to-left layout the padding of 12 goes on the right, otherwise on the left, so
        // it stays on the same side relative to the reading order.
        if (ChatToastHelper.isRtl()) {
            statusLayout.setPadding(0, 0, UiUtils.dpToPx(12.0F), 0);
        } else {
            statusLayout.setPadding(UiUtils.dpToPx(12.0F), 0, 0, 0);
        }

        // The typeface is applied after setTextAppearance, since a text appearance can carry its
        // own typeface that would otherwise replace this one.
        textView.setTypeface(UiUtils.regularTypeface);
        MessageHelper.setLinkifiedText(textView, formattedText, operator);
        // The long-click handler is rebuilt on each bind with code 1, so it acts on the message
        // now bound.
        textView.setOnLongClickListener(new LongClickHandler(this, message, 1));

        final String formattedClientTime = message.getFormattedClientTime();
        timeText.setText(formattedClientTime);

    }
}
