/*
 * Serves two callback roles for the chat screen, with kind choosing the branch in each. As an
 * ActivityResultCallback it takes the Boolean result of a permission request: kind 0 handles the
 * camera permission and any other kind the microphone permission. As a ChatActionListener it takes
 * a code and chat id: kind 2 launches a TransferErrorToast on the fragment's lifecycle scope, and
 * any other kind passes the event to handleChatEvent. The same kind serves both methods.
 */
package app.chat.ui;

import com.zentenia.marcus.theatres.R;

import androidx.activity.result.ActivityResultCallback;
import app.chat.core.ChatToastHelper;
import app.chat.core.PermissionDialogHelper;
import coroutines.ViewBindings;
import listeners.ChatActionListener;
import initializers.Logger2;
import kotlin.jvm.internal.Intrinsics;

// Handles permission results and chat actions for the chat screen; kind selects the behaviour.
public final class PermissionResultHandler implements ActivityResultCallback, ChatActionListener {
    public final int kind;
    public final ChatFragment screen;

    public PermissionResultHandler(int kind, ChatFragment chatFragment) {
        this.kind = kind;
        this.screen = chatFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        ChatFragment chatFragment = this.screen;
        switch (kind) {
            case 0: {
                // The result arrives as a Boolean, and a null here fails the check below.
                Boolean granted = (Boolean) obj;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "isGranted");
                if (granted.booleanValue()) {
                    // On a grant, the fragment's startMessageSync runs.
                    chatFragment.startMessageSync();
                } else if (chatFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    Logger2 logger = ChatToastHelper.logger;
                    String string = chatFragment.getResources().getString(R.string.livechat_permission_camera_denied);
                    Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString…permission_camera_denied)");
                    ChatToastHelper.showToast(0, string);
                } else {
                    PermissionDialogHelper.showPermissionDialog(chatFragment.getActivity(), 305, chatFragment.getResources().getString(R.string.livechat_permission_camera));
                }
                break;
            }
            default: {
                Boolean granted = (Boolean) obj;
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // A granted microphone permission needs no action here; only a denial is handled.
                if (!granted.booleanValue()) {
                    if (chatFragment.shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO")) {
                        Logger2 logger = ChatToastHelper.logger;
                        String string = chatFragment.getResources().getString(R.string.livechat_permission_microphone_denied);
                        Intrinsics.checkNotNullExpressionValue(string, "this.resources.getString…ission_microphone_denied)");
                        ChatToastHelper.showToast(0, string);
                    } else {
                        // Both denial paths use request code 305, the same code
                        // ActivityDismissListener kind 0 reports when a dialog is dismissed.
                        PermissionDialogHelper.showPermissionDialog(chatFragment.getActivity(), 305, chatFragment.getResources().getString(R.string.livechat_permission_microphone));
                    }
                }
                break;
            }
        }
    }

    public final void onChatAction(int code, String chatId) {
        int kind = this.kind;
        ChatFragment chatFragment = this.screen;
        switch (kind) {
            case 2: {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // chatId is neither used nor null-checked on this path; only the code reaches the
                // toast coroutine.
                Intrinsics.launch(ViewBindings.getLifecycleScope(chatFragment), null, null, new TransferErrorToast(code, chatFragment, null), 3);
                break;
            }
            case 3: {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(chatId, "chatId");
                // Kind 3 and the default branch behave the same, and both require a non-null
                // chatId.
                chatFragment.handleChatEvent(code, chatId);
                break;
            }
            default: {
                int defaultIndex = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(chatId, "chatId");
                chatFragment.handleChatEvent(code, chatId);
                break;
            }
        }
    }
}
