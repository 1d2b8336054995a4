/*
 * Dialog-button handler that accepts GDPR consent and then sends the captured message through one
 * of two fragment methods.
 */
package app.chat.ui;

import android.content.DialogInterface;

import com.zoho.livechat.android.utils.LiveChatUtil;

import sp.Intrinsics;

public final class FormDialogClick implements DialogInterface.OnClickListener {
    public final ChatFragment fragment;
    public final boolean useForm;
    public final String message;

    public FormDialogClick(ChatFragment chatFragment, boolean z, String str) {
        this.fragment = chatFragment;
        this.useForm = z;
        this.message = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ChatFragment.DEFAULT_INDEX;
        ChatFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.acceptGdprConsent();
        boolean z = this.useForm;
        String str = this.message;
        // sendMessage2 runs when forms are disabled or useForm is true, and sendMessage runs only
        // otherwise; for example, forms enabled with useForm false picks sendMessage.
        if (!LiveChatUtil.isFormEnabled() || z) {
            this$0.sendMessage2(str);
        } else {
            this$0.sendMessage(str);
        }
    }
}
