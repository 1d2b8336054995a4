/*
 * One click listener for MovieRewardsActivity, whose action is chosen by the int given at
 * construction. Action 0 behaves like the back button. Every other value starts the MagicalSignup
 * screen with a "sidemenu" extra set to "true".
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.homepage.MovieRewardsActivity;

import kotlin.jvm.internal.Intrinsics;
import com.zentenia.marcus.theatres.signup.MagicalSignup;

public final class RewardsClickListener implements View.OnClickListener {
    /**
     * Action code: 0 goes back, and every other value opens signup.
     */
    public final int action;
    public final MovieRewardsActivity activity;

    public RewardsClickListener(MovieRewardsActivity movieRewardsActivity, int action) {
        this.action = action;
        this.activity = movieRewardsActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MovieRewardsActivity movieRewardsActivity = this.activity;
        switch (action) {
            case 0: {
                int stable = MovieRewardsActivity.ZERO;
                // Fails fast when the held activity reference is null, before any navigation.
                Intrinsics.checkNotNullParameter(movieRewardsActivity, "this$0");
                movieRewardsActivity.onBackPressed();
                return;
            }
            default: {
                int stable = MovieRewardsActivity.ZERO;
                Intrinsics.checkNotNullParameter(movieRewardsActivity, "this$0");
                Intent intent = new Intent(movieRewardsActivity, MagicalSignup.class);
                // The extra is the string "true", not a boolean, so the receiving screen must read
                // it as a string.
                intent.putExtra("sidemenu", "true");
                // The rewards activity is not finished, so returning from signup lands back on it.
                movieRewardsActivity.startActivity(intent);
                return;
            }
        }
    }
}
