/*
 * Resumes card-enrollment work after a token refresh succeeds; the id chosen at construction picks
 * the branch. Id 0 rebuilds the enrollment request from the stored user id and the card-number and
 * email fields, then sends it through MyAccountVM. Any other id reloads the rewards cards.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq;
import com.zentenia.marcus.theatres.myaccount.EnrollCard;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class EnrollCardRefreshListener implements RefreshCallback
{
    // Selects which of the callbacks sharing this class runs.
    public final int id;
    public final EnrollCard enrollCard;

    public EnrollCardRefreshListener(final EnrollCard enrollCard, final int id) {
        this.id = id;
        this.enrollCard = enrollCard;
    }

    @Override
    public final void successRefresh() {
        switch (this.id) {
            case 0: {
                final String appId = AppConstants.appId;
                // The fields are read now, after the refresh, so whatever the user has typed by
                // then is what gets sent.
                final EnrollCardReq enrollCardReq = new EnrollCardReq(PrefsHelper.getPref(this.enrollCard, "userid"), this.enrollCard.getBinding().etCardNo.getText().toString(), this.enrollCard.getBinding().etEmailid.getText().toString());
                // Without a network nothing is sent and no progress dialog or message appears.
                if (AppHelper.isNetworkAvailable(this.enrollCard)) {
                    AppHelper.showProgressDialog(this.enrollCard);
                    final MyAccountVM myAccountVM = this.enrollCard.getMyAccountVM();
                    final ApiInterface apiClient = ApiHolder.apiClient;
                    // The authorization header is fetched here, after the refresh completed,
                    // rather than being built before it.
                    final String authorizationHeader = LoginNavigator.getAuthorizationHeader(this.enrollCard.activity);
                    myAccountVM.enrollCard(authorizationHeader, enrollCardReq);
                }
                return;
            }
            default: {
                this.enrollCard.loadRewardCards();
                return;
            }
        }
    }
}
