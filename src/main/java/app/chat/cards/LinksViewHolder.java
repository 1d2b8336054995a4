package app.chat.cards;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.listeners.CardActionListener;
import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.state.UiUtils;
import app.theme.SdkUtils;

/**
 * The ViewHolder for displaying a set of interactive link buttons within a user's message card.
 */
public final class LinksViewHolder extends ChatMessageViewHolder {

    /** Callback listener for handling card action interactions. */
    public final CardActionListener listener;

    /** Container layout for the links card UI component. */
    public final ConstraintLayout linksCard;

    /** Image view for links or embedded media elements. */
    public final ImageView linkImage;

    /** TextView containing linkifiable text within the card. */
    public final TextView linkText;

    /** RecyclerView for the list of links. */
    public final RecyclerView linksList;

    /** Container holding action buttons associated with the links card. */
    public final ConstraintLayout actionsHolder;

    /** TextView showing the timestamp when the message was received. */
    public final TextView linksTimeText;

    /**
     * Constructs a new {@code LinksViewHolder} for the specified item view.
     *
     * @param itemView  the logical layout parameter defining the root item view.
     * @param operator  boolean value indicating whether the view is for an operator messages.
     * @param listener  callback interface for handling link navigation.
     */
    public LinksViewHolder(final ConstraintLayout itemView, final boolean operator, CardActionListener listener)
    {
        super(itemView, operator);
        this.listener = listener;
        linksCard=itemView.findViewById(R.id.siq_chat_card_type_links);
        // SRC_ATOP tint keeps the drawable's shape and replaces its colour with the operator
        // bubble colour. The same is done for each layer below.
        linksCard.setBackground(linksCard.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
        linksCard.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, linksCard.getContext()), PorterDuff.Mode.SRC_ATOP);

        linkImage = itemView.findViewById(R.id.siq_chat_card_image);
        linkText = itemView.findViewById(R.id.siq_chat_card_text);
        linkText.setTypeface(UiUtils.regularTypeface);
        enableLinkMovement(linkText);
        linksList = itemView.findViewById(R.id.siq_chat_card_links_list);
        // The link list and the action list backgrounds take the card button colour rather than
        // the bubble colour.
        linksList.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, linksList.getContext()), PorterDuff.Mode.SRC_ATOP);

        new LinearLayoutManager(linksList.getContext());

        LinearLayout linkActionsParent= itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
        linkActionsParent.setBackground(linkActionsParent.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
        linkActionsParent.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, linkActionsParent.getContext()), PorterDuff.Mode.SRC_ATOP);

        //additional layer for actionlist
        LinearLayout actionsLayout= itemView.findViewById(R.id.siq_chat_card_links_actionlist_layout);
        actionsLayout.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, actionsLayout.getContext()), PorterDuff.Mode.SRC_ATOP);

        RecyclerView references = itemView.findViewById(
                R.id.siq_chat_card_links_actionlist);
        references.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, references.getContext()), PorterDuff.Mode.SRC_ATOP);

        new LinearLayoutManager(
                references.getContext());

        actionsHolder=itemView.findViewById(R.id.siq_links_holder);
        actionsHolder.setBackground(actionsHolder.getContext().getResources().getDrawable(R.drawable.salesiq_actions_card_bg));
        actionsHolder.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_message_backgroundcolor_operator, actionsHolder.getContext()), PorterDuff.Mode.SRC_ATOP);

         linksTimeText = itemView.findViewById(R.id.siq_chat_card_links_timetextview);
         linksTimeText.setTypeface(UiUtils.regularTypeface);

    }

    /**
     * Binds the message to the links card, rendering its text and time.
     *
     * @param chat      the chat instance associated with the message.
     * @param message   the message model containing card metadata and details.
     */
    @Override
    public final void bindMessage(SalesIQChat chat, Message2 message) {
        super.bindMessage(chat, message);

        // The rounded background is applied again on every bind, after the constructor's tint.
        applyRoundedBackground(linksCard, R.attr.siq_chat_message_backgroundcolor_operator);

        MessageHelper.setLinkifiedText(linkText, message.getMessage(), operator);
        // Only the text and time are shown on this card. The list and image are hidden on every
        // bind.
        linksList.setVisibility(View.GONE);
        linkImage.setVisibility(View.GONE);
        String linksTimeTextStr = message.getFormattedClientTime();
         linksTimeText.setText(linksTimeTextStr);

        linkImage.setOnClickListener(new ClickDispatchListener(14, this, message));

        // The card and action holder are capped at the bubble width, with the text 28dp narrower
        // to leave room for padding.
        linksCard.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        actionsHolder.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
        linkText.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth() - UiUtils.dpToPx(28));

        ChatMessageViewHolder.bindMessageText(message, linksCard, linksTimeText, null);
    }
}
