// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.cards.ConversationViewHolder;
// Mobilisten, not served): a row of the conversation list (ChatListAdapter's conversations): the views it
// binds, the chat shown, the list's click callback, and the row's countdown of the wait for an operator.
package app.chat.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.data.local.ChatStore;

import java.util.Locale;

import conversation.ConversationItemCallback;
import listeners.ChatSendListener;
import timers.ChatCountDownTimer;

public class ConversationViewHolder extends RecyclerView.ViewHolder implements ChatSendListener {
    public ImageView avatarView;
    public ConversationItemCallback callback;
    public ConstraintLayout layout;
    public TextView titleView;
    public TextView subtextView;
    public TextView timeView;
    public TextView statusView;
    public ImageView statusIcon;
    public TextView badgeView;
    public ImageView clockIcon;
    public ProgressBar progressBar;
    public ChatCountDownTimer timer;
    public SalesIQChat chat;

    public ConversationViewHolder(View itemView) {
        super(itemView);
    }

    /** Shows the chat's latest message in view, or its question before any message is stored. */
    public void bindDetail(TextView view, SalesIQChat chat) {
        ChatStore.Message last = ChatStore.last(chat.getChid());
        view.setText(last != null ? last.text : chat.getQuestion());
    }

    @Override
    public void onConversationsChanged() {
    }

    /** The wait left, as minutes and seconds, under the title. */
    @Override
    public void onTick(int secondsLeft) {
        subtextView.setText(String.format(Locale.US, "%d:%02d", secondsLeft / 60, secondsLeft % 60));
    }
}
