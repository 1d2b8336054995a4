/*
 * Chooses what FoodActivity reloads after a refresh succeeds, by type. Type 0 shows the food menu,
 * type 1 shows the date list, and any other type requests submenus from the server.
 */
package app.fnb;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.SubmenuReq;
import com.zentenia.marcus.theatres.foodandbeverage.FoodActivity;

import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.net.AppHelper;

public final class FoodRefreshCallback implements RefreshCallback {
    public final int type;
    public final FoodActivity activity;

    public FoodRefreshCallback(FoodActivity foodActivity, int i) {
        this.type = i;
        this.activity = foodActivity;
    }

    @Override
    public final void successRefresh() {
        switch (this.type) {
            case 0:
                int i = FoodActivity.REQUEST_CODE;
                this.activity.showFoodMenu();
                return;
            case 1:
                this.activity.showDateList();
                return;
            default:
                String str = AppConstants.TAG;
                FoodActivity foodActivity = this.activity;
                // The submenu request combines the fixed "android", "5.29" and "1" strings with
                // the activity's theatre id and three stored preference strings: the
                // preference-key value, "userid" and "fnbshowtime".
                SubmenuReq submenuReq = new SubmenuReq("android", "5.29", foodActivity.theatreId, "1", PrefsHelper.getString(foodActivity.getMcontext(), AppConstants.PREFERENCE_KEY), PrefsHelper.getString(foodActivity.getMcontext(), "userid"), PrefsHelper.getString(foodActivity.getMcontext(), "fnbshowtime"));
                FoodActivity context = this.activity.getMcontext();
                // Offline, nothing is sent and no progress dialog appears. Online, the progress
                // dialog is shown before the submenu load starts with the authorization header.
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(this.activity.getMcontext());
                    ApiInterface api = ApiHolder.api;
                    LoginNavigator.loadSubmenus(this.activity.getMcontext(), submenuReq, LoginNavigator.getAuthorizationHeader(context));
                    return;
                }
                return;
        }
    }
}
