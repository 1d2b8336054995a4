/*
 * Renders a shared-resource card. The constructor stores the CardFactory as layoutHelper, fixes
 * the card width, gives the inner layout a rounded themed background, and sets theme colors and
 * typefaces on the type, title, creator name and time views. bindMessage only attaches a click
 * dispatcher to the outer layout, so a tap anywhere on the card is routed with the current
 * message.
 */
package app.chat.cards;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardFactory;
import ui.clicks.ClickDispatcher;
import app.chat.state.UiUtils;
import app.chat.model.Message2;
import text.StringBuilderUtils;
import app.theme.SdkUtils;

public final class ResourceHolder extends ChatMessageViewHolder implements View.OnClickListener {
    public final LinearLayout parentLayout;

    public static final int DEFAULT_INDEX = 0;

    public ResourceHolder(ConstraintLayout view, boolean operator, CardFactory actionListener) {
        super(view, operator);

        this.layoutHelper = actionListener;

        this.parentLayout = view.findViewById(R.id.resourceview_parent);
        // The cast needs the outer layout's parent to be a ConstraintLayout; the width becomes 240
        // through UiUtils.dpToPx and the height becomes -2, WRAP_CONTENT.
        final ViewGroup.MarginLayoutParams cardLayoutParams = (ConstraintLayout.LayoutParams) this.parentLayout.getLayoutParams();
        cardLayoutParams.width = UiUtils.dpToPx(240.0F);
        cardLayoutParams.height = -2;
        this.parentLayout.setLayoutParams(cardLayoutParams);

        final LinearLayout resourceView = view.findViewById(R.id.resourceview_layout);
        // The fill is the general background color from the theme rather than the operator bubble
        // color used by the product cards, with corners of 12 through UiUtils.dpToPx.
        final Drawable resourceViewBg = SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_backgroundcolor, resourceView.getContext()), UiUtils.dpToPx(12.0F), 0, -1);
        resourceView.setBackground(resourceViewBg);

        final TextView descriptionText = view.findViewById(R.id.resource_type);
        // The resource type label takes its color from the colorAccent attribute, while the title
        // and creator name below use the primary and secondary text colors.
        StringBuilderUtils.setTextColorAttr(descriptionText, com.bumptech.glide.R.attr.colorAccent);
        descriptionText.setTypeface(UiUtils.mediumTypeface);

        final TextView resourceTitleText = view.findViewById(R.id.resource_title);
        StringBuilderUtils.setTextColorAttr(resourceTitleText, android.R.attr.textColorPrimary);
        resourceTitleText.setTypeface(UiUtils.mediumTypeface);

        final ImageView creatorProfileIcon = view.findViewById(R.id.creator_profile_icon);

        final TextView creatorNameText = view.findViewById(R.id.creator_name);
        StringBuilderUtils.setTextColorAttr(creatorNameText, android.R.attr.textColorSecondary);
        creatorNameText.setTypeface(UiUtils.regularTypeface);

        final TextView sharingTimeText = view.findViewById(R.id.siq_resource_sharing_timetextview);
        StringBuilderUtils.setTextColorAttr(sharingTimeText, R.attr.siq_chat_message_time_textcolor_operator);
        sharingTimeText.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(final SalesIQChat chat, final Message2 message) {
        super.bindMessage(chat, message);

        // A dispatcher with code 14, this holder and the message is built on each bind, so taps
        // report the message currently bound and not one from before recycling.
        final ClickDispatcher clickListener = new ClickDispatcher(14, this, message);
        this.parentLayout.setOnClickListener(clickListener);
    }

    @Override
    public final void onClick(View v) {
    }
}
