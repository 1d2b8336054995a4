/*
 * Binds a request-log notice: the bubble width is capped, the title comes from a fixed string
 * resource, the client time is shown, and an info button appears only for a chat whose status is
 * 2.
 */
package app.chat.cards;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardActionListener;
import app.broadcast.ClickHandler;
import app.chat.model.Message2;

public final class RequestLogHolder extends ChatMessageViewHolder {
    public ConstraintLayout container;
    public TextView titleText;
    public TextView timeText;
    public TextView infoButton;
    public CardActionListener chatCallback;

    public RequestLogHolder(View view, boolean operator) {
        super(view, operator);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        container.setMaxWidth(getMaxBubbleWidth());

        titleText.setText(R.string.livechat_requestlog_info);

        // A null chat or any other status takes the else branch; setting visibility in both
        // branches keeps a recycled holder from showing a stale button.
        if (chat != null && chat.getStatus() == 2) {
            infoButton.setVisibility(View.VISIBLE);
            infoButton.setOnClickListener(new ClickHandler(this, 15));
        } else {
            infoButton.setVisibility(View.GONE);
        }

        final String formattedClientTime = message.getFormattedClientTime();
        timeText.setText(formattedClientTime);
    }
}
