/*
 * Drives the splash countdown. Each tick writes the remaining whole seconds into countdownText. On
 * finish it records the splash event, shows 0 and leaves the splash screen, either for home or
 * onboarding or for the redirect carried in the launching intent's extras.
 */
package app.callbacks;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zentenia.marcus.theatres.splash.SplashScreen;

public final class SplashCountDownTimer extends CountDownTimer {
    public final Object screen;
    public final Object title;

    public SplashCountDownTimer(long milliSeconds, SplashScreen screen, String title) {
        // The tick interval is fixed at 1000 ms, so onTick runs about once a second.
        super(milliSeconds, 1000L);
        this.screen = screen;
        this.title = title;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        SplashScreen mScreen = (SplashScreen) this.screen;
        String title = (String) this.title;
        // false marks expiry of the countdown; the skip button in SplashPromoClickListener passes
        // true for the same title.
        SplashScreen.trackSplashClick(title, false);
        mScreen.getBinding().countdownText.setText("0");
        Intent intent = mScreen.getIntent();
        if ((intent != null ? intent.getExtras() : null) == null) {
            mScreen.navigateToHomeOrOnboarding();
        } else {
            mScreen.handleIntentRedirection();
        }
    }

    /**
     * Integer division truncates, so with 2,500 ms left the text reads "2".
     */
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        ((SplashScreen) screen).getBinding().countdownText.setText("" + (millisUntilFinished / 1000));
    }
}
