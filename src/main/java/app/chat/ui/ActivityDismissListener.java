/*
 * Reacts to a chat screen dialog closing, with kind choosing the reaction. Kinds 0 and 1 call the
 * fragment's own onActivityResult with a cancelled result and no data, under request codes 305 and
 * 302. Any other kind finishes the hosting activity if the fragment still has one.
 */
package app.chat.ui;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

// On dismiss reports a cancelled request result, or finishes the activity.
public final class ActivityDismissListener implements android.content.DialogInterface.OnDismissListener {
    /**
     * The creator picks the value: CameraLaunchTask passes 1 for its camera permission dialog.
     */
    public final int kind;
    public final ChatFragment screen;

    public ActivityDismissListener(int kind, ChatFragment chatFragment) {
        this.kind = kind;
        this.screen = chatFragment;
    }

    @Override
    public final void onDismiss(android.content.DialogInterface dialogInterface) {
        int kind = this.kind;
        ChatFragment chatFragment = this.screen;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The result goes straight into the fragment's onActivityResult, so the fragment
                // reacts to the dismiss the same way it reacts to a cancelled request with code
                // 305.
                chatFragment.onActivityResult(305, Activity.RESULT_CANCELED, null);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                chatFragment.onActivityResult(302, Activity.RESULT_CANCELED, null);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Activity activity = chatFragment.getActivity();
                // getActivity returns null once the fragment is detached, and then there is
                // nothing to finish.
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
