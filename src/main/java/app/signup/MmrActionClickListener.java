/*
 * Handles clicks for several views of the MMR sign-up screen through one listener class, where the
 * caseIndex given at construction picks the branch each click runs. Every branch works on the
 * MmrScreen passed in: its view binding, its public fields and flags, its view models, and the
 * preferences read through PrefsHelper. Cases 5 and 6 switch the screen between an existing-card
 * mode and a new-enrolment mode by setting isPhoneVerified and isEmailVerified. Case 7 reads those
 * same two flags to decide which form to validate and which request to send. Cases 4 and 7 also
 * read stored login state to choose between sending a request, refreshing the token, signing out
 * or moving to another screen.
 */
package app.signup;

import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.homepage.PrivacyPolicy;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.enrollcard.EnrollCardReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.upgradeloyalty.UpgradeLoyaltyReq;
import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.signup.MmrScreen;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.clicks2.CommonUtils;
import app.net.AppHelper;
import app.parcel3.EmailValidator;
import app.ui.callbacks.DateSetListener;
import dialogs.DialogBuilder;
import text.StringBuilderUtils;
import app.ui4.MoEngageTracker;
import kotlin.text.StringsKt;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.SecurePrefs;
import app.ui4.PrefsHelper;

/**
 * Implements View.OnClickListener so it can be set on any view; its behaviour is fixed by its two
 * final fields.
 */
public final class MmrActionClickListener implements android.view.View.OnClickListener {
    /**
     * The screen whose binding, flags and navigation every branch uses; it is set once in the
     * constructor and never replaced.
     */
    public final MmrScreen mmrScreen;

    /**
     * One instance is built per view, each with its own caseIndex; any index outside 0 to 7 falls
     * to the default branch.
     */
    public MmrActionClickListener(MmrScreen mmrScreen, int caseIndex) {
        this.caseIndex = caseIndex;
        this.mmrScreen = mmrScreen;
    }

    // Selects which view of the MMR screen this listener handles.
    public final int caseIndex;

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View v) {
        MmrScreen activity = this.mmrScreen;
        // Each case ends with break or return, so no branch runs into the next; case 7 returns on
        // every path.
        switch (caseIndex) {

            case 0: {
                activity.onBackPressed();
                break;
            }

            case 1: {
                // The same Calendar sets the dialog's first date, is handed to DateSetListener,
                // and is then moved to compute the date limits.
                Calendar calendar = Calendar.getInstance();
                DateSetListener dateSetListener = new DateSetListener(calendar, activity, 5);
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker opens
                // on today's date.
                android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(activity.self, dateSetListener, calendar.get(1), calendar.get(2), calendar.get(5));
                // Allow birthdays from 250 years back up to the current year.
                calendar.set(1, Calendar.getInstance().get(1) - 250);
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                // Resetting the year puts the calendar back at the current moment, so the latest
                // selectable day is today. In year Y the range runs from the same day in Y minus
                // 250 up to today. This also leaves the shared calendar at the present time before
                // the dialog appears.
                calendar.set(1, Calendar.getInstance().get(1));
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                datePickerDialog.show();
                break;
            }

            case 2: {
                // Case 2 and the default branch open the same terms screen and differ only in the
                // extra they add, here keyed mmrTerms.
                Intent intent = new Intent(activity.self, TermsandConditions.class);
                intent.putExtra("mmrTerms", "mmrTerms");
                activity.startActivity(intent);
                break;
            }

            case 3: {
                activity.startActivity(new Intent(activity.self, PrivacyPolicy.class));
                break;
            }

            case 4: {
                // This skip and the existing-card toggle in case 5 track the same event name, told
                // apart only by the property value.
                com.moengage.core.Properties properties = new com.moengage.core.Properties();
                properties.a("Skip", "Action");
                new LinkedHashMap();
                new LinkedHashMap();
                new LinkedHashMap();
                MoEngageTracker.trackEvent(properties, "MMR Screen");
                MmrScreen self = activity.self;
                // On first launch the next screen depends on whether a state and a preferred
                // cinema are both stored: with both the user goes home, otherwise to location
                // selection.
                if (AppConstants.isFirstLaunch) {
                    AppConstants.firstLaunchHandled = false;
                    boolean hasState = !StringsKt.isBlank(PrefsHelper.getPref(self, "state"));
                    String editMode = activity.editMode;
                    if (hasState && !PrefsHelper.getPrefValue(self, "preferedcinema").isEmpty()) {
                        Intent intent = new Intent(self, HomeActivity.class);
                        // The extra key is the screen's editMode string, always given the value
                        // false.
                        intent.putExtra(editMode, false);
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                        break;
                    } else {
                        Intent intent2 = new Intent(self, LocationActivity.class);
                        intent2.putExtra(editMode, false);
                        activity.startActivity(intent2);
                        activity.finish();
                        break;
                    }
                } else if (Objects.equals(PrefsHelper.getPref(self, "from"), "Navigation")) {
                    activity.startActivity(new Intent(self, HomeActivity.class));
                    activity.finish();
                    activity.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                    break;
                } else if (Objects.equals(PrefsHelper.getPref(self, "from"), "Blockseat")) {
                    ApiInterface service = ApiHolder.apiClient;
                    // The seat calls use the stored user id and a header made by prefixing the
                    // stored token with Bearer; unlike the other branches, this one neither
                    // finishes the screen nor opens another.
                    LoginNavigator.blockSeats(self, PrefsHelper.getPref(self, "userid"), "Bearer ".concat(PrefsHelper.getPref(self, AppConstants.tokenKey)));
                    break;
                } else if (Objects.equals(PrefsHelper.getPref(self, "from"), "UnreserveBlockseat")) {
                    ApiInterface service = ApiHolder.apiClient;
                    LoginNavigator.lockUnreservedSeats(self, PrefsHelper.getPref(self, "userid"), "Bearer ".concat(PrefsHelper.getPref(self, AppConstants.tokenKey)));
                    break;
                } else {
                    String redirectKey = AppConstants.redirectKey;
                    // A redirect value of mmr is used once: it is cleared and the account tab is
                    // set to magical before My Account opens, so a later skip goes home instead.
                    if (PrefsHelper.getPref(self, redirectKey).equals("mmr")) {
                        PrefsHelper.setPref(self, redirectKey, "");
                        PrefsHelper.setPref(self, AppConstants.accountTabKey, "magical");
                        activity.startActivity(new Intent(self, MyAccountScreen.class));
                        activity.finish();
                    } else {
                        activity.startActivity(new Intent(self, HomeActivity.class));
                        activity.finish();
                        activity.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                    }
                    break;
                }
            }

            case 5: {
                com.moengage.core.Properties properties = new com.moengage.core.Properties();
                properties.a("Existing MMR", "Action");
                new LinkedHashMap();
                new LinkedHashMap();
                new LinkedHashMap();
                MoEngageTracker.trackEvent(properties, "MMR Screen");
                // Runs only when the existing-card box is checked or the mode is already on;
                // isNameEditing holds whether this mode is on, and a click while both are false
                // does nothing.
                if (activity.getBinding().cbExistingMmr.isChecked() || activity.isNameEditing) {
                    if (!activity.isNameEditing) {
                        // These two flags send case 7 to the card number form; isEmailVerified is
                        // cleared so the new-enrolment form is not validated as well.
                        activity.isPhoneVerified = true;
                        activity.isEmailVerified = false;
                        activity.getBinding().cbNewMmr.setChecked(false);
                        activity.isNameEditing = true;
                        activity.getBinding().cbExistingMmr.setChecked(true);
                        activity.getBinding().tilCardNumber.setVisibility(View.VISIBLE);
                        activity.getBinding().tilEmailLastName.setVisibility(View.VISIBLE);
                        activity.getBinding().layoutNewMmr.setVisibility(View.GONE);
                        activity.getBinding().btnContinue.setVisibility(View.VISIBLE);
                        // Hiding the other checkbox keeps the two modes apart while this one is
                        // on.
                        activity.getBinding().cbNewMmr.setVisibility(View.GONE);
                        break;
                    } else {
                        // Turning the mode off keeps Continue only if isEmailVerified is still
                        // set, and brings back the new-enrolment checkbox.
                        activity.isPhoneVerified = false;
                        activity.isNameEditing = false;
                        activity.getBinding().cbExistingMmr.setChecked(false);
                        if (activity.isEmailVerified) {
                            activity.getBinding().btnContinue.setVisibility(View.VISIBLE);
                        } else {
                            activity.getBinding().btnContinue.setVisibility(View.GONE);
                        }
                        activity.getBinding().tilCardNumber.setVisibility(View.GONE);
                        activity.getBinding().tilEmailLastName.setVisibility(View.GONE);
                        activity.getBinding().cbNewMmr.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }

            case 6: {
                com.moengage.core.Properties properties = new com.moengage.core.Properties();
                properties.a("Skip", "Action");
                new LinkedHashMap();
                new LinkedHashMap();
                new LinkedHashMap();
                MoEngageTracker.trackEvent(properties, "Enrol in New MMR");
                // Mirror of case 5 for new enrolment, with isAddressEditing as its on/off state.
                if (activity.getBinding().cbNewMmr.isChecked() || activity.isAddressEditing) {
                    if (!activity.isAddressEditing) {
                        // Entering this mode clears the birthday, currentTab, card number and
                        // email/last name text, so values from the other mode are not carried into
                        // the upgrade request.
                        activity.getBinding().etBirthday.setText("");
                        activity.currentTab = "";
                        // isEmailVerified sends case 7 to the new-enrolment form.
                        activity.isEmailVerified = true;
                        activity.isPhoneVerified = false;
                        activity.getBinding().cbExistingMmr.setChecked(false);
                        activity.getBinding().tilCardNumber.setVisibility(View.GONE);
                        activity.getBinding().etCardNumber.setText("");
                        activity.getBinding().etEmailLastName.setText("");
                        activity.getBinding().cbNewMmr.setChecked(true);
                        activity.isAddressEditing = true;
                        activity.getBinding().tilEmailLastName.setVisibility(View.GONE);
                        activity.getBinding().layoutNewMmr.setVisibility(View.VISIBLE);
                        activity.getBinding().btnContinue.setVisibility(View.VISIBLE);
                        activity.getBinding().cbExistingMmr.setVisibility(View.GONE);
                        break;
                    } else {
                        activity.getBinding().cbNewMmr.setChecked(false);
                        activity.isAddressEditing = false;
                        activity.isEmailVerified = false;
                        // Continue stays visible on leaving this mode only if isPhoneVerified is
                        // set.
                        if (activity.isPhoneVerified) {
                            activity.getBinding().btnContinue.setVisibility(View.VISIBLE);
                        } else {
                            activity.getBinding().btnContinue.setVisibility(View.GONE);
                        }
                        activity.getBinding().layoutNewMmr.setVisibility(View.GONE);
                        activity.getBinding().cbExistingMmr.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
            }

            case 7: {
                MmrScreen self = activity.self;
                // isPhoneVerified is tested first, so if both flags were set the card enrolment
                // path wins.
                if (activity.isPhoneVerified) {
                    // Errors are cleared first so a message from an earlier attempt does not stay
                    // once the field passes.
                    activity.getBinding().tilCardNumber.setErrorEnabled(false);
                    activity.getBinding().tilEmailLastName.setErrorEnabled(false);
                    // The card number is checked before the email/last name field; when
                    // CommonUtils.isEditTextValid returns true for a field, that field's error is
                    // shown and nothing is sent.
                    if (CommonUtils.isEditTextValid(activity.getBinding().etCardNumber)) {
                        activity.getBinding().tilCardNumber.setErrorEnabled(true);
                        activity.getBinding().tilCardNumber.setError("Please enter Card Number");
                        return;
                    } else if (CommonUtils.isEditTextValid(activity.getBinding().etEmailLastName)) {
                        activity.getBinding().tilEmailLastName.setErrorEnabled(true);
                        activity.getBinding().tilEmailLastName.setError("Please enter Email/Last Name");
                        return;
                    } else {
                        String appKey = AppConstants.appKey;
                        // The token checks run only when a non-blank user id is stored and the
                        // pending preference is empty; otherwise the request goes out directly in
                        // the else branch below.
                        if (!StringsKt.isBlank(PrefsHelper.getPref(self, "userid")) && PrefsHelper.getPref(self, "userid").length() > 0 && PrefsHelper.getPref(self, AppConstants.pendingKey).equals("")) {
                            ApiInterface apiInterface = ApiHolder.apiClient;
                            // When LoginNavigator.isTokenExpired returns true for the stored
                            // access token the request is sent. Otherwise the refresh token is
                            // tested the same way, leading to a refresh or a sign-out.
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(self, AppConstants.tokenKey))) {
                                EnrollCardReq enrollCardReq = new EnrollCardReq(PrefsHelper.getPref(self, "userid"), activity.getBinding().etCardNumber.getText().toString(), activity.getBinding().etEmailLastName.getText().toString());
                                if (AppHelper.isNetworkAvailable(self)) {
                                    AppHelper.showProgressDialog(self);
                                    // validationState takes the entered card number just before
                                    // the call; when no network is reported, nothing is shown or
                                    // sent.
                                    activity.validationState = activity.getBinding().etCardNumber.getText().toString();
                                    activity.getMyAccountVM().enrollCard(LoginNavigator.getAuthorizationHeader(self), enrollCardReq);
                                }
                                return;
                            }
                            String refreshTokenKey = AppConstants.refreshTokenKey;
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(self, refreshTokenKey))) {
                                // The refresh carries onProfileState as its callback, while the
                                // upgrade path below passes onSaveState.
                                LoginNavigator.refreshToken(self, new RefreshTokenRequest(PrefsHelper.getPref(self, refreshTokenKey)), activity.onProfileState);
                                return;
                            } else {
                                LoginNavigator.signOut(self);
                                return;
                            }
                        } else {
                            // Here the enrolment goes out without any token check, using whatever
                            // user id is stored, even a blank one.
                            EnrollCardReq enrollCardReq2 = new EnrollCardReq(PrefsHelper.getPref(self, "userid"), activity.getBinding().etCardNumber.getText().toString(), activity.getBinding().etEmailLastName.getText().toString());
                            if (AppHelper.isNetworkAvailable(self)) {
                                AppHelper.showProgressDialog(self);
                                activity.validationState = activity.getBinding().etCardNumber.getText().toString();
                                MyAccountVM myAccountVM2 = activity.getMyAccountVM();
                                ApiInterface apiInterface = ApiHolder.apiClient;
                                myAccountVM2.enrollCard(LoginNavigator.getAuthorizationHeader(self), enrollCardReq2);
                            }
                            return;
                        }
                    }
                } else if (activity.isEmailVerified) {
                    // Fields are checked in a fixed order and only the first failure is reported,
                    // in a dialog, before returning.
                    if (activity.getBinding().etFirstName.getText().length() == 0) {
                        String string = activity.getString(R.string.str_first_name);
                        DialogBuilder.create(activity, string, null, DialogActionLambda.DIALOG_ACTION_28).show();
                        return;
                    } else if (activity.getBinding().etLastName.getText().length() == 0) {
                        String string2 = activity.getString(R.string.str_last_name);
                        DialogBuilder.create(activity, string2, null, AlertOkActionLambda.ALERT_OK_0).show();
                        return;
                    } else if (activity.getBinding().etEmail.getText().length() == 0) {
                        String string3 = activity.getString(R.string.str_email);
                        DialogBuilder.create(activity, string3, null, AlertOkActionLambda.ALERT_OK_2).show();
                        return;
                    } else if (!EmailValidator.isValid(activity.getBinding().etEmail.getText())) {
                        String string4 = activity.getString(R.string.str_email_valid);
                        DialogBuilder.create(activity, string4, null, AlertOkActionLambda.ALERT_OK_4).show();
                        return;
                    } else if (StringBuilderUtils.getTextLength(activity.getBinding().etMobile, "getText(...)") == 0) {
                        String string5 = activity.getString(R.string.str_mobile);
                        DialogBuilder.create(activity, string5, null, AlertOkActionLambda.ALERT_OK_6).show();
                        return;
                    } else if (StringsKt.trim((CharSequence) StringsKt.replace(activity.getBinding().etMobile.getText().toString(), "-", "", false)).toString().length() < 10) {
                        String string6 = activity.getString(R.string.str_mobile_valid);
                        DialogBuilder.create(activity, string6, null, AlertOkActionLambda.ALERT_OK_8).show();
                        return;
                    } else if (StringsKt.startsWith(activity.getBinding().etMobile.getText().toString(), "1", false)) {
                        String string7 = activity.getString(R.string.str_mobile_valid);
                        DialogBuilder.create(activity, string7, null, AlertOkActionLambda.ALERT_OK_10).show();
                        return;
                    } else if (activity.getBinding().etBirthday.getText().length() == 0) {
                        String string8 = activity.getString(R.string.str_birthday);
                        DialogBuilder.create(activity, string8, null, AlertOkActionLambda.ALERT_OK_12).show();
                        return;
                    } else if (!activity.getBinding().cbTerms.isChecked()) {
                        // The terms message is a literal string, unlike the other messages, which
                        // come from resources.
                        DialogBuilder.create(activity, "Please accept Terms and Conditions", null, AlertOkActionLambda.ALERT_OK_14).show();
                        return;
                    } else {
                        String appKey2 = AppConstants.appKey;
                        // With no stored user id the click returns without a message, even though
                        // every field has passed.
                        if (StringsKt.isBlank(PrefsHelper.getPref(self, "userid")) || PrefsHelper.getPrefValue(self, "userid").isEmpty()) {
                            return;
                        }
                        ApiInterface apiInterface2 = ApiHolder.apiClient;
                        // Same token rule as the card path: a true result for the access token
                        // sends the request at once.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(self, AppConstants.tokenKey))) {
                            // Name, email and phone come both from secure preferences and from the
                            // screen's own fields, along with the birthday text, currentTab,
                            // country and state codes, and the fixed values 5.29 and android.
                            UpgradeLoyaltyReq upgradeLoyaltyReq = new UpgradeLoyaltyReq(PrefsHelper.getPref(self, "userid"),
                                    activity.getPreferencesHelper().getValue(SecurePrefs.FIRST_NAME).toString(),
                                    activity.getPreferencesHelper().getValue(SecurePrefs.LAST_NAME).toString(),
                                    activity.getPreferencesHelper().getValue(SecurePrefs.EMAIL).toString(),
                                    activity.getBinding().etBirthday.getText().toString(), activity.currentTab,
                                    activity.getPreferencesHelper().getValue(SecurePrefs.PHONE).toString(), activity.phoneValue,
                                    activity.lastNameValue, activity.firstNameValue, activity.emailValue, "5.29", "android",
                                    activity.countryCode, activity.stateCode, "", "", "");
                            // With no network the request is skipped without a message.
                            if (AppHelper.isNetworkAvailable(self)) {
                                AppHelper.showProgressDialog(self);
                                activity.getSignupVm().upgradeLoyalty(LoginNavigator.getAuthorizationHeader(self), upgradeLoyaltyReq);
                            }
                            return;
                        } else {
                            String refreshTokenKey2 = AppConstants.refreshTokenKey;
                            if (LoginNavigator.isTokenExpired(PrefsHelper.getPref(self, refreshTokenKey2))) {
                                LoginNavigator.refreshToken(self, new RefreshTokenRequest(PrefsHelper.getPref(self, refreshTokenKey2)), activity.onSaveState);
                                return;
                            } else {
                                LoginNavigator.signOut(self);
                                return;
                            }
                        }
                    }
                } else {
                    // With neither mode selected, Continue does nothing.
                    return;
                }
            }
            // Every caseIndex other than 0 to 7 lands here, opening the terms screen with the
            // smsTerms extra.
            default: {
                Intent intent = new Intent(activity.self, TermsandConditions.class);
                intent.putExtra("smsTerms", "smsTerms");
                activity.startActivity(intent);
                break;
            }
        }
    }
}
