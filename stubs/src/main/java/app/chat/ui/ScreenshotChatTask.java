// Stand-in for Zoho SalesIQ internal app.chat.ui.ScreenshotChatTask: the first-commit copy
// (src/main/java/app/chat/ui/ScreenshotChatTask.java) needs a chain of library internals that exist nowhere;
// this carries the members the app calls. Delete it when the copy comes in.
package app.chat.ui;

/**
 * Takes a screenshot for the chat: of the chat screen itself (takeScreenshotOfChat) or of the app
 * screen under the launcher. The stand-in keeps the request; nothing is sent to the chat service.
 */
public final class ScreenshotChatTask {
    public static Boolean lastRequest;
    public final boolean takeScreenshotOfChat;

    public ScreenshotChatTask(boolean takeScreenshotOfChat) {
        this.takeScreenshotOfChat = takeScreenshotOfChat;
        lastRequest = takeScreenshotOfChat;
    }
}
