/*
 * Runs one of eleven chat-screen dialog-button actions, picked by the action code fixed at
 * construction and fed by the captured fragment and one string. Codes 0 and 1 accept GDPR consent
 * and then send the text, either directly or through sendWithForm. Code 2 starts a ChatRequestTask
 * with the text as the only entry in an address list. Codes 3 to 6 clear the input box and send
 * the text as a card, masked in 3 and 5. Codes 7 and 8 put the text back into the input box, and
 * code 9 and every other code start a TranslateTask.
 */
package app.chat.ui;

import android.content.DialogInterface;
import android.widget.EditText;

import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.ArrayList;

import dorveno.form.ChatRequestTask;
import g7.TranslateTask;
import sp.Intrinsics;
import vn.ChatViewHolder;

/**
 * All three fields are final, so each instance drives exactly one branch of onClick, and each
 * dialog button needs its own instance.
 */
public final class ChatDialogClick implements DialogInterface.OnClickListener {
    /**
     * Branch selector: 0 to 9 pick a case, and any other value falls through to the translate
     * default.
     */
    public final int action;
    public final ChatFragment fragment;
    /**
     * Its meaning depends on action: the message to send, the address for code 2, the text to
     * restore for 7 and 8, or the message to translate for 9 and the default.
     */
    public final String text;

    public ChatDialogClick(int action, ChatFragment fragment, String str) {
        this.action = action;
        this.fragment = fragment;
        this.text = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Only codes 7 and 8 use the dialog argument, to dismiss it; no code reads which.
        switch (this.action) {
            case 0:
                ChatFragment this$0 = this.fragment;
                String $enteredMessage = this.text;
                int i = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($enteredMessage, "$enteredMessage");
                // Consent is accepted before the send, so sendMessage runs only after
                // acceptGdprConsent has returned.
                this$0.acceptGdprConsent();
                this$0.sendMessage($enteredMessage);
                return;
            case 1:
                ChatFragment this$02 = this.fragment;
                String $message = this.text;
                int i2 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($message, "$message");
                // Uses the same consent-first order as code 0, but sends through sendWithForm and
                // refreshes the queue layout as the last step.
                this$02.acceptGdprConsent();
                this$02.sendWithForm($message);
                this$02.updateQueueLayout();
                return;
            case 2:
                String emailId = this.text;
                ChatFragment this$03 = this.fragment;
                int i3 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(emailId, "$emailID");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // ChatRequestTask takes a list of addresses, so the single address becomes a
                // one-element list.
                ArrayList emails = new ArrayList();
                emails.add(emailId);
                // With no chat loaded, the chat id and visitor id are both passed as null instead
                // of throwing; the outcome goes to a PermissionResultHandler with code 3 bound to
                // this fragment.
                new ChatRequestTask(this$03.chat != null ? this$03.chat.getChid() : null, this$03.chat != null ? this$03.chat.getVisitorid() : null, emails, new PermissionResultHandler(3, this$03)).start();
                return;
            case 3:
                ChatFragment this$04 = this.fragment;
                String $enteredTextMessage = this.text;
                int i4 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter($enteredTextMessage, "$enteredTextMessage");
                ChatViewHolder chatViewHolder = this$04.chatViewHolder;
                // The input box is cleared before the card is sent, so the typed text does not
                // stay in the box; a null chatViewHolder skips both steps.
                if (chatViewHolder != null) {
                    chatViewHolder.msgEditText.setText("");
                    // Codes 3 and 5 send the result of LiveChatUtil.getMaskedMessage, while 4 and
                    // 6 send the raw text; every one of these four codes passes null as the second
                    // argument.
                    this$04.sendMessageWithCard(LiveChatUtil.getMaskedMessage($enteredTextMessage), null);
                    return;
                } else {
                    // If this call returns, throw null still raises a NullPointerException, so a
                    // null chatViewHolder always ends the branch in an exception.
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
            case 4:
                ChatFragment this$05 = this.fragment;
                String $enteredTextMessage2 = this.text;
                int i5 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter($enteredTextMessage2, "$enteredTextMessage");
                ChatViewHolder chatViewHolder2 = this$05.chatViewHolder;
                if (chatViewHolder2 != null) {
                    chatViewHolder2.msgEditText.setText("");
                    // Unmasked send; apart from that, this matches code 3.
                    this$05.sendMessageWithCard($enteredTextMessage2, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
            case 5:
                ChatFragment this$06 = this.fragment;
                String $enteredTextMessage3 = this.text;
                int i6 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter($enteredTextMessage3, "$enteredTextMessage");
                ChatViewHolder chatViewHolder3 = this$06.chatViewHolder;
                if (chatViewHolder3 != null) {
                    chatViewHolder3.msgEditText.setText("");
                    this$06.sendMessageWithCard(LiveChatUtil.getMaskedMessage($enteredTextMessage3), null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
            case 6:
                ChatFragment this$07 = this.fragment;
                String $enteredTextMessage4 = this.text;
                int i7 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter($enteredTextMessage4, "$enteredTextMessage");
                ChatViewHolder chatViewHolder4 = this$07.chatViewHolder;
                if (chatViewHolder4 != null) {
                    chatViewHolder4.msgEditText.setText("");
                    this$07.sendMessageWithCard($enteredTextMessage4, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                    throw null;
                }
            case 7:
                ChatFragment this$08 = this.fragment;
                String $message2 = this.text;
                int i8 = ChatFragment.DEFAULT_INDEX;
                // Only the fragment is null-checked here, so $message2 goes to setInputText
                // unchecked.
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                ChatViewHolder chatViewHolder5 = this$08.chatViewHolder;
                if (chatViewHolder5 != null) {
                    EditText editText = chatViewHolder5.msgEditText;
                    Intrinsics.checkNotNullExpressionValue(editText, "chatViewHolder.msgEditText");
                    this$08.setInputText(editText, $message2);
                    // Code 7 dismisses only after the text is set, so a null chatViewHolder throws
                    // while the dialog is still showing.
                    dialog.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                throw null;
            case 8:
                ChatFragment this$09 = this.fragment;
                String $message3 = this.text;
                int i9 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Code 8 dismisses first, so the dialog is already closed if a null chatViewHolder
                // makes the branch throw.
                dialog.dismiss();
                ChatViewHolder chatViewHolder6 = this$09.chatViewHolder;
                if (chatViewHolder6 != null) {
                    EditText editText2 = chatViewHolder6.msgEditText;
                    Intrinsics.checkNotNullExpressionValue(editText2, "chatViewHolder.msgEditText");
                    this$09.setInputText(editText2, $message3);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("chatViewHolder");
                throw null;
            case 9:
                String chatMessage = this.text;
                ChatFragment this$010 = this.fragment;
                // Translation starts only when the consent config equals 2; for any other value
                // this code does nothing. This branch passes true as the last argument, and the
                // default branch passes false.
                if (LiveChatUtil.getGoogleTranslateConsentConfig() == 2) {
                    new TranslateTask(this$010.chat != null ? this$010.chat.getVisitorid() : null, chatMessage, true).start();
                    return;
                }
                return;
            // Every code outside 0 to 9 lands here and starts a TranslateTask with false, without
            // checking the consent config.
            default:
                String chatMessage2 = this.text;
                ChatFragment this$011 = this.fragment;
                new TranslateTask(this$011.chat != null ? this$011.chat.getVisitorid() : null, chatMessage2, false).start();
                return;
        }
    }

    /**
     * Shortcut constructor that always builds the address-request action, code 2.
     */
    public ChatDialogClick(ChatFragment fragment, String str) {
        this.action = 2;
        this.text = str;
        this.fragment = fragment;
    }
}
