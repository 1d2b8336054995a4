/*
 * Renders a chat message as a dropdown-style card. The constructor finds and styles the card's
 * views once, and bindMessage refills them for each message as RecyclerView reuses the holder. The
 * container is fixed at 240 dp wide at construction and capped at the shared bubble maximum on
 * each bind. Binding sets the linkified text, hides the image and the dropdown list, and hands the
 * time views to the shared ChatMessageViewHolder helper.
 */
package app.chat.cards;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.state.UiUtils;
import app.theme.SdkUtils;
import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;

import java.util.ArrayList;

public final class ChatDropdownCard extends ChatMessageViewHolder {
   public final CardActionListener actionListener;
   public final ConstraintLayout dropdownContainer;
   public final ImageView image;
   public final TextView text;
   public final TextView timeText;
   public final TextView flexTimeText;
   public final LinearLayout dropdownParent;

   public ChatDropdownCard(ConstraintLayout view, boolean isOperator, CardFactory cardFactory, CardActionListener actionListener) {
      super(view, isOperator);
      new com.google.gson.JsonObject();
      new ArrayList<>();
      this.actionListener = actionListener;
      ConstraintLayout container = (ConstraintLayout)view.findViewById(R.id.siq_chat_card_type_dropdown);
      this.dropdownContainer = container;
      // The width is converted from dp with UiUtils.dpToPx, so the card keeps the same physical
      // size across screen densities.
      ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)container.getLayoutParams();
      layoutParams.width = UiUtils.dpToPx(240.0F);
      container.setLayoutParams(layoutParams);
      this.image = (ImageView)view.findViewById(R.id.siq_chat_card_image);
      TextView textView = (TextView)view.findViewById(R.id.siq_dropdown_card_text);
      this.text = textView;
      Typeface typeface = UiUtils.typeface;
      textView.setTypeface(typeface);
      // Lets links produced by setLinkifiedText respond to taps inside the text view.
      ChatMessageViewHolder.enableLinkMovement(textView);
      TextView editText = (TextView)view.findViewById(R.id.siq_chat_card_dropdown_edittext);
      // Gives the edit field a rounded background filled with the theme's card button color and 4
      // dp corners.
      editText.setBackground(SdkUtils.createRoundedDrawable(SdkUtils.getThemeColor(R.attr.siq_chat_card_button_backgroundcolor, editText.getContext()), UiUtils.dpToPx(4.0F), 0, 0));
      editText.setTypeface(typeface);
      this.dropdownParent = (LinearLayout)view.findViewById(R.id.siq_chat_card_dropdown_parent);
      RelativeLayout buttonParent = (RelativeLayout)view.findViewById(R.id.siq_chat_card_dropdown_button_parent);
      ImageView dropdownButton = (ImageView)view.findViewById(R.id.siq_chat_card_dropdown_button);
      // Tints the arrow icon with the themed color; SRC_ATOP keeps the icon's shape and replaces
      // the color of its pixels.
      dropdownButton.setColorFilter(SdkUtils.getThemeColor(R.attr.siq_dropdown_downarrow_iconcolor, dropdownButton.getContext()), PorterDuff.Mode.SRC_ATOP);
      TextView flexTime = (TextView)view.findViewById(R.id.siq_flex_dropdown_timetextview);
      this.flexTimeText = flexTime;
      flexTime.setTypeface(typeface);
      TextView time = (TextView)view.findViewById(R.id.siq_dropdown_timetextview);
      this.timeText = time;
      time.setTypeface(typeface);
   }

   @Override
   public final void bindMessage(SalesIQChat chat, Message2 message) {
      super.bindMessage(chat, message);
      String messageText = message.getMessage();
      TextView textView = this.text;
      MessageHelper.setLinkifiedText(textView, messageText, true);
      // The image and the dropdown list are hidden on every bind, so a recycled holder never shows
      // views left visible by an earlier message.
      this.image.setVisibility(View.GONE);
      this.image.setOnClickListener(new ClickDispatchListener(7, this, message));
      this.dropdownParent.setVisibility(View.GONE);
      this.dropdownContainer.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
      // Leaves 28 dp of the bubble width for padding around the text; for example, a 300 px bubble
      // on a 2x-density screen leaves 300 - 56 = 244 px.
      textView.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth() - UiUtils.dpToPx(28.0F));
      ConstraintLayout container = this.dropdownContainer;
      TextView flexTime = this.flexTimeText;
      TextView time = this.timeText;
      // Delegates timestamp placement to the shared helper, passing the container and both time
      // views.
      ChatMessageViewHolder.bindMessageText(message, container, flexTime, time);
   }
}
