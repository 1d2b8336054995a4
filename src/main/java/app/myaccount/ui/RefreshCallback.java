/*
 * Resumes a Rewards screen action once a token refresh succeeds, with clickType choosing which: 0
 * repeats deleting the card held in rewards.cardId, and any other value reloads the user's cards.
 * Both requests use the stored user id with the fixed platform "android" and version "5.29". Both
 * go through the screen's MyAccountVM with a Bearer header built from the stored bearer token.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiModels.DeleteCard.DeleteCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.myaccount.Rewards;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class RefreshCallback implements app.ui4.RefreshCallback {
    public final int clickType;
    public final Rewards rewards;

    public RefreshCallback(Rewards rewards, int clickType) {
        this.clickType = clickType;
        this.rewards = rewards;
    }

    @Override
    public final void successRefresh() {
        int clickType = this.clickType;
        Rewards rewards = this.rewards;
        switch (clickType) {
            case 0:
                {
                    // Retry deleting the selected card with the refreshed token
                    String tokenKey = AppConstants.tokenKey;
                    String userId = PrefsHelper.getPref(rewards.getContext(), "userid");
                    String cardNo = rewards.cardId;
                    // Argument order here is user id, card, version, platform.
                    DeleteCardReq apiReq = new DeleteCardReq(userId, cardNo, "5.29", "android");
                    // The delete request is sent only when the network is available; otherwise
                    // nothing happens and no message is shown. The reload branch below makes no
                    // such check and shows no progress dialog.
                    if (AppHelper.isNetworkAvailable(rewards.getContext())) {
                        AppHelper.showProgressDialog(rewards.getContext());
                        MyAccountVM myAccountVM = rewards.getMyAccountVM();
                        String bearerTokenKey = AppConstants.bearerTokenKey;
                        myAccountVM.deleteLoyaltyCard("Bearer ".concat(PrefsHelper.getPref(rewards.getContext(), bearerTokenKey)), apiReq);
                    }
                    return;
                }
            default:
                {
                    // Reload the user's cards with the refreshed token
                    String tkn = AppConstants.tokenKey;
                    String userNo = PrefsHelper.getPref(rewards.getContext(), "userid");
                    // Argument order differs from the delete request: platform comes before
                    // version here.
                    GetUserCardsReq apiReq = new GetUserCardsReq(userNo, "android", "5.29");
                    MyAccountVM myAccountVM1 = rewards.getMyAccountVM();
                    String bearerTokenKey1 = AppConstants.bearerTokenKey;
                    myAccountVM1.getUserCards("Bearer ".concat(PrefsHelper.getPref(rewards.getContext(), bearerTokenKey1)), apiReq);
                    return;
                }
        }
    }
}
