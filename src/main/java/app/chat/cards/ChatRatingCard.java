/*
 * Shows a happiness-rating card in the chat and turns a tap on one of five level views into a
 * rating reply. The constructor registers the holder as the click listener on the five level
 * parents and styles their texts. bindMessage stores the message, fills the linkified prompt and
 * places the timestamp. onClick reads the rating from the tapped view's tag and sends it in the
 * background against the stored message's chat and message ids. It also passes the rating to the
 * chat fragment's sendTextMessage, so the listener given as CardFactory must be a ChatFragment.
 */
package app.chat.cards;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.model.Message2;
import app.chat.model.MessageHelper;
import app.chat.model.MessageType;
import app.chat.model.RespondedMessage;
import app.chat.state.UiUtils;
import app.chat.ui.ChatFragment;
import app.chat.ui.RespondedMessageSender;
import app.chat.listeners.CardActionListener;
import app.chat.listeners.CardFactory;
import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;
import debugger.coroutines.DebuggerScopeHolder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatRatingCard extends ChatMessageViewHolder implements View.OnClickListener {
   public final CardFactory listener;
   public final CardActionListener actionListener;
   public final ConstraintLayout happyLayout;
   public final TextView happyText;
   public final ImageView happyImage;
   public final LinearLayout happyParent;
   public final LinearLayout statusLayout;
   public final TextView timeText;
   public final TextView flexTimeText;
   /**
    * Set on each bind and read by onClick; it is null until the first bind.
    */
   public Message2 message;
   public static final int ITEM_TYPE = 0;

   public ChatRatingCard(ConstraintLayout view, boolean isOperator, CardFactory cardFactory, CardActionListener actionListener) {
      super(view, isOperator);
      this.layoutHelper = cardFactory;
      this.listener = cardFactory;
      this.actionListener = actionListener;
      ConstraintLayout ratingLayout = (ConstraintLayout)view.findViewById(R.id.siq_chat_card_type_rating_happy);
      this.happyLayout = ratingLayout;
      this.happyImage = (ImageView)view.findViewById(R.id.siq_chat_card_happiness_image);
      TextView happinessText = (TextView)view.findViewById(R.id.siq_chat_card_happiness_text);
      this.happyText = happinessText;
      Typeface typeface = UiUtils.typeface;
      happinessText.setTypeface(typeface);
      ChatMessageViewHolder.enableLinkMovement(happinessText);
      LinearLayout happinessParent = (LinearLayout)view.findViewById(R.id.siq_chat_card_happiness_parent);
      this.happyParent = happinessParent;
      LinearLayout level1Parent = (LinearLayout)view.findViewById(R.id.siq_chat_card_level1_parent);
      LinearLayout level2Parent = (LinearLayout)view.findViewById(R.id.siq_chat_card_level2_parent);
      LinearLayout level3Parent = (LinearLayout)view.findViewById(R.id.siq_chat_card_level3_parent);
      LinearLayout level4Parent = (LinearLayout)view.findViewById(R.id.siq_chat_card_level4_parent);
      LinearLayout level5Parent = (LinearLayout)view.findViewById(R.id.siq_chat_card_level5_parent);
      // All five levels share this holder's onClick, which tells them apart only by the tapped
      // view's tag.
      level1Parent.setOnClickListener(this);
      level2Parent.setOnClickListener(this);
      level3Parent.setOnClickListener(this);
      level4Parent.setOnClickListener(this);
      level5Parent.setOnClickListener(this);
      ImageView level1Icon = (ImageView)view.findViewById(R.id.siq_chat_card_level1_icon);
      ImageView level2Icon = (ImageView)view.findViewById(R.id.siq_chat_card_level2_icon);
      ImageView level3Icon = (ImageView)view.findViewById(R.id.siq_chat_card_level3_icon);
      ImageView level4Icon = (ImageView)view.findViewById(R.id.siq_chat_card_level4_icon);
      ImageView level5Icon = (ImageView)view.findViewById(R.id.siq_chat_card_level5_icon);
      TextView levelText = (TextView)view.findViewById(R.id.siq_chat_card_level1_text);
      Typeface levelTypeface = UiUtils.typeface;
      levelText.setTypeface(levelTypeface);
      levelText = (TextView)view.findViewById(R.id.siq_chat_card_level2_text);
      levelText.setTypeface(levelTypeface);
      levelText = (TextView)view.findViewById(R.id.siq_chat_card_level3_text);
      levelText.setTypeface(levelTypeface);
      levelText = (TextView)view.findViewById(R.id.siq_chat_card_level4_text);
      levelText.setTypeface(levelTypeface);
      levelText = (TextView)view.findViewById(R.id.siq_chat_card_level5_text);
      levelText.setTypeface(levelTypeface);
      this.statusLayout = (LinearLayout)view.findViewById(R.id.siq_chat_card_happiness_status_layout);
      TextView time = (TextView)view.findViewById(R.id.siq_chat_card_happiness_timetextview);
      this.timeText = time;
      time.setTypeface(typeface);
      TextView flexTime = (TextView)view.findViewById(R.id.siq_chat_card_happiness_flex_timetextview);
      this.flexTimeText = flexTime;
      flexTime.setTypeface(typeface);
   }

   @Override
   public final void bindMessage(SalesIQChat chat, Message2 message) {
      super.bindMessage(chat, message);
      // Stored so that a later tap can address the reply to this message's chat and message ids.
      this.message = message;
      int maxWidth = ChatMessageViewHolder.getMaxBubbleWidth();
      ConstraintLayout layout = this.happyLayout;
      layout.setMaxWidth(maxWidth);
      String messageText = message.getMessage();
      // Unlike the dropdown card, link styling here follows whether the holder was created for an
      // operator message.
      boolean operator = this.operator;
      TextView textView = this.happyText;
      MessageHelper.setLinkifiedText(textView, messageText, operator);
      ImageView image = this.happyImage;
      image.setVisibility(View.GONE);
      image.setOnClickListener(new ClickDispatchListener(8, this, message));
      this.happyParent.setVisibility(View.GONE);
      String clientTime = message.getFormattedClientTime();
      ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)layout.getLayoutParams();
      // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card sizes to its content, up to the max
      // width set below.
      layoutParams.width = -2;
      layout.setLayoutParams(layoutParams);
      LinearLayout status = this.statusLayout;
      status.setVisibility(View.GONE);
      TextView flexTime = this.flexTimeText;
      flexTime.setVisibility(View.VISIBLE);
      flexTime.setText(clientTime);
      // The text may use the bubble maximum less 28 dp, which leaves room for the card's padding.
      textView.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth() - UiUtils.dpToPx(28.0F));
      layout.setMaxWidth(ChatMessageViewHolder.getMaxBubbleWidth());
      layoutParams.height = -2;
      layout.setLayoutParams(layoutParams);
      // The last message in the list shows its time in the status layout, and every other message
      // shows it in the flex time view instead; the earlier defaults are overwritten either way.
      if (message.isLastMessage) {
         status.setVisibility(View.VISIBLE);
         flexTime.setVisibility(View.GONE);
         this.timeText.setText(clientTime);
      } else {
         status.setVisibility(View.GONE);
         flexTime.setVisibility(View.VISIBLE);
         flexTime.setText(clientTime);
      }

   }

   @Override
   public final void onClick(View view) {
      CardFactory cardFactory = this.listener;
      // Taps are ignored when no CardFactory was given or when the tapped view carries no tag.
      if (cardFactory != null && view.getTag() != null) {
         // The tag is read as an int through LiveChatUtil and sent as its decimal text, so a
         // rating of 4 becomes "4".
         int rating = LiveChatUtil.getInteger(view.getTag());
         RespondedMessage respondedMessage = new RespondedMessage(MessageType.WidgetHappinessRating, String.valueOf(rating), null);
         Message2 current = this.message;
         // Before the first bind there is no message, so the background send is skipped while the
         // fragment call below still runs.
         if (current != null) {
            String chatId = current.getChatId();
            String messageId = this.message.getMessageId();
            // Records the chosen rating against this message in the background
            BuildersKt.launch(DebuggerScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new RespondedMessageSender(chatId, messageId, respondedMessage).invoke(continuation));
         }

         // This cast throws ClassCastException if the CardFactory is any other implementation.
         ChatFragment fragment = (ChatFragment)cardFactory;
         MessageType type = respondedMessage.getType();
         Object value = respondedMessage.getValue();
         String id = respondedMessage.getId();
         // Forwards the rating's type, value and id to the fragment with no text, separately from
         // the background send above.
         fragment.sendTextMessage(null, type, value, id);
      }
   }
}
