/*
 * Work posted for the splash screen, with the mode fixed at construction. Mode 0 closes the shared
 * progress dialog and hides the loading view, mode 1 reruns the network and version check, and any
 * other value sets flag F on the logo view once and redraws it.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.cunoraz.gifview.library.GifView;
import com.zentenia.marcus.theatres.splash.SplashScreen;

import progress.ProgressDialogHolder;

public final class SplashScreenRunnable implements Runnable {
    public final int mode;
    public final SplashScreen screen;

    public SplashScreenRunnable(SplashScreen splashScreen, int mode) {
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.screen, "this$0");
                try {
                    // The shared dialog may be null or already hidden; only a showing dialog is
                    // dismissed, and any exception is logged rather than thrown.
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog.isShowing()) {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            Intrinsics.checkNotNull(dialog2);
                            dialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The loading view is hidden even if dismissing the dialog threw.
                this.screen.getBinding().loadingView.setVisibility(View.GONE);
                return;
            case 1:
                SplashScreen this$0 = this.screen;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The check runs on whatever thread posts this runnable, so the screen's UI calls
                // need it run on the main thread.
                this$0.checkNetworkAndVersion();
                return;
            default:
                SplashScreen splashScreen = this.screen;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                GifView logoGifView = splashScreen.getLogoGifView();
                // F is set and the view invalidated only while F is false, so later runs do
                // nothing.
                if (!logoGifView.F) {
                    logoGifView.F = true;
                    logoGifView.invalidate();
                    return;
                }
                return;
        }
    }
}
