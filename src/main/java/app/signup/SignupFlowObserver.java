/*
 * Handles three results of the MMR signup screen, chosen by kind: 0 a city list, 1 the signup
 * response, and any other value a state list. Each branch dismisses the shared progress dialog.
 * The city and state branches refill the screen's selectedItems or selectedStates list in place
 * and keep the full records in cityList or stateList. A successful signup writes userid, tokens
 * and the logged-in flag to preferences, records an enrollment event and moves to RegisterSuccess.
 * A failed signup shows the server's message.
 */
package app.signup;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.moengage.core.Properties;
import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.CITYDATA;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.DATA;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.cityListResp;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.statelistResp;
import com.zentenia.marcus.theatres.api.ApiModels.signup.SignupResp;
import com.zentenia.marcus.theatres.signup.MmrScreen;
import com.zentenia.marcus.theatres.signup.RegisterSuccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.MoEngageTracker;
import app.ui4.PrefsHelper;

public final class SignupFlowObserver implements Observer<Object> {

    /**
     * 0 selects the city branch, 1 the signup branch, and any other value the state branch.
     */
    public final int kind;
    public final MmrScreen screen;

    public SignupFlowObserver(MmrScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MmrScreen mmrScreen = this.screen;
        // kind selects which signup response this observer handles
        switch (kind) {
            case 0: {
                cityListResp cityResp = (cityListResp) obj;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showing = ProgressDialogHolder.dialog;
                        showing.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared before the status check, so a failed response leaves no cities from an
                // earlier load.
                mmrScreen.selectedItems.clear();
                if (cityResp.getSTATUS()) {
                    List<CITYDATA> cities = cityResp.getDATA();
                    // cityList keeps the full CITYDATA records in the same order as the place
                    // names added below, so the two lists share indexes.
                    mmrScreen.cityList = cities;
                    Iterator<CITYDATA> it = cities.iterator();
                    while (it.hasNext()) {
                        mmrScreen.selectedItems.add(it.next().getPlace());
                    }
                    new ArrayAdapter(mmrScreen.self, R.layout.statelayout, R.id.tvState, mmrScreen.selectedItems);
                    return;
                }
                return;
            }
            case 1: {
                SignupResp signupResp = (SignupResp) obj;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showing = ProgressDialogHolder.dialog;
                        showing.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MmrScreen context = mmrScreen.self;
                try {
                    // Failure returns before any preference is written, so a rejected signup
                    // leaves the stored login state unchanged.
                    if (!signupResp.getSTATUS()) {
                        DialogBuilder.build(mmrScreen, signupResp.getDATA().getMessage(), null, AlertOkActionLambda.ALERT_OK_18).show();
                        return;
                    }
                    Properties properties = new Properties();
                    String tabIndex = mmrScreen.currentTab;
                    // A currentTab of "1" reports "Male". Any other value, including null, reports
                    // "Female".
                    if (Objects.equals(tabIndex, "1")) {
                        properties.a("Male", "Gender ");
                    } else {
                        properties.a("Female", "Gender ");
                    }
                    properties.a(String.valueOf(mmrScreen.getBinding().etBirthday.getText()), "Birthday ");
                    // Address, location and code entries are always reported as empty strings,
                    // whatever was entered.
                    properties.a("", "Address ");
                    properties.a("", "State ");
                    properties.a("", "City ");
                    properties.a("", "Zipcode ");
                    properties.a("", "Promotion code ");
                    properties.a("", "Enrollment code ");
                    properties.a("", "Referred by ");
                    // The terms and SMS checkboxes are read at response time, so their current
                    // states are what gets reported.
                    if (mmrScreen.getBinding().cbTerms.isChecked()) {
                        properties.a("yes", "T&C ");
                    } else {
                        properties.a("no", "T&C ");
                    }
                    if (mmrScreen.getBinding().cbSmsOffers.isChecked()) {
                        properties.a("yes", "SMS Special offer ");
                    } else {
                        properties.a("no", "SMS Special offer ");
                    }
                    String prefName = AppConstants.PREF_NAME;
                    if (PrefsHelper.getString(context, "social").length() == 0) {
                        properties.a("Manual", "Flow");
                    } else {
                        properties.a(PrefsHelper.getString(context, "social"), "Flow");
                    }
                    new LinkedHashMap();
                    new LinkedHashMap();
                    new LinkedHashMap();
                    MoEngageTracker.trackEvent(properties, "Enroll in MMR");
                    String userid = signupResp.getDATA().getUserid();
                    // PENDING_SIGNUP is cleared and the new userid, the KEY_IS_LOGGED_IN flag and
                    // both tokens are stored before navigation.
                    PrefsHelper.putString(context, AppConstants.PENDING_SIGNUP, "");
                    PrefsHelper.putString(context, "userid", userid);
                    PrefsHelper.putBoolean(context, AppConstants.KEY_IS_LOGGED_IN, true);
                    mmrScreen.getPreferencesHelper().setFirstName(signupResp.getDATA().getFirstname());
                    mmrScreen.getPreferencesHelper().setEmail(signupResp.getDATA().getEmail());
                    PrefsHelper.putString(context, AppConstants.ACCESS_TOKEN, signupResp.getDATA().getAccess_token());
                    PrefsHelper.putString(context, AppConstants.REFRESH_TOKEN, signupResp.getDATA().getRefresh_token());
                    String infinityAccessToken = signupResp.getDATA().getInfinity_access_token();
                    // The Infinity access token is optional. A null or empty value skips storing
                    // it and also skips deriving INFINITY_USER_ID from it. The refresh token is
                    // checked separately.
                    if (infinityAccessToken != null && infinityAccessToken.length() != 0) {
                        PrefsHelper.putString(context, AppConstants.INFINITY_ACCESS_TOKEN, signupResp.getDATA().getInfinity_access_token());
                        ApiInterface apiInterface = ApiHolder.apiClient;
                        PrefsHelper.putString(context, AppConstants.INFINITY_USER_ID, String.valueOf(LoginNavigator.getUserIdFromToken(signupResp.getDATA().getInfinity_access_token())));
                    }
                    String infinityRefreshToken = signupResp.getDATA().getInfinity_refresh_token();
                    if (infinityRefreshToken != null && infinityRefreshToken.length() != 0) {
                        PrefsHelper.putString(context, AppConstants.INFINITY_REFRESH_TOKEN, signupResp.getDATA().getInfinity_refresh_token());
                    }
                    // Only the first loyalty card number is saved. A null or empty list leaves the
                    // stored number as it was.
                    if (signupResp.getDATA().getLoyalty_no() != null && signupResp.getDATA().getLoyalty_no().size() > 0) {
                        mmrScreen.getPreferencesHelper().setLoyaltyNumber(signupResp.getDATA().getLoyalty_no().get(0).getCart_no().toString());
                    }
                    String loyaltyMsg = signupResp.getDATA().getLoyalty_msg();
                    // RegisterSuccess gets the loyalty message and image as extras. Unlike the
                    // upgrade path, no LOYALTY_DATA object is saved here.
                    Intent intent = new Intent(context, RegisterSuccess.class);
                    intent.putExtra("success_msg", loyaltyMsg);
                    intent.putExtra("success_img", signupResp.getDATA().getLoyalty_img());
                    mmrScreen.startActivity(intent);
                    mmrScreen.finish();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                statelistResp stateResp = (statelistResp) obj;
                // selectedStates is refilled in place, so every reference to the same list sees
                // the new state names.
                ArrayList arrayList = mmrScreen.selectedStates;
                try {
                    // Cleared inside the try and before the status check, so a failed response
                    // leaves the list empty.
                    arrayList.clear();
                    try {
                        Dialog dialog = ProgressDialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            Dialog showing = ProgressDialogHolder.dialog;
                            showing.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (stateResp.getSTATUS()) {
                        List<DATA> states = stateResp.getDATA();
                        // stateList keeps the full DATA records aligned by index with the state
                        // names added below.
                        mmrScreen.stateList = states;
                        Iterator<DATA> it = states.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next().getState());
                        }
                        new ArrayAdapter(mmrScreen.self, R.layout.statelayout, R.id.tvState, arrayList);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
