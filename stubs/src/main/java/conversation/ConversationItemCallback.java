// Stand-in for a Zoho SalesIQ chat internal (renamed here conversation.ConversationItemCallback;
// Mobilisten, not served): a conversation row's click, with the list page (fragment) it is on.
package conversation;

public final class ConversationItemCallback {
    public final Object fragment;

    public ConversationItemCallback(Object fragment) {
        this.fragment = fragment;
    }
}
