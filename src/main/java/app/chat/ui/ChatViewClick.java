/*
 * Handles clicks for two chat-screen buttons, picked by the action code. Code 0 reopens the input
 * UI: it clears chatStarted, starts ChatSessionManager unless PexManager.connectionState is 4,
 * hides the queue banner, shows the options and input areas, re-enables and focuses the message
 * box and opens the keyboard. Any other code acts only when connectionState is 4: it starts a
 * ChatRequestTask with the chat's visitor, department and chat ids and hides the end-chat view.
 * Both paths depend on the fragment's chat and chatViewHolder fields.
 */
package app.chat.ui;

import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.utils.LiveChatUtil;

import dorveno.form.ChatRequestTask;
import app.livechat.pex.PexManager;
import app.chat.state.ChatSessionManager;
import sp.Intrinsics;
import vn.ChatViewHolder;

/**
 * Action and fragment are fixed per instance, so one fragment can be wired to both behaviours
 * through two instances.
 */
public final class ChatViewClick implements View.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public ChatViewClick(int action, ChatFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ChatFragment this$0 = this.fragment;
                int i = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Cleared first, so the flag is already reset before any of the UI steps below
                // run.
                this$0.chatStarted = false;
                // The session is started only when the state is not 4; with state 4 the UI below
                // is still rebuilt.
                if (PexManager.connectionState != 4) {
                    ChatSessionManager.start();
                }
                ChatViewHolder chatViewHolder = this$0.chatViewHolder;
                if (chatViewHolder != null) {
                    // 8 is View.GONE, so the banner is taken out of the layout rather than just
                    // hidden.
                    chatViewHolder.queueBanner.setVisibility(8);
                    // A null actionBar only skips the title change; the remaining steps still run.
                    if (this$0.actionBar != null) {
                        this$0.actionBar.setTitle(R.string.livechat_messages_title);
                    }
                    ChatViewHolder chatViewHolder2 = this$0.chatViewHolder;
                    if (chatViewHolder2 != null) {
                        // 0 is View.VISIBLE.
                        chatViewHolder2.optionsContainer.setVisibility(0);
                        ChatViewHolder chatViewHolder3 = this$0.chatViewHolder;
                        if (chatViewHolder3 != null) {
                            chatViewHolder3.inputContainer.setVisibility(0);
                            ChatViewHolder chatViewHolder4 = this$0.chatViewHolder;
                            if (chatViewHolder4 != null) {
                                // Alpha 1.0 makes the input area fully opaque, whatever alpha it
                                // had before.
                                chatViewHolder4.inputContainer.setAlpha(1.0f);
                                ChatViewHolder chatViewHolder5 = this$0.chatViewHolder;
                                if (chatViewHolder5 != null) {
                                    chatViewHolder5.msgEditText.setEnabled(true);
                                    ChatViewHolder chatViewHolder6 = this$0.chatViewHolder;
                                    if (chatViewHolder6 != null) {
                                        // The fragment itself is registered as the TextWatcher, so
                                        // its callbacks see each edit made from here on.
                                        chatViewHolder6.msgEditText.addTextChangedListener(this$0);
                                        ChatViewHolder chatViewHolder7 = this$0.chatViewHolder;
                                        if (chatViewHolder7 != null) {
                                            chatViewHolder7.msgEditText.setHint(R.string.livechat_message_input_hint);
                                            // The send button is updated with true before the
                                            // attachment button is refreshed.
                                            this$0.updateSendButton(true);
                                            this$0.updateAttachmentButton();
                                            ChatViewHolder chatViewHolder8 = this$0.chatViewHolder;
                                            if (chatViewHolder8 != null) {
                                                // Focus is requested before showKeyboard, so the
                                                // keyboard opens for the message box.
                                                chatViewHolder8.msgEditText.requestFocus();
                                                ChatViewHolder chatViewHolder9 = this$0.chatViewHolder;
                                                if (chatViewHolder9 != null) {
                                                    LiveChatUtil.showKeyboard(chatViewHolder9.msgEditText);
                                                    return;
                                                } else {
                                                    // Each null-chatViewHolder exit in this ladder ends
                                                    // the same way: if the call returns, throw null
                                                    // raises a NullPointerException, and none of the
                                                    // later steps run.
                                                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
            default:
                ChatFragment this$02 = this.fragment;
                int i2 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Outside connection state 4, this click does nothing.
                if (PexManager.connectionState == 4) {
                    // A missing chat gives null for all three ids instead of an exception; the
                    // result goes to a PermissionResultHandler with code 2, while the address
                    // request in ChatDialogClick uses code 3.
                    new ChatRequestTask(this$02.chat != null ? this$02.chat.getVisitorid() : null, this$02.chat != null ? this$02.chat.getDeptid() : null, this$02.chat != null ? this$02.chat.getChid() : null, new PermissionResultHandler(2, this$02)).start();
                    ChatViewHolder chatViewHolder10 = this$02.chatViewHolder;
                    if (chatViewHolder10 != null) {
                        // The end-chat view is hidden as soon as start() returns, without waiting
                        // for the task's result.
                        chatViewHolder10.endChatView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                        throw null;
                    }
                }
                return;
        }
    }
}
