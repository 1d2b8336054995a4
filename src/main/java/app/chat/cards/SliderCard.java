/*
 * Builds a slider card that shows a message with an optional slider and Done button. The
 * constructor finds the card views, gives the Done button a tinted background and the accent text
 * color, and gives the value indicator a rounded, theme-colored background. Each bind applies the
 * operator bubble background and fills the linkified text. It shows the slider and button only for
 * the last message of a chat whose status is 2, 6 or 5, and always shows the time in the flex time
 * view while hiding the status layout.
 */
package app.chat.cards;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.slider.RangeSeekBar;

import java.util.WeakHashMap;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.model.MessageType;
import app.chat.state.UiUtils;
import app.theme.SdkUtils;
import m0.f1_2;

public final class SliderCard extends ChatMessageViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public final ConstraintLayout sliderLayout;
    public final LinearLayout sliderParent;

    public final ConstraintLayout flexParent;
    public final CardActionListener actionListener;
    public final MessageType listener;
    public final LinearLayout buttonLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final LinearLayout statusLayout;
    public final TextView flexTimeText;
    public final TextView indicatorText;


    public SliderCard(ConstraintLayout itemView, boolean operator, CardFactory layoutHelper, MessageType listener, CardActionListener actionListener) {
        super(itemView, operator);
        // The factory is stored on the inherited layoutHelper field, while listener and
        // actionListener are kept on this class.
        this.layoutHelper = layoutHelper;
        this.listener = listener;
        this.actionListener = actionListener;
        this.sliderLayout = (ConstraintLayout) itemView.findViewById(R.id.siq_chat_card_type_slider);
        // Passing null removes any click listener set on the card layout before this point.
        this.sliderLayout.setOnClickListener(null);
        this.imageView = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
        this.textView = (TextView) itemView.findViewById(R.id.siq_chat_card_text);
        this.textView.setTypeface(UiUtils.regularTypeface);
        enableLinkMovement(this.textView);
        this.sliderParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_slider_parent);
        this.flexParent = (ConstraintLayout) itemView.findViewById(R.id.siq_slider_widget_flex_parent);
        this.buttonLayout = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_button);
        final TextView buttonTextView = (TextView) itemView.findViewById(R.id.siq_chat_card_button_text);
        this.buttonLayout.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, this.buttonLayout.getContext()), PorterDuff.Mode.SRC_ATOP);
        buttonTextView.setTypeface(UiUtils.mediumTypeface);
        buttonTextView.setText(R.string.livechat_widgets_done);
        // The button label is fixed to the Done string at construction, so binds never change it,
        // and its color comes from the accent color rather than a theme attribute.
        buttonTextView.setTextColor(SdkUtils.getAccentColor(buttonTextView.getContext()));
        final RangeSeekBar rangeSeekBar = (RangeSeekBar) itemView.findViewById(R.id.siq_slider_seekbar);
        final RelativeLayout indicatorLayout = (RelativeLayout) itemView.findViewById(R.id.siq_chat_card_slider_indicator);
        final GradientDrawable indicatorBackground = new GradientDrawable();
        // Each holder gets its own GradientDrawable with 4 dp rounded corners and the theme's
        // indicator color, so changing one holder's drawable does not affect another.
        indicatorBackground.setCornerRadius((float) UiUtils.dpToPx(4.0f));
        indicatorBackground.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_card_slider_indicator_backgroundcolor, this.itemView.getContext()));
        final WeakHashMap viewHelperMap = f1_2.a;
        indicatorLayout.setBackground(indicatorBackground);
        this.indicatorText = (TextView) itemView.findViewById(R.id.siq_chat_card_slider_indicator_text);
        this.indicatorText.setTypeface(UiUtils.regularTypeface);
        ((TextView) itemView.findViewById(R.id.siq_slider_seekbar_start)).setTypeface(UiUtils.regularTypeface);
        ((TextView) itemView.findViewById(R.id.siq_slider_seekbar_end)).setTypeface(UiUtils.regularTypeface);
        this.statusLayout = (LinearLayout) itemView.findViewById(R.id.siq_slider_widget_status_layout);
        ((TextView) itemView.findViewById(R.id.siq_slider_widget_timetextview)).setTypeface(UiUtils.regularTypeface);
        this.flexTimeText = (TextView) itemView.findViewById(R.id.siq_slider_widget_flex_timetextview);
        this.flexTimeText.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(SalesIQChat chatData, Message2 message2) {
        super.bindMessage(chatData, message2);
        // The operator bubble background attribute is passed on every bind, whatever the value of
        // operator.
        applyRoundedBackground(this.sliderLayout, R.attr.siq_chat_message_backgroundcolor_operator);
        this.flexParent.setMaxWidth(getMaxBubbleWidth());
        final String message3 = message2.getMessage();
        final boolean operator = this.operator;
        final TextView textView = this.textView;
        MessageHelper.setLinkifiedText(textView, message3, operator);
        this.imageView.setVisibility(View.GONE);
        this.imageView.setOnClickListener(new ClickDispatchListener(24, this, message2));

        // The slider and the button share visibility: both appear for the last message of a chat
        // in status 2, 6 or 5 and both hide otherwise, so an older slider message shows only its
        // text and time.
        if (message2.isLastMessage && (chatData.getStatus() == 2 || chatData.getStatus() == 6 || chatData.getStatus() == 5)) {
            this.sliderParent.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.VISIBLE);
            SdkUtils.getThemeColor(R.attr.siq_chat_card_slider_thumbcolor, this.itemView.getContext());
        } else {
            this.buttonLayout.setVisibility(View.GONE);
            this.sliderParent.setVisibility(View.GONE);
        }

        final String bindMessageText = message2.getFormattedClientTime();
        final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.sliderLayout.getLayoutParams();
        // -2 is WRAP_CONTENT for both width and height, undoing any fixed size left by a previous
        // bind of this reused row.
        layoutParams.width = -2;
        this.flexTimeText.setVisibility(View.VISIBLE);
        this.flexTimeText.setText(bindMessageText);
        // The status layout is hidden on every bind, so only the flex time view carries the time.
        this.statusLayout.setVisibility(View.GONE);
        // The text is capped 28 dp narrower than the bubble; for example, with a 600 px bubble and
        // 28 dp converting to 56 px, the text is limited to 544 px.
        this.textView.setMaxWidth(getMaxBubbleWidth() - UiUtils.dpToPx(28));
        layoutParams.height = -2;
        this.sliderLayout.setLayoutParams(layoutParams);
    }
}
