/*
 * Handles clicks for MMRCardRegisterActivity, with one listener class serving several views, each
 * chosen by a type number. Two choices are kept mutually exclusive: linking an existing rewards
 * card and enrolling a new one. Each toggle resets the other checkbox and its flag, and shows or
 * hides the matching layout sections. Other types open a date picker limited to the last 250
 * years, go back, or submit the form. A submit checks the stored tokens first when a user id is
 * saved and no link value is stored.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.adapter.VisibilityRunnable;
import app.ui.callbacks.DateSetListener;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.homepage.TermsandConditions;
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity;

import java.util.Calendar;

import validation.StringUtils;

public final class MMRCardClickListener implements View.OnClickListener {

    public final int type;

    public final MMRCardRegisterActivity host;

    public MMRCardClickListener(MMRCardRegisterActivity mmrCardRegisterActivity, int i) {

        this.host= mmrCardRegisterActivity;
        this.type= i;
    }

    @Override
    public void onClick(View v) {
        // type fixes the job of each instance: 0 opens TermsandConditions, 1 toggles reward
        // linking, 2 toggles enrolment, 3 opens a date picker, 4 goes back, and any other value
        // submits.
        switch (type){
            case 0: {
                    Intent intent = new Intent(host.activity, TermsandConditions.class);

                    intent.putExtra("mmrrewards","mmrrewards");
                    host.startActivity(intent);

                break;
            }
            case 1: {

                    // Checking the reward box hides both the prompt and the enrol fields and shows
                    // the reward inputs. isLinkMode then tells the submit logic which form is
                    // active.
                    if (host.getBinding().cbReward.isChecked()) {
                        host.getBinding().layoutRewardPrompt.setVisibility(View.GONE);
                        host.getBinding().layoutEnrollFields.setVisibility(View.GONE);
                        host.getBinding().layoutRewardInputs.setVisibility(View.VISIBLE);
                        host.getBinding().layoutRewardFooter.setVisibility(View.VISIBLE);
                        host.isLinkMode = true;
                        // post queues the runnable on the UI thread, so it runs after this handler
                        // returns, once the visibility changes above have been applied.
                        host.getBinding().scrollView.post(new VisibilityRunnable(host,8));
                    } else {
                        host.getBinding().layoutRewardPrompt.setVisibility(View.VISIBLE);
                        host.getBinding().layoutRewardInputs.setVisibility(View.GONE);
                        host.getBinding().layoutRewardFooter.setVisibility(View.GONE);
                        host.isLinkMode = false;
                        CheckBox cbReward = host.getBinding().cbReward;
                        // The keyboard is hidden only when linking is turned off. When it is
                        // turned on, the reward inputs stay ready for typing.
                        host.hideKeyboard(cbReward);
                    }

                    // Picking or clearing the reward option always clears enrolment. setChecked
                    // does not fire OnClickListener, so this does not re-enter case 2.
                    host.getBinding().cbEnrollMe.setChecked(false);
                    host.isSignUpMode = false;
                break;
            }
            case 2: {

                    if (host.getBinding().cbEnrollMe.isChecked()) {
                        host.getBinding().layoutEnrollFields.setVisibility(View.VISIBLE);
                        // Inside this branch the box is checked, so the flag always becomes true
                        // here.
                        host.isSignUpMode = host.getBinding().cbEnrollMe.isChecked();
                    } else {
                        host.getBinding().layoutEnrollFields.setVisibility(View.GONE);
                        host.isSignUpMode = false;
                    }

                    // Whichever way enrolment was toggled, the reward number and last name are
                    // cleared and the reward section returns to its prompt. This way stale link
                    // input never goes along with a sign-up.
                    CheckBox cbEnrollMe = host.getBinding().cbEnrollMe;
                    host.hideKeyboard(cbEnrollMe);
                    host.getBinding().etRewardsNumber.setText("");
                    host.getBinding().etLastName.setText("");

                    host.getBinding().layoutRewardPrompt.setVisibility(View.VISIBLE);
                    host.getBinding().layoutRewardInputs.setVisibility(View.GONE);
                    host.getBinding().layoutRewardFooter.setVisibility(View.GONE);
                    host.getBinding().cbReward.setChecked(false);
                    host.isLinkMode = false;
                break;
            }
            case 3: {

                    // c starts at the current date. The dialog copies its year, month and day as
                    // ints, so today is preselected even though c is changed below.
                    final Calendar c = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(
                            host.activity,new DateSetListener(c,host,1),
                            c. get (Calendar. YEAR ),c.get(Calendar . MONTH ), c .
                            get( Calendar .DAY_OF_MONTH) );

                    // The earliest pickable date is the same day and month 250 years ago. If the
                    // current year is Y, the minimum falls in Y−250.
                    c. set (Calendar . YEAR, Calendar .getInstance().get(Calendar.YEAR)-250);
                    dialog.getDatePicker().setMinDate(c.getTimeInMillis());

                    // This returns c to the current date, which becomes the latest pickable date.
                    // c is shared with DateSetListener, so the listener also sees the current year
                    // once the dialog is shown.
                    c. set (Calendar . YEAR, Calendar .getInstance().get(Calendar.YEAR) );
                    dialog.getDatePicker().setMaxDate(c.getTimeInMillis());

                    dialog.show();
                break;
            }
            case 4: {

                    host.onBackPressed();
                break;
            }
            default:{


                // Only a stored, non-empty "userid" with an MMR_LINK_KEY value equal to "" leads
                // to the token checks. The length check repeats what isNullOrEmpty already
                // ensures.
                if(!StringUtils.isNullOrEmpty(PrefsHelper.getString(host.activity,"userid")) && PrefsHelper.getString(host.activity,"userid").length()>0 && PrefsHelper.getString(host.activity, AppConstants.MMR_LINK_KEY).equals("")){
                    ApiInterface apiService = ApiHolder.apiClient;
                    // If isTokenExpired is true for the access token, the form is submitted. If it
                    // is true only for the refresh token, a refresh is requested, reported to
                    // refreshDispatcher. Otherwise the user is signed out.
                    if(LoginNavigator.isTokenExpired(PrefsHelper.getString(host.activity, AppConstants.ACCESS_TOKEN_KEY))){
                        host.submitMMRCard();
                    }else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(host.activity, AppConstants.REFRESH_TOKEN_KEY))){
                        // The outcome of the refresh is delivered to host.refreshDispatcher, not
                        // to this listener, so submission resumes there if at all.
                        LoginNavigator.refreshToken(host.activity,
                                new RefreshTokenRequest(PrefsHelper.getString(host.activity,AppConstants.REFRESH_TOKEN_KEY)),host.refreshDispatcher);
                    }else{
                        LoginNavigator.signOut(host.activity);
                    }
                }else {
                    // With no stored user id, or with a link value already stored, the form is
                    // submitted without any token check.
                    host.submitMMRCard();
                }
            }
        }
    }
}
