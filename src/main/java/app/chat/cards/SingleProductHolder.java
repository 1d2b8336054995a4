/*
 * Renders a single-product card, doing almost all of its work once in the constructor. There the
 * card width is fixed and the text, image and scrolling-indicator areas get rounded themed
 * backgrounds. The image list gets snap-to-item scrolling, the actions list background is tinted,
 * and typefaces and link handling are set on the text views. bindMessage only writes the linkified
 * card text and puts the same client time into two time views.
 */
package app.chat.cards;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.customviews.MobilistenFlexboxLayout;

import app.chat.listeners.CardActionListener;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.theme.SdkUtils;

public final class SingleProductHolder extends ChatMessageViewHolder {
    public final TextView cardText;
    public final TextView flexTimeText;
    public final TextView descriptionTimeText;
    public final CardActionListener chatCallback;

    public SingleProductHolder(final ConstraintLayout parent, boolean operator, final CardActionListener chatCallback) {
        super(parent, operator);
        this.chatCallback = chatCallback;

        final ConstraintLayout baseLayout = parent.findViewById(R.id.siq_chat_card_type_single_product);
        // The cast needs the card to sit in a ConstraintLayout; only the width is changed, to 240
        // through UiUtils.dpToPx, and the inflated height is kept.
        final ViewGroup.MarginLayoutParams baseLayoutParams = (ConstraintLayout.LayoutParams) baseLayout.getLayoutParams();
        baseLayoutParams.width = UiUtils.dpToPx(240.0F);
        baseLayout.setLayoutParams(baseLayoutParams);

        final ConstraintLayout textLayout = parent.findViewById(R.id.siq_chat_card_text_parent);
        // The text and image areas share the operator bubble color and a corner radius of 12
        // through UiUtils.dpToPx.
        final Drawable background = SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, textLayout.getContext()), UiUtils.dpToPx(12.0F), 0, 0);
        textLayout.setBackground(background);

        final LinearLayout imageLayout = parent.findViewById(R.id.siq_chat_card_images_list_parent);
        final Drawable imageLayoutBg = SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, imageLayout.getContext()), UiUtils.dpToPx(12.0F), 0, 0);
        imageLayout.setBackground(imageLayoutBg);

        final MobilistenFlexboxLayout obrenexFlexboxLayout = parent.findViewById(R.id.siq_single_product_flex_description_layout);
        final LinearLayout linearLayout = parent.findViewById(R.id.scrollingIndicatorParent);
        // The scrolling indicator takes its own theme color attribute, so it can differ from the
        // card areas.
        Drawable background2 = SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_scrollingindicator_backgroundcolor, linearLayout.getContext()), UiUtils.dpToPx(12.0F), 0, 0);
        linearLayout.setBackground(background2);

        // The image list is searched for inside the image area rather than in the whole card.
        RecyclerView imagesList = imageLayout.findViewById(R.id.siq_chat_card_images_list);

        imagesList.getContext();
        // The layout manager is created but not attached.
        new LinearLayoutManager(imagesList.getContext(), 0, false);
        final LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        // LinearSnapHelper settles each fling on the item nearest the list's center; attaching
        // throws IllegalStateException if the list already has another OnFlingListener.
        linearSnapHelper.attachToRecyclerView(imagesList);

        final TextView cardText = parent.findViewById(R.id.siq_single_product_card_text);
        this.cardText = cardText;
        cardText.setTypeface(UiUtils.regularTypeface);
        ChatMessageViewHolder.enableLinkMovement(cardText);

        final TextView cardTitle = parent.findViewById(R.id.siq_chat_card_title_text);
        cardTitle.setTypeface(UiUtils.mediumTypeface);

        final TextView cardSubtitle = parent.findViewById(R.id.siq_chat_card_subtitle_text);
        cardSubtitle.setTypeface(UiUtils.regularTypeface);

        final RecyclerView actionsList = parent.findViewById(R.id.siq_chat_card_actions_list);
        // The actions list must have a background drawable from its layout, or getBackground() is
        // null here; SRC_ATOP tints it with the card button color while keeping its shape.
        actionsList.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, actionsList.getContext()), PorterDuff.Mode.SRC_ATOP);
        actionsList.getContext();
        // The layout manager is created but not attached.
        new LinearLayoutManager(actionsList.getContext());

        ChatMessageViewHolder.enableLinkMovement(this.cardText);
        // The subtitle gets link handling as well, like the card text.
        ChatMessageViewHolder.enableLinkMovement(cardSubtitle);

        final TextView flexTimeText = parent.findViewById(R.id.siq_single_product_flex_timetextview);
        this.flexTimeText = flexTimeText;
        flexTimeText.setTypeface(UiUtils.regularTypeface);

        final TextView descriptionTimeText = parent.findViewById(R.id.siq_single_product_flex_description_timetextview);
        this.descriptionTimeText = descriptionTimeText;
        descriptionTimeText.setTypeface(UiUtils.regularTypeface);

    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);
        MessageHelper.setLinkifiedText(cardText, message.getMessage(), operator);

        final String formattedClientTime = message.getFormattedClientTime();
        // The same time string goes to both the flex time view and the description time view, so
        // either position in the layout shows the current value.
        flexTimeText.setText(formattedClientTime);
        descriptionTimeText.setText(formattedClientTime);
    }
}
