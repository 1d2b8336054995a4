package app.ui;

import android.view.View;

import com.zentenia.marcus.theatres.homepage.AboutusActivity;

/**
 * Clicks of the About Us page: 0, the title, scrolls the page back to its top; 1, back.
 */
public final class AboutusClickListener implements View.OnClickListener {
    public final AboutusActivity activity;
    public final int action;

    public AboutusClickListener(AboutusActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.getBinding().webView.scrollTo(0, 0);
        } else {
            activity.onBackPressed();
        }
    }
}
