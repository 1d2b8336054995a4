/*
 * Handles four results for the MMR screen, chosen by kind: 0 a zip-code list, 1 an error string, 2
 * a card-enroll response, and any other value a loyalty-upgrade response. Every branch first
 * dismisses the shared progress dialog opened before the request. The enroll branch saves the MMR
 * number held in validationState, records a tracking event and routes on. Outside signup it routes
 * by the "from" and RETURN_SCREEN preferences, and inside signup by the "state" and
 * "preferedcinema" preferences. The upgrade branch saves the first loyalty card number and hands
 * the server's message and image to RegisterSuccess.
 */
package app.signup;

import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ArrayAdapter;

import com.moengage.core.Properties;
import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardResp;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.PINCODEDATA;
import com.zentenia.marcus.theatres.api.ApiModels.liststatecity.pincodeListResp;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyResp;
import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.signup.MmrScreen;
import com.zentenia.marcus.theatres.signup.RegisterSuccess;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import kotlin.text.StringsKt;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.MoEngageTracker;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

public final class MmrResultObserver implements Observer<Object> {

    /**
     * 0, 1 and 2 pick the matching branches below, and any other value falls to the
     * loyalty-upgrade branch.
     */
    public final int kind;
    public final MmrScreen screen;

    public MmrResultObserver(MmrScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MmrScreen screen = this.screen;
        // kind selects which response of the MMR screen this observer handles
        switch (kind) {
            case 0: {
                // Zip-code list response. The cast sits outside any try, so a wrong type throws
                // out of onChanged.
                pincodeListResp changed = (pincodeListResp) obj;
                int defaultInt = MmrScreen.defaultInt;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showing = ProgressDialogHolder.dialog;
                        showing.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // selectedCities is cleared and refilled in place rather than replaced, so every
                // reference to this same list sees the new zip codes.
                ArrayList arrayList = screen.selectedCities;
                try {
                    // Cleared before the status check, so a failed response leaves the list empty
                    // instead of holding the previous zip codes.
                    arrayList.clear();
                    if (changed.getSTATUS()) {
                        List<PINCODEDATA> data = changed.getDATA();
                        // countryList keeps the full PINCODEDATA records in the same order as the
                        // zip strings added below, so index i in one list matches index i in the
                        // other.
                        screen.countryList = data;
                        Iterator<PINCODEDATA> it = data.iterator();
                        while (it.hasNext()) {
                            arrayList.add(it.next().getZip());
                        }
                        new ArrayAdapter(screen.self, R.layout.statelayout, R.id.tvState, arrayList);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 1: {
                // Any emitted string, whatever its content, leads to the same localized
                // internal-server-error dialog.
                String changed = (String) obj;
                int defaultInt = MmrScreen.defaultInt;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showing = ProgressDialogHolder.dialog;
                        showing.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String message = screen.getString(R.string.ohinternalservererror);
                DialogBuilder.build(screen, message, null, DialogActionLambda.DIALOG_ACTION_1).show();
                return;
            }
            case 2: {
                EnrollCardResp changed = (EnrollCardResp) obj;
                int defaultInt = MmrScreen.defaultInt;
                // self is used as the context for preferences and intents, while screen starts and
                // finishes activities.
                MmrScreen mmrScreen = screen.self;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showing = ProgressDialogHolder.dialog;
                        showing.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (changed.getSTATUS()) {
                        changed.getDATA().getSuccess_msg();
                        // validationState holds the MMR number set before the enroll request. The
                        // sentinel "invalid" keeps it from being saved as the loyalty number, yet
                        // it is still passed to the tracking event below.
                        if (!screen.validationState.equals("invalid")) {
                            screen.getPreferencesHelper().setLoyaltyNumber(screen.validationState);
                        }
                        String prefName = AppConstants.PREF_NAME;
                        // The last name typed in the email-lookup form is kept under
                        // reward_lastname.
                        PrefsHelper.putString(mmrScreen, "reward_lastname", screen.getBinding().etEmailLastName.getText().toString());
                        Properties properties = new Properties();
                        properties.a(String.valueOf(screen.getPreferencesHelper().get(SecurePrefs.emailKey)), "Email");
                        properties.a(screen.validationState, "MMR Number");
                        // An empty "social" preference selects "Manual" as the flow. Otherwise the
                        // stored social value itself is used.
                        if (PrefsHelper.getString(mmrScreen, "social").length() == 0) {
                            properties.a("Manual", "Flow");
                        } else {
                            properties.a(PrefsHelper.getString(mmrScreen, "social"), "Flow");
                        }
                        new LinkedHashMap();
                        new LinkedHashMap();
                        new LinkedHashMap();
                        MoEngageTracker.trackEvent(properties, "Existing MMR check");
                        // Outside signup, "from" decides the next step. "Navigation" goes home.
                        // "Blockseat" and "UnreserveBlockseat" resume seat locking. A
                        // RETURN_SCREEN of "mmr" opens the account screen. Anything else goes
                        // home.
                        if (!AppConstants.fromSignupFlow) {
                            if (Objects.equals(PrefsHelper.getString(mmrScreen, "from"), "Navigation")) {
                                screen.startActivity(new Intent(mmrScreen, HomeActivity.class));
                                screen.finish();
                                screen.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                                return;
                            } else if (Objects.equals(PrefsHelper.getString(mmrScreen, "from"), "Blockseat")) {
                                ApiInterface apiInterface = ApiHolder.apiClient;
                                // The Bearer header is built directly from the stored
                                // ACCESS_TOKEN. This path neither starts an activity nor finishes
                                // the screen here.
                                LoginNavigator.blockSeats(mmrScreen, PrefsHelper.getString(mmrScreen, "userid"), "Bearer ".concat(PrefsHelper.getString(mmrScreen, AppConstants.ACCESS_TOKEN)));
                                return;
                            } else if (Objects.equals(PrefsHelper.getString(mmrScreen, "from"), "UnreserveBlockseat")) {
                                ApiInterface apiInterface = ApiHolder.apiClient;
                                LoginNavigator.lockUnreservedSeats(mmrScreen, PrefsHelper.getString(mmrScreen, "userid"), "Bearer ".concat(PrefsHelper.getString(mmrScreen, AppConstants.ACCESS_TOKEN)));
                                return;
                            } else if (PrefsHelper.getString(mmrScreen, AppConstants.RETURN_SCREEN).equals("mmr")) {
                                String returnKey = AppConstants.RETURN_SCREEN;
                                // Clearing RETURN_SCREEN means a later successful enroll will not
                                // route to the account screen again unless the value is set anew.
                                PrefsHelper.putString(mmrScreen, returnKey, "");
                                PrefsHelper.putString(mmrScreen, AppConstants.ACCOUNT_TAB, "magical");
                                screen.startActivity(new Intent(mmrScreen, MyAccountScreen.class));
                                screen.finish();
                                return;
                            } else {
                                screen.startActivity(new Intent(mmrScreen, HomeActivity.class));
                                screen.finish();
                                screen.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                                return;
                            }
                        }
                        // Reached only when fromSignupFlow is true. pendingSignupFlow is reset
                        // before navigating.
                        AppConstants.pendingSignupFlow = false;
                        // A saved state plus a preferred cinema goes home. A saved state without a
                        // cinema, or a blank state, goes to LocationActivity. Every route passes
                        // false under the screen's editMode key.
                        if (!StringsKt.isBlank(PrefsHelper.getString(mmrScreen, "state"))) {
                            try {
                                if (!PrefsHelper.readString(mmrScreen, "preferedcinema").isEmpty()) {
                                    Intent intent = new Intent(mmrScreen, HomeActivity.class);
                                    String extraKey = screen.editMode;
                                    intent.putExtra(extraKey, false);
                                    screen.startActivity(intent);
                                    screen.finish();
                                    screen.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                                    return;
                                }
                                Intent intent = new Intent(mmrScreen, LocationActivity.class);
                                String extraKey = screen.editMode;
                                intent.putExtra(extraKey, false);
                                screen.startActivity(intent);
                                screen.finish();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        try {
                            Intent intent = new Intent(mmrScreen, LocationActivity.class);
                            String extraKey = screen.editMode;
                            intent.putExtra(extraKey, false);
                            screen.startActivity(intent);
                            screen.finish();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Reached only when STATUS is false. The dialog shows the server's message
                    // from DATA.
                    DialogBuilder.build(screen, changed.getDATA().getMessage(), null, DialogActionLambda.DIALOG_ACTION_3).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default: {
                // Loyalty-upgrade response, handled for any kind other than 0, 1 or 2.
                UpgradeLoyaltyResp changed = (UpgradeLoyaltyResp) obj;
                int defaultInt = MmrScreen.defaultInt;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog showing = ProgressDialogHolder.dialog;
                        showing.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (changed.getSTATUS()) {
                        // Only the first card's number is kept. A null or empty loyalty list
                        // leaves the stored loyalty number unchanged.
                        if (changed.getDATA().getLoyalty_no() != null && changed.getDATA().getLoyalty_no().size() > 0) {
                            screen.getPreferencesHelper().setLoyaltyNumber(changed.getDATA().getLoyalty_no().get(0).getCart_no().toString());
                        }
                        String lastName = screen.getPreferencesHelper().get(SecurePrefs.lastNameKey);
                        MmrScreen targetScreen = screen.self;
                        // The last name here comes from secure preferences, not the form. When it
                        // is missing, reward_lastname keeps its old value.
                        if (lastName != null) {
                            try {
                                String prefName = AppConstants.PREF_NAME;
                                PrefsHelper.putString(targetScreen, "reward_lastname", lastName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A failure while storing the last name returns before navigation,
                                // so the user stays on this screen.
                                return;
                            }
                        }
                        try {
                            Intent intent = new Intent(targetScreen, RegisterSuccess.class);
                            intent.putExtra("success_msg", changed.getDATA().getLoyalty_msg());
                            intent.putExtra("success_img", changed.getDATA().getLoyalty_img());
                            String loyaltyKey = AppConstants.LOYALTY_DATA;
                            // The whole loyalty DATA object is saved under LOYALTY_DATA before
                            // RegisterSuccess starts, while the message and image travel as intent
                            // extras.
                            PrefsHelper.putObject(targetScreen, changed.getDATA(), loyaltyKey);
                            screen.startActivity(intent);
                            screen.finish();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // The returned dialog is made non-cancelable, so it can only be closed through
                    // its own action.
                    DialogBuilder.build(screen, changed.getDATA().getMessage(), null, AlertOkActionLambda.ALERT_OK_16).show().setCancelable(false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
