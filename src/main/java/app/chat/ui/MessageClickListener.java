/*
 * Click handler that acts on one message and then closes the given dialog. (message, fragment,
 * container, dialog) sets type 1 and (fragment, message, dialog, container) sets type 0. Type 0
 * sends or re-routes the message: it marks it Sending, then uses the chat status and the shared
 * form and bot config to pick one path. It may send straight away, start a FormTask, show the
 * department chooser or initiate the chat. Type 1 retries a failed message. Both types show a
 * no-internet toast from the container's context when offline.
 */
package app.chat.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.config.BotConfig;
import app.chat.config.FormConfig;
import app.chat.model.Message2;
import app.chat.model.MessageStatus;
import app.chat.model.MessageType;
import app.chat.core.ChatGlobalState;
import app.chat.state.UiUtils;
import app.chat.tasks.FormTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageClickListener implements View.OnClickListener {
    public final int type;
    public final Message2 message;
    public final ChatFragment fragment;
    public final LinearLayout container;
    public final c8.g_2 dialog;

    public MessageClickListener(Message2 message, ChatFragment fragment, LinearLayout container, c8.g_2 dialog) {
        type = 1;
        this.message = message;
        this.fragment = fragment;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AppCompatDialog dialog = this.dialog;
        View container = this.container;
        ChatFragment fragment = this.fragment;
        Message2 message = this.message;
        switch (type) {
            case 0:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(message, "$message");
                    // When offline, the message, chat and dialog are left as they are; only the
                    // toast is shown, and this type does not dismiss.
                    if (UiUtils.isNetworkAvailable()) {
                        SalesIQChat chat = fragment.chat;
                        // Sending is set only when the fragment has a chat with a non-null chid;
                        // the routing below still runs without one.
                        if (chat != null) {
                            String chid = chat.getChid();
                            if (chid != null) {
                                fragment.getViewModel().updateMessageStatus(chid, message.getMessageId(), MessageStatus.Sending);
                            }
                        }
                        // Snapshot of the shared form config, used only to test its type.
                        FormConfig formConfig = ChatGlobalState.formConfig;
                        SalesIQChat chat2 = fragment.chat;
                        // A chat in status 2, 3 or 4 gets the message sent straight into it. A
                        // null chat, or any other status, falls through to the routing below.
                        if (chat2 == null || chat2.getStatus() != 2) {
                            SalesIQChat chat3 = fragment.chat;
                            if (chat3 == null || chat3.getStatus() != 3) {
                                SalesIQChat chat4 = fragment.chat;
                                if (chat4 == null || chat4.getStatus() != 4) {
                                    String missingChid = null;
                                    // A non-null form config whose type is not "conversation"
                                    // (case ignored) takes the form path. A null config, or a
                                    // "conversation" type, takes the bot path in the else branch.
                                    if (formConfig != null && !StringsKt.equals("conversation", formConfig.type, true)) {
                                        FormConfig currentForm = ChatGlobalState.formConfig;
                                        // With more than one department, the message is marked
                                        // Sent and the user must pick a department. A single
                                        // department, or a null config on this second read,
                                        // initiates the chat directly.
                                        if (currentForm != null && !LiveChatUtil.hasOnlySingleDepartment(currentForm)) {
                                            SalesIQChat chat5 = fragment.chat;
                                            if (chat5 != null) {
                                                String chid = chat5.getChid();
                                                if (chid != null) {
                                                    fragment.getViewModel().updateMessageStatus(chid, message.getMessageId(), MessageStatus.Sent);
                                                }
                                            }
                                            SalesIQChat chat6 = fragment.chat;
                                            // The flag is true only when the chid equals
                                            // "trigger_temp_chid" with case ignored; a null chat
                                            // gives null, which compares as false.
                                            fragment.showDepartmentChooser(StringsKt.equals("trigger_temp_chid", chat6 != null ? chat6.getChid() : missingChid, true));
                                        } else {
                                            // The chat is read before the message may be replaced,
                                            // and it is passed to initiateChat even when null.
                                            SalesIQChat chat5 = fragment.chat;
                                            // Any message that is not a Question is replaced by
                                            // the chat's last message from the view model. With no
                                            // chat or no chid, the message becomes null before
                                            // initiateChat.
                                            if (message.getMessageType() != MessageType.Question) {
                                                SalesIQChat chat6 = fragment.chat;
                                                if (chat6 != null) {
                                                    String chid = chat6.getChid();
                                                    if (chid != null) {
                                                        message = fragment.getViewModel().getLastMessage(chid);
                                                    } else {
                                                        message = null;
                                                    }
                                                } else {
                                                    message = null;
                                                }
                                            }
                                            fragment.initiateChat(chat5, message, false);
                                        }
                                    } else {
                                        // Bot path. With no bot config it initiates the chat the
                                        // same way as the form path. A single-department bot
                                        // config starts a FormTask with the message content and
                                        // id. Several departments mark the message Sent and show
                                        // the chooser.
                                        BotConfig botConfig = ChatGlobalState.botConfig;
                                        if (botConfig == null) {
                                            SalesIQChat chat5 = fragment.chat;
                                            if (message.getMessageType() != MessageType.Question) {
                                                SalesIQChat chat6 = fragment.chat;
                                                if (chat6 != null) {
                                                    String chid = chat6.getChid();
                                                    if (chid != null) {
                                                        message = fragment.getViewModel().getLastMessage(chid);
                                                    } else {
                                                        message = null;
                                                    }
                                                } else {
                                                    message = null;
                                                }
                                            }
                                            fragment.initiateChat(chat5, message, false);
                                        } else if (LiveChatUtil.hasOnlySingleDepartment(botConfig)) {
                                            FormTask formTask = new FormTask(fragment.chat, LiveChatUtil.getAVUID(), message.getContent(), message.getMessageId());
                                            // The fragment is set as listener before start(), so
                                            // it is in place by the time the task runs.
                                            formTask.listener = fragment;
                                            formTask.start();
                                        } else {
                                            SalesIQChat chat5 = fragment.chat;
                                            if (chat5 != null) {
                                                String chid = chat5.getChid();
                                                if (chid != null) {
                                                    fragment.getViewModel().updateMessageStatus(chid, message.getMessageId(), MessageStatus.Sent);
                                                }
                                            }
                                            SalesIQChat chat6 = fragment.chat;
                                            fragment.showDepartmentChooser(StringsKt.equals("trigger_temp_chid", chat6 != null ? chat6.getChid() : missingChid, true));
                                        }
                                    }
                                } else {
                                    fragment.sendMessage(fragment.chat, message);
                                }
                            } else {
                                fragment.sendMessage(fragment.chat, message);
                            }
                        } else {
                            fragment.sendMessage(fragment.chat, message);
                        }
                        // Dismissal happens only on the online path and only after routing, so the
                        // dialog stays open when there is no network.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        Toast.makeText(container.getContext(), R.string.livechat_common_nointernet, 0).show();
                    }
                    return;
                }
            default:
                {
                    int defaultIndex = ChatFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(message, "$message");
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (UiUtils.isNetworkAvailable()) {
                        // Only a message in Failure status is retried, and only when the fragment
                        // has a chat whose status is not 4; in every other case nothing is sent.
                        if (message.getStatus() == MessageStatus.Failure) {
                            SalesIQChat chat = fragment.chat;
                            if (chat != null && chat.getStatus() != 4) {
                                // The retry uses the message's own chat id, not the chid of the
                                // fragment's chat.
                                fragment.retryMessage(message.getChatId(), message.getMessageId());
                            }
                        }
                    } else {
                        Toast.makeText(container.getContext(), R.string.livechat_common_nointernet, 0).show();
                    }
                    // Unlike type 0, this dismisses the dialog in every case, whether or not there
                    // was network or a retry.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }

    /**
     * The argument order picks type 0; the other constructor gives type 1.
     */
    public MessageClickListener(ChatFragment fragment, Message2 message, c8.g_2 dialog, LinearLayout container) {
        type = 0;
        this.fragment = fragment;
        this.message = message;
        this.dialog = dialog;
        this.container = container;
    }
}
