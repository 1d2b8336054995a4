/*
 * Dialog-button handler for the chat screen with five branches picked by the action code. Code 0,
 * when a network is available, marks the session active, starts a ChatPinger or ChatStateTask
 * depending on chat status, refreshes the menu and dismisses; with no network it only shows a
 * toast. Code 1 dismisses and triggers back navigation, 2 opens the email dialog, 3 finishes the
 * activity, and any other code dismisses and launches a FilePickerLauncher on the fragment's
 * lifecycle scope.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.zentenia.marcus.theatres.R;
import com.zoho.livechat.android.ZohoLiveChat;

import dorveno.form.ChatPinger;
import dorveno.form.ChatStateTask;
import coroutines.ViewBindings;
import app.chat.state.UiUtils;
import app.core.ArticleSyncHelper;
import ui.launcher.ApplicationManager;
import sp.Intrinsics;

public final class ConnectionDialogClick implements DialogInterface.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public ConnectionDialogClick(int action, ChatFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                ChatFragment this$0 = this.fragment;
                int i = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no network, the dialog stays open and only a toast appears.
                if (UiUtils.isNetworkAvailable()) {
                    if (this$0.chat != null) {
                        // The session is marked active only when ArticleSyncHelper.initialized is
                        // set and an application manager exists.
                        if (ArticleSyncHelper.initialized) {
                            ApplicationManager applicationManager = ZohoLiveChat.getApplicationManager();
                            if (applicationManager != null) {
                                applicationManager.setSessionActive(true);
                            }
                        }
                        // Status 2 gets a ChatStateTask for the visitor id; every other status
                        // gets a ChatPinger with false.
                        if (this$0.chat == null || this$0.chat.getStatus() != 2) {
                            new ChatPinger(this$0.chat != null ? this$0.chat.getVisitorid() : null, false).start();
                        } else {
                            ChatStateTask chatStateTask = new ChatStateTask();
                            chatStateTask.visitorId = this$0.chat != null ? this$0.chat.getVisitorid() : null;
                            chatStateTask.start();
                        }
                    }
                    if (this$0.getActivity() != null) {
                        Activity activity = this$0.getActivity();
                        if (activity != null) {
                            // invalidateOptionsMenu makes the activity rebuild its options menu.
                            activity.invalidateOptionsMenu();
                        }
                    }
                    dialog.dismiss();
                    return;
                }
                ApplicationManager applicationManager2 = ZohoLiveChat.getApplicationManager();
                // 0 is Toast.LENGTH_SHORT; when no application manager exists, the context passed
                // is null.
                Toast.makeText(applicationManager2 != null ? applicationManager2.currentActivity : null, R.string.livechat_common_nointernet, 0).show();
                return;
            case 1:
                ChatFragment this$02 = this.fragment;
                int i2 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The dialog is closed before onBackPressed runs.
                dialog.dismiss();
                ComponentActivity activity2 = this$02.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            case 2:
                ChatFragment this$03 = this.fragment;
                int i3 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.showEmailDialog();
                return;
            case 3:
                ChatFragment this$04 = this.fragment;
                int i4 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Activity activity3 = this$04.getActivity();
                if (activity3 != null) {
                    activity3.finish();
                    return;
                }
                return;
            default:
                // This is the only branch that checks dialog for null, so it tolerates being
                // called without one.
                if (dialog != null) {
                    dialog.dismiss();
                }
                ChatFragment chatFragment = this.fragment;
                int i5 = ChatFragment.DEFAULT_INDEX;
                chatFragment.getClass();
                // The FilePickerLauncher gets a null continuation and is passed to
                // Intrinsics.launch together with the scope, two nulls and 3.
                Intrinsics.launch(ViewBindings.getLifecycleScope(chatFragment), null, null, new FilePickerLauncher(chatFragment, null), 3);
                return;
        }
    }
}
