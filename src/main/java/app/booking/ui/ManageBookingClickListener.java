/*
 * Sends a manage-booking lookup built from the form fields of ManageBookingActivity, with one
 * listener per control chosen by its action code. Each lookup clears the two field errors of its
 * tab, then checks the number field and then the e-mail field, stopping at the first that fails.
 * Only when both pass and the network is up does it show the progress dialog and call the
 * activity's view model with a request built from the trimmed texts.
 */
package app.booking.ui;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetBookingCancellationReq;
import com.zentenia.marcus.theatres.api.ApiModels.managebooking.GetFnbCancellationReq;
import com.zentenia.marcus.theatres.myaccount.managebooking.ManageBookingActivity;

import app.clicks2.CommonUtils;
import app.net.AppHelper;

/**
 * Clicks of the manage-booking screen, by action: 0 the back arrow; 1 and 2 look up the ticket booking by its
 * confirmation number and e-mail (the tickets tab, shown first); 3 looks up the food order by its number and e-mail
 * (the food tab). An empty field gets its error and nothing is sent; the result arrives in ManageBookingObserver.
 */
public final class ManageBookingClickListener implements View.OnClickListener {
    public final ManageBookingActivity activity;
    public final int action;

    public ManageBookingClickListener(ManageBookingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ManageBookingActivity activity = this.activity;
        // Actions 1 and 2, and any code other than 0 and 3, take the default branch, the ticket
        // lookup.
        switch (this.action) {
            case 0:
                activity.onBackPressed();
                return;
            case 3: {
                // Errors are turned off first, so a message from an earlier tap does not stay once
                // the field passes.
                activity.getBinding().tiConfirmationnumberFnb.setErrorEnabled(false);
                activity.getBinding().tiemailFnb.setErrorEnabled(false);
                // When CommonUtils.isEditTextValid returns true for the order field, the e-mail
                // field is not checked, so at most one error shows per tap.
                if (CommonUtils.isEditTextValid(activity.getBinding().etGiftCode)) {
                    activity.getBinding().tiConfirmationnumberFnb.setError("Please enter your order number");
                } else if (CommonUtils.isEditTextValid(activity.getBinding().etEmailFnb)) {
                    activity.getBinding().tiemailFnb.setError("Please enter your email");
                } else if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity);
                    activity.myAccountVM.getFnbCancellationDetails(new GetFnbCancellationReq(
                            activity.getBinding().etGiftCode.getText().toString().trim(),
                            activity.getBinding().etEmailFnb.getText().toString().trim(), "android", "5.29"));
                }
                return;
            }
            default: {
                activity.getBinding().tiConfirmationnumber.setErrorEnabled(false);
                activity.getBinding().tiemail.setErrorEnabled(false);
                if (CommonUtils.isEditTextValid(activity.getBinding().etVoucherCode)) {
                    activity.getBinding().tiConfirmationnumber.setError("Please enter your confirmation number");
                } else if (CommonUtils.isEditTextValid(activity.getBinding().etEmail)) {
                    activity.getBinding().tiemail.setError("Please enter your email or last name");
                } else if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity);
                    activity.myAccountVM.getBookingCancellationDetails(new GetBookingCancellationReq(
                            activity.getBinding().etVoucherCode.getText().toString().trim(),
                            activity.getBinding().etEmail.getText().toString().trim(), "android", "5.29"));
                }
            }
        }
    }
}
