// Stand-in for Zoho SalesIQ's listener of the chat's push connection under the name app.livechat.pex.PexManager
// gives it (app.ui.ChatSessionManager, kind 21; Mobilisten, not served): a connection that opens puts
// PexManager in its connected state 4 and tells the chat's receivers; one that is gone puts it back in 2,
// from which the next connect starts again. MoEngage's crash handler (app.crash2.CrashExceptionHandler) also
// finds the crash sync of an SDK instance here (getCrashSyncHandler).
package app.ui;

import app.livechat.pex.LiveChatBroadcastState;
import app.livechat.pex.PexManager;

public final class ChatSessionManager {
    public final int kind;

    public ChatSessionManager(int kind) {
        this.kind = kind;
    }

    /** The crash sync of an SDK instance (MoEngage's crash handler names it here): the instance's crash store. */
    public static storage.InstallStateStore getCrashSyncHandler(android.content.Context context, app.config.model.SdkInstance sdkInstance) {
        return registry.CoreRegistry.getStore(context, sdkInstance);
    }

    public void onConnect() {
        PexManager.connectionState = 4;
        PexManager.state.connected = true;
        LiveChatBroadcastState.sendConnectBroadcast();
    }

    public void onDisconnect() {
        PexManager.connectionState = 2;
        PexManager.state.connected = false;
    }
}
