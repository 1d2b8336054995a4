/*
 * Limits a message bubble's width on each bind: after the base binding, the container's maximum
 * width is set to 240 passed through UiUtils.dpToPx.
 */
package app.chat.cards;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.state.UiUtils;
import app.chat.model.Message2;

public final class FixedWidthHolder extends ChatMessageViewHolder {
    public ConstraintLayout container;

    public FixedWidthHolder(View view, boolean operator) {
        super(view, operator);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        final int maxWidth = UiUtils.dpToPx(240.0F);
        // Reapplied on every bind, so a recycled holder keeps the same cap.
        container.setMaxWidth(maxWidth);
    }
}
