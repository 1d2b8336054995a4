/*
 * Handles taps on the guest checkout screen, with index choosing which view was tapped. It opens
 * the rewards terms, goes back, opens a birthday picker, or toggles two mutually exclusive modes,
 * reward linking and enrollment. The toggles change field visibility and the screen's rewardMode
 * and enrollMode flags. The submit branch validates the form, then acts on those flags. Reward
 * mode checks the card through the API, enroll mode stores the guest's details and signs them up
 * through the API, and otherwise the guest goes straight to checkout. API results return through
 * ApiResponseCallback to the view model's ResultCallback.
 */
package app.ui.callbacks;

import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import app.adapter.VisibilityRunnable;

import app.signup.AlertOkActionLambda;
import dialogs.DialogBuilder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import kotlin.text.StringsKt;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GetguestMMRSignUpReq;
import com.zentenia.marcus.theatres.api.ApiModels.guest.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard.validateReq;
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;
import com.zentenia.marcus.theatres.guestcheckout.GuestVM;

import app.clicks2.CommonUtils;

import java.util.Calendar;

import app.net.AppHelper;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import app.parcel3.EmailValidator;

public final class GuestClickListener implements View.OnClickListener {
    public final int index;
    public final GuestScreenNew screen;
    public GuestClickListener(GuestScreenNew screen, int i) {
        this.index = i;
        this.screen = screen;
    }
    // index selects which view of the guest screen this listener handles
    @Override
    public final void onClick(View view) {
        int i = this.index;
        GuestScreenNew screen = this.screen;
        switch (i) {
            case 0:
                int defaultInt = GuestScreenNew.DEFAULT_INT;
                // The extra's key and value are the same string, "mmrrewards".
                Intent mmrrewards = new Intent(screen.context, TermsandConditions.class);
                mmrrewards.putExtra("mmrrewards", "mmrrewards");
                screen.startActivity(mmrrewards);
                return;
            case 1:
                int defaultInt2 = GuestScreenNew.DEFAULT_INT;
                // A CheckBox toggles before its click listener runs, so isChecked() is already the
                // new state. Checking hides the prompt and enroll fields and shows the two reward
                // inputs.
                if (screen.getBinding().cbReward.isChecked()) {
                    screen.getBinding().rewardPromptGroup.setVisibility(View.GONE);
                    screen.getBinding().enrollFieldsGroup.setVisibility(View.GONE);
                    screen.getBinding().tilRewardAccount.setVisibility(View.VISIBLE);
                    screen.getBinding().tilRewardLastName.setVisibility(View.VISIBLE);
                    screen.rewardMode = true;
                    // Posting defers the runnable until after this click handler returns and the
                    // visibility changes above are queued.
                    screen.getBinding().scrollContainer.post(new VisibilityRunnable(screen, 6));
                } else {
                    screen.getBinding().rewardPromptGroup.setVisibility(View.VISIBLE);
                    screen.getBinding().tilRewardAccount.setVisibility(View.GONE);
                    screen.getBinding().tilRewardLastName.setVisibility(View.GONE);
                    screen.rewardMode = false;
                    screen.hideKeyboard(screen.getBinding().cbReward);
                }

                // In both branches enrollment is switched off, which keeps the two modes
                // exclusive.
                screen.getBinding().cbEnrollMe.setChecked(false);
                screen.enrollMode = false;
                return;
            case 2:
                int defaultInt3 = GuestScreenNew.DEFAULT_INT;
                if (screen.getBinding().cbEnrollMe.isChecked()) {
                    screen.getBinding().enrollFieldsGroup.setVisibility(View.VISIBLE);
                    // enrollMode copies the checkbox, which is true in this branch.
                    screen.enrollMode = screen.getBinding().cbEnrollMe.isChecked();
                } else {
                    screen.getBinding().enrollFieldsGroup.setVisibility(View.GONE);
                    screen.enrollMode = false;
                }

                screen.hideKeyboard(screen.getBinding().cbEnrollMe);
                screen.getBinding().cbReward.setChecked(false);
                screen.rewardMode = false;
                screen.getBinding().rewardPromptGroup.setVisibility(View.VISIBLE);
                screen.getBinding().tilRewardAccount.setVisibility(View.GONE);
                screen.getBinding().tilRewardLastName.setVisibility(View.GONE);
                // Clearing the reward inputs means a later switch back to reward mode starts with
                // empty fields.
                screen.getBinding().etRewardAccount.setText("");
                screen.getBinding().etRewardLastName.setText("");
                return;
            case 3:
                int defaultInt4 = GuestScreenNew.DEFAULT_INT;
                screen.onBackPressed();
                return;
            case 4:
                int defaultInt5 = GuestScreenNew.DEFAULT_INT;
                // All errors are cleared first, so after this tap at most one field shows an
                // error.
                screen.getBinding().tilFirstName.setErrorEnabled(false);
                screen.getBinding().tilLastName.setErrorEnabled(false);
                screen.getBinding().tilEmail.setErrorEnabled(false);
                screen.getBinding().tilMobile.setErrorEnabled(false);
                screen.getBinding().tilRewardAccount.setErrorEnabled(false);
                screen.getBinding().tilRewardLastName.setErrorEnabled(false);
                // Checks run in a fixed order: first name, last name, email presence, email
                // format, mobile presence, mobile length, then the leading "1". Only the first
                // failing check is flagged. A true result from CommonUtils.isEditTextValid is
                // treated as a failure and flags that field.
                if (CommonUtils.isEditTextValid(screen.getBinding().etFirstName)) {
                    screen.getBinding().tilFirstName.setErrorEnabled(true);
                    screen.getBinding().tilFirstName.setError(screen.getString(R.string.str_first_name));
                } else if (CommonUtils.isEditTextValid(screen.getBinding().etLastName)) {
                    screen.getBinding().tilLastName.setErrorEnabled(true);
                    screen.getBinding().tilLastName.setError(screen.getString(R.string.str_last_name));
                } else if (CommonUtils.isEditTextValid(screen.getBinding().etEmail)) {
                    screen.getBinding().tilEmail.setErrorEnabled(true);
                    screen.getBinding().tilEmail.setError(screen.getString(R.string.str_email));
                } else {
                    Editable editable = screen.getBinding().etEmail.getText();
                    if (!EmailValidator.isValidEmail(editable)) {
                        screen.getBinding().tilEmail.setErrorEnabled(true);
                        screen.getBinding().tilEmail.setError(screen.getString(R.string.str_email_valid));
                    } else if (CommonUtils.isEditTextValid(screen.getBinding().etMobile)) {
                        screen.getBinding().tilMobile.setErrorEnabled(true);
                        screen.getBinding().tilMobile.setError(screen.getString(R.string.str_mobile));
                    } else if (StringsKt.trim((CharSequence) StringsKt.replace(screen.getBinding().etMobile.getText().toString(), "-", "", false)).toString().length() < 10) {
                        screen.getBinding().tilMobile.setErrorEnabled(true);
                        screen.getBinding().tilMobile.setError(screen.getString(R.string.str_mobile_valid));
                    } else {
                        // A true startsWith check against "1" fails with the same message and returns
                        // before any preference is written.
                        if (StringsKt.startsWith(screen.getBinding().etMobile.getText().toString(), "1", false)) {
                            screen.getBinding().tilMobile.setErrorEnabled(true);
                            screen.getBinding().tilMobile.setError(screen.getString(R.string.str_mobile_valid));
                            return;
                        }
                        // ctx, the screen's context field, serves the preference writes, the
                        // network check and the progress dialog below.
                        GuestScreenNew ctx = screen.context;
                        if (screen.rewardMode) {
                            // The flag is stored before the reward fields are checked, so a failed
                            // check still leaves it true.
                            PrefsHelper.setBoolean(ctx, AppConstants.REWARD_LINKED, true);

                            if (CommonUtils.isEditTextValid(screen.getBinding().etRewardAccount)) {
                                screen.getBinding().tilRewardAccount.setErrorEnabled(true);
                                screen.getBinding().tilRewardAccount.setError("Please enter valid rewards account number");
                            } else if (CommonUtils.isEditTextValid(screen.getBinding().etRewardLastName)) {
                                screen.getBinding().tilRewardLastName.setErrorEnabled(true);
                                screen.getBinding().tilRewardLastName.setError(screen.getString(R.string.str_last_name));
                            } else {
                                // The request carries the account number, the last name, and then
                                // the fixed strings "5.29" and "android".
                                validateReq request = new validateReq(screen.getBinding().etRewardAccount.getText().toString(),
                                        screen.getBinding().etRewardLastName.getText().toString(), "5.29", "android");
                                // With no network nothing is sent and nothing is shown from here.
                                // With a network, the progress dialog opens before the call is
                                // queued.
                                if (AppHelper.isNetworkAvailable(ctx)) {
                                    AppHelper.showProgressDialog(ctx);
                                    final GuestVM guestVM = screen.guestVM;
                                    ApiCallContext apiClient = guestVM.apiClient;
                                    // The ApiCallContext comes from the screen's GuestVM, so the
                                    // response reaches the ResultCallback that view model holds.
                                    apiClient.apiClient.validateRewardscard("Basic <API_CREDENTIALS>", request).enqueue(new ApiResponseCallback(apiClient, 2));
                                }
                            }
                        } else if (screen.enrollMode) {
                            // A true isBlank on the birthday text shows a dialog and stores
                            // nothing.
                            if (StringsKt.isBlank(screen.getBinding().etBirthday.getText().toString())) {
                                final String string = screen.getString(R.string.str_birthday);
                                DialogBuilder.withMessage(screen, string, null, AlertOkActionLambda.ALERT_OK_22).show();
                            } else {
                                PrefsHelper.setBoolean(ctx, AppConstants.REWARD_LINKED, true);
                                // The three preference lists are read from the keys
                                // preferedcinema, preferedgenre and preferedlanguages. The mobile
                                // number is stored through PrefsHelper and also through the
                                // screen's preferences helper.
                                final Preference preference = new Preference(PrefsHelper.getList(ctx, "preferedcinema"),
                                        PrefsHelper.getList(ctx, "preferedgenre"), PrefsHelper.getList(ctx, "preferedlanguages"));
                                PrefsHelper.setString(ctx, AppConstants.FIRST_NAME_KEY, screen.getBinding().etFirstName.getText().toString());
                                PrefsHelper.setString(ctx, AppConstants.LAST_NAME_KEY, screen.getBinding().etLastName.getText().toString());
                                PrefsHelper.setString(ctx, AppConstants.EMAIL_KEY, screen.getBinding().etEmail.getText().toString());
                                PrefsHelper.setString(ctx, AppConstants.MOBILE_KEY, screen.getBinding().etMobile.getText().toString());
                                screen.getPreferencesHelper().setMobileNumber(screen.getBinding().etMobile.getText().toString());
                                // The birthday is sent as the M-D-YYYY text that DateSetListener
                                // wrote, and the state comes from the "state" preference.
                                final GetguestMMRSignUpReq request2 = new GetguestMMRSignUpReq(screen.getBinding().etFirstName.getText().toString(),
                                        screen.getBinding().etLastName.getText().toString(), screen.getBinding().etEmail.getText().toString(),
                                        screen.getBinding().etMobile.getText().toString(), preference, PrefsHelper.getStringValue(ctx, "state"), "5.29",
                                        "android", screen.getBinding().etBirthday.getText().toString());

                                if (AppHelper.isNetworkAvailable(ctx)) {
                                    AppHelper.showProgressDialog(ctx);
                                    GuestVM guestVM2 = screen.guestVM;
                                    ApiCallContext apiClient2 = guestVM2.apiClient;
                                    apiClient2.apiClient.guestMMRSignUp("Basic <API_CREDENTIALS>", request2).enqueue(new ApiResponseCallback(apiClient2, 1));
                                }
                            }
                        } else {
                            final String reward = AppConstants.DEFAULT_KEY;
                            // Plain guest checkout saves the last name under reward_lastname,
                            // clears REWARD_LINKED and sets an empty auth token before proceeding.
                            PrefsHelper.setString(ctx, "reward_lastname", screen.getBinding().etLastName.getText().toString());
                            PrefsHelper.setBoolean(ctx, AppConstants.REWARD_LINKED, false);
                            screen.getPreferencesHelper().setAuthToken("");
                            screen.proceedToCheckout();
                        }
                    }
                }
                return;
            default:
                int defaultInt6 = GuestScreenNew.DEFAULT_INT;
                final Calendar calendar = Calendar.getInstance();
                    // The picker opens on today, because the calendar fields are read here before
                    // the calendar is changed below. DateSetListener index 0 later writes the
                    // chosen date into this same Calendar.
                    final DatePickerDialog datePickerDialog = new DatePickerDialog(screen.context, new DateSetListener(calendar, screen, 0),
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // One Calendar is reused for both bounds. Subtracting 250 years from the year
                // gives the earliest selectable moment. Only the year changes, so setting it back
                // restores the calendar's creation time as the latest selectable moment, which
                // keeps future dates out.
                calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - 250);
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    datePickerDialog.show();
                return;
        }
    }
}
