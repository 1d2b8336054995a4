/*
 * Handles the two splash promo buttons. Action 0 skips the countdown and leaves the splash screen;
 * any other action opens the promotion link in an external viewer. Both paths cancel the screen's
 * countdown first, so its onFinish cannot navigate as well. If countDownTimer was never set, each
 * path throws Kotlin's uninitialized-property exception instead. The DATA given at construction
 * supplies the splash title for tracking and the promotion link.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.URLUtil;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.versioncheck.DATA;
import com.zentenia.marcus.theatres.splash.SplashScreen;

import app.ui4.AppConstants;

public final class SplashPromoClickListener implements View.OnClickListener {
    public final int action;
    public final SplashScreen screen;
    public final DATA data;

    public SplashPromoClickListener(SplashScreen splashScreen, DATA data, int action) {
        this.action = action;
        this.screen = splashScreen;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Bundle extras;
                SplashScreen this$0 = this.screen;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DATA data = this.data;
                Intrinsics.checkNotNullParameter(data, "$data");
                this$0.getBinding().skip.setContentDescription("Skip");
                // true records a user skip, as opposed to the timer's own expiry.
                SplashScreen.trackSplashClick(data.getSplash().getTitle(), true);
                CountDownTimer countDownTimer = this$0.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    Intent intent = this$0.getIntent();
                    // This is the same routing as the timer's onFinish. With no intent or no
                    // extras it goes to home or onboarding; any extras are handled as a redirect.
                    if (((intent == null || (extras = intent.getExtras()) == null) ? null : extras) == null) {
                        this$0.navigateToHomeOrOnboarding();
                        return;
                    } else {
                        this$0.handleIntentRedirection();
                        return;
                    }
                }
                // Reached only when countDownTimer is null. The helper always throws, so the throw
                // null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("countDownTime");
                throw null;
            default:
                SplashScreen splashScreen = this.screen;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                DATA data2 = this.data;
                Intrinsics.checkNotNullParameter(data2, "$data");
                splashScreen.getBinding().gotoWebsite.setContentDescription(splashScreen.getString(R.string.gotoWebsite));
                // Returns before cancelling anything when the link fails URLUtil.isValidUrl, so
                // the countdown keeps running and later navigates on its own.
                if ((Intrinsics.areEqual(data2.getSplash().getPromotion_link(), "") && data2.getSplash().getPromotion_link() == null) || !URLUtil.isValidUrl(data2.getSplash().getPromotion_link())) {
                    return;
                }
                CountDownTimer countDownTimer2 = splashScreen.countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(data2.getSplash().getPromotion_link()));
                    // The global is set before the viewer starts. The splash activity is not
                    // finished, so it stays beneath the viewer with its countdown cancelled.
                    AppConstants.navigationOrigin = "back";
                    splashScreen.startActivity(intent2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("countDownTime");
                throw null;
        }
    }
}
