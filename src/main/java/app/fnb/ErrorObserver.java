/*
 * Turns an error string posted to a LiveData into a reaction on one of five screens. The
 * constructor's mode picks both the screen type the target is cast to and what happens. Mode 0
 * reports that no showtimes are available, and modes 1 to 3 show an internal server error alert.
 * Any other mode shows that alert or, for USER_NOT_FOUND, overwrites the stored login values.
 * Every branch first dismisses the shared progress dialog, so the loading indicator does not stay
 * up once the request has failed. A mode whose target is not the expected screen type fails with a
 * ClassCastException at its cast.
 */
package app.fnb;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;
import com.zentenia.marcus.theatres.forgotpassword.ForgotPasswordScreen;
import com.zentenia.marcus.theatres.login.EntryScreen;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;
import com.zentenia.marcus.theatres.myaccount.MovieFlexFragment;
import app.ui4.BaseActivity;
import app.dialog.AlertClickHandler;
import app.login.DialogAction;
import app.myaccount.ui.DialogActionLambda;
import app.myaccount.ui.DialogActions;
import app.push.PushHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import progress.ProgressDialogHolder;

public final class ErrorObserver implements Observer {
    /**
     * Selects the branch in showError; any value outside 0 to 3 falls into the default branch.
     */
    public final int mode;
    public final BaseActivity target;

    public ErrorObserver(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Only mode 3 logs t and only the default mode compares it. The other modes ignore its content
     * and show a fixed resource string.
     */
    public final void showError(String t) {
        int i = this.mode;
        BaseActivity bookingSummaryHost = this.target;
        switch (i) {
            case 0:
                final DeliveryMoviesActivity context = (DeliveryMoviesActivity) bookingSummaryHost;
                // Throws if t is null, so in mode 0 a null value fails here before the progress
                // dialog is dismissed.
                Intrinsics.checkNotNullParameter(t, "t");
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    // The shared dialog is checked for null and for being shown before it is
                    // dismissed. Any exception is printed and swallowed so that the alert below
                    // still appears.
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Mode 0 reports every error as missing showtimes rather than as a server error,
                // whatever t contains.
                String string = context.getString(R.string.no_showtime_available);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogBuilder.buildAlert((Context) context, string, (String) null, AlertDismissAction.action1).show();
                return;
            case 1:
                final ForgotPasswordScreen context2 = (ForgotPasswordScreen) bookingSummaryHost;
                try {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog4);
                        dialog4.dismiss();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                String ohinternalservererror = context2.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(ohinternalservererror, "getString(...)");
                DialogBuilder.buildAlert((Context) context2, ohinternalservererror, (String) null, AlertClickHandler.Companion.getOkAction()).show();
                return;
            case 2:
                final EntryScreen context3 = (EntryScreen) bookingSummaryHost;
                try {
                    Dialog dialog5 = ProgressDialogHolder.dialog;
                    if (dialog5 != null && dialog5.isShowing()) {
                        Dialog dialog6 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog6);
                        dialog6.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                String ohinternalservererror2 = context3.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(ohinternalservererror2, "getString(...)");
                DialogBuilder.buildAlert((Context) context3, ohinternalservererror2, (String) null, DialogAction.alertFirst).show();
                return;
            case 3:
                final FoodOrderHistoryFragment context4 = (FoodOrderHistoryFragment) bookingSummaryHost;
                try {
                    Dialog dialog7 = ProgressDialogHolder.dialog;
                    if (dialog7 != null && dialog7.isShowing()) {
                        Dialog dialog8 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog8);
                        dialog8.dismiss();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // This is the only branch that records the raw error text, under the tag response,
                // before the generic message is shown.
                PushHelper.logDebug("response", t);
                String ohinternalservererror3 = context4.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue(ohinternalservererror3, "getString(...)");
                DialogBuilder.buildAlert((Context) context4, ohinternalservererror3, (String) null, DialogActions.okAlertFirst).show();
                return;
            default:
                final MovieFlexFragment context5 = (MovieFlexFragment) bookingSummaryHost;
                try {
                    Dialog dialog9 = ProgressDialogHolder.dialog;
                    if (dialog9 != null && dialog9.isShowing()) {
                        Dialog dialog10 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog10);
                        dialog10.dismiss();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                // A null t does not equal the marker, so it gets the generic alert rather than the
                // stored-login path.
                if (!Intrinsics.areEqual(t, "USER_NOT_FOUND")) {
                    String ohinternalservererror4 = context5.getString(R.string.ohinternalservererror);
                    Intrinsics.checkNotNullExpressionValue(ohinternalservererror4, "getString(...)");
                    DialogBuilder.buildAlert((Context) context5, ohinternalservererror4, (String) null, DialogActionLambda.alertOk1).show();
                } else {
                    // For USER_NOT_FOUND, the stored user id, token, session, refresh and client
                    // values are overwritten and no dialog is shown.
                    PrefsHelper.savePref(context5, AppConstants.userIdKey, "");
                    PrefsHelper.savePref(context5, AppConstants.tokenKey, "");
                    PrefsHelper.savePref(context5, AppConstants.sessionKey, "");
                    PrefsHelper.savePref(context5, AppConstants.refreshKey, "");
                    PrefsHelper.savePref(context5, AppConstants.clientKey, "");
                }
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // All five modes behave the same way: each casts obj to String, so a posted value of
        // another type throws a ClassCastException before showError runs.
        switch (this.mode) {
            case 0:
                showError((String) obj);
                return;
            case 1:
                showError((String) obj);
                return;
            case 2:
                showError((String) obj);
                return;
            case 3:
                showError((String) obj);
                return;
            default:
                showError((String) obj);
                return;
        }
    }
}
