/*
 * Watches WebView page-load progress and, when it reaches 100, closes a progress indicator chosen
 * by the mode given at construction. Modes 0 to 4 behave the same: they pass the event to the base
 * client and then call AppHelper.dismissProgressDialog(). Other modes skip the base call and
 * dismiss the shared dialog in ProgressDialogHolder directly.
 */
package app.greeting;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import progress.ProgressDialogHolder;
import app.net.AppHelper;

public final class WebProgressClient extends WebChromeClient {
    // Modes 0-4 hide the shared loader when loading ends; any other mode dismisses the progress dialog.
    public final int mode;

    public WebProgressClient(int i) {
        this.mode = i;
    }

    @Override
    public final void onProgressChanged(WebView view, int i) {
        switch (this.mode) {
            case 0:
                super.onProgressChanged(view, i);
                // Progress runs from 0 to 100, and only the exact value 100 triggers the dismiss,
                // so updates such as 40 or 99 return without effect.
                if (i == 100) {
                    AppHelper.dismissProgressDialog();
                    return;
                }
                return;
            case 1:
                super.onProgressChanged(view, i);
                if (i == 100) {
                    AppHelper.dismissProgressDialog();
                    return;
                }
                return;
            case 2:
                super.onProgressChanged(view, i);
                if (i == 100) {
                    AppHelper.dismissProgressDialog();
                    return;
                }
                return;
            case 3:
                super.onProgressChanged(view, i);
                if (i == 100) {
                    AppHelper.dismissProgressDialog();
                    return;
                }
                return;
            case 4:
                super.onProgressChanged(view, i);
                if (i == 100) {
                    AppHelper.dismissProgressDialog();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                // The base onProgressChanged is not called on this path.
                if (i == 100) {
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        // The static dialog is dismissed only if it exists and is showing. A null
                        // or already-closed dialog is left alone, and any exception from dismiss
                        // is printed and ignored.
                        if (dialog != null && dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
