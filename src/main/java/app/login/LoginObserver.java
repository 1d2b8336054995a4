/*
 * Observes login responses for the email-entry screen; kind 0 handles a login response value, and
 * any other kind treats the change as a failed request. Both paths first dismiss the shared
 * progress dialog held in ProgressDialogHolder. On success, the user id and login data are stored
 * in preferences, and the stored from value then picks the next step: the home screen, blocking
 * seats, or locking unreserved seats. The seat steps get the user id and a bearer token. A failed
 * response shows the server's message, or a generic server-error text, in an alert.
 */
package app.login;

import com.zentenia.marcus.theatres.homepage.HomeActivity;
import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import dialogs.DialogBuilder;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.login.EnterEmailScreen;

import progress.ProgressDialogHolder;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class LoginObserver implements Observer {
    public final int kind;
    public final EnterEmailScreen screen;


    public LoginObserver(EnterEmailScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:

                LoginResponse response = (LoginResponse) obj;
                try {
                    // Dismissal has its own try, so an exception here is logged without stopping
                    // the response handling below.
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    if (response.getSTATUS()) {

                        // Both values are saved before any navigation, so they are stored even
                        // when no from value matches.
                        PrefsHelper.putString(screen.context, "userid", response.getDATA().getUserid());


                        PrefsHelper.putObject(screen.context, response.getDATA(), AppConstants.loginDataKey);

                        // When from holds none of the three values, the data is stored but the
                        // screen stays where it is.
                        if ("Navigation".equals(PrefsHelper.getString(screen.context, "from"))) {


                            screen.startActivity(new Intent(screen.context, HomeActivity.class));
                            screen.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);

                        } else if ("Blockseat".equals(PrefsHelper.getString(screen.context, "from"))) {


                            // The token is passed as the string Bearer, followed by a space and
                            // the access token.
                            LoginNavigator.blockSeats(screen.context, response.getDATA().getUserid(), "Bearer " + response.getDATA().getAccess_token());

                        } else if ("UnreserveBlockseat".equals(PrefsHelper.getString(screen.context, "from"))) {


                            LoginNavigator.lockUnreservedSeats(screen.context, response.getDATA().getUserid(), "Bearer " + response.getDATA().getAccess_token());

                        }

                    } else {
                        String message = response.getDATA() != null
                                ? response.getDATA().getMessage()
                                : screen.getString(R.string.ohinternalservererror);
                        DialogBuilder.build(screen, message, null, DialogAction.alertFirst).show();
                    }


                } catch (Exception e) {
                    // A null DATA on a successful response lands here and is only logged, with no alert shown.
                    e.printStackTrace();
                }


                break;
            default:
                // For any kind other than 0 the value is not read, and the generic server-error
                // alert is shown.
                try {
                    if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    String string = screen.getString(R.string.ohinternalservererror);
                    DialogBuilder.build(screen, string, null, DialogAction.alertSecond).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
