/*
 * Once a dialog is shown, recolors the two buttons it returns for -2 and -1 with the theme's
 * colorAccent. Both branches do the same work and differ only in where the Context comes from.
 * Type 0 asks the stored ResponseDialogAction for its context, and type 1 uses the stored object
 * as the Context itself.
 */
package app.livechat.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import app.theme.SdkUtils;
import com.bumptech.glide.R;

public final class ButtonColorOnShowListener implements DialogInterface.OnShowListener {
    public final int type;
    /**
     * Holds a ResponseDialogAction for type 0 or the theme context for type 1; onShow casts it to
     * match the type.
     */
    public final Object action;
    public final g.l_2 dialog;

    public ButtonColorOnShowListener(ResponseDialogAction responseDialogAction, g.l_2 shownDialog) {
        this.type = 0;
        this.action = responseDialogAction;
        this.dialog = shownDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                g.l_2 shownDialog = this.dialog;
                TextView button = shownDialog.g(-2);
                ResponseDialogAction responseDialogAction = (ResponseDialogAction) this.action;
                button.setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, responseDialogAction.getContext()));
                shownDialog.g(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, responseDialogAction.getContext()));
                return;
            default:
                g.l_2 shownDialog2 = this.dialog;
                TextView button2 = shownDialog2.g(-2);
                Context context = (Context) this.action;
                button2.setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, context));
                shownDialog2.g(-1).setTextColor(SdkUtils.getThemeColor(R.attr.colorAccent, context));
                return;
        }
    }

    /**
     * The default branch casts the stored k.d_2 to Context, so the object passed here must be a
     * Context at runtime.
     */
    public ButtonColorOnShowListener(g.l_2 shownDialog, k.d_2 themeContext) {
        this.type = 1;
        this.dialog = shownDialog;
        this.action = themeContext;
    }
}
