/*
 * Handles the results the card-enrollment screen observes; one class serves four observers, and
 * the id given at construction picks the branch onChanged runs. A successful enrollment response
 * (id 1) saves the server's success message in the screen's pendingText and stores the entered
 * card number. It then either reloads the rewards cards or goes through the token refresh or
 * sign-out path. When the rewards card list arrives (id 0), it is cached and pendingText is shown
 * as an HTML dialog, so id 1 must have set pendingText first. Id 2 reports an error, and any other
 * id caches the user's cards.
 */
package app.myaccount.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.app.Dialog;
import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsRes;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LoyaltyNo;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist.CardInfo;
import com.zentenia.marcus.theatres.api.ApiModels.rewardscardslist.RewardsCardsListResp;
import com.zentenia.marcus.theatres.myaccount.EnrollCard;

import java.util.ArrayList;

import dialogs.DialogBuilder;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import progress.ProgressDialogHolder;

public final class EnrollCardObserver implements Observer
{
    // Selects which of the observers sharing this class runs.
    public final int id;
    /**
     * Screen whose activity, binding, preferences, view model callbacks and pendingText the
     * branches below read or write.
     */
    public final EnrollCard enrollCard;

    public EnrollCardObserver(final EnrollCard enrollCard, final int id) {
        this.id = id;
        this.enrollCard = enrollCard;
    }

    /**
     * The payload type depends on id; each cast sits outside the try blocks, so a payload that
     * does not match its id throws ClassCastException out of onChanged.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (this.id) {
            default: {
                final GetUserCardsRes getUserCardsRes = (GetUserCardsRes)o;
                try {
                    // A null payload fails this check and lands in the outer catch, so nothing
                    // happens beyond a printed stack trace.
                    Intrinsics.checkNotNull((Object)getUserCardsRes);
                    if (getUserCardsRes.getSTATUS()) {
                        final EnrollCard enrollCard = this.enrollCard;
                        // On success the whole response is cached under userCardsKey; this branch
                        // leaves the progress dialog as it is.
                        PrefsHelper.storeObject(enrollCard.activity, (Object)getUserCardsRes, AppConstants.userCardsKey);
                    }
                    else {
                        try {
                            // On failure only the progress dialog is closed and no message is
                            // shown; the inner catch keeps a dismiss failure from reaching the
                            // outer one.
                            final Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                final Dialog progressDialog = ProgressDialogHolder.dialog;
                                Intrinsics.checkNotNull((Object)progressDialog);
                                progressDialog.dismiss();
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                final String s = (String)o;
                try {
                    final Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        final Dialog progressDialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull((Object)progressDialog);
                        progressDialog.dismiss();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                final EnrollCard enrollCard = this.enrollCard;
                // The payload string is not displayed; the user always sees the fixed
                // internal-server-error text.
                final String string = enrollCard.getString(R.string.ohinternalservererror);
                Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
                DialogBuilder.build(enrollCard, string, null, DialogActionLambda.alertOk11).show();
                return;
            }
            case 1: {
                final EnrollCardResp enrollCardResp = (EnrollCardResp)o;
                try {
                    final Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        final Dialog progressDialog = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull((Object)progressDialog);
                        progressDialog.dismiss();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                EnrollCard activity = null;
                try {
                    Intrinsics.checkNotNull((Object)enrollCardResp);
                    // A false STATUS shows the server's DATA message in an alert and stops, so
                    // pendingText and the stored number stay unchanged.
                    if (!enrollCardResp.getSTATUS()) {
                        DialogBuilder.build(this.enrollCard, enrollCardResp.getDATA().getMessage(), null, DialogActionLambda.alertOk9).show();
                        return;
                    }
                    // Kept for the id 0 branch, which shows it once the card list has been cached.
                    this.enrollCard.pendingText = enrollCardResp.getDATA().getSuccess_msg();
                    // The typed card number goes into the phone-number preference; the id 0 branch
                    // later overwrites it with the first listed card's number.
                    this.enrollCard.getPreferencesHelper().setPhoneNo(this.enrollCard.getBinding().etCardNo.getText().toString());
                    final String appId = AppConstants.appId;
                    activity = this.enrollCard.activity;
                    try {
                        // The token path runs only when a non-blank userid is stored and the
                        // cardKey preference equals ""; for example, userid "42" with an empty
                        // cardKey takes the token path, while a stored card number loads the cards
                        // directly.
                        if (!StringsKt.isBlank(PrefsHelper.getPref(activity, "userid")) && PrefsHelper.getPref(activity, "userid").length() > 0 && PrefsHelper.getPref(activity, AppConstants.cardKey).equals("")) {
                            final ApiInterface apiClient = ApiHolder.apiClient;
                            // When isTokenExpired reports true for the access token the cards load
                            // at once; otherwise the refresh token decides between a refresh with
                            // deleteCardObserver as callback and signing out.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(activity, AppConstants.accessTokenKey))) {
                                this.enrollCard.loadRewardCards();
                            }
                            else {
                                final String refreshTokenKey = AppConstants.refreshTokenKey;
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(activity, refreshTokenKey))) {
                                    LoginNavigator.refreshToken(activity, new RefreshTokenRequest(PrefsHelper.getPref(activity, refreshTokenKey)), this.enrollCard.deleteCardObserver);
                                }
                                else {
                                    LoginNavigator.signOut(activity);
                                }
                            }
                        }
                        else {
                            this.enrollCard.loadRewardCards();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 0: {
                final RewardsCardsListResp rewardsCardsListResp = (RewardsCardsListResp)o;
                final EnrollCard enrollCard = this.enrollCard;
                try {
                    Intrinsics.checkNotNull((Object)rewardsCardsListResp);
                    if (rewardsCardsListResp.getSTATUS()) {
                        // Each server card_info entry becomes one myaccount CardInfo, keeping the
                        // server's order.
                        final ArrayList cardList = new ArrayList();
                        int index = 0;
                        for (final Object next : rewardsCardsListResp.getDATA().getCard_info()) {
                            final int nextIndex = index + 1;
                            // The counter only guards against int overflow: after
                            // Integer.MAX_VALUE items it wraps negative and the loop throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final CardInfo cardInfo = (CardInfo)next;
                            cardList.add(new com.zentenia.marcus.theatres.api.ApiModels.myaccount.CardInfo(cardInfo.getCard_name(), cardInfo.getCard_no(), cardInfo.getCard_holder_name(), cardInfo.getCard_image(), cardInfo.getQrcode_url()));
                            index = nextIndex;
                        }
                        System.out.println("cardlistsize" + cardList.size());
                        // Banner, title and the converted list are cached together under
                        // cardInfoKey.
                        final LoyaltyNo loyaltyNo = new LoyaltyNo(rewardsCardsListResp.getDATA().getBanner(), rewardsCardsListResp.getDATA().getTitle(), cardList);
                        PrefsHelper.storeObject(enrollCard, (Object)loyaltyNo, AppConstants.cardInfoKey);
                        // With an empty card list, get(0) throws IndexOutOfBoundsException; the
                        // catch below prints it, so the LoyaltyNo is already cached but no dialog
                        // appears.
                        enrollCard.getPreferencesHelper().setPhoneNo(((com.zentenia.marcus.theatres.api.ApiModels.myaccount.CardInfo)loyaltyNo.getCard_info().get(0)).getCard_no().toString());
                        // In Java "\\n" is the two characters backslash and n, so a message like
                        // "Done\nEnjoy" written that way becomes "Done<br>Enjoy" and shows as two
                        // lines after fromHtml.
                        enrollCard.pendingText = enrollCard.pendingText.replace("\\n", "<br>");
                        final Spanned fromHtml = Html.fromHtml(enrollCard.pendingText);
                        Intrinsics.checkNotNullExpressionValue((Object)fromHtml, "fromHtml(...)");
                        // The dialog has an empty title, and its action goes to EnrollCardResultHandler
                        // with id 1.
                        DialogBuilder.build(enrollCard, fromHtml, "", new EnrollCardResultHandler(enrollCard, 1)).show();
                        return;
                    }
                    else {
                        // With a false STATUS the cached card info is left untouched and a generic
                        // error alert is shown.
                        final String string = enrollCard.getString(R.string.ohinternalservererror);
                        Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
                        DialogBuilder.build(enrollCard, string, null, DialogActionLambda.alertOk7).show();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
