/*
 * Reacts to each user-cards API result delivered to this observer. A successful result is saved
 * whole into preferences under the user-cards key, and the method then returns. A failed result
 * whose message contains "password changed" opens a dialog showing the detail text. After the
 * failure handling, the shared progress dialog is dismissed if it is showing. Any exception is
 * printed and swallowed, so a bad response never crashes the observer.
 */
package app.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.homepage.HomeActivity;

import java.util.Locale;

import dialogs.DialogBuilder;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressDialogHolder;
import validation.StringUtils;

public final class CardsResultObserver implements Observer {
    public final HomeActivity activity;

    public CardsResultObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        // The cast sits outside both try blocks, so a value of another type throws
        // ClassCastException out of onChanged.
        GetUserCardsRes getUserCardsRes = (GetUserCardsRes) t;
        try {
            // A null response throws here and lands in the outer catch, so nothing is stored and
            // no dialog is touched.
            Intrinsics.checkNotNull(getUserCardsRes);
            if (getUserCardsRes.getSTATUS()) {
                HomeActivity homeActivity = this.activity;
                PrefsHelper.putObject(homeActivity.getActivityContext(),getUserCardsRes, AppConstants.userCardsKey);
                return;
            }
            if (!getUserCardsRes.getSTATUS()) {
                String message = getUserCardsRes.getDATA().getMessage();
                Intrinsics.checkNotNull(message);
                Locale locale = Locale.ROOT;
                // Lowercasing with Locale.ROOT makes the match independent of the device language,
                // so "Password Changed" still matches "password changed".
                String lowerCase = message.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringUtils.containsText(lowerCase, "password changed", true)) {
                    String messageDetail = getUserCardsRes.getDATA().getMessageDetail();
                    // With no detail text, no dialog is shown, but the progress dialog is still
                    // dismissed below.
                    if (messageDetail != null) {
                        HomeActivity homeActivity = this.activity;
                        DialogBuilder.create(homeActivity.getActivityContext(), messageDetail, null,new HomeActivityCallback(homeActivity, 5)).show();
                    }
                }
            }
            try {
                // The progress dialog is a shared static reference, so it may be null if no
                // progress dialog was ever created.
                Dialog dialog = ProgressDialogHolder.dialog;
                if (dialog == null) {
                    return;
                }
                if (dialog.isShowing()) {
                    // The static field is read again rather than reusing the local before dismiss
                    // is called.
                    Dialog shownDialog = ProgressDialogHolder.dialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                    return;
                }
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
