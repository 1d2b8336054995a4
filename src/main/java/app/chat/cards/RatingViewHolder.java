package app.chat.cards;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.Arrays;

import app.chat.core.ChatToastHelper;
import app.chat.model.Message2;
import app.chat.state.UiUtils;
import app.serial.ChatPushUtils;
import app.theme.SdkUtils;

/**
 * The ViewHolder for displaying a rating card within a user's message, allowing satisfaction feedback submission.
 */
public final class RatingViewHolder extends ChatMessageViewHolder {

    /** View displaying the rating icon alongside the user's text feedback. */
    public final View ratingLayout;

    /** Group view that houses feedback-related views to toggle their display consistently. */
    public final Group ratedIconGroup;

    /** Icon showing the user's selected rating. */
    public final ImageView ratingIcon;

    /** Layout container for flexible message rendering within the rating card. */
    public final ConstraintLayout flexLayout;

    /** Button enabling the user to submit rating feedback. */
    public final TextView feedbackButton;

    /** Text view displaying the time the rating was provided. */
    public final TextView feedbackTimeText;

    /** Text view displaying the text feedback or satisfaction message. */
    public final TextView feedbackText;

    /** Constraint layout housing the feedback messages and rating display. */
    public final ConstraintLayout feedbackParentLayout;

    /**
     * Constructs a new {@code RatingViewHolder}, setting up the display layout for message feedback.
     *
     * @param itemView  the logical layout parameter defining the root item view.
     * @param operator  boolean value indicating whether the card is displayed for an operator.
     */
    public RatingViewHolder(final ConstraintLayout itemView, final boolean operator)
    {
        // The layout's views are looked up once here; the bind step only changes their content and
        // visibility.
        super(itemView, operator);
        feedbackParentLayout = itemView.findViewById(R.id.siq_msg_feedback_layout_parent);

        feedbackText = itemView.findViewById(R.id.siq_msg_feedback);
        feedbackText.setTypeface(UiUtils.regularTypeface);

        ratingLayout = ((View) this.itemView).findViewById(R.id.siq_msg_rating_layout);
        ratedIconGroup = ((View) this.itemView).findViewById(R.id.siq_feedback_rated_icon_group);

        ratingIcon = ((View) this.itemView).findViewById(R.id.siq_msg_rating_icon);
        flexLayout = ((View) this.itemView).findViewById(R.id.msg_flex_layout);

        feedbackButton = itemView.findViewById(R.id.siq_feedback_button_text);
        feedbackButton.setTypeface(UiUtils.boldTypeface);
        // Eight corner values, an x/y pair per corner in the standard order. Zeros for the first
        // two corners and 12dp for the last two give a square top and a rounded bottom.
        float r = UiUtils.dpToPx(12);
        float[] radius = {0, 0, 0, 0, r, r, r, r};
        ChatPushUtils.setRippleBackground(feedbackButton, SdkUtils.getThemeColor(R.attr.siq_chat_feedback_buttonlayout_background_color, feedbackButton.getContext()), radius, true, 0, 8);

        feedbackTimeText = ((View) this.itemView).findViewById(R.id.siq_feedback_timetextview);
        feedbackTimeText.setTypeface(UiUtils.regularTypeface);
    }

    /**
     * Binds the message visitor feedback for the chat rating into the UI.
     *
     * @param chat     the chat instance holding the conversation.
     * @param message  the feedback message wrapper detailing the rating payload.
     */
    @Override
    public final void bindMessage(SalesIQChat chat, Message2 message) {
        super.bindMessage(chat, message);
        // The rated icon group is hidden first so a recycled holder never keeps a previous
        // rating's icon. It is shown again only on the rated path.
        ratedIconGroup.setVisibility(View.GONE);
        // The parent may be 20dp wider than the bubble, and the text is kept 28dp narrower. With a
        // 300px bubble at density 2, the parent is capped at 340px and the text at 244px.
        int maxwidth = getMaxBubbleWidth() + UiUtils.dpToPx(20);
        feedbackParentLayout.setMaxWidth(maxwidth);

        flexLayout.setMaxWidth(getMaxBubbleWidth());
        feedbackText.setMaxWidth(getMaxBubbleWidth() - UiUtils.dpToPx(28));
        // With no attachment the rating stays 0 and the message stays null, so the thanking text
        // and the feedback button are shown.
        int rating = 0;
        String ratingMessage = null;
        if (message.getAttachment() != null) {
            // A null rating counts as 0, which means not rated.
            rating = message.getAttachment().getRating() != null ? message.getAttachment().getRating() : 0;
            ratingMessage = message.getAttachment().getRatingMessage();
        }
        // The listener is set on every bind so a click acts on the chat bound now, not on one from
        // an earlier bind.
        feedbackButton.setOnClickListener(new ClickDispatchListener(5, this, chat));
        Drawable drawable = null;
        // 1, 2 and 3 map to the sad, neutral and excited icons. Any other non-zero value leaves
        // the drawable null but still takes the rated path below.
        switch (rating) {
            case 0:
                break;
            case 1:
                drawable = feedbackButton.getContext().getResources().getDrawable(R.drawable.salesiq_vector_sad);
                break;
            case 2:
                drawable = feedbackButton.getContext().getResources().getDrawable(R.drawable.salesiq_vector_neutral);
                break;
            case 3:
                drawable = feedbackButton.getContext().getResources().getDrawable(R.drawable.salesiq_vector_excited);
                break;
        }
        // Three states: rated, only a text feedback message, or nothing yet. The button is visible
        // only in the last.
        if (rating != 0) {
            feedbackText.setText(LiveChatUtil.getRatingResponse(feedbackButton.getContext(), rating));
            ratedIconGroup.setVisibility(View.VISIBLE);
            // The icon and its layout shift 18dp toward the start edge: left in LTR and right in
            // RTL.
            if (ChatToastHelper.isRtl()) {
                ratingIcon.setTranslationX(UiUtils.dpToPx(18));
                ratingLayout.setTranslationX(UiUtils.dpToPx(18));
            } else {
                ratingIcon.setTranslationX(-UiUtils.dpToPx(18));
                ratingLayout.setTranslationX(-UiUtils.dpToPx(18));
            }
            ratingIcon.setImageDrawable(drawable);
            ratingIcon.setVisibility(View.VISIBLE);

            // Pill background with every corner at 20dp, a theme fill and a thin outline in the
            // operator bubble colour.
            GradientDrawable tempDrawable = new GradientDrawable();
            float radiusDp = UiUtils.dpToPx(20);
            float[] radi = new float[8];
            Arrays.fill(radi, radiusDp);
            tempDrawable.setCornerRadii(radi);
            tempDrawable.setColor(SdkUtils.getThemeColor(R.attr.siq_chat_card_rattedview_background_color, ratingLayout.getContext()));
            float lineThickness = UiUtils.dpToPx(0.67f);
            tempDrawable.setStroke((int) lineThickness, SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, ratingLayout.getContext()));
            ViewCompat.setBackground(ratingLayout, tempDrawable);

            feedbackButton.setVisibility(View.GONE);
        } else if (ratingMessage != null && ratingMessage.length() > 0) {
            feedbackText.setText(LiveChatUtil.getFeedbackResponse(chat, feedbackText.getContext()));
            feedbackButton.setVisibility(View.GONE);
        } else {
            feedbackText.setText(LiveChatUtil.getThankingResponse(chat, feedbackText.getContext()));
            feedbackButton.setVisibility(View.VISIBLE);
        }
        String time = message.getFormattedClientTime();
        feedbackTimeText.setText(time);
    }
}
