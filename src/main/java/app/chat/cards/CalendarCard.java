/*
 * Shows a calendar card for a chat message. The constructor gives the card a starting width of 240
 * dp, tints the button background and icon from the theme and sets typefaces. Each bind fills the
 * linkified text, decides whether the button shows and hands time display to the shared base
 * helper. The button shows only on the last message of a chat whose status is 2, 6 or 5, and a
 * click on it posts a TaskRunnable after 200 ms.
 */
package app.chat.cards;

import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.state.UiUtils;
import app.signup.TaskRunnable;
import app.theme.SdkUtils;

public final class CalendarCard extends ChatMessageViewHolder implements View.OnClickListener {
    public final TextView textView;
    public final ConstraintLayout cardLayout;
    public final TextView flexTimeText;
    public final TextView timeText;
    public final CardActionListener actionListener;

    public final ImageView imageView;


    public final LinearLayout buttonLayout;
    public Message2 currentMessage;

    public CalendarCard(ConstraintLayout itemView, boolean operator, CardFactory layoutHelper, CardActionListener actionListener) {
        super(itemView, operator);
        // The factory is assigned to the inherited layoutHelper field, not to a field declared in
        // this class.
        this.layoutHelper = layoutHelper;
        this.actionListener = actionListener;
        this.cardLayout = (ConstraintLayout) itemView.findViewById(R.id.siq_chat_card_type_calendar);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.cardLayout.getLayoutParams();
        // 240 dp is only the starting width; bindMessage reapplies it as the minimum width on each
        // bind.
        layoutParams.width = UiUtils.dpToPx(240);
        this.cardLayout.setLayoutParams(layoutParams);
        this.imageView = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
        this.textView = (TextView) itemView.findViewById(R.id.siq_chat_calendar_card_text);
        this.textView.setTypeface(UiUtils.regularTypeface);
        this.buttonLayout = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_button);
        // The button background is tinted with SRC_ATOP, so it keeps its shape while taking the
        // theme's card button color.
        this.buttonLayout.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, this.buttonLayout.getContext()), PorterDuff.Mode.SRC_ATOP);
        ((TextView) itemView.findViewById(R.id.siq_chat_card_button_text)).setTypeface(UiUtils.mediumTypeface);
        ((ImageView) itemView.findViewById(R.id.siq_chat_card_button_icon)).setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_iconcolor, itemView.getContext()));
        enableLinkMovement(this.textView);
        this.flexTimeText = itemView.findViewById(R.id.siq_flex_calendar_timetextview);
        this.flexTimeText.setTypeface(UiUtils.regularTypeface);
        this.timeText = itemView.findViewById(R.id.siq_calendar_timetextview);
        this.timeText.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(SalesIQChat chatData, Message2 message2) {
        super.bindMessage(chatData, message2);
        // The max and min widths are reapplied on every bind because the holder is reused for
        // other messages.
        this.cardLayout.setMaxWidth(getMaxBubbleWidth());
        this.cardLayout.setMinWidth(UiUtils.dpToPx(240));
        this.currentMessage = message2;
        final String message3 = message2.getMessage();
        final boolean operator = this.operator;
        final TextView textView = this.textView;
        MessageHelper.setLinkifiedText(textView, message3, operator);
        this.imageView.setVisibility(View.GONE);
        // The image stays hidden, but its click dispatcher is rebuilt on each bind so it refers to
        // the message now shown rather than the previous one.
        this.imageView.setOnClickListener(new ClickDispatchListener(6, this, message2));

        if (message2.isLastMessage && (chatData.getStatus() == 2 || chatData.getStatus() == 6 || chatData.getStatus() == 5)) {
            // The last message of an eligible chat shows the button.
            this.buttonLayout.setVisibility(View.VISIBLE);
            this.buttonLayout.setOnClickListener(this);
        } else {
            this.buttonLayout.setVisibility(View.GONE);
        }

        // Time text placement is delegated to the base helper, which receives both the flex and
        // the regular time views together with the card layout.
        ChatMessageViewHolder.bindMessageText(message2, this.cardLayout, this.flexTimeText, this.timeText);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == this.buttonLayout.getId()) {
            // postDelayed runs the task 200 ms after the click handler returns, on the looper of
            // the thread that created the Handler, here the thread handling the click.
            new Handler().postDelayed(new TaskRunnable(this, 7), 200L);
        }
    }
}
