/*
 * Binds a chat message into an action card row: the message text goes into a linkified text view,
 * a hidden image gets a click dispatcher, and an action button appears only on the last message of
 * a chat whose status is 2, 6 or 5. Clicking that button posts a TaskRunnable 200 ms later on a
 * Handler. The card width wraps its content, and the time text is always shown.
 */
package app.chat.cards;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.signup.TaskRunnable;

public final class ActionCard extends ChatMessageViewHolder implements View.OnClickListener {
    public TextView textView;
    public TextView timeText;
    public View buttonView;
    public ConstraintLayout cardLayout;
    public Message2 currentMessage;

    public ImageView imageView;


    public CardActionListener actionListener;

    public ActionCard(View itemView, boolean operator) {
        super(itemView, operator);
    }

    @Override
    public final void bindMessage(SalesIQChat chatData, Message2 message2) {
        super.bindMessage(chatData, message2);
        this.cardLayout.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        this.currentMessage = message2;
        final String message3 = message2.getMessage();
        final boolean operator = this.operator;
        final TextView textView = this.textView;
        MessageHelper.setLinkifiedText(textView, message3, operator);
        this.imageView.setVisibility(View.GONE);
        this.imageView.setOnClickListener(new ClickDispatchListener(26, this, message2));

        // The button state is recomputed on every bind, so a recycled row now bound to a message
        // that is not last gets its button hidden again.
        if (message2.isLastMessage && (chatData.getStatus() == 2 || chatData.getStatus() == 6 || chatData.getStatus() == 5)) {
            this.buttonView.setVisibility(View.VISIBLE);
            this.buttonView.setOnClickListener(this);
        } else {
            this.buttonView.setVisibility(View.GONE);
        }

        final String bindMessageText = message2.getFormattedClientTime();
        final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.cardLayout.getLayoutParams();
        // -2 is WRAP_CONTENT, so the card shrinks to its text instead of keeping a width from a
        // previous bind.
        layoutParams.width = -2;
        this.timeText.setVisibility(View.VISIBLE);
        this.timeText.setText(bindMessageText);
        this.cardLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void onClick(View v) {
        // Only clicks whose view ID matches the button trigger the delayed task; any other view
        // routed here is ignored.
        if (v.getId() == this.buttonView.getId()) {
            new Handler().postDelayed(new TaskRunnable(this, 11), 200L);
        }
    }
}
