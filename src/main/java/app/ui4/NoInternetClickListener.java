/*
 * Click listener whose kind chooses the action: kinds 0 and 1 both spin the activity's animated
 * image and retry the connection, and any other kind opens MMRCardActivity.
 */
package app.ui4;

import android.content.Intent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.zentenia.marcus.theatres.utils.NoInternetActivity;
import com.zentenia.marcus.theatres.utils.MMRCardActivity;

public final class NoInternetClickListener implements View.OnClickListener {
    public final int kind;
    public final NoInternetActivity activity;

    public NoInternetClickListener(NoInternetActivity noInternetActivity, int kind) {
        this.kind = kind;
        this.activity = noInternetActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        NoInternetActivity noInternetActivity = this.activity;
        switch (i) {
            case 0:
                // Pivot type 1 with 0.5 on both axes turns the image about its own centre, from 0
                // to 359 degrees over 700 ms; startAnimation returns at once, so the retry starts
                // without waiting for the spin.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setDuration(700);
                noInternetActivity.getAnimatedImage().startAnimation(rotateAnimation);
                noInternetActivity.retryConnection(noInternetActivity);
                return;
            case 1:
                RotateAnimation refreshAnimation = new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
                refreshAnimation.setDuration(700);
                noInternetActivity.getAnimatedImage().startAnimation(refreshAnimation);
                noInternetActivity.retryConnection(noInternetActivity);
                return;
            default:
                // For example, kind 2 lands here and launches MMRCardActivity from the no-internet
                // screen.
                noInternetActivity.startActivity(new Intent(noInternetActivity, MMRCardActivity.class));
                return;
        }
    }
}
