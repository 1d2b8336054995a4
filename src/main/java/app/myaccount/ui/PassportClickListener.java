/*
 * Click handling for PassportActivity, where the id chosen at construction picks one of six
 * branches. Id 0 submits the passport enrollment or runs the token refresh or sign-out path, id 1
 * goes back and id 2 opens a barcode scanner. Ids 3 and 4 show the root layout and hide the submit
 * button or the tapped view. Any other id hides the root layout and shows the enroll or the submit
 * button, depending on isActive.
 */
package app.myaccount.ui;

import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.myaccount.PassportActivity;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class PassportClickListener implements View.OnClickListener
{
    // Selects which of the click handlers sharing this class runs.
    public final int id;
    public final PassportActivity activity;

    public PassportClickListener(final PassportActivity passportActivity, final int id) {
        this.id = id;
        this.activity = passportActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.id) {
            default: {


                PassportActivity passportActivity = this.activity;
                int defaultIndex = PassportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passportActivity, "this$0");
                // isActive alone picks which button is revealed: true reveals the enroll button,
                // false the submit button.
                final boolean active = passportActivity.isActive;


                // Root is hidden first, and the next line reads that visibility back: GONE != VISIBLE, so
                // the XOR yields true and the enroll or submit button becomes VISIBLE. Reading
                // it before this call would make the result depend on the root's earlier state.
                passportActivity.getRootLayout().setVisibility(View.GONE);
                if (active) {
                    passportActivity.getEnrollButton().setVisibility(passportActivity.getRootLayout().getVisibility() == View.VISIBLE ^ true ? View.VISIBLE : View.GONE);
                    return;
                }
                passportActivity.getSubmitButton().setVisibility(passportActivity.getRootLayout().getVisibility() == View.VISIBLE ^ true ? View.VISIBLE : View.GONE);
                return;


            }
            case 4: {

                final PassportActivity passportActivity = this.activity;
                final int defaultIndex = PassportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passportActivity, "this$0");
                // Root is shown first, so the check below gives (VISIBLE == VISIBLE) ^ true = false and the
                // tapped view itself is set GONE.
                passportActivity.getRootLayout().setVisibility(View.VISIBLE);
                final View passBtn = view;
                // A null view fails this check with an exception before any visibility changes.
                Intrinsics.checkNotNull(passBtn);
                passBtn.setVisibility(passportActivity.getRootLayout().getVisibility() == View.VISIBLE ^ true ? View.VISIBLE : View.GONE);
                return;

            }
            case 3: {
                final PassportActivity passportActivity = this.activity;
                final int defaultIndex = PassportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passportActivity, "this$0");
                // Same visibility rule as id 4: the root becomes VISIBLE, so (VISIBLE == VISIBLE)
                // ^ true is false and the submit button is set GONE.
                passportActivity.getRootLayout().setVisibility(View.VISIBLE);
                passportActivity.getSubmitButton().setVisibility(passportActivity.getRootLayout().getVisibility() == View.VISIBLE ^ true ? View.VISIBLE : View.GONE);
                return;

            }
            case 2: {
                final PassportActivity passportActivity = this.activity;
                final int defaultIndex = PassportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passportActivity, "this$0");
                final ScanOptions scanOptions = new ScanOptions();
                // With orientation unlocked the scanner follows device rotation; the scan result
                // comes back through the activity's result launcher callback.
                scanOptions.setOrientationLocked(false);
                passportActivity.getResultLauncher().launch(scanOptions);
                return;
            }
            case 1: {
                final PassportActivity passportActivity = this.activity;
                final int defaultIndex = PassportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passportActivity, "this$0");
                passportActivity.onBackPressed();
                return;
            }
            case 0: {
                PassportActivity passportActivity = this.activity;
                int defaultIndex = PassportActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passportActivity, "this$0");
                final ApiInterface apiClient = ApiHolder.apiClient;
                // When isTokenExpired reports true for the access token the enrollment runs at
                // once; otherwise the refresh-token check chooses between a refresh with
                // loginCallback and signing out.
                if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(passportActivity, AppConstants.accessTokenKey))) {
                    passportActivity.enrollPassport();
                    return;
                }
                final String refreshTokenKey = AppConstants.refreshTokenKey;
                if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(passportActivity, refreshTokenKey))) {
                    LoginNavigator.refreshToken(passportActivity, new RefreshTokenRequest(PrefsHelper.getPref(passportActivity, refreshTokenKey)), passportActivity.loginCallback);
                    return;
                }
                LoginNavigator.signOut(passportActivity);
                return;
            }
        }
    }
}
