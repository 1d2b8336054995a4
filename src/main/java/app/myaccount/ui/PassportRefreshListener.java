/*
 * Re-issues a passport request when successRefresh is called, with the request chosen by $id. Id 0
 * hands off to the activity's enrollPassport. Id 1 shows the progress dialog and asks the view
 * model to add a passport for the stored userid. Any other id asks the view model to remove the
 * card stored under "itemcardno", then observes the returned LiveData through an ObserverAdapter
 * that wraps a PassportResponseHandler with id 1.
 */
package app.myaccount.ui;

import androidx.lifecycle.LiveData;

import app.net.AppHelper;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.PassportReq;
import com.zentenia.marcus.theatres.api.ApiModels.RemovePassportReq;
import com.zentenia.marcus.theatres.myaccount.PassportActivity;
import com.zentenia.marcus.theatres.myaccount.PassportActivityVM;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class PassportRefreshListener implements RefreshCallback
{
    public final PassportActivity activity;
    public final int $id;

    public PassportRefreshListener(PassportActivity passportActivity, int i) {
        this.$id = i;
        this.activity = passportActivity;
    }

    @Override
    public final void successRefresh() {
        int i = this.$id;
        PassportActivity passportActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = PassportActivity.DEFAULT_INDEX;
                passportActivity.enrollPassport();
                return;
            case 1:
                AppHelper.showProgressDialog(passportActivity);
                String str = AppConstants.appName;
                String pref= PrefsHelper.getPref(passportActivity, "userid");
                // PassportReq takes userid, version and platform, in that order.
                PassportReq passportReq = new PassportReq(pref, "5.29", "android");

                PassportActivityVM viewModel = passportActivity.getMyVm();
                ApiInterface apiClient = ApiHolder.apiClient;
                // This view-model call takes the request first and the header second, the reverse
                // of removePassport below.
                viewModel.addPassport(passportReq, LoginNavigator.getAuthorizationHeader(passportActivity));

                return;

            default:
                String str2 = AppConstants.appName;
                // The card to remove comes from the "itemcardno" preference, so that preference
                // must be stored before this branch runs.
                String pref1 = PrefsHelper.getPref(passportActivity, "itemcardno");
                String pref2 = PrefsHelper.getPref(passportActivity, "userid");
                // The removal request carries only the card number and userid, with no platform or
                // version.
                RemovePassportReq removePassportReq = new RemovePassportReq(pref1, pref2);

                PassportActivityVM viewModel2 = passportActivity.getMyVm();
                ApiInterface apiClient2 = ApiHolder.apiClient;
                // This branch shows no progress dialog and does not check the network before
                // calling the view model.
                LiveData removePassport = viewModel2.removePassport(LoginNavigator.getAuthorizationHeader(passportActivity), removePassportReq);

                // The activity is the lifecycle owner, so delivery follows its lifecycle, and each
                // call adds another observer to the LiveData the view model returned.
                removePassport.observe(passportActivity, new ObserverAdapter(0, new PassportResponseHandler(passportActivity, 1)));

        }
    }
}
