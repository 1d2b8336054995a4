/*
 * Handles a login response on the entry screen. It dismisses the shared progress dialog, then acts
 * on the response status. On success it records whether the account is new, blanks the value under
 * clearedOnLoginKey, and hands the next step to a background task chosen by the new-user flag. On
 * failure it shows the server's message in an alert.
 */
package app.login;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import actions.ResponseAction;
import org.jetbrains.anko.AnkoAsyncContextKt;

import dialogs.DialogBuilder;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.login.LoginResponse;
import com.zentenia.marcus.theatres.login.EntryScreen;

import progress.ProgressDialogHolder;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class LoginStatusObserver implements Observer {
    public final EntryScreen screen;


    public LoginStatusObserver(EntryScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginResponse response = (LoginResponse) obj;

        EntryScreen entryScreen = screen;
        try {
            if (ProgressDialogHolder.dialog != null && ProgressDialogHolder.dialog.isShowing()) {
                Dialog dialog = ProgressDialogHolder.dialog;
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            if (response.getSTATUS()) {

                String key = AppConstants.newUserKey;
                // The flag is written in both branches, as true or false, so a value left from an
                // earlier login is replaced.
                if (response.getDATA().getNew_user()) {

                    PrefsHelper.putBoolean(entryScreen.context, key, true);
                } else {

                    PrefsHelper.putBoolean(entryScreen.context, key, false);
                }


                PrefsHelper.putString(entryScreen.context, AppConstants.clearedOnLoginKey, "");


                // Both branches run through Anko's doAsync with this observer as receiver: new
                // users get an EntryScreenAction with code 1, and returning users get a
                // ResponseAction with code 8 that carries the response.
                if (response.getDATA().getNew_user()) {


                    AnkoAsyncContextKt.doAsync(this, new EntryScreenAction(entryScreen, 1));
                } else {


                    AnkoAsyncContextKt.doAsync(this, new ResponseAction(8, response, entryScreen));
                }


            } else {
                // A null DATA on failure shows the server-error text.
                String message = response.getDATA() != null
                        ? response.getDATA().getMessage()
                        : entryScreen.getString(R.string.ohinternalservererror);
                DialogBuilder.build(entryScreen, message, null, DialogAction.alertFifth).show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
