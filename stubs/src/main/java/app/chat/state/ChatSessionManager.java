// Stand-in for Zoho SalesIQ internal app.chat.state.ChatSessionManager: the first-commit copy
// (src/main/java/app/chat/state/ChatSessionManager.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.state;

import androidx.lifecycle.MutableLiveData;

/** Whether the visitor has the support screen open (null until first told). */
public abstract class ChatSessionManager {
    public static final MutableLiveData<Boolean> supportOpenState = new MutableLiveData<>(Boolean.FALSE);

    /** LiveData.setValue must be called on the main thread. */
    public static void setSupportOpen(boolean open) {
        supportOpenState.setValue(open);
    }

    /** Starts the chat's push connection (app.livechat.pex.PexManager), or leaves it as it is when it is up. */
    public static void start() {
        app.livechat.pex.PexManager.connect();
    }
}
