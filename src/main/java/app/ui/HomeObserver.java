/*
 * Turns the home screen's LiveData results into screen actions, with one observer instance per
 * stream and the integer `which` choosing what `onChanged` casts the value to and how it reacts.
 * Each branch handles one response type: it caches the result through `PrefsHelper`, starts
 * another screen, shows a `DialogBuilder` message, or dismisses the static progress dialog in
 * `ProgressDialogHolder`. Branches share state through the activity's one-shot navigation flags,
 * which are reset to false when used, through the static `AppConstants.isFnbFlow`, and through
 * preference keys written in one branch and read in another. Cases 6 and 7 both go through
 * `onMyAccountResponse`, which splits on `which` again.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeBannerData;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeBannerResponse;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanResponse;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionSummary;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.myaccountupdate.UpdateResponse;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.specials.SpecialResp;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.HomeVm;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.myaccount.GiftCardsFragment;
import com.zentenia.marcus.theatres.myaccount.MyAccountScreen;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.myaccount.Rewards;
import com.zentenia.marcus.theatres.specials.SpecialsActivity;
import com.zentenia.marcus.theatres.theatres.OurTheatres;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.Locale;
import java.util.Objects;

import dialogs.DialogBuilder;
import app.net.AppHelper;
import progress.ProgressDialogHolder;
import app.push.PushHelper;
import validation.StringUtils;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class HomeObserver implements Observer {
    // Selects which of the home screen's LiveData streams this observer handles
    public final int which;
    /**
     * The screen whose views, navigation flags, view models and preference helper every branch
     * works through. It is held for as long as the observer lives.
     */
    public final HomeActivity activity;

    /**
     * The caller must pair each `which` with the stream that emits the matching type, because
     * every branch casts the value before entering any try block.
     */
    public HomeObserver(HomeActivity homeActivity, int which) {
        this.which = which;
        this.activity = homeActivity;
    }

    /**
     * Handles account responses for streams 6 and 7. Stream 6 caches the profile and resets
     * fingerprint login. Any other `which` routes the response by the activity's
     * pending-navigation flags. It is public, so a direct caller with a `which` other than 6 also
     * lands in the flag-driven branch.
     */
    public final void onMyAccountResponse(MyAccountResp myAccountResp) {
        HomeActivity homeActivity = this.activity;
        switch (this.which) {
            case 6:
                try {
                    // `getSTATUS()` true is the success path. On false, only the server message is
                    // shown and nothing is cached.
                    if (myAccountResp.getSTATUS()) {
                        // The whole response is stored under `MY_ACCOUNT`, and then the name,
                        // email, mobile and birth date are copied one by one into the preference
                        // helper.
                        PrefsHelper.saveObject(homeActivity.getActivityContext(), myAccountResp, AppConstants.MY_ACCOUNT);
                        homeActivity.getPreferencesHelper().setFirstName(myAccountResp.getDATA().getFirstname());
                        homeActivity.getPreferencesHelper().setLastName(myAccountResp.getDATA().getLastname());
                        homeActivity.getPreferencesHelper().setEmail(myAccountResp.getDATA().getEmail());
                        homeActivity.getPreferencesHelper().setMobile(myAccountResp.getDATA().getMobile());
                        homeActivity.getPreferencesHelper().setDob(myAccountResp.getDATA().getDob());
                        // On every successful response on this stream, fingerprint login is
                        // switched off and the stored fingerprint user and password are set to
                        // empty strings.
                        PrefsHelper.putBoolean(homeActivity.getActivityContext(), "isFingerPrintEnabled", false);
                        homeActivity.getPreferencesHelper().setFingerprintUser("");
                        homeActivity.getPreferencesHelper().setFingerprintPassword("");
                        // Only the first card's number becomes the loyalty number. An empty card
                        // list leaves the previously stored number in place. A null list or card
                        // number throws, and the outer catch swallows it after earlier fields were
                        // already saved.
                        if (!myAccountResp.getDATA().getLoyalty_no().getCard_info().isEmpty()) {
                            homeActivity.getPreferencesHelper().setLoyaltyNumber(
                                    myAccountResp.getDATA().getLoyalty_no().getCard_info().get(0).getCard_no().toString());
                        }
                    } else {
                        // On failure the server's message is shown first, then the shared progress
                        // dialog is dismissed. The null and `isShowing` checks keep `dismiss` from
                        // running on a dialog that was never created or is already gone.
                        DialogBuilder.create(homeActivity, myAccountResp.getDATA().getMessage(), null, ConfigChangeHandler.ACCOUNT_ERROR_ACTION).show();
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            // Reached from `onChanged` only for stream 7. The flags are checked in order: gift
            // cards, then rewards, then the normal account flow.
            default:
                try {
                    if (myAccountResp.getSTATUS()) {
                        // Each flag is cleared before its screen starts, so a later emission on
                        // the same stream does not open that screen a second time.
                        if (homeActivity.openGiftCards) {
                            homeActivity.openGiftCards = false;
                            Intent intent = new Intent(homeActivity, GiftCardsFragment.class);
                            intent.putExtra("data", myAccountResp.getDATA().getGift_cards());
                            homeActivity.startActivity(intent);
                        } else if (homeActivity.openRewards) {
                            homeActivity.openRewards = false;
                            Intent intent = new Intent(homeActivity, Rewards.class);
                            intent.putExtra("data", myAccountResp.getDATA().getLoyalty_no());
                            homeActivity.startActivity(intent);
                            try {
                                Dialog dialog = ProgressDialogHolder.dialog;
                                if (dialog != null && dialog.isShowing()) {
                                    Dialog dialog2 = ProgressDialogHolder.dialog;
                                    dialog2.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Normal account flow. The response is cached, then the stored
                            // subscription status decides between the subscriber-token path and
                            // plain `MyAccountScreen`.
                            PrefsHelper.saveObject(homeActivity.getActivityContext(), myAccountResp, AppConstants.MY_ACCOUNT);
                            // "1" is the status that case 4 treats as active, where it stops its
                            // loop. Any other stored value, including the empty string written
                            // when subscriptions are cleared, opens `MyAccountScreen` instead.
                            if (Objects.equals(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_STATUS), "1")) {
                                if (!myAccountResp.getDATA().getLoyalty_no().getCard_info().isEmpty()) {
                                    homeActivity.getPreferencesHelper().setLoyaltyNumber(
                                            myAccountResp.getDATA().getLoyalty_no().getCard_info().get(0).getCard_no().toString());
                                    // Only member users with a non-empty stored subscriber token
                                    // go further. Other users with a card get the loyalty number
                                    // saved and no navigation at all.
                                    if (Objects.equals(homeActivity.getUserType(), AppConstants.USER_TYPE_MEMBER)) {
                                        if (PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.SUBSCRIBER_TOKEN).length() > 0) {
                                            ApiInterface api = ApiHolder.apiClient;
                                            // The tokens are tried in a fixed order. If
                                            // `isTokenExpired` reports true for the subscriber
                                            // token, that token is used to fetch the summary.
                                            // Otherwise, if it reports true for the refresh token,
                                            // a refresh is started. If neither, the user is signed
                                            // out.
                                            if (LoginNavigator.isTokenExpired(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.SUBSCRIBER_TOKEN))) {
                                                HomeVm homeVm = homeActivity.getHomeVm();
                                                // The header is the literal "Bearer " followed by
                                                // the stored token, so token `abc` yields "Bearer
                                                // abc". The loyalty id comes from the key that case
                                                // 4 writes for an active plan.
                                                String bearer = "Bearer ".concat(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.SUBSCRIBER_TOKEN));
                                                homeVm.getSubscriberSummary(bearer, PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.LOYALTY_ID));
                                            } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.REFRESH_TOKEN))) {
                                                RefreshTokenRequest request = new RefreshTokenRequest(
                                                        PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.REFRESH_TOKEN));
                                                // The refresh carries the stored refresh token and
                                                // hands its result to the activity's
                                                // `subscriberTokenCallback`, which is a different
                                                // callback from the one the account-flow refresh in
                                                // case 1 uses.
                                                LoginNavigator.refreshToken(homeActivity.getActivityContext(), request, homeActivity.subscriberTokenCallback);
                                            } else {
                                                LoginNavigator.signOut(homeActivity.getActivityContext());
                                            }
                                        }
                                    }
                                } else {
                                    // An active subscriber without any loyalty card is sent to the
                                    // account screen rather than down the token path.
                                    homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), MyAccountScreen.class));
                                }
                            } else {
                                homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), MyAccountScreen.class));
                            }
                        }
                    } else {
                        // Failure on stream 7 shows the server message with the member error
                        // action, then dismisses the progress dialog.
                        DialogBuilder.create(homeActivity, myAccountResp.getDATA().getMessage(), null, ConfigChangeHandler.MEMBER_ERROR_ACTION).show();
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
        }
    }

    /**
     * Dispatches on `which`. The cast in each branch happens outside its try block, so a value of
     * the wrong type throws `ClassCastException` out of `onChanged`. Any `which` other than 1 to
     * 10 falls to the default branch as an `UpdateResponse`.
     */
    @Override
    public final void onChanged(Object obj) {
        // Only case 4 changes this value. An empty plan list, or entries that never set a status,
        // leave "" for `updateSubscriptionStatus`.
        String subscriptionStatus = "";
        HomeActivity homeActivity = this.activity;
        switch (this.which) {
            case 1: {
                // Case 1 receives a string outcome code. The progress dialog is dismissed before
                // anything else, whatever the code is.
                String str = (String) obj;
                AppHelper.dismissProgressDialog();
                PushHelper.logDebug("response", str);
                // "USER_NOT_FOUND" is the only code that continues with the subscription reset and
                // navigation. "109" gets a fixed message. Any other code, including null (which
                // `Objects.equals` handles), gets the generic server-error string.
                if (!Objects.equals(str, "USER_NOT_FOUND")) {
                    if (Objects.equals(str, "109")) {
                        DialogBuilder.create(homeActivity, "Subscription id is not associated with the subscriber", null, ConfigChangeHandler.SUBSCRIPTION_ID_ERROR_ACTION).show();
                    } else {
                        String string = homeActivity.getString(R.string.ohinternalservererror);
                        DialogBuilder.create(homeActivity, string, null, ConfigChangeHandler.SERVER_ERROR_ACTION).show();
                    }
                } else {
                    // The stored value is a duration; save the moment it runs out
                    double now = System.currentTimeMillis();
                    // `parseDouble` throws `NumberFormatException` on an empty or non-numeric
                    // stored value, and this case has no catch. For example, a stored 3600000 with
                    // a clock of 1000000000000 gives 1000003600000, which `String.valueOf` writes
                    // as "1.0000036E12".
                    double expiry = Double.parseDouble(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.TIMESTAMP_EXPIRY)) + now;
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.TIMESTAMP, String.valueOf(expiry));
                    // These are the same seven subscription keys that case 4 clears for an empty
                    // plan list, so the two reset paths leave the preferences in the same state.
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_STATUS, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_PLAN, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_PLAN_ID, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.DISCOUNT, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.EXPIRY_DATE, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.FREE_ANYTIME_TICKETS, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_ID, "");
                    // The account flow takes priority. Otherwise the one-shot flags are checked in
                    // order: movie club, movie listing, theatres. If none is set, the dashboard
                    // opens.
                    if (homeActivity.isMyAccountFlow) {
                        // The token check applies only when a user id is stored and `VERIFY` is
                        // empty. A blank user id or a non-empty `VERIFY` skips to the plain
                        // account request further down.
                        if (!StringUtils.isBlank(PrefsHelper.getString(homeActivity.getActivityContext(), "userid"))
                                && PrefsHelper.getString(homeActivity.getActivityContext(), "userid").length() > 0) {
                            if (PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.VERIFY).equals("")) {
                                ApiInterface api = ApiHolder.apiClient;
                                // Same order as the subscriber path. Each of the three outcomes
                                // returns, so the plain request below is not also sent.
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.USER_TOKEN))) {
                                    // The request carries the stored user id plus the fixed
                                    // strings "5.29" and "android". The header comes from
                                    // `LoginNavigator`, not from the token checked above.
                                    MyAccountReq myAccountReq = new MyAccountReq(PrefsHelper.getString(homeActivity, "userid"), "5.29", "android");
                                    // Without a network no progress dialog is shown and no request
                                    // is sent. The branch then returns with no message to the
                                    // user.
                                    if (AppHelper.isNetworkAvailable(homeActivity)) {
                                        AppHelper.showProgressDialog(homeActivity);
                                        homeActivity.getMyAccountVM().getMyAccount(LoginNavigator.getAuthorizationHeader(homeActivity.getActivityContext()), myAccountReq);
                                    }
                                    return;
                                }
                                if (LoginNavigator.isTokenExpired(PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.REFRESH_TOKEN))) {
                                    RefreshTokenRequest request = new RefreshTokenRequest(
                                            PrefsHelper.getString(homeActivity.getActivityContext(), AppConstants.REFRESH_TOKEN));
                                    LoginNavigator.refreshToken(homeActivity.getActivityContext(), request, homeActivity.accountTokenCallback);
                                    return;
                                }
                                LoginNavigator.signOut(homeActivity.getActivityContext());
                                return;
                            }
                        }
                        // Reached when the user id is blank or `VERIFY` holds a value. It then
                        // sends the same request as above, with no token check.
                        MyAccountReq myAccountReq2 = new MyAccountReq(PrefsHelper.getString(homeActivity, "userid"), "5.29", "android");
                        if (AppHelper.isNetworkAvailable(homeActivity)) {
                            AppHelper.showProgressDialog(homeActivity);
                            MyAccountVM myAccountVM = homeActivity.getMyAccountVM();
                            ApiInterface api = ApiHolder.apiClient;
                            myAccountVM.getMyAccount(LoginNavigator.getAuthorizationHeader(homeActivity.getActivityContext()), myAccountReq2);
                        }
                    } else if (homeActivity.openMovieClub) {
                        homeActivity.openMovieClub = false;
                        Intent intent = new Intent(homeActivity.getActivityContext(), MovieFlexWebviewActivity.class);
                        // The web view gets a fixed URL and the movieflex string resource as its
                        // "name" extra.
                        intent.putExtra("url", "https://movieclub.cinema.example?wv=true");
                        intent.putExtra("name", homeActivity.getString(R.string.str_movieflex));
                        homeActivity.startActivity(intent);
                    } else if (homeActivity.openMovieListing) {
                        homeActivity.openMovieListing = false;
                        homeActivity.startActivity(new Intent(homeActivity, MovieListingActivity.class));
                    } else if (homeActivity.openTheatres) {
                        homeActivity.openTheatres = false;
                        // `isFnbFlow` is the static flag that cases 8 and 9 read to choose between
                        // `FnbTheatres` and `OurTheatres`. Clearing it here, before
                        // `loadTheatres`, sends those cases to `OurTheatres`.
                        homeActivity.theatreListMode = "0";
                        AppConstants.isFnbFlow = false;
                        homeActivity.loadTheatres();
                    } else {
                        homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), MovieFlexDashboardActivity.class));
                    }
                }
                return;
            }
            case 2: {
                // Case 2 applies banner entries in list order. Each entry rewrites the same views,
                // so the last entry of each kind decides what stays on screen.
                HomeBannerResponse homeBannerResponse = (HomeBannerResponse) obj;
                try {
                    if (homeBannerResponse.getSTATUS()) {
                        for (HomeBannerData homeBannerData : homeBannerResponse.getDATA()) {
                            // Entries whose description contains "Passport", as tested by
                            // `StringUtils.contains`, only fill the secondary menu label.
                            // `continue` skips both the banner and the main menu handling for
                            // them.
                            if (StringUtils.contains(homeBannerData.getDesc(), "Passport", true)) {
                                homeActivity.tvMenuname1.setVisibility(View.VISIBLE);
                                homeActivity.tvMenuname1.setText(homeBannerData.getMenuname());
                                homeActivity.tvMenuname1.setOnClickListener(new BannerClickListener2(homeActivity, homeBannerData));
                                continue;
                            }
                            // The labelled block gives the banner two outcomes. A shown banner
                            // whose lower-cased description is exactly "loyalty user" loads the
                            // remote image and breaks out. Every other entry falls through to the
                            // default drawable with the know-more row hidden.
                            banner:
                            {
                                if (homeBannerData.getShowbanner()) {
                                    // `Locale.ROOT` keeps the lower-casing independent of the
                                    // device language, so a locale with special case rules, such
                                    // as Turkish dotted and dotless i, cannot change the match.
                                    String lowerCase = homeBannerData.getDesc().toLowerCase(Locale.ROOT);
                                    if (Objects.equals(lowerCase, "loyalty user")) {
                                        homeActivity.llBannerLayout.setVisibility(View.GONE);
                                        // An empty button label hides the know-more row. The click
                                        // listener is still attached in both cases.
                                        if (homeBannerData.getButton().length() > 0) {
                                            homeActivity.rlKnowMore.setVisibility(View.VISIBLE);
                                            homeActivity.tvKnowMore.setText(homeBannerData.getButton());
                                        } else {
                                            homeActivity.rlKnowMore.setVisibility(View.GONE);
                                        }
                                        homeActivity.rlKnowMore.setOnClickListener(new BannerClickListener2(homeBannerData, homeActivity, 1));
                                        Glide.with(homeActivity.getActivityContext()).load(homeBannerData.getImg()).into(homeActivity.ivBanner);
                                        break banner;
                                    }
                                }
                                homeActivity.llBannerLayout.setVisibility(View.VISIBLE);
                                homeActivity.rlKnowMore.setVisibility(View.GONE);
                                // The fallback is a local drawable, loaded through Glide with a
                                // 6000 ms timeout.
                                Glide.with(homeActivity.getActivityContext()).load(Integer.valueOf(R.drawable.menubg)).timeout(6000).into(homeActivity.ivBanner);
                            }
                            // The main menu label is shown only when the option is enabled and the
                            // name is non-empty. It is never hidden here, so a label set by an
                            // earlier entry stays visible.
                            if (homeBannerData.getEnablemenuoption() && homeBannerData.getMenuname().length() > 0) {
                                homeActivity.tvMenuname.setVisibility(View.VISIBLE);
                                homeActivity.tvMenuname.setText(homeBannerData.getMenuname());
                                homeActivity.tvMenuname.setOnClickListener(new BannerClickListener2(homeBannerData, homeActivity, 2));
                            }
                        }
                    } else {
                        // A false status only dismisses the progress dialog. No message is shown
                        // and the views keep their previous content.
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 3: {
                HomeResponse homeResponse = (HomeResponse) obj;
                try {
                    // A non-null movie list is cached under `GET_FULL_MOVIES` before
                    // `MovieListingActivity` starts. A null `DATA` throws and is swallowed by the
                    // outer catch.
                    if (homeResponse.getDATA().getMovies() != null) {
                        PrefsHelper.saveObject(homeActivity.getActivityContext(), homeResponse, AppConstants.GET_FULL_MOVIES);
                        homeActivity.startActivity(new Intent(homeActivity, MovieListingActivity.class));
                    } else {
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 4: {
                SubscriberPlanResponse subscriberPlanResponse = (SubscriberPlanResponse) obj;
                // Case 4 scans the plan entries in order and stops at the first entry with status
                // "1" and a non-null plan.
                if (!subscriberPlanResponse.getData().isEmpty()) {
                    // Any non-empty list sets this flag to false, even if no entry is active. An
                    // empty list leaves the flag unchanged.
                    AppConstants.hasNoSubscription = false;
                    int size = subscriberPlanResponse.getData().size();
                    for (int i = 0; i < size; i++) {
                        // The id is written for every entry visited, so it ends as the id of the
                        // entry where the scan stopped or of the last entry. For entries ["0", "1"
                        // with a plan], the second id, status "1" and its plan details are stored.
                        PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_ID, subscriberPlanResponse.getData().get(i).getSubscriptionid());
                        if (Objects.equals(subscriberPlanResponse.getData().get(i).getStatus(), "1")) {
                            // A status "1" entry with a null plan writes nothing but the id and is
                            // passed over. The status stays whatever an earlier entry set, or the
                            // previously stored value if this is the first entry.
                            if (subscriberPlanResponse.getData().get(i).getPlan() != null) {
                                subscriptionStatus = subscriberPlanResponse.getData().get(i).getStatus();
                                PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_STATUS, subscriberPlanResponse.getData().get(i).getStatus());
                                PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_PLAN, subscriberPlanResponse.getData().get(i).getPlan().getName());
                                PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_PLAN_ID, subscriberPlanResponse.getData().get(i).getPlan().getId());
                                PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.EXPIRY_DATE, subscriberPlanResponse.getData().get(i).getEnddate());
                                PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.LOYALTY_ID, subscriberPlanResponse.getData().get(i).getLoyaltyid());
                                homeActivity.getPreferencesHelper().setLoyaltyNumber(subscriberPlanResponse.getData().get(i).getLoyaltyid());
                                // The discount is the first F&B value with "%" appended, so 10
                                // becomes "10%". An empty F&B list clears the discount.
                                if (!subscriberPlanResponse.getData().get(i).getPlan().getFnb().isEmpty()) {
                                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.DISCOUNT, subscriberPlanResponse.getData().get(i).getPlan().getFnb().get(0).getValue() + "%");
                                } else {
                                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.DISCOUNT, "");
                                }
                                // Later entries are not read, so the first active entry with a
                                // plan wins over any that follow.
                                break;
                            }
                        } else {
                            // A non-active status is stored and the scan goes on, so a later
                            // active entry can still replace it. For entries ["0", "2"], "2" is
                            // stored.
                            PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_STATUS, subscriberPlanResponse.getData().get(i).getStatus());
                            subscriptionStatus = subscriberPlanResponse.getData().get(i).getStatus();
                        }
                    }
                } else {
                    // An empty list clears the same keys that case 1 resets, and
                    // `subscriptionStatus` stays "".
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_STATUS, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_PLAN, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_PLAN_ID, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.DISCOUNT, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.EXPIRY_DATE, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.FREE_ANYTIME_TICKETS, "");
                    PrefsHelper.putString(homeActivity.getActivityContext(), AppConstants.SUBSCRIPTION_ID, "");
                }
                // Runs for both the empty and non-empty list, after all preferences are written,
                // with the final status the scan produced.
                homeActivity.updateSubscriptionStatus(subscriptionStatus);
                return;
            }
            case 5: {
                // Case 5 dismisses the progress dialog and caches the summary before navigating.
                // `isMyAccountFlow` is only read here, not reset.
                SubscriptionSummary subscriptionSummary = (SubscriptionSummary) obj;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PrefsHelper.saveObject(homeActivity.getActivityContext(), subscriptionSummary, AppConstants.SUBSCRIPTION_SUMMARY);
                if (homeActivity.isMyAccountFlow) {
                    homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), MyAccountScreen.class));
                } else {
                    homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), MovieFlexDashboardActivity.class));
                }
                return;
            }
            // Both account streams share one handler, which tells them apart by `which`.
            case 6:
                onMyAccountResponse((MyAccountResp) obj);
                return;
            case 7:
                onMyAccountResponse((MyAccountResp) obj);
                return;
            case 8: {
                // Case 8 caches the GPS theatre list. On failure it dismisses the progress dialog
                // before showing the server message, which is the reverse of the account and
                // specials branches.
                OTGPSResp oTGPSResp = (OTGPSResp) obj;
                try {
                    if (oTGPSResp.getSTATUS()) {
                        PrefsHelper.saveObject(homeActivity.getActivityContext(), oTGPSResp, AppConstants.OUR_THEATRES_GPS);
                        // The static `isFnbFlow`, set elsewhere or cleared in case 1, decides
                        // whether the food-and-beverage theatre screen or the regular theatre list
                        // opens.
                        if (AppConstants.isFnbFlow) {
                            homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), FnbTheatres.class));
                        } else {
                            homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), OurTheatres.class));
                        }
                    } else {
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DialogBuilder.create(homeActivity, oTGPSResp.getDATA().getMessage(), null, ConfigChangeHandler.GPS_THEATRES_ERROR_ACTION).show();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 9: {
                // Case 9 is the same as case 8 but caches under the non-GPS key and uses the
                // theatres error action.
                OTNonGPSResp oTNonGPSResp = (OTNonGPSResp) obj;
                try {
                    if (oTNonGPSResp.getSTATUS()) {
                        PrefsHelper.saveObject(homeActivity.getActivityContext(), oTNonGPSResp, AppConstants.OUR_THEATRES_NON_GPS);
                        if (AppConstants.isFnbFlow) {
                            homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), FnbTheatres.class));
                        } else {
                            homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), OurTheatres.class));
                        }
                    } else {
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        DialogBuilder.create(homeActivity, oTNonGPSResp.getDATA().getMessage(), null, ConfigChangeHandler.THEATRES_ERROR_ACTION).show();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            case 10: {
                // Case 10 caches the specials response under `SPECIALS` before `SpecialsActivity`
                // starts. On failure it shows the server message, then dismisses the progress
                // dialog.
                SpecialResp specialResp = (SpecialResp) obj;
                try {
                    if (specialResp.getSTATUS()) {
                        PrefsHelper.saveObject(homeActivity.getActivityContext(), specialResp, AppConstants.SPECIALS);
                        homeActivity.startActivity(new Intent(homeActivity.getActivityContext(), SpecialsActivity.class));
                    } else {
                        DialogBuilder.create(homeActivity, specialResp.getDATA().getMessage(), null, ConfigChangeHandler.SPECIALS_ERROR_ACTION).show();
                        try {
                            Dialog dialog = ProgressDialogHolder.dialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog dialog2 = ProgressDialogHolder.dialog;
                                dialog2.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
            default: {
                // The default branch treats any other `which`, including 0 and values above 10, as
                // a profile update result. It does not check a status before showing the success
                // message.
                UpdateResponse updateResponse = (UpdateResponse) obj;
                try {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        dialog2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The drawer is closed and the SalesIQ launcher hidden before the fixed
                    // success message appears. The dialog's callback receives the response and the
                    // activity. A failure in any of these steps is printed and skips the rest.
                    homeActivity.getBinding().drawerLayout.close();
                    ZohoSalesIQ.showLauncher(false);
                    DialogBuilder.create(homeActivity, "Congratulations! Your profile has been updated successfully.", null,
                            new UpdateResponseCallback(updateResponse, homeActivity, 1)).show();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            }
        }
    }
}
