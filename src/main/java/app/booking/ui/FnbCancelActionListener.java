/*
 * Handles a click in one of two unrelated ways, chosen by mode, which is fixed by whichever
 * constructor built the listener. Mode 0 sends a guest food-and-beverage cancellation: it builds a
 * CancelFnbGuestReq from the stored ids and the items saved in the activity's preferences, queues
 * the call on the activity's repository client, and closes the confirmation dialog. Mode 1 queues
 * a chat attachment download in FileCache and rebinds the file card. Both modes share the same
 * generic Object fields, and each branch of onClick casts them back to the types its constructor
 * stored.
 */
package app.booking.ui;

import android.app.Dialog;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.CancelFnbGuestReq;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestCancelActivity;
import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.utils.LiveChatUtil;

import app.chat.cards.FileCardHolder;
import app.chat.core.ChatUtil;
import app.chat.core.FileCache;
import app.chat.model.Attachment;
import app.chat.model.Message2;
import app.myaccount.ui.CallbackDispatcher;
import app.myaccount.ui.ResultApiClients;
import app.net.AppHelper;

import app.ui4.SecurePrefs;

public final class FnbCancelActionListener implements View.OnClickListener {
    /**
     * Generic slots whose meaning depends on mode: in mode 0 they hold theatre code, customer id,
     * activity and dialog; in mode 1 they hold the card holder, message, attachment and chat.
     */
    public final Object firstArg;
    public final Object fourthArg;
    public final int mode;
    /**
     * Holds the order id in mode 0 but the attachment's file path in mode 1.
     */
    public final String orderId;
    public final Object secondArg;
    public final Object thirdArg;

    public FnbCancelActionListener(String orderId, String theatreCode, String alohaCustomerId, FnbGuestCancelActivity fnbGuestCancelActivity, Dialog dialog) {
        this.mode = 0;
        this.orderId = orderId;
        this.firstArg = theatreCode;
        this.secondArg = alohaCustomerId;
        this.thirdArg = fnbGuestCancelActivity;
        this.fourthArg = dialog;
    }

    public FnbCancelActionListener(FileCardHolder fileCardHolder, Message2 message, String path, Attachment attachment, SalesIQChat chat) {
        this.mode = 1;
        this.firstArg = fileCardHolder;
        this.secondArg = message;
        this.orderId = path;
        this.thirdArg = attachment;
        this.fourthArg = chat;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String orderId = this.orderId;
                String theatre_code = (String) this.firstArg;
                String alohaCustomerId = (String) this.secondArg;
                FnbGuestCancelActivity activity = (FnbGuestCancelActivity) this.thirdArg;
                Dialog dialog = (Dialog) this.fourthArg;
                // The selected items are read back from the activity's preferences and turned into
                // a string, which the request carries unchanged.
                String jsonArray = activity.getPreferencesHelper().get(SecurePrefs.SELECTED_ITEMS).toString();
                CancelFnbGuestReq model = new CancelFnbGuestReq(orderId, theatre_code, alohaCustomerId, "android", "5.29", jsonArray, "1");
                FnbGuestCancelActivity context = activity;
                // Without a network nothing is sent, no progress is shown and the dialog stays
                // open.
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context);
                    MyAccountVM myAccountVM = activity.myAccountVM;
                    ResultApiClients resultApiClients = myAccountVM.repository;
                    // getClass() is called only so that a null repository throws
                    // NullPointerException here; its result is discarded.
                    resultApiClients.getClass();
                    resultApiClients.apiClient.getCancelFnbGuest("Basic YOUR_API_CREDENTIALS", model).enqueue(new CallbackDispatcher(resultApiClients, 21));
                    // The dialog closes as soon as the call is queued; the result arrives later,
                    // asynchronously, through the callback.
                    dialog.dismiss();
                    return;
                }
                return;
            default:
                // Start the attachment download and switch the icon to "cancel".
                FileCardHolder fileCardHolder = (FileCardHolder) this.firstArg;
                Message2 message = (Message2) this.secondArg;
                String path = this.orderId;
                Attachment attachment = (Attachment) this.thirdArg;
                SalesIQChat chat = (SalesIQChat) this.fourthArg;
                fileCardHolder.getClass();
                // The file key is built from the attachment's file name and the numeric form of
                // the message id, and the download is registered under the chat id and message id.
                FileCache.getInstance().enqueue(message.getChatId(), message.getMessageId(), path, ChatUtil.buildFileKey(attachment.getFileName(), LiveChatUtil.getLong(message.getMessageId())), attachment.getSize());
                fileCardHolder.actionIcon.setImageResource(R.drawable.salesiq_vector_cancel_light);
                // The card is rebound with the same chat and message once the download is queued
                // and the icon is changed.
                fileCardHolder.bindMessage(chat, message);
                return;
        }
    }
}
