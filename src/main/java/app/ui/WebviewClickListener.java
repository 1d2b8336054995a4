/*
 * Handles taps in the web view screen by action code: code 0 routes through onBackPressed, so the
 * activity's back handling applies, while any other code calls finish to close the activity
 * directly.
 */
package app.ui;

import android.view.View;

import com.zentenia.marcus.theatres.homepage.WebviewActivity;

public final class WebviewClickListener implements View.OnClickListener {

    public final int action;
    public final WebviewActivity activity;

    public WebviewClickListener(WebviewActivity webviewActivity, int action) {
        this.action = action;
        this.activity = webviewActivity;
    }

    @Override
    public final void onClick(View v) {
        WebviewActivity webviewActivity = this.activity;
        switch (this.action) {
            case 0:
                webviewActivity.onBackPressed();
                return;
            default:
                webviewActivity.finish();
                return;
        }
    }
}
