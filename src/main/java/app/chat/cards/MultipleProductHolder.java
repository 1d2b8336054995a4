/*
 * Renders a multiple-product card. The constructor does all the styling once: rounded
 * operator-colored backgrounds on the outer and flex layouts, fresh params on the inner layout, a
 * horizontal layout manager for the image list, and a fixed outer width. Each bindMessage then
 * only fills in the linkified product text and the client time, so per-message work stays small.
 */
package app.chat.cards;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardActionListener;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.theme.SdkUtils;

public final class MultipleProductHolder extends ChatMessageViewHolder {
    public final TextView productText;
    public final TextView timeText;

    public MultipleProductHolder(ConstraintLayout parent, boolean operator, CardActionListener chatCallback) {
        super(parent, operator);

        final LinearLayout baseLayout = parent.findViewById(R.id.siq_chat_card_type_multiple_product_parent);
        // The background uses the operator bubble color from the theme and a corner radius of 12
        // passed through UiUtils.dpToPx; the flex parent below gets the same treatment.
        final Drawable baseLayoutBg = SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, baseLayout.getContext()), UiUtils.dpToPx(12.0F), 0, 0);
        baseLayout.setBackground(baseLayoutBg);

        LinearLayout layout = parent.findViewById(R.id.siq_chat_card_type_multiple_product_layout);
        // These are fresh FrameLayout params.
        // Any margins from the inflated layout are dropped.
        layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        TextView textView = parent.findViewById(R.id.siq_widget_multipleProduct_card_text);
        productText = textView;
        textView.setTypeface(UiUtils.regularTypeface);
        ChatMessageViewHolder.enableLinkMovement(textView);

        final RecyclerView imagesList = parent.findViewById(R.id.siq_chat_card_images_list);
        imagesList.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL and reverseLayout is false, so images
        // run from start to end in a single scrolling row.
        imagesList.setLayoutManager(new LinearLayoutManager(imagesList.getContext(), 0, false));

        // The cast needs the outer layout to sit inside a ConstraintLayout; any other parent would
        // throw ClassCastException here.
        ViewGroup.MarginLayoutParams baseLayoutParams = (ConstraintLayout.LayoutParams) baseLayout.getLayoutParams();
        // Width is 240 plus 20, each converted by UiUtils.dpToPx, and height -2 is WRAP_CONTENT,
        // so the card has a fixed width but grows with its content.
        baseLayoutParams.width = UiUtils.dpToPx(240.0F) + UiUtils.dpToPx(20.0F);
        baseLayoutParams.height = -2;
        baseLayout.setLayoutParams(baseLayoutParams);

        final ConstraintLayout constraintLayout = parent.findViewById(R.id.siq_widget_multipleProduct_flex_parent);
        Drawable background = SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, constraintLayout.getContext()), UiUtils.dpToPx(12.0F), 0, 0);
        constraintLayout.setBackground(background);

        TextView textView2 = parent.findViewById(R.id.siq_widget_multipleProduct_timetextview);
        timeText = textView2;
        textView2.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        MessageHelper.setLinkifiedText(productText, message.getMessage(), operator);

        String formattedClientTime = message.getFormattedClientTime();
        timeText.setText(formattedClientTime);
    }
}
