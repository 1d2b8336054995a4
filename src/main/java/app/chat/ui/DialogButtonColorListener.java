/*
 * Styles a dialog's buttons each time it is shown, with the which code picking the styling. Codes
 * 0 to 11 treat target as a ChatFragment and resolve colors through it, and the default treats
 * target as a plain Context. Button -1 is DialogInterface.BUTTON_POSITIVE and -2 is
 * BUTTON_NEGATIVE. Cases differ in which buttons they tint, whether the color comes from the
 * colorAccent theme attribute or SdkUtils.getAccentColor, whether getContext or getActivity
 * supplies it, and whether bold type or all-caps changes are applied.
 */
package app.chat.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.bumptech.glide.R;

import app.chat.state.UiUtils;
import app.broadcast.ChatPermissionLauncher;
import sp.Intrinsics;
import app.theme.SdkUtils;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {
    /**
     * Also fixes the runtime type target must have: 0 to 11 require a ChatFragment and any other
     * value a Context, or the cast throws ClassCastException.
     */
    public final int which;
    public final ChatPermissionLauncher dialog;
    /**
     * Held as Object so that one class serves both fragment callers and plain-Context callers.
     */
    public final Object target;

    /**
     * Parameter order differs from field order: dialog and target come first, and the branch code
     * comes last.
     */
    public DialogButtonColorListener(ChatPermissionLauncher alertDialog, Object fragment, int which) {
        this.which = which;
        this.dialog = alertDialog;
        this.target = fragment;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.which) {
            case 0:
                ChatPermissionLauncher this_attachmentMenu = this.dialog;
                ChatFragment this$0 = (ChatFragment) this.target;
                int i = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Case 0 tints both buttons with the theme's colorAccent and then sets both to
                // UiUtils.boldTypeface.
                this_attachmentMenu.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$0.getContext()));
                this_attachmentMenu.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$0.getContext()));
                this_attachmentMenu.getButton(-2).setTypeface(UiUtils.boldTypeface);
                this_attachmentMenu.getButton(-1).setTypeface(UiUtils.boldTypeface);
                return;
            case 1:
                ChatPermissionLauncher this_attachmentMenu2 = this.dialog;
                ChatFragment this$02 = (ChatFragment) this.target;
                int i2 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only the positive button is tinted; the negative button keeps its default color.
                this_attachmentMenu2.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$02.getContext()));
                return;
            case 2:
                ChatPermissionLauncher this_attachmentMenu3 = this.dialog;
                ChatFragment this$03 = (ChatFragment) this.target;
                int i3 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this_attachmentMenu3.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$03.getContext()));
                this_attachmentMenu3.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$03.getContext()));
                return;
            case 3:
                ChatPermissionLauncher this_attachmentMenu4 = this.dialog;
                ChatFragment this$04 = (ChatFragment) this.target;
                int i4 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this_attachmentMenu4.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$04.getContext()));
                // Same as case 1, but the positive button is also set to bold.
                this_attachmentMenu4.getButton(-1).setTypeface(UiUtils.boldTypeface);
                return;
            case 4:
                ChatPermissionLauncher chatPermissionLauncher = this.dialog;
                ChatFragment this$05 = (ChatFragment) this.target;
                int i5 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // Cases 4, 6 and 8 use SdkUtils.getAccentColor instead of resolving colorAccent;
                // case 4 passes getContext, while 6 and 8 pass getActivity.
                chatPermissionLauncher.getButton(-2).setTextColor(SdkUtils.getAccentColor(this$05.getContext()));
                chatPermissionLauncher.getButton(-1).setTextColor(SdkUtils.getAccentColor(this$05.getContext()));
                return;
            case 5:
                ChatPermissionLauncher chatPermissionLauncher2 = this.dialog;
                ChatFragment this$06 = (ChatFragment) this.target;
                int i6 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                // Same result as case 2, with the positive button tinted first; each call affects
                // only its own button, so the order does not change the outcome.
                chatPermissionLauncher2.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$06.getContext()));
                chatPermissionLauncher2.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$06.getContext()));
                return;
            case 6:
                ChatPermissionLauncher chatPermissionLauncher3 = this.dialog;
                ChatFragment this$07 = (ChatFragment) this.target;
                int i7 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                chatPermissionLauncher3.getButton(-2).setTextColor(SdkUtils.getAccentColor(this$07.getActivity()));
                chatPermissionLauncher3.getButton(-1).setTextColor(SdkUtils.getAccentColor(this$07.getActivity()));
                return;
            case 7:
                ChatPermissionLauncher chatPermissionLauncher4 = this.dialog;
                ChatFragment this$08 = (ChatFragment) this.target;
                int i8 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                chatPermissionLauncher4.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$08.getContext()));
                chatPermissionLauncher4.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$08.getContext()));
                return;
            case 8:
                ChatPermissionLauncher chatPermissionLauncher5 = this.dialog;
                ChatFragment this$09 = (ChatFragment) this.target;
                int i9 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                chatPermissionLauncher5.getButton(-2).setTextColor(SdkUtils.getAccentColor(this$09.getActivity()));
                chatPermissionLauncher5.getButton(-1).setTextColor(SdkUtils.getAccentColor(this$09.getActivity()));
                return;
            case 9:
                ChatPermissionLauncher chatPermissionLauncher6 = this.dialog;
                ChatFragment this$010 = (ChatFragment) this.target;
                int i10 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                chatPermissionLauncher6.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$010.getContext()));
                chatPermissionLauncher6.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$010.getContext()));
                return;
            case 10:
                ChatPermissionLauncher this_filePatchDialog = this.dialog;
                ChatFragment this$011 = (ChatFragment) this.target;
                int i11 = ChatFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                this_filePatchDialog.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$011.getContext()));
                this_filePatchDialog.getButton(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, this$011.getContext()));
                return;
            case 11:
                ChatPermissionLauncher chatPermissionLauncher7 = this.dialog;
                ChatFragment this$012 = (ChatFragment) this.target;
                // Case 11 runs no null check on the fragment and tints only the positive button,
                // using getActivity.
                chatPermissionLauncher7.getButton(-1).setTextColor(SdkUtils.getAccentColor(this$012.getActivity()));
                return;
            default:
                ChatPermissionLauncher this_filePatchDialog2 = this.dialog;
                // Default branch: target is cast straight to a Context rather than reached through
                // a fragment.
                Context mContext = (Context) this.target;
                int i12 = ChatFragment.DEFAULT_INDEX;
                this_filePatchDialog2.getButton(-2).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, mContext));
                TextView button = this_filePatchDialog2.getButton(-1);
                button.setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, mContext));
                // setAllCaps(false) keeps the positive label in its given case; the negative
                // button is only tinted.
                button.setAllCaps(false);
                return;
        }
    }
}
