/*
 * Re-issues a gift-card request when successRefresh is called, chosen by $id. Id 0 fetches the
 * user's gift cards. Any other id deletes the card whose number is held in the fragment's
 * pendingText, but only when the network is available and after showing the progress dialog. Both
 * paths build the authorization value here as "Bearer " followed by the stored token, instead of
 * using LoginNavigator.
 */
package app.myaccount.ui;

import android.content.Context;

import com.zentenia.marcus.theatres.api.ApiModels.giftdelete.GiftDeleteReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.GetGiftCardsReq;
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;

import app.net.AppHelper;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class GiftCardsRefresh implements RefreshCallback
{
    public final int $id;
    public final GiftCardsFragment fragment;

    public GiftCardsRefresh(GiftCardsFragment giftCardsFragment, int i) {
        this.$id = i;
        this.fragment = giftCardsFragment;
    }

    @Override
    public final void successRefresh()
    {
        int i = this.$id;
        GiftCardsFragment fragment = this.fragment;
        switch (i)
        {
            case 0:

                String str = AppConstants.appName;
                String pref= PrefsHelper.getPref(fragment.getAppContext(), "userid");

                // GetGiftCardsReq takes userid, then platform, then version.
                GetGiftCardsReq getGiftCardsReq = new GetGiftCardsReq(pref, "android", "5.29");

                MyAccountVM myAccountVM = fragment.getMyAccountVM();
                String tokenKey = AppConstants.tokenKey;
                myAccountVM.getGiftCards("Bearer ".concat(PrefsHelper.getPref(fragment.getAppContext(), tokenKey)), getGiftCardsReq);
                return;

            default:
                String str2 = AppConstants.appName;
                Context appContext = fragment.getAppContext();
                String pref2 = PrefsHelper.getPref(appContext, "userid");

                // The fragment must set pendingText before this callback runs, because it becomes
                // the card number in the delete request.
                String cardno2 = fragment.pendingText;

                // GiftDeleteReq takes platform, version, card number and userid, in that order.
                GiftDeleteReq giftDeleteReq = new GiftDeleteReq("android", "5.29",cardno2,pref2);

                // Without a network the delete is skipped and no message is shown.
                if (AppHelper.isNetworkAvailable(fragment.getAppContext())){
                    AppHelper.showProgressDialog(fragment.getAppContext());

                    MyAccountVM myAccountVM2 = fragment.getMyAccountVM();
                    String tokenKey2 = AppConstants.tokenKey;
                    myAccountVM2.removeGiftCard("Bearer ".concat(PrefsHelper.getPref(fragment.getAppContext(), tokenKey2)), giftDeleteReq);
                }

        }
    }
}
