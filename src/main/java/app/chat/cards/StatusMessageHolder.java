/*
 * Binds a status message. It caps widths, shows linkified text, hides the action icon, and shows a
 * retry row only for the chat's last message in certain states. It then passes the root layout and
 * time view to bindMessageText. The bound message is kept in item so onClick can reach it.
 */
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardActionListener;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;

public final class StatusMessageHolder extends ChatMessageViewHolder implements View.OnClickListener {
    public ConstraintLayout rootLayout;
    public ConstraintLayout contentLayout;
    public TextView messageText;
    public ImageView actionIcon;
    public LinearLayout retryLayout;
    public TextView timeText;

    public CardActionListener chatCallback;
    public Message2 item;

    public StatusMessageHolder(View view, boolean operator) {
        super(view, operator);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 item) {
        super.bindMessage(chat, item);
        this.item = item;

        rootLayout.setMaxWidth(getMaxBubbleWidth());

        // If the bubble limit is 600 px and 28 dp comes to 56 px, the text may be at most 544 px
        // wide.
        final int maxWidth = getMaxBubbleWidth() - UiUtils.dpToPx(28.0F);
        messageText.setMaxWidth(maxWidth);
        contentLayout.setMaxWidth(getMaxBubbleWidth());

        MessageHelper.setLinkifiedText(messageText, item.getMessage(), operator);

        actionIcon.setVisibility(View.GONE);
        actionIcon.setOnClickListener(new ClickDispatchListener(16, this, item));

        // The retry row needs isLastMessage plus a chat status of 2, 6 or 5; because isLastMessage
        // is checked first, chat is dereferenced only for the last message, where it must not be
        // null.
        if (item.isLastMessage && (chat.getStatus() == 2 || chat.getStatus() == 6 || chat.getStatus() == 5)) {
            retryLayout.setVisibility(View.VISIBLE);
            // The retry row forwards its clicks to this holder.
            retryLayout.setOnClickListener(this);
        } else {
            retryLayout.setVisibility(View.GONE);
        }

        bindMessageText(item, rootLayout, timeText, null);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == retryLayout.getId()) {
            item.getClass();
        }
    }
}
