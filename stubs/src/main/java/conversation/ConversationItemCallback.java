// Stand-in for a Zoho SalesIQ chat internal (renamed here conversation.ConversationItemCallback;
// Mobilisten, not served): a conversation row's click, with the list page (fragment) it is on; a click on a
// chat runs the first-commit handler PayloadTask (kind 21), which opens the chat.
package conversation;

import com.zoho.livechat.android.models.SalesIQChat;

import app.tasks.PayloadTask;

public final class ConversationItemCallback {
    public final Object fragment;
    public final int kind;

    public ConversationItemCallback(Object fragment) {
        this(fragment, 0);
    }

    public ConversationItemCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void onChatClicked(SalesIQChat chat) {
        new PayloadTask(21, this, chat).run();
    }
}
