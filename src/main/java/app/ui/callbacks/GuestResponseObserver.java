/*
 * Observes the guest checkout screen's responses, with kind choosing how each value is handled.
 * Kind 0 shows a fixed server-error alert. Kind 1 handles a rewards enrollment response, kind 2 a
 * guest registration response, and any other kind a rewards card validation response. Each branch
 * first dismisses the shared progress dialog if it is showing. On success the branches store the
 * returned account or card data in preferences and then show a popup or move the user on. On
 * failure they show the server's message in an alert.
 */
package app.ui.callbacks;

import com.zentenia.marcus.theatres.homepage.HomeActivity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.MMRQuickEnroll.GuestMMRSignup;
import com.zentenia.marcus.theatres.api.ApiModels.guest.GuestRegResp;
import com.zentenia.marcus.theatres.api.ApiModels.validateRewardscard.validateResp;
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;

import app.push.PushHelper;

import app.signup.AlertOkActionLambda;
import app.signup.DialogActionLambda;
import dialogs.DialogBuilder;

import app.ui4.TypefaceSpanCompat;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;
import app.ui4.LoginNavigator;
import app.ui4.ApiHolder;

import progress.ProgressDialogHolder;

import app.clicks2.ClickDispatcher;

import app.adapter.ClickHandler;

import app.booking.dialogs.CancelClickListener;

import analytics.Analytics;

import java.util.Objects;

public final class GuestResponseObserver implements Observer {
    /**
     * Selects the branch in onChanged, and with it the type that onChanged casts the value to. A
     * value of a different type throws ClassCastException.
     */
    public final int kind;
    public final GuestScreenNew screen;

    public GuestResponseObserver(GuestScreenNew screenNew, int kind) {
        this.kind = kind;
        this.screen = screenNew;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        GuestScreenNew screenNew = this.screen;
        switch (kind) {
            case 0:
                // The alert text comes from R.string.ohinternalservererror, not from this value.
                String errorMessage = (String) obj;
                // Any Exception from checking or dismissing the progress dialog is printed, and
                // the alert below is still shown.
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String string = screenNew.getString(R.string.ohinternalservererror);
                DialogBuilder.create(screenNew, string, null, DialogActionLambda.DIALOG_ACTION_10).show();
                break;
            case 1:
                GuestMMRSignup guestMMRSignup = (GuestMMRSignup) obj;
                try {
                    Dialog dialog3 = ProgressDialogHolder.dialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        dialog4.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The enrolled flag, card number and last name are saved before the popup is
                // built, so they are already written even if building the popup throws.
                if (guestMMRSignup.getSTATUS()) {
                    PrefsHelper.putBoolean(screenNew.activity, AppConstants.MMR_ENROLLED, true);
                    screenNew.getPreferencesHelper().setLoyaltyCardNumber(guestMMRSignup.getDATA().getLoyalty_card().toString());
                    String lastName = screenNew.getBinding().enrollLastName.getText().toString();
                    Context context = screenNew.activity;
                    PrefsHelper.putString(context, "reward_lastname", lastName);
                    // The attribute is read back from preferences, not from the response, so it
                    // carries whatever setLoyaltyCardNumber stored.
                    PushHelper.setAttribute("loyaltycardno", screenNew.getPreferencesHelper().get(SecurePrefs.LOYALTY_CARD_NUMBER).toString());
                    String loyalty_card = guestMMRSignup.getDATA().getLoyalty_card();
                    String help_text = guestMMRSignup.getDATA().getHelp_text();
                    Dialog enrollDialog = new Dialog(context);
                    // The no-title feature has to be requested before
                    // setContentView, or Android throws.
                    enrollDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Window window = enrollDialog.getWindow();
                    enrollDialog.setContentView(R.layout.popup_mmr_enroll);
                    // The transparent background and the WRAP_CONTENT
                    // size let the layout's own shape show.
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    Window window2 = enrollDialog.getWindow();
                    window2.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Back presses and outside taps do not close this popup. The proceed button's
                    // ClickDispatcher gets both the dialog and the screen.
                    enrollDialog.setCancelable(false);
                    View findViewById = enrollDialog.findViewById(R.id.tvMMRReward);
                    TextView textView = (TextView) findViewById;
                    View findViewById2 = enrollDialog.findViewById(R.id.tvMMRHelp);
                    TextView textView2 = (TextView) findViewById2;
                    View findViewById3 = enrollDialog.findViewById(R.id.rvProceed);
                    RelativeLayout relativeLayout = (RelativeLayout) findViewById3;
                    // Both fonts are loaded from assets each time this success path runs.
                    Typeface boldFont = Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_bold.ttf");
                    Typeface regularFont = Typeface.createFromAsset(context.getAssets(), "fonts/montserrat_regular.ttf");
                    // The prefix "Your Rewards Number is " is 23 characters. Offsets 0–5 ("Your ")
                    // are regular, 5–20 ("Rewards Number ") are bold, and the card number from 23
                    // is bold. Changing the wording means
                    // moving these offsets.
                    SpannableString spannableString = new SpannableString("Your Rewards Number is " + loyalty_card);
                    spannableString.setSpan(new TypefaceSpanCompat(regularFont, 0), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new TypefaceSpanCompat(boldFont, 0), 5, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new TypefaceSpanCompat(regularFont, 0), 20, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The last span ends at 23 plus the card number's length, so it covers exactly
                    // the number. For example, an 8-character number spans 23 to 31.
                    spannableString.setSpan(new TypefaceSpanCompat(boldFont, 0), 23, loyalty_card.length() + 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                    // With no help text the line is hidden (GONE) rather than left as empty
                    // space.
                    if (help_text == null || help_text.length() == 0) {
                        textView2.setVisibility(View.GONE);
                    } else {
                        textView2.setText(help_text);
                        textView2.setVisibility(View.VISIBLE);
                    }
                    relativeLayout.setOnClickListener(new ClickDispatcher(4, enrollDialog, screenNew));
                    enrollDialog.show();
                    break;
                } else {
                    // On failure the enrolled flag is set to false. A null or empty button text
                    // gives a plain alert; otherwise a popup shows the message and a button built
                    // from the returned text and link.
                    PrefsHelper.putBoolean(screenNew.activity, AppConstants.MMR_ENROLLED, false);
                    String btnText = guestMMRSignup.getDATA().getBtn_text();
                    if (btnText == null || btnText.length() == 0) {
                        DialogBuilder.create(screenNew, guestMMRSignup.getDATA().getMessage(), null, DialogActionLambda.DIALOG_ACTION_12).show();
                        break;
                    } else {
                        String message = guestMMRSignup.getDATA().getMessage();
                        String btn_text = guestMMRSignup.getDATA().getBtn_text();
                        String btn_link = guestMMRSignup.getDATA().getBtn_link();
                        // This popup stays cancelable, unlike the enroll popup, because
                        // setCancelable is never called on it.
                        Dialog existingMailDialog = new Dialog(screenNew.activity);
                        existingMailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        Window window3 = existingMailDialog.getWindow();
                        existingMailDialog.setContentView(R.layout.popup_existing_mail);
                        window3.setGravity(Gravity.CENTER);
                        window3.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        Window window4 = existingMailDialog.getWindow();
                        window4.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        View findViewById4 = existingMailDialog.findViewById(R.id.tvMessage);
                        TextView textView3 = (TextView) findViewById4;
                        View findViewById5 = existingMailDialog.findViewById(R.id.rvForgotReward);
                        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById5;
                        View findViewById6 = existingMailDialog.findViewById(R.id.tvForgotText);
                        TextView textView4 = (TextView) findViewById6;
                        View findViewById7 = existingMailDialog.findViewById(R.id.tvCancel);
                        TextView textView5 = (TextView) findViewById7;
                        // The cancel label is drawn underlined.
                        textView5.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        textView3.setText(message);
                        textView4.setText(btn_text);
                        // The button's ClickHandler receives the screen, the returned link and the
                        // dialog. The cancel label's listener receives only the dialog.
                        relativeLayout2.setOnClickListener(new ClickHandler(screenNew, btn_link, existingMailDialog, 2));
                        textView5.setOnClickListener(new CancelClickListener(existingMailDialog, 11));
                        existingMailDialog.show();
                        break;
                    }
                }
            case 2:
                GuestRegResp guestRegResp = (GuestRegResp) obj;
                try {
                    Dialog dialog7 = ProgressDialogHolder.dialog;
                    if (dialog7 != null && dialog7.isShowing()) {
                        Dialog dialog8 = ProgressDialogHolder.dialog;
                        dialog8.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Everything after the dismissal sits in one try, so any Exception here, for
                // example a null DATA, is printed and no alert is shown.
                try {
                    if (guestRegResp.getSTATUS()) {
                        String userIdKey = AppConstants.USER_ID;
                        String userid = guestRegResp.getDATA().getUserid();
                        GuestScreenNew guestScreenNew = screenNew.activity;
                        // The user id, contact details and both tokens are saved before any
                        // navigation, so the next screen can read them from preferences.
                        PrefsHelper.putString(guestScreenNew, userIdKey, userid);
                        screenNew.getPreferencesHelper().setEmail(guestRegResp.getDATA().getEmail());
                        screenNew.getPreferencesHelper().setFirstName(guestRegResp.getDATA().getFirstname());
                        screenNew.getPreferencesHelper().setLastName(guestRegResp.getDATA().getLastname());
                        PrefsHelper.putString(guestScreenNew, AppConstants.LAST_NAME_KEY, guestRegResp.getDATA().getLastname());
                        screenNew.getPreferencesHelper().setMobile(guestRegResp.getDATA().getMobile());
                        PrefsHelper.putString(guestScreenNew, AppConstants.ACCESS_TOKEN, guestRegResp.getDATA().getAccess_token());
                        PrefsHelper.putString(guestScreenNew, AppConstants.REFRESH_TOKEN, guestRegResp.getDATA().getRefresh_token());
                        String infinityAccessToken = guestRegResp.getDATA().getInfinity_access_token();
                        // Each optional token is stored only when it is non-null and non-empty.
                        // The token data saved is the string form of what getUserIdFromToken
                        // returns for the access token.
                        if (infinityAccessToken != null && infinityAccessToken.length() != 0) {
                            PrefsHelper.putString(guestScreenNew, AppConstants.INFINITY_ACCESS_TOKEN, guestRegResp.getDATA().getInfinity_access_token());
                            ApiInterface apiInterface = ApiHolder.apiClient;
                            String s = String.valueOf(LoginNavigator.getUserIdFromToken(guestRegResp.getDATA().getInfinity_access_token()));
                            PrefsHelper.putString(guestScreenNew, AppConstants.INFINITY_TOKEN_DATA, s);
                        }
                        String infinityRefreshToken = guestRegResp.getDATA().getInfinity_refresh_token();
                        if (infinityRefreshToken != null && infinityRefreshToken.length() != 0) {
                            PrefsHelper.putString(guestScreenNew, AppConstants.INFINITY_REFRESH_TOKEN, guestRegResp.getDATA().getInfinity_refresh_token());
                        }
                        // The stored "from" value picks the next step. The Fnb, Blockseat and
                        // UnreserveBlockseat routes get the new access token with a "Bearer "
                        // prefix. Navigation opens HomeActivity. Any other value, including null,
                        // leaves the user on this screen.
                        if (Objects.equals(PrefsHelper.getString(guestScreenNew, "from"), "Fnb")) {
                            GuestScreenNew.proceedToFnb(screenNew, "Bearer " + guestRegResp.getDATA().getAccess_token());
                        } else if (Objects.equals(PrefsHelper.getString(guestScreenNew, "from"), "Navigation")) {
                            screenNew.startActivity(new Intent(guestScreenNew, HomeActivity.class));
                            // finish removes the guest screen, and the transition call that
                            // follows sets the animation used for the switch.
                            screenNew.finish();
                            screenNew.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);
                        } else if (Objects.equals(PrefsHelper.getString(guestScreenNew, "from"), "Blockseat")) {
                            ApiInterface apiInterface2 = ApiHolder.apiClient;
                            LoginNavigator.blockSeats(guestScreenNew, PrefsHelper.getString(guestScreenNew, userIdKey), "Bearer " + guestRegResp.getDATA().getAccess_token());
                        } else if (Objects.equals(PrefsHelper.getString(guestScreenNew, "from"), "UnreserveBlockseat")) {
                            ApiInterface apiInterface3 = ApiHolder.apiClient;
                            LoginNavigator.lockUnreservedSeats(guestScreenNew, PrefsHelper.getString(guestScreenNew, userIdKey), "Bearer " + guestRegResp.getDATA().getAccess_token());
                        }
                        // The analytics user id is set on every successful registration, whichever
                        // route was taken, from the value held in preferences.
                        Analytics.getInstance().setUserId(screenNew.getPreferencesHelper().get(SecurePrefs.ANALYTICS_USER).toString());
                    } else {
                        DialogBuilder.create(screenNew, guestRegResp.getDATA().getMessage(), null, DialogActionLambda.DIALOG_ACTION_14).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                validateResp validateresp = (validateResp) obj;
                try {
                    Dialog dialog9 = ProgressDialogHolder.dialog;
                    if (dialog9 != null && dialog9.isShowing()) {
                        Dialog dialog10 = ProgressDialogHolder.dialog;
                        dialog10.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // On failure only the server's message is shown, and no preference is written.
                if (validateresp.getSTATUS()) {
                    // The card number is stored and pushed before the checkout goes on; the
                    // last name is saved only afterwards.
                    screenNew.getPreferencesHelper().setLoyaltyCardNumber(validateresp.getDATA().getLoyalty_no().toString());
                    PushHelper.setAttribute("loyaltycardno", screenNew.getPreferencesHelper().get(SecurePrefs.LOYALTY_CARD_NUMBER).toString());
                    screenNew.proceedToCheckout();
                    String defaultKey = AppConstants.DEFAULT_KEY;
                    String rewardLastName = screenNew.getBinding().rewardLastName.getText().toString();
                    PrefsHelper.putString(screenNew.activity, "reward_lastname", rewardLastName);
                } else {
                    DialogBuilder.create(screenNew, validateresp.getDATA().getMessage(), null, AlertOkActionLambda.ALERT_OK_20).show();
                }
                break;
        }
    }
}
