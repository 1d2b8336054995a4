/*
 * Handles LiveData results for the gift-card enrolment screen, with the branch fixed by $id at
 * construction. Id 0 takes the enrolment response: it dismisses the shared progress dialog and, on
 * a false status, shows the server message and stops. On success it may first request the user's
 * cards, or refresh the session or sign out, and then shows a non-cancellable success dialog. Id 1
 * ignores its value and shows the internal server error alert, and any other id handles the
 * user-card list response. State shared with the rest of the screen is the static
 * ProgressDialogHolder.dialog and the stored userid, card number and token preferences.
 */
package app.myaccount.ui;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.myaccount.EnrollGiftCard;

import dialogs.DialogBuilder;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;

/**
 * Each instance must observe a stream whose value type matches the cast in its branch; the casts
 * sit outside the try blocks, so a mismatched id fails with ClassCastException instead of being
 * logged.
 */
public final class EnrollGiftCardObserver implements Observer
{
    /**
     * Selects the branch in onChanged: 0 is the enrolment result, 1 the error signal, and any
     * other value the user-card result.
     */
    public final int $id;
    /**
     * Used for dialogs, string resources and the view model; preference reads go through its self
     * field.
     */
    public final EnrollGiftCard screen;

    public EnrollGiftCardObserver(EnrollGiftCard enrollGiftCard, int i) {
        this.$id = i;
        this.screen = enrollGiftCard;
    }

    @Override
    public final void onChanged(Object message)
    {
        final int i = this.$id;
        EnrollGiftCard screen = this.screen;
        switch (i)
        {
            case 0:
                final EnrollGiftCardResp enrollGiftCardResp = (EnrollGiftCardResp) message;
                try
                {
                    // The dialog is dismissed only when it exists and is showing, and a failure
                    // here is logged without stopping the handling of the response.
                    final Dialog dialog = ProgressDialogHolder.dialog;
                    boolean z = false;
                    if (dialog != null && dialog.isShowing())
                    {
                        z = true;
                    }
                    if (z)
                    {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                boolean userIdMissing;
                try
                {
                    // A false status shows the server's message in an OK alert and returns, so
                    // neither the card reload nor the success dialog happens.
                    if (!enrollGiftCardResp.getSTATUS())
                    {
                        // If getDATA() returns null, the exception is caught below, logged, and
                        // the method returns without any dialog.
                        DialogBuilder.showDialog(screen, enrollGiftCardResp.getDATA().getMessage(), null, DialogActionLambda.alertOk13).show();
                        return;
                    }

                    String str = AppConstants.appName;
                    // TextUtils.isEmpty treats both null and "" as empty, so either value sends
                    // control straight to the success dialog.
                    userIdMissing = android.text.TextUtils.isEmpty(PrefsHelper.getPref(screen.self, "userid"));
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
                // This context is used for every preference read and for the calls in the block
                // below.
                EnrollGiftCard self = screen.self;
                // a signed-in user without a saved card reloads the cards, refreshing the session
                // first when its token is no longer usable; everyone else goes to the success dialog
                loadCards:
                {
                    if (!userIdMissing) {
                        try
                        {
                            // Both conditions must hold: the user id is non-empty and the stored
                            // card number is exactly "". Otherwise the break leads straight to
                            // the success dialog.
                            if (PrefsHelper.getPref(self, "userid").length() > 0 && PrefsHelper.getPref(self, AppConstants.cardNumberKey).equals("")) {
                                ApiInterface apiClient = ApiHolder.apiClient;
                                String pref = PrefsHelper.getPref(self, AppConstants.tokenKey);
                                // User cards are requested at once while isTokenExpired says the
                                // stored token is still usable. Otherwise control falls through
                                // to the refresh or sign-out block.
                                boolean isTokenExpired = LoginNavigator.isTokenExpired(pref);
                                if (isTokenExpired) {
                                    String pref2 = PrefsHelper.getPref(self, "userid");
                                    // The request carries the stored userid, platform "android"
                                    // and version "5.29", the same platform and version used by
                                    // the other requests in these files.
                                    GetUserCardsReq getUserCardsReq = new GetUserCardsReq(pref2, "android", "5.29");
                                    screen.getMyAccountVM().getUserCards(LoginNavigator.getAuthorizationHeader(self), getUserCardsReq);
                                    // Breaking out skips the refresh block, so the success dialog
                                    // is shown while the card request is still pending.
                                    break loadCards;
                                }
                            } else {
                                break loadCards;
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    } else {
                        break loadCards;
                    }
                    // Reached only for a user with an id and no saved card whose token check above
                    // returned false.
                    try
                    {
                        ApiInterface apiClient22 = ApiHolder.apiClient;
                        String refreshTokenKey = AppConstants.refreshTokenKey;
                        String pref4 = PrefsHelper.getPref(self, refreshTokenKey);
                        // While the refresh token is usable, a refresh is started with the screen's
                        // clickListener as its callback. Otherwise the user is signed out.
                        if (LoginNavigator.isTokenExpired(pref4))
                        {
                            // The request re-reads the refresh token from the same key rather than
                            // reusing pref4.
                            LoginNavigator.refreshToken(self, new RefreshTokenRequest(PrefsHelper.getPref(self, refreshTokenKey)), screen.clickListener);
                        } else {
                            // Signing out does not end this method: unless it throws, control
                            // still reaches the success dialog below.
                            LoginNavigator.signOut(self);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                try
                {
                    // Every path out of the labelled block arrives here, so a successful enrolment
                    // always ends with this dialog unless an earlier step threw.
                    GiftCardEnrollDialogHandler giftCardEnrollDialogHandler = new GiftCardEnrollDialogHandler(screen, enrollGiftCardResp, 1);
                    // setCancelable(false) stops the Back key and outside taps from closing the
                    // dialog, so the user has to leave through the handler's button.
                    DialogBuilder.showDialog(screen, enrollGiftCardResp.getDATA().getSuccessMessage(), null, giftCardEnrollDialogHandler).show().setCancelable(false);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // Reached only when building or showing the success dialog threw.
                return;
            // The observed value is not read in this branch; only the dialog dismissal and the
            // generic error alert happen.
            case 1:
                try
                {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    boolean z2 = false;
                    if (dialog3 != null && dialog3.isShowing()) {
                        z2 = true;
                    }
                    if (z2) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        dialog4.dismiss();
                    }
                } catch (Exception e2)
                {
                    e2.printStackTrace();
                }
                String string = screen.getString(R.string.ohinternalservererror);
                DialogBuilder.showDialog(screen, string, null, DialogActionLambda.alertOk15).show();
                return;
            default:
                // Every id other than 0 and 1 lands here, so such instances must observe a
                // GetUserCardsRes stream.
                GetUserCardsRes response = (GetUserCardsRes) message;
                try
                {
                    // On success the whole response is persisted under cardListKey and the
                    // progress dialog is left as it is; only a false status dismisses it.
                    if (response.getSTATUS()) {
                        PrefsHelper.saveResponse(screen.self, response, AppConstants.cardListKey);

                    } else {
                        try {
                            Dialog dialog6 = ProgressDialogHolder.dialog;
                            boolean z4 = false;
                            if (dialog6 != null && dialog6.isShowing()) {
                                z4 = true;
                            }
                            if (z4) {
                                Dialog dialog7 = ProgressDialogHolder.dialog;
                                dialog7.dismiss();
                            }
                        }
                        catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                }catch (Exception e6) {
                    e6.printStackTrace();
                }
        }
    }
}
