/*
 * Dialog click handler that first calls acceptGdprConsent on the fragment, then starts
 * ChatDepartmentRouter with the chat, message and sendAfterTransfer flag through sp.a_2.O on
 * dq.a0_2.l(fragment). The clicked button index is not read, so any click that reaches this
 * listener does both steps.
 */
package app.chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;

import app.chat.model.Message2;

public final class TransferConfirmListener implements DialogInterface.OnClickListener {
    public final ChatFragment fragment;
    public final SalesIQChat chat;
    public final Message2 message;
    public final boolean sendAfterTransfer;

    public TransferConfirmListener(ChatFragment chatFragment, SalesIQChat salesIQChat, Message2 message, boolean isFrom) {
        fragment = chatFragment;
        chat = salesIQChat;
        this.message = message;
        sendAfterTransfer = isFrom;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = ChatFragment.DEFAULT_INDEX;
        ChatFragment chatFragment = fragment;
        sp.a_2.l(chatFragment, "this$0");
        // Runs before the router is started, so consent is recorded before any transfer work
        // begins.
        chatFragment.acceptGdprConsent();
        sp.a_2.O(dq.a0_2.l(chatFragment), null, null, new ChatDepartmentRouter(chatFragment, chat, message, sendAfterTransfer, null), 3);
    }
}
