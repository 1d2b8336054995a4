// Stand-in for a Zoho SalesIQ chat internal (renamed here conversation.ConversationItemCallback;
// Mobilisten, not served): a conversation row's click, with the list page (fragment) it is on; a click on a
// chat runs the first-commit handler PayloadTask (kind 21), which opens the chat. Kind 1 is an R8-merged
// Firebase continuation of app.transport.event.SdkHelper.
package conversation;

import com.zoho.livechat.android.models.SalesIQChat;

import app.tasks.PayloadTask;

public final class ConversationItemCallback implements com.google.android.gms.tasks.Continuation<android.os.Bundle, String> {
    public final Object fragment;
    public final int kind;

    public ConversationItemCallback(Object fragment) {
        this(fragment, 0);
    }

    public ConversationItemCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Kind 1 (app.transport.event.SdkHelper's messaging kind): the token read from a registration reply. */
    @Override
    public String then(com.google.android.gms.tasks.Task<android.os.Bundle> task) throws java.io.IOException {
        return ((app.transport.event.SdkHelper) fragment).parseRegistrationResponse(task.getResult(java.io.IOException.class));
    }

    public void onChatClicked(SalesIQChat chat) {
        new PayloadTask(21, this, chat).run();
    }
}
