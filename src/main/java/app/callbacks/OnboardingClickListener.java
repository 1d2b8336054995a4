/*
 * Click listener for onboarding controls that forwards every tap to the activity's navigateNext,
 * whatever action code it was built with.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zentenia.marcus.theatres.splash.OnboardingActivity;

public final class OnboardingClickListener implements View.OnClickListener {
    /**
     * Read only by the switch in onClick; both branches call navigateNext, so the value does not
     * change what a tap does.
     */
    public final int action;
    public final OnboardingActivity activity;

    public OnboardingClickListener(OnboardingActivity onboardingActivity, int action) {
        this.action = action;
        this.activity = onboardingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity reference is held for as long as the listener lives.
        OnboardingActivity this$0 = this.activity;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateNext();
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateNext();
                return;
        }
    }
}
