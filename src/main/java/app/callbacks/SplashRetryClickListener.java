/*
 * Click handlers for the splash screen. Action 0 reruns the network and version check. Any other
 * action cancels the countdown and then either fetches theatres, when a preferred cinema is
 * stored, or flags a location-free start and opens the location screen in place of the splash
 * screen.
 */
package app.callbacks;

import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.splash.SplashScreen;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class SplashRetryClickListener implements View.OnClickListener {
    public final int action;
    public final SplashScreen screen;

    public SplashRetryClickListener(SplashScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SplashScreen this$0 = this.screen;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the content description changes before the check starts; the countdown is
                // not touched on this path.
                this$0.getBinding().skip.setContentDescription("Retry");
                this$0.checkNetworkAndVersion();
                return;
            default:
                SplashScreen splashScreen = this.screen;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                splashScreen.getBinding().skipTrailer.setContentDescription(splashScreen.getString(R.string.fnborder));
                CountDownTimer countDownTimer = splashScreen.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    // Guest status comes from an empty stored user id, so a stored "" gives
                    // isGuest true.
                    AppConstants.isGuest = PrefsHelper.getPref(splashScreen.requireContext(), "userid").length() == 0;
                    PrefsHelper.getPrefValue(splashScreen.requireContext(), "preferedcinema");
                    // A non-empty preferred cinema skips the location step, and the splash screen
                    // stays open while theatres are fetched.
                    if (!PrefsHelper.getPrefValue(splashScreen.requireContext(), "preferedcinema").isEmpty()) {
                        splashScreen.fetchTheatres();
                        return;
                    }
                    // Both globals are set before startActivity, so they already hold these values
                    // when LocationActivity is created.
                    AppConstants.preferenceSource = "without";
                    AppConstants.isLocationRequired = false;
                    splashScreen.startActivity(new Intent(splashScreen.requireContext(), LocationActivity.class));
                    splashScreen.finish();
                    return;
                }
                // Thrown when countDownTimer is null, so this path needs the countdown to have
                // been created first.
                Intrinsics.throwUninitializedPropertyAccessException("countDownTime");
                throw null;
        }
    }
}
