/*
 * Cancel callback for a chat screen dialog that writes the captured message text back into the
 * screen's message EditText through setInputText. The fragment's chatViewHolder must be assigned
 * before the dialog can be cancelled, or the callback throws.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;
import vn.ChatViewHolder;

// Puts the message back into the input field when the dialog is cancelled.
public final class DraftRestoreCancelListener implements android.content.DialogInterface.OnCancelListener {
    /**
     * Every value, including any besides 0 and 1, leads to the same restore.
     */
    public final int kind;
    public final String message;
    public final ChatFragment screen;

    public DraftRestoreCancelListener(int kind, ChatFragment chatFragment, String message) {
        this.kind = kind;
        this.screen = chatFragment;
        this.message = message;
    }

    @Override
    public final void onCancel(android.content.DialogInterface dialogInterface) {
        int kind = this.kind;
        String message = this.message;
        ChatFragment chatFragment = this.screen;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // Only this branch checks message for null; the other branches pass it to
                // setInputText unchecked.
                Intrinsics.checkNotNullParameter(message, "$message");
                ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                if (chatViewHolder == null) {
                    // A cancel before chatViewHolder is assigned throws an uninitialized-property
                    // error instead of doing nothing.
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
                android.widget.EditText editText = chatViewHolder.msgEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "chatViewHolder.msgEditText");
                // The text goes back through the fragment's setInputText, not through
                // EditText.setText directly.
                chatFragment.setInputText(editText, message);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                if (chatViewHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
                android.widget.EditText editText = chatViewHolder.msgEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "chatViewHolder.msgEditText");
                chatFragment.setInputText(editText, message);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                ChatViewHolder chatViewHolder = chatFragment.chatViewHolder;
                if (chatViewHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
                android.widget.EditText editText = chatViewHolder.msgEditText;
                Intrinsics.checkNotNullExpressionValue(editText, "chatViewHolder.msgEditText");
                chatFragment.setInputText(editText, message);
                break;
            }
        }
    }
}
