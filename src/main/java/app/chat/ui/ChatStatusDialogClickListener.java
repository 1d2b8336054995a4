/*
 * Dialog button handler whose action depends on which constructor built it: (chat, fragment) sets
 * type 1 and (fragment, chat) sets type 0. Type 0 prepares the fragment for a new chat and then
 * starts the given chat. Any other type marks the given chat with status 7, clears its question,
 * saves the fragment's current chat through the shared repository and dismisses the dialog.
 */
package app.chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.data.ChatRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ChatStatusDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SalesIQChat chat;
    public final ChatFragment fragment;

    public ChatStatusDialogClickListener(SalesIQChat chat, ChatFragment fragment) {
        type = 1;
        this.chat = chat;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int type = this.type;
        SalesIQChat chat = this.chat;
        ChatFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    // Throws at once if the fragment is null, before any chat work starts.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.prepareNewChat();
                    ChatFragment.startChat(chat);
                    return;
                }
            default:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null chat only skips the status and question updates; the save and the
                    // dismiss below still run.
                    if (chat != null) {
                        chat.setStatus(7);
                    }
                    if (chat != null) {
                        chat.setQuestion("");
                    }
                    // This saves fragment.chat, not the chat field, so the edits above reach
                    // storage only when both refer to the same object.
                    ChatRepository.INSTANCE.updateChat(fragment.chat, false);
                    dialog.dismiss();
                    return;
                }
        }
    }

    /**
     * The argument order picks type 0; the other constructor gives type 1.
     */
    public ChatStatusDialogClickListener(ChatFragment fragment, SalesIQChat chat) {
        type = 0;
        this.fragment = fragment;
        this.chat = chat;
    }
}
