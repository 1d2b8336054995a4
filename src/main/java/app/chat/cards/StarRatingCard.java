/*
 * Shows a rating card with ten star buttons under a linkified message. The constructor tags each
 * star parent with its rating from 1 to 10, routes its clicks to this holder, and keeps the star
 * images in starViews in the same order. A bind shows the stars only on the last message of a chat
 * whose status is 2, 6 or 5. A click colors the stars up to the chosen rating as selected and the
 * rest as unselected, then posts a RatingRunnable after 100 ms when a rating listener exists.
 */
package app.chat.cards;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.state.UiUtils;
import app.tasks.RatingRunnable;
import app.theme.SdkUtils;

public final class StarRatingCard extends ChatMessageViewHolder implements View.OnClickListener {
    public final CardActionListener actionListener;
    public final CardFactory ratingListener;
    public final TextView textView;
    public final TextView flexTimeText;
    public final TextView timeText;
    public final ConstraintLayout starLayout;
    public final LinearLayout starParent;
    public final ImageView[] starViews;

    public final ImageView imageView;

    public StarRatingCard(ConstraintLayout itemView, boolean operator, CardFactory ratingListener, CardActionListener actionListener) {
        super(itemView, operator);
        // There are ten slots, one per star; index i holds the image for rating i + 1, matching
        // the tags set below.
        this.starViews = new ImageView[10];
        // The same factory goes into the inherited layoutHelper and into ratingListener, whose
        // null check in onClick decides whether a rating is posted.
        this.layoutHelper = ratingListener;
        this.ratingListener = ratingListener;
        this.actionListener = actionListener;
        this.starLayout = (ConstraintLayout) itemView.findViewById(R.id.siq_chat_card_type_rating_star);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.starLayout.getLayoutParams();
        // The bubble width is set here once, and bindMessage also applies it as the max width on
        // each bind.
        layoutParams.width = ChatMessageViewHolder.getMaxBubbleWidth();
        this.starLayout.setLayoutParams(layoutParams);
        this.imageView = (ImageView) itemView.findViewById(R.id.siq_chat_card_image);
        this.textView = (TextView) itemView.findViewById(R.id.siq_chat_card_text);
        this.textView.setTypeface(UiUtils.regularTypeface);
        enableLinkMovement(this.textView);
        this.starParent = (LinearLayout) itemView.findViewById(R.id.siq_chat_card_star_parent);
        final RelativeLayout starParent1 = (RelativeLayout) itemView.findViewById(R.id.siq_star_1_parent);
        final RelativeLayout starParent2 = (RelativeLayout)  itemView.findViewById(R.id.siq_star_2_parent);
        final RelativeLayout starParent3 = (RelativeLayout)  itemView.findViewById(R.id.siq_star_3_parent);
        final RelativeLayout starParent4 = (RelativeLayout)  itemView.findViewById(R.id.siq_star_4_parent);
        final RelativeLayout starParent5 = (RelativeLayout)  itemView.findViewById(R.id.siq_star_5_parent);
        final RelativeLayout starParent6 = (RelativeLayout)  itemView.findViewById(R.id.siq_star_6_parent);
        final RelativeLayout starParent7 = (RelativeLayout) itemView.findViewById(R.id.siq_star_7_parent);
        final RelativeLayout starParent8 = (RelativeLayout) itemView.findViewById(R.id.siq_star_8_parent);
        final RelativeLayout starParent9 = (RelativeLayout) itemView.findViewById(R.id.siq_star_9_parent);
        final RelativeLayout starParent10 = (RelativeLayout) itemView.findViewById(R.id.siq_star_10_parent);
        final RelativeLayout[] starParents = {starParent1, starParent2, starParent3, starParent4, starParent5, starParent6, starParent7, starParent8, starParent9, starParent10};
        for (int i = 0; i < starParents.length; ++i) {
            // Tags are 1-based so that a star's tag equals the rating it stands for: the first
            // parent gets 1 and the tenth gets 10, and onClick reads this tag as the clicked
            // rating.
            starParents[i].setTag(i + 1);
            starParents[i].setOnClickListener(this);
        }
        this.starViews[0] = (ImageView) itemView.findViewById(R.id.siq_star_1);
        this.starViews[1] = (ImageView) itemView.findViewById(R.id.siq_star_2);
        this.starViews[2] = (ImageView) itemView.findViewById(R.id.siq_star_3);
        this.starViews[3] = (ImageView) itemView.findViewById(R.id.siq_star_4);
        this.starViews[4] = (ImageView) itemView.findViewById(R.id.siq_star_5);
        this.starViews[5] = (ImageView) itemView.findViewById(R.id.siq_star_6);
        this.starViews[6] = (ImageView) itemView.findViewById(R.id.siq_star_7);
        this.starViews[7] = (ImageView) itemView.findViewById(R.id.siq_star_8);
        this.starViews[8] = (ImageView) itemView.findViewById(R.id.siq_star_9);
        this.starViews[9] = (ImageView) itemView.findViewById(R.id.siq_star_10);
        final LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.siq_star_widget_status_layout);
        this.timeText = (TextView) itemView.findViewById(R.id.siq_star_widget_timetextview);
        timeText.setTypeface(UiUtils.regularTypeface);
        final ConstraintLayout constraintLayout = (ConstraintLayout) itemView.findViewById(R.id.siq_star_widget_flex_layout);
        this.flexTimeText = (TextView) itemView.findViewById(R.id.siq_star_widget_flex_timetextview);
        flexTimeText.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(SalesIQChat chatData, Message2 message2) {
        super.bindMessage(chatData, message2);
        final String message3 = message2.getMessage();
        final boolean operator = this.operator;
        final TextView textView = this.textView;
        MessageHelper.setLinkifiedText(textView, message3, operator);
        this.imageView.setVisibility(View.GONE);
        this.imageView.setOnClickListener(new ClickDispatchListener(25, this, message2));

        if ((message2.isLastMessage && (chatData.getStatus() == 2 || chatData.getStatus() == 6 || chatData.getStatus() == 5))) {
            this.starParent.setVisibility(View.VISIBLE);
            // Stars are shown only on the last message of a chat in these states.
        } else {
            // A view set to GONE receives no touches, so hiding the stars on other messages also
            // stops their clicks.
            this.starParent.setVisibility(View.GONE);
        }

        this.starLayout.setMaxWidth(getMaxBubbleWidth());
        // The text's max width is 28 dp less than the bubble width, recomputed on each bind.
        textView.setMaxWidth(getMaxBubbleWidth() - UiUtils.dpToPx(28));
        // Time text placement is delegated to the base helper with both the flex and the regular
        // time views.
        ChatMessageViewHolder.bindMessageText(message2, this.starLayout, this.flexTimeText, this.timeText);

    }


    @Override
    public final void onClick(View v) {

        // Views without a tag return early, so only the ten tagged star parents drive a rating.
        if (v.getTag() == null) {
            return;
        }

        int clickedRating = LiveChatUtil.getInteger(v.getTag());

        // Indexes 0 to clickedRating - 1 get the selected color; a tap on the third star gives tag
        // 3, which colors indexes 0, 1 and 2.
        for (int i = 0; i < clickedRating; ++i) {
            this.starViews[i].setImageDrawable(LiveChatUtil.changeDrawableColor(this.itemView.getContext(), R.drawable.salesiq_vector_star, SdkUtils.getThemeColor(R.attr.siq_chat_card_rating_star_selected_color, this.itemView.getContext())));
        }
        // Indexes from clickedRating to 9 get the unselected color: tag 3 resets indexes 3 to 9,
        // while tag 10 skips this block because every star is already selected.
        if (clickedRating != 10) {
            for (int i = clickedRating; i < 10; ++i) {
                this.starViews[i].setImageDrawable(LiveChatUtil.changeDrawableColor(this.itemView.getContext(), R.drawable.salesiq_vector_star, SdkUtils.getThemeColor(R.attr.siq_chat_card_rating_star_unselected_color, this.itemView.getContext())));
            }
        }

        // The stars are recolored even without a listener; only the delayed RatingRunnable, which
        // gets the rating, 5 and this holder, depends on ratingListener being set.
        if (this.ratingListener != null) {
            // The runnable runs at least 100 ms after the click, after the star colors above have
            // been set.
            new Handler().postDelayed(new RatingRunnable(clickedRating, 5, this), 100L);
        }
    }
}
