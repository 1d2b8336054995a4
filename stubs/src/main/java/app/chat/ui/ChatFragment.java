// Stand-in for a Zoho SalesIQ chat internal (renamed here app.chat.ui.ChatFragment; Mobilisten, not
// served): the chat screen as the app's click and broadcast handlers reach it. It keeps the chat it
// shows and what it is asked to do; it sends nothing to the chat service.
package app.chat.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.chat.listeners.CardActionListener;
import callbacks.ChatCallback;
import chatmenu.ChatMenuListener;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends Fragment implements CardActionListener, ChatCallback, ChatMenuListener {
    public static int initFlag;
    /** The chat a proactive question was last started for. */
    public static SalesIQChat proactiveChat;

    public SalesIQChat chat;
    public final ChatViewModel chatViewModel = new ChatViewModel();
    public final List<Object> sentMessages = new ArrayList<>();
    public int consentConfig;
    public boolean triggerChatOpened;
    public File openedFile;
    public Intent lastBroadcast;

    public SalesIQChat getSalesIQChat() {
        return chat;
    }

    public ChatViewModel getChatViewModel() {
        return chatViewModel;
    }

    public static void startProactiveQuestion(SalesIQChat chat) {
        proactiveChat = chat;
    }

    public static void startChat(SalesIQChat chat, ChatFragment fragment) {
        fragment.chat = chat;
    }

    public void openChat(boolean isTriggerChat) {
        triggerChatOpened = isTriggerChat;
    }

    public void requestChatConsent(SalesIQChat chat, int consentConfig) {
        this.chat = chat;
        this.consentConfig = consentConfig;
    }

    public void resumeChatById(String chid) {
        chat = LiveChatUtil.getChat(chid);
    }

    public void sendMessage(SalesIQChat chat, Object message, boolean isRetry) {
        this.chat = chat;
        sentMessages.add(message);
    }

    public void openFile(File file) {
        openedFile = file;
    }

    public void handleBroadcast(Intent intent) {
        lastBroadcast = intent;
    }
}
