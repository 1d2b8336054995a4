/*
 * Re-issues a request when successRefresh is called, with the request chosen by $id. Id 0 rebuilds
 * the gift-card enrolment request from the screen's two input fields, the stored userid and the
 * screen's order id. It sends the request through the view model only when the network is
 * available, showing the progress dialog first. Any other id requests the user's cards again, with
 * no network check.
 */
package app.myaccount.ui;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.GetUserCards.GetUserCardsReq;
import com.zentenia.marcus.theatres.api.ApiModels.enrollgiftcard.EnrollGiftCardReq;
import com.zentenia.marcus.theatres.myaccount.EnrollGiftCard;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class EnrollGiftCardRefresh implements RefreshCallback
{
    public final int $id;
    public final EnrollGiftCard screen;

    public EnrollGiftCardRefresh(EnrollGiftCard enrollGiftCard, int i) {
        this.$id = i;
        this.screen = enrollGiftCard;
    }

    @Override
    public final void successRefresh()
    {
        int i = this.$id;
        EnrollGiftCard enrollGiftCard = this.screen;
        switch (i)
        { case 0:
        {
            // The card number comes from etCardNo, and the value passed as the pin comes from the
            // field named etEmailid.
            String giftCardNumber = enrollGiftCard.getBinding().etCardNo.getText().toString();
            String pin = enrollGiftCard.getBinding().etEmailid.getText().toString();
            String str = AppConstants.appName;
            String pref = PrefsHelper.getPref(enrollGiftCard, "userid");
            String orderId = enrollGiftCard.getOrderId();
            // The argument order is card number, pin, userid, order id, version, platform;
            // GetUserCardsReq below takes platform before version.
            EnrollGiftCardReq enrollGiftCardReq = new EnrollGiftCardReq(giftCardNumber, pin, pref, orderId, "5.29", "android");


            // Without a network nothing is sent and no message is shown; the callback simply
            // returns.
            if (AppHelper.isNetworkAvailable(enrollGiftCard)) {
                AppHelper.showProgressDialog(enrollGiftCard);

                MyAccountVM myAccountVM = enrollGiftCard.getMyAccountVM();
                ApiInterface apiClient = ApiHolder.apiClient;
                myAccountVM.enrollGiftCard(LoginNavigator.getAuthorizationHeader(enrollGiftCard.self), enrollGiftCardReq);

            }
            return;
                }
            // Unlike branch 0, this path neither checks the network nor shows a progress dialog
            // before calling the view model.
            default:
                String str3 = AppConstants.appName;
                String pref3 = PrefsHelper.getPref(enrollGiftCard.self, "userid");
                GetUserCardsReq getUserCardsReq = new GetUserCardsReq(pref3, "android", "5.29");

                MyAccountVM myAccountVM2 = enrollGiftCard.getMyAccountVM();
                ApiInterface apiClient2 = ApiHolder.apiClient;
                myAccountVM2.getUserCards(LoginNavigator.getAuthorizationHeader(enrollGiftCard.self), getUserCardsReq);
        }
    }
}
