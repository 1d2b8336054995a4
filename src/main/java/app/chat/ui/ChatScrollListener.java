/*
 * Scroll callback on the chat RecyclerView that decides, after each scroll, whether to ask
 * ChatViewModel for older messages. It reads the item count and last visible position from the
 * fragment's layout manager. It sorts the view model's current messages to pick a first message.
 * It checks the sync state and the fragment's chat before calling loadMessages. After a request it
 * sets the fragment's isAttached flag, which narrows when later requests may happen.
 */
package app.chat.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;

import java.util.List;

import collections.ListUtils;
import comparators.SortComparator;
import flows.StateValue;
import app.chat.model.Message2;
import app.chat.model.MessageSyncData;
import kotlin.jvm.internal.Intrinsics;

// Requests older messages once the list is scrolled to its last item.
public final class ChatScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Both are refreshed on every scroll. With no layout manager both are 0, so the last-item test
     * compares 0 with -1 and fails.
     */
    public int lastVisiblePosition;
    public int itemCount;
    public final ChatFragment screen;

    public ChatScrollListener(ChatFragment chatFragment) {
        this.screen = chatFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ChatFragment chatFragment = this.screen;
        this.itemCount = chatFragment.layoutManager != null ? chatFragment.layoutManager.getItemCount() : 0;
        RecyclerView.LayoutManager layoutManager = chatFragment.layoutManager;
        if (layoutManager != null) {
            layoutManager.getChildCount();
        }
        this.lastVisiblePosition = chatFragment.layoutManager != null ? chatFragment.layoutManager.findLastVisibleItemPosition() : 0;
        List list = (List) chatFragment.getChatViewModel().getMessages().getValue();
        Message2 firstMessage;
        if (list != null) {
            // The first element after sorting with SortComparator(12) supplies the server time and
            // sequence id that bound the load; with no message list it is null.
            firstMessage = (Message2) ListUtils.firstOrNull(ListUtils.sortedWith((Iterable) list, new SortComparator(12)));
        } else {
            firstMessage = null;
        }
        ChatScrollListener chatScrollListener;
        loadCheck: {
            // Nothing is requested unless the sync state reports that more data is available.
            if (((MessageSyncData) ((StateValue) chatFragment.getChatViewModel().messageSyncState.getValue()).getValue()).moreDataAvailable) {
                // A chat without a visitor id passes only when its status is 7; a null chat is
                // stopped here.
                if ((chatFragment.chat != null ? chatFragment.chat.getVisitorid() : null) == null) {
                    if (chatFragment.chat == null || chatFragment.chat.getStatus() != 7) {
                        chatScrollListener = null;
                        break loadCheck;
                    }
                }
                // Only when the last visible position is the final item, for example position 49
                // of 50 items.
                if (this.lastVisiblePosition == this.itemCount - 1) {
                    Boolean topSyncCompleted = ((SyncedMessageData) chatFragment.getChatViewModel().getSyncedMessageData().getValue()).isTopSyncCompleted;
                    // With top sync explicitly false and a first message present, a missing
                    // sequence id (taken as -1) or one above 1 loads. For example, sequence 5
                    // loads, while sequence 1 falls through to the isAttached check.
                    if (topSyncCompleted != null && !topSyncCompleted && (firstMessage != null ? Long.valueOf(firstMessage.getServerTime()) : null) != null) {
                        Long sequenceId;
                        long sequenceValue;
                        if (firstMessage != null && (sequenceId = firstMessage.getSequenceId()) != null) {
                            sequenceValue = sequenceId;
                        } else {
                            sequenceValue = -1L;
                        }
                        if (sequenceValue == -1L || sequenceValue > 1L) {
                            chatScrollListener = this;
                            break loadCheck;
                        }
                    }
                    // Fallback path: it loads only if no earlier request has set isAttached.
                    if (chatFragment.isAttached) {
                        chatScrollListener = null;
                    } else {
                        chatScrollListener = this;
                    }
                } else {
                    chatScrollListener = null;
                }
            } else {
                chatScrollListener = null;
            }
        }
        if (chatScrollListener != null) {
            ChatViewModel chatViewModel = chatFragment.getChatViewModel();
            String convId = chatFragment.chat != null ? chatFragment.chat.getConvID() : null;
            String visitorId = chatFragment.chat != null ? chatFragment.chat.getVisitorid() : null;
            SalesIQChat currentChat = chatFragment.chat;
            // The checks above stop a null chat before this point, so this non-null assertion
            // holds.
            Intrinsics.checkNotNull(currentChat);
            String chid = currentChat.getChid();
            Intrinsics.checkNotNullExpressionValue(chid, "salesIQChat!!.chid");
            String rchatId = chatFragment.chat != null ? chatFragment.chat.getRchatid() : null;
            Long serverTime = firstMessage != null ? Long.valueOf(firstMessage.getServerTime()) : null;
            // Passes the first message's server time as the boundary and whether the chat has
            // status 7. It also passes whether this is the first request, which is true while
            // isAttached is still false.
            ChatViewModel.loadMessages(chatViewModel, convId, visitorId, chid, rchatId, serverTime, chatFragment.chat != null && chatFragment.chat.getStatus() == 7, !chatFragment.isAttached, 0, 272);
            // Once set, later scrolls can load only through the top-sync condition above.
            chatFragment.isAttached = true;
        }
    }
}
