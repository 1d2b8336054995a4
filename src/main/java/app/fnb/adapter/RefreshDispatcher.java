/*
 * Resumes a screen's pending work once a refresh succeeds. The host screen and an action index are
 * captured at construction. successRefresh switches on the index, casts the host to that index's
 * screen and repeats that screen's request. Several cases first check the network and show the
 * shared progress dialog, then call a view model or a LoginNavigator helper with an authorization
 * header, and others call a method on the screen itself. Each index must be paired with a host of
 * the matching type, or the cast throws ClassCastException.
 */
package app.fnb.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ui4.BaseActivity;
import app.net.AppHelper;

import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuReq;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.TimeSlotsforshowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.home.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriberPlanRequest;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SubscriptionCancelReq;
import com.zentenia.marcus.theatres.api.ApiModels.rewardcarddetail.RewardsPointConversionReq;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest;
import com.zentenia.marcus.theatres.fnb.FnbHomeActivity;
import com.zentenia.marcus.theatres.foodandbeverage.ChooseSearNumberActivity;
import com.zentenia.marcus.theatres.foodandbeverage.DeliveryMoviesActivity;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PickTimeSlotActivity;
import com.zentenia.marcus.theatres.foodandbeverage.PreviousBookingActivity;
import com.zentenia.marcus.theatres.homepage.HomeVm;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.mmrcard.MMRCardRegisterActivity;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.myaccount.FoodOrderHistoryFragment;
import com.zentenia.marcus.theatres.myaccount.MovieFlexCancelPlanActivity;
import com.zentenia.marcus.theatres.myaccount.MovieFlexFragment;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.myaccount.RewardDetailActivity;
import com.zentenia.marcus.theatres.preferences.PreferenceActivity;
import com.zentenia.marcus.theatres.splash.SplashScreen;
import com.zentenia.marcus.theatres.splash.SplashVM;
import com.zentenia.marcus.theatres.theatres.TheatresVM;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.SecurePrefs;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import progress.ProgressDialogHolder;

import java.util.ArrayList;

public final class RefreshDispatcher implements RefreshCallback {
    /**
     * Picks the branch in successRefresh: 0 to 12 each name a screen, and any other value runs the
     * splash-screen branch.
     */
    public final int action;
    public final BaseActivity target;

    /**
     * Takes the host first and the action second; nothing is checked here, so a wrong pairing only
     * fails when successRefresh casts.
     */
    public RefreshDispatcher(BaseActivity bookingSummaryHost, int i) {
        this.action = i;
        this.target = bookingSummaryHost;
    }

    @Override
    public final void successRefresh() {
        int requestCode = this.action;
        BaseActivity bookingSummaryHost = this.target;
        // Each action index resumes the work of a different screen
        switch (requestCode) {
            case 0:
                // Food home screen: resubmits the food order through the screen's own method.
                FnbHomeActivity fnbHomeActivity = (FnbHomeActivity) bookingSummaryHost;
                fnbHomeActivity.submitFoodOrder();
                break;
            case 1:
                String appTag = AppConstants.APP_TAG;
                // Seat number screen: the seat details are saved before the network check, so they
                // are stored even when no request is sent.
                ChooseSearNumberActivity chooseSearNumberActivity = (ChooseSearNumberActivity) bookingSummaryHost;
                StringBuilder sb = new StringBuilder();
                sb.append(chooseSearNumberActivity.screen);
                sb.append("-");
                // Stored as screen, a dash and the typed seat; for example screen "4" and seat
                // "12" give "4-12".
                sb.append((Object) chooseSearNumberActivity.getBinding().seatNumberInput.getText());
                PrefsHelper.putString(chooseSearNumberActivity.activity, "seatdetails", sb.toString());
                ChooseSearNumberActivity chooseSearNumberActivity2 = chooseSearNumberActivity.activity;
                if (AppHelper.isNetworkAvailable(chooseSearNumberActivity2)) {
                    AppHelper.showProgressDialog(chooseSearNumberActivity2);
                    // Built from the theatre code, user id and showtime kept in preferences, plus
                    // fixed version and platform values.
                    TimeSlotsforshowtimeReq timeSlotsforshowtimeReq = new TimeSlotsforshowtimeReq("1", PrefsHelper.getString(chooseSearNumberActivity2, AppConstants.FNB_THEATRE_CODE), PrefsHelper.getString(chooseSearNumberActivity2, "userid"), PrefsHelper.getString(chooseSearNumberActivity2, "fnbshowtime"), "5.29", "android");
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    // Passes the request and the screen's movie, cinema, date, time, experience
                    // and logo details to the seat-selection helper.
                    LoginNavigator.openSeatSelection(chooseSearNumberActivity2, timeSlotsforshowtimeReq, chooseSearNumberActivity.image, chooseSearNumberActivity.movieName, chooseSearNumberActivity.cinemaName, chooseSearNumberActivity.date, chooseSearNumberActivity.time, chooseSearNumberActivity.expImage, chooseSearNumberActivity.expName, chooseSearNumberActivity.singleLogo, chooseSearNumberActivity.adaParam, LoginNavigator.getAuthorizationHeader(chooseSearNumberActivity2));
                    return;
                }
                // With no network nothing is requested and no progress dialog appears.
                return;
            case 2:
                // Delivery movies screen: reloads the theatre's showtimes through the theatres
                // view model.
                DeliveryMoviesActivity deliveryMoviesActivity = (DeliveryMoviesActivity) bookingSummaryHost;
                if (AppHelper.isNetworkAvailable(deliveryMoviesActivity.activity)) {
                    DeliveryMoviesActivity deliveryMoviesActivity2 = deliveryMoviesActivity.activity;
                    AppHelper.showProgressDialog(deliveryMoviesActivity2);
                    String string = PrefsHelper.getString(deliveryMoviesActivity2, AppConstants.FNB_THEATRE_CODE);
                    // The theatre code is read through the screen's activity field, while the user
                    // id and header are read through the host itself.
                    TheatreShowtimeRequest theatreShowtimeRequest = new TheatreShowtimeRequest(string, "5.29", "android", PrefsHelper.getString(deliveryMoviesActivity, "userid"));
                    TheatresVM theatresVM = deliveryMoviesActivity.theatresVM;
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    theatresVM.loadTheatreShowtimes(LoginNavigator.getAuthorizationHeader(deliveryMoviesActivity), theatreShowtimeRequest);
                    return;
                }
                return;
            case 3:
                // Food date screen: the menu request is built before the network check, so it is
                // built even when nothing is sent.
                FnbDateActivity fnbDateActivity = (FnbDateActivity) bookingSummaryHost;
                String string2 = PrefsHelper.getString(fnbDateActivity.mcontext, AppConstants.FNB_THEATRE_CODE);
                String string3 = PrefsHelper.getString(fnbDateActivity.mcontext, "userid");
                FoodmenuReq foodmenuReq = new FoodmenuReq("android", "5.29", "1", string2, string3, PrefsHelper.getString(fnbDateActivity.mcontext, "fnbshowtime"));
                if (AppHelper.isNetworkAvailable(fnbDateActivity.mcontext)) {
                    AppHelper.showProgressDialog(fnbDateActivity.mcontext);
                    ApiInterface apiInterface2 = ApiHolder.apiClient;
                    FnbDateActivity fnbDateActivity7 = fnbDateActivity.mcontext;
                    LoginNavigator.loadFoodMenus(fnbDateActivity7, foodmenuReq, LoginNavigator.getAuthorizationHeader(fnbDateActivity7));
                    // Both navigation globals become "back" only after the request is sent, so an
                    // offline retry leaves them unchanged.
                    AppConstants.NAVIGATION_STATE = "back";
                    AppConstants.PREVIOUS_NAVIGATION = "back";
                }
                return;
            case 4:
                String str2 = AppConstants.FNB_THEATRE_CODE;
                // Time slot screen: does the same menu reload as action 3, with preferences read
                // through the screen's activity field.
                PickTimeSlotActivity pickTimeSlotActivity = (PickTimeSlotActivity) bookingSummaryHost;
                FoodmenuReq foodmenuReq2 = new FoodmenuReq("android", "5.29", "1", PrefsHelper.getString(pickTimeSlotActivity.activity, str2), PrefsHelper.getString(pickTimeSlotActivity.activity, "userid"), PrefsHelper.getString(pickTimeSlotActivity.activity, "fnbshowtime"));
                PickTimeSlotActivity pickTimeSlotActivity2 = pickTimeSlotActivity.activity;
                if (AppHelper.isNetworkAvailable(pickTimeSlotActivity2)) {
                    AppHelper.showProgressDialog(pickTimeSlotActivity2);
                    ApiInterface apiInterface3 = ApiHolder.apiClient;
                    LoginNavigator.loadFoodMenus(pickTimeSlotActivity2, foodmenuReq2, LoginNavigator.getAuthorizationHeader(pickTimeSlotActivity2));
                    AppConstants.NAVIGATION_STATE = "back";
                    AppConstants.PREVIOUS_NAVIGATION = "back";
                    return;
                }
                return;
            case 5:
                String str3 = AppConstants.FNB_THEATRE_CODE;
                // Previous booking screen: rechecks the showtime with no network check and no
                // progress dialog.
                PreviousBookingActivity previousBookingActivity = (PreviousBookingActivity) bookingSummaryHost;
                TimeSlotsforshowtimeReq timeSlotsforshowtimeReq2 = new TimeSlotsforshowtimeReq("1", PrefsHelper.getString(previousBookingActivity.activity, str3), PrefsHelper.getString(previousBookingActivity.activity, "userid"), PrefsHelper.getString(previousBookingActivity.activity, "fnbshowtime"), "5.29", "android");
                PreviousBookingActivity previousBookingActivity2 = previousBookingActivity.activity;
                ApiInterface apiInterface4 = ApiHolder.apiClient;
                LoginNavigator.checkShowtime(previousBookingActivity2, timeSlotsforshowtimeReq2, LoginNavigator.getAuthorizationHeader(previousBookingActivity2));
                return;
            // MMR card screen: repeats the card submission.
            case 6:
                ((MMRCardRegisterActivity) bookingSummaryHost).submitMMRCard();
                return;
            case 7:
                String appTag2 = AppConstants.APP_TAG;
                // Movie listing screen: reloads the home schedules using the saved preferences and
                // state.
                MovieListingActivity movieListingActivity = (MovieListingActivity) bookingSummaryHost;
                ArrayList arrayList = PrefsHelper.getList(movieListingActivity.getContext(), "preferedcinema");
                ArrayList arrayList2 = PrefsHelper.getList(movieListingActivity.getContext(), "preferedgenre");
                ArrayList arrayList3 = PrefsHelper.getList(movieListingActivity.getContext(), "preferedlanguages");
                // Preference gets the lists in the order cinema, languages, genre, which differs
                // from the order they are read above.
                HomeRequest homeRequest = new HomeRequest("android", "5.29", new Preference(arrayList, arrayList3, arrayList2), PrefsHelper.getString(movieListingActivity.getContext(), "state"), PrefsHelper.getString(movieListingActivity, "userid"));
                if (AppHelper.isNetworkAvailable(movieListingActivity.getContext())) {
                    AppHelper.showProgressDialog(movieListingActivity.getContext());
                    HomeVm homeVm = movieListingActivity.homeVM;
                    ApiInterface apiInterface5 = ApiHolder.apiClient;
                    homeVm.getSchedules(LoginNavigator.getAuthorizationHeader(movieListingActivity), homeRequest);
                }
                return;
            // Food order history: reloads the orders.
            case 8:
                ((FoodOrderHistoryFragment) bookingSummaryHost).loadFoodOrders();
                return;
            case 9:
                // Cancel plan screen: with pendingCancel set it fetches the subscriber summary;
                // otherwise the typed reason decides between sending the cancellation and showing
                // a warning.
                MovieFlexCancelPlanActivity movieFlexCancelPlanActivity = (MovieFlexCancelPlanActivity) bookingSummaryHost;
                if (movieFlexCancelPlanActivity.pendingCancel) {
                    HomeVm homeVm2 = movieFlexCancelPlanActivity.homeVM;
                    // Builds the bearer header here from the stored auth key rather than through
                    // LoginNavigator.
                    homeVm2.getSubscriberSummary("Bearer ".concat(PrefsHelper.getString(movieFlexCancelPlanActivity.getContext(), AppConstants.AUTH_KEY)), PrefsHelper.getString(movieFlexCancelPlanActivity.getContext(), AppConstants.USER_ID_KEY));
                } else if (String.valueOf(movieFlexCancelPlanActivity.getBinding().reasonInput.getText()).length() > 0) {
                    // A reason of 10 or more characters sends the cancellation; a shorter one is
                    // rejected.
                    if (String.valueOf(movieFlexCancelPlanActivity.getBinding().reasonInput.getText()).length() >= 10) {
                        SecurePrefs preferenceHelper = movieFlexCancelPlanActivity.preferenceHelper;
                        // Sends the stored card number, the reason, "0" and "OTHER". For example,
                        // "too costly" has 10 characters and is sent, while "too much" has 8 and
                        // is refused.
                        SubscriptionCancelReq subscriptionCancelReq = new SubscriptionCancelReq(preferenceHelper.readString(SecurePrefs.cardNoKey).toString(), String.valueOf(movieFlexCancelPlanActivity.getBinding().reasonInput.getText()), "0", "OTHER");
                        MyAccountVM myAccountVM = movieFlexCancelPlanActivity.myAccountVM;
                        myAccountVM.cancelSubscription("Bearer ".concat(PrefsHelper.getString(movieFlexCancelPlanActivity.getContext(), AppConstants.AUTH_KEY)), subscriptionCancelReq);
                    } else {
                        // A refused reason also closes the shared progress dialog, because this
                        // path sends no request.
                        Toast.makeText(movieFlexCancelPlanActivity, "Cancel Reason should be atleast 10 characters.", Toast.LENGTH_SHORT).show();
                        try {
                            Dialog dialog2 = ProgressDialogHolder.dialog;
                            if (dialog2 != null && dialog2.isShowing()) {
                                Dialog dialog3 = ProgressDialogHolder.dialog;
                                dialog3.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // An empty reason gets its own message and the same dialog dismissal.
                    Toast.makeText(movieFlexCancelPlanActivity, "Please enter a reason for cancellation", Toast.LENGTH_SHORT).show();
                    try {
                        Dialog dialog4 = ProgressDialogHolder.dialog;
                        if (dialog4 != null && dialog4.isShowing()) {
                            Dialog dialog5 = ProgressDialogHolder.dialog;
                            dialog5.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 10:
                // Movie flex screen: opens the payment update page in the in-app web view with a
                // fixed title and no network check.
                Context context = (MovieFlexFragment) bookingSummaryHost;
                Intent intent = new Intent(context, MovieFlexWebviewActivity.class);
                String appTag3 = AppConstants.APP_TAG;
                intent.putExtra("url", "https://members.cinema.example/wv/update-payment");
                intent.putExtra("name", "Update Payment Info");
                context.startActivity(intent);
                return;
            case 11:
                String appTag4 = AppConstants.APP_TAG;
                // Reward detail screen: resubmits the points conversion for the screen's card
                // number and points.
                RewardDetailActivity rewardDetailActivity = (RewardDetailActivity) bookingSummaryHost;
                String string4 = PrefsHelper.getString(rewardDetailActivity.getActivityContext(), "userid");
                String str4 = rewardDetailActivity.cardNumber;
                RewardsPointConversionReq rewardsPointConversionReq = new RewardsPointConversionReq(string4, str4, rewardDetailActivity.points, "5.29", "android");
                if (AppHelper.isNetworkAvailable(rewardDetailActivity)) {
                    AppHelper.showProgressDialog(rewardDetailActivity);
                    MyAccountVM myAccountVM2 = rewardDetailActivity.getMyAccountVM();
                    ApiInterface apiInterface6 = ApiHolder.apiClient;
                    myAccountVM2.convertRewardPoints(LoginNavigator.getAuthorizationHeader(rewardDetailActivity.getActivityContext()), rewardsPointConversionReq);
                    return;
                }
                return;
            // Preferences screen: refreshes its preferences.
            case 12:
                ((PreferenceActivity) bookingSummaryHost).refreshPreferences();
                return;
            default:
                // Any action outside 0 to 12, negatives included, lands here, so the host must be
                // the splash screen. It requests the subscriber plan with a bearer header built
                // from the stored auth key.
                SubscriberPlanRequest subscriberPlanRequest = new SubscriberPlanRequest(true);
                SplashScreen splashScreen = (SplashScreen) bookingSummaryHost;
                SplashVM splashVM = splashScreen.getSplashVM();
                splashVM.requestSubscriberPlan("Bearer ".concat(PrefsHelper.getString(splashScreen.requireContext(), AppConstants.AUTH_KEY)), subscriberPlanRequest);
                return;
        }
    }
}
