/*
 * Lays out an articles card once at construction and, on each bind, fills only its title with the
 * message's linkified text. The constructor sizes the card to the maximum bubble width with
 * wrap-content height and looks up the title, description, article list and links list views. It
 * sets medium or regular typefaces on the text views and tints both links backgrounds with the
 * theme's card button color.
 */
package app.chat.cards;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.ViewGroup;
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

public final class ArticlesCard extends ChatMessageViewHolder {
    public final TextView titleText;

    public ArticlesCard(ConstraintLayout itemView, boolean operator, CardActionListener actionListener) {
        super(itemView, operator);

        final ConstraintLayout articlesCardLayout = (ConstraintLayout) itemView.findViewById(R.id.siq_chat_card_type_articles);
        final ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) articlesCardLayout.getLayoutParams();
        // The width is fixed once here, so every message bound to this holder uses the same bubble
        // width; a height of -2 (WRAP_CONTENT) lets the card grow with its text.
        layoutParams.width = ChatMessageViewHolder.getMaxBubbleWidth();
        layoutParams.height = -2;

        articlesCardLayout.setLayoutParams(layoutParams);
        final ImageView imageView = itemView.findViewById(R.id.siq_chat_card_image);
        this.titleText = itemView.findViewById(R.id.siq_chat_card_text);
        titleText.setTypeface(UiUtils.mediumTypeface);
        enableLinkMovement(this.titleText);
        TextView descriptionText = itemView.findViewById(R.id.siq_chat_card_description);
        descriptionText.setTypeface(UiUtils.regularTypeface);
        final LinearLayout listLayout = itemView.findViewById(R.id.siq_chat_card_articles_list_parent);
        final TextView listTitle = itemView.findViewById(R.id.siq_chat_card_articles_title);
        listTitle.setTypeface(UiUtils.mediumTypeface);
        final RecyclerView articlesRecyclerView = itemView.findViewById(R.id.siq_chat_card_articles_list);
        final Context listContext = articlesRecyclerView.getContext();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(listContext);
        final LinearLayout linksButtonLayout = itemView.findViewById(R.id.siq_chat_card_links_actionlist_parent);
        // SRC_ATOP paints the theme color only where the background drawable already has pixels,
        // so the button shape and corners stay while the color changes.
        linksButtonLayout.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, linksButtonLayout.getContext()), PorterDuff.Mode.SRC_ATOP);

        final RecyclerView linksListView = itemView.findViewById(R.id.siq_chat_card_links_actionlist);
        // The links list gets the same tint as its parent layout, so both layers match the card
        // button color.
        linksListView.getBackground().setColorFilter(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, linksListView.getContext()), PorterDuff.Mode.SRC_ATOP);
        final Context linksContext = linksListView.getContext();
        final LinearLayoutManager linksLayoutManager = new LinearLayoutManager(linksContext);
        enableLinkMovement(descriptionText);
        final TextView timeText = itemView.findViewById(R.id.siq_article_widget_timetextview);
        // This later call leaves the list title with the regular typeface, replacing the medium
        // one set above.
        listTitle.setTypeface(UiUtils.regularTypeface);
    }

    @Override
    public final void bindMessage(SalesIQChat chatData, Message2 message2) {
        super.bindMessage(chatData, message2);

        // Only the title is bound; the description, lists and time views keep whatever the
        // constructor or layout gave them.
        final String message3 = message2.getMessage();
        final boolean operator = this.operator;
        final TextView textView = this.titleText;
        MessageHelper.setLinkifiedText(textView, message3, operator);
    }
}
