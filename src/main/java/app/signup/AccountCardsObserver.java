/*
 * Reacts to two results for the registration success screen, chosen by kind: 0 treats the value as
 * an account response, and any other kind treats it as a saved-cards response. A successful
 * account response is written to preferences under AppConstants.MY_ACCOUNT, and the success screen
 * is then replaced by MyAccountScreen. A failed account response shows the server's message in a
 * dialog and closes the shared progress dialog. A successful cards response is only cached under
 * AppConstants.USER_CARDS, with no navigation, and a failed one only closes the progress dialog.
 */
package app.signup;

import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.signup.RegisterSuccess;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class AccountCardsObserver implements Observer<Object> {

    /**
     * Fixed at construction. 0 selects the account branch of onChanged and every other value
     * selects the cards branch, so one class serves both observers.
     */
    public final int kind;
    /**
     * Supplies the self context for preferences and intents, and is the activity that is started
     * from and finished.
     */
    public final RegisterSuccess activity;

    public AccountCardsObserver(RegisterSuccess activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        RegisterSuccess registerSuccess = this.activity;
        // kind 0 handles the account response, otherwise the saved cards response
        switch (kind) {
            case 0: {
                // The cast comes before the try, so a value that is not a MyAccountResp throws
                // ClassCastException out of onChanged instead of being caught below.
                MyAccountResp myAccountResp = (MyAccountResp) obj;
                try {
                    if (myAccountResp.getSTATUS()) {
                        String accountKey = AppConstants.MY_ACCOUNT;
                        // The response is stored before the activity switch, because this screen
                        // finishes right after and holds nothing afterwards.
                        PrefsHelper.putObject(registerSuccess.self, myAccountResp, accountKey);
                        registerSuccess.startActivity(new Intent(registerSuccess.self, MyAccountScreen.class));
                        // Finishing drops RegisterSuccess from the back stack, so pressing back
                        // from MyAccountScreen does not return here.
                        registerSuccess.finish();
                        Log.d("Myaccount", "" + new Gson().toJson(myAccountResp));
                    } else {
                        // If getDATA() is null, this throws to the outer catch, and the
                        // progress-dialog dismissal below is skipped.
                        DialogBuilder.build(registerSuccess, myAccountResp.getDATA().getMessage(), null, AlertOkActionLambda.ALERT_OK_26).show();
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            // The null and isShowing checks let this step run whether or not a
                            // progress dialog was ever opened.
                            if (dialog != null && dialog.isShowing()) {
                                Dialog showing = ProgressDialogHolder.dialog;
                                showing.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // Same cast rule as the account branch: the value must be a GetUserCardsRes, and
                // the cast sits outside the try.
                GetUserCardsRes getUserCardsRes = (GetUserCardsRes) obj;
                try {
                    if (getUserCardsRes.getSTATUS()) {
                        String cardsKey = AppConstants.USER_CARDS;
                        // On success the cards are only persisted, and the screen stays open,
                        // unlike the account branch.
                        PrefsHelper.putObject(registerSuccess.self, getUserCardsRes, cardsKey);
                    } else {
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog showing = ProgressDialogHolder.dialog;
                                showing.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
