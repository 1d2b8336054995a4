/*
 * Handles the clicks of a date and time-slot screen for food orders, with one instance per button
 * and an integer action choosing the branch inside onClick. Actions 0 and 3 run the same menu
 * request. If a user id is stored with an empty user type, stored tokens decide between loading
 * the menu, refreshing the token through the activity's refreshCallback, or signing out; otherwise
 * the menu is requested straight away. Action 1 fills the slot list from the first getToday()
 * entry and action 2 from the first getNextday() entry, and each clears the selection on every
 * slot of the other list. Any other action goes back.
 */
package app.fnb;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.FoodmenuReq;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.foodandbeverage.FnbDateActivity;

import app.adapter.TimeSlotAdapter;
import app.color.FontUtils;
import app.net.AppHelper;
import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

/**
 * Holds no state beyond its two final fields; every effect of a click lands on the activity, on
 * its stored preferences, or on static fields of AppConstants.
 */
public final class FnbDateClickListener implements View.OnClickListener {
    // Selects which of the screen's buttons this listener handles
    public final int action;
    /**
     * Supplies the views, the time-slot response, the preference context via getMcontext() and the
     * callbacks that each branch works on.
     */
    public final FnbDateActivity activity;

    /**
     * Nothing is checked here; a null activity only surfaces when a click reaches the Intrinsics
     * check at the top of each branch.
     */
    public FnbDateClickListener(FnbDateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FnbDateActivity fnbDateActivity = this.activity;
        switch (action) {
            case 0: {
                // Throws when the activity reference is null, before any request is sent or any
                // view is changed.
                Intrinsics.checkNotNullParameter(fnbDateActivity, "this$0");
                String appKey = AppConstants.appKey;
                // Both user id clauses ask for the same thing, a non-empty stored id, and the
                // third needs the stored user type to be exactly empty. Example: id "42" with type
                // "" enters the token branch, while id "" or any non-empty type jumps to the
                // direct request below.
                if (!(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid").length() == 0)
                        && PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid").length() > 0
                        && PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), AppConstants.userTypeKey).equals("")) {
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    // Only when isTokenExpired returns true for the stored access token is the
                    // menu requested here with the current header; when it returns false, the
                    // refresh token is checked next.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), AppConstants.accessTokenKey))) {
                        String cinemaKey = AppConstants.FNB_THEATRE_CODE;
                        // The request pairs fixed literal fields with three stored preferences:
                        // the theatre code under FNB_THEATRE_CODE, the user id, and the value
                        // saved under fnbshowtime.
                        FoodmenuReq foodmenuReq = new FoodmenuReq("android", "5.29", "1", PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), cinemaKey), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid"), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "fnbshowtime"));
                        // Without a network the click ends silently, with no progress dialog, no
                        // request and no change to the action flags.
                        if (AppHelper.isNetworkAvailable(fnbDateActivity.getMcontext())) {
                            AppHelper.showProgressDialog(fnbDateActivity.getMcontext());
                            FnbDateActivity mcontext = fnbDateActivity.getMcontext();
                            // The header is built from the same context that sends the request, so
                            // both read the same stored preferences.
                            LoginNavigator.loadFoodMenus(mcontext, foodmenuReq, LoginNavigator.getAuthorizationHeader(mcontext));
                            // These static flags are shared with other screens and are set only
                            // after a request has been started.
                            AppConstants.lastAction = "back";
                            AppConstants.previousAction = "back";
                            return;
                        }
                        return;
                    }
                    String refreshTokenKey = AppConstants.refreshTokenKey;
                    // Reached when isTokenExpired returned false for the access token; the stored
                    // refresh token then goes through the same check.
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), refreshTokenKey))) {
                        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), refreshTokenKey));
                        // After the token refresh the activity's refresh callback loads the menu.
                        LoginNavigator.refreshToken(fnbDateActivity.getMcontext(), refreshTokenRequest, fnbDateActivity.refreshCallback);
                        return;
                    }
                    // Neither check returned true, so the session is ended instead of loading
                    // anything.
                    LoginNavigator.signOut(fnbDateActivity.getMcontext());
                    return;
                }
                // Reached for a missing user id or a non-empty user type; the menu is requested
                // without looking at any token.
                String cinemaKey = AppConstants.FNB_THEATRE_CODE;
                FoodmenuReq foodmenuReq = new FoodmenuReq("android", "5.29", "1", PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), cinemaKey), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid"), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "fnbshowtime"));
                if (AppHelper.isNetworkAvailable(fnbDateActivity.getMcontext())) {
                    AppHelper.showProgressDialog(fnbDateActivity.getMcontext());
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    FnbDateActivity mcontext = fnbDateActivity.getMcontext();
                    LoginNavigator.loadFoodMenus(mcontext, foodmenuReq, LoginNavigator.getAuthorizationHeader(mcontext));
                    AppConstants.lastAction = "back";
                    AppConstants.previousAction = "back";
                    return;
                }
                return;
            }
            // Switches the screen to the getToday() slots. The try stops at the first exception,
            // which is printed and ends the click before hideProgress runs.
            case 1: {
                Intrinsics.checkNotNullParameter(fnbDateActivity, "this$0");
                try {
                    // The container is emptied first so that slots drawn for the previously chosen
                    // day don't stay under the new ones.
                    fnbDateActivity.getTimeParent().removeAllViews();
                    fnbDateActivity.getTimeParent().removeAllViewsInLayout();
                    // The pager is rebuilt before any slots are drawn, and the draw calls below
                    // use the response the activity already holds.
                    fnbDateActivity.setupDatePager();
                    // Only the first getToday() entry is drawn; further entries are not shown by
                    // this branch.
                    if (fnbDateActivity.getTimeSlotResp().getDATA().getToday().size() > 0) {
                        fnbDateActivity.showTimeSlots(fnbDateActivity.getTimeSlotResp().getDATA().getToday().get(0).getTime());
                        fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.GONE);
                        fnbDateActivity.getTimeParent().setVisibility(View.VISIBLE);
                        fnbDateActivity.getBinding().rvTimeSlots.setVisibility(View.VISIBLE);
                        FnbDateActivity mcontext = fnbDateActivity.getMcontext();
                        // Each click replaces the field with a fresh adapter, so the earlier
                        // adapter and its state are dropped.
                        fnbDateActivity.fnbTimeAdaptertwo = new TimeSlotAdapter(fnbDateActivity.getTimeSlotResp().getDATA().getToday().get(0).getTime(), mcontext);
                        fnbDateActivity.getBinding().rvTimeSlots.setAdapter(fnbDateActivity.fnbTimeAdaptertwo);
                        TimeSlotAdapter timeSlotAdapter = fnbDateActivity.fnbTimeAdaptertwo;
                        if (timeSlotAdapter != null) {
                            timeSlotAdapter.notifyDataSetChanged();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fnbTimeAdaptertwo");
                            throw null;
                        }
                    } else {
                        // With no entries, the message view is shown and both slot containers are
                        // hidden, while the adapter keeps whatever it held before.
                        fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                        fnbDateActivity.getTimeParent().setVisibility(View.GONE);
                        fnbDateActivity.getBinding().rvTimeSlots.setVisibility(View.GONE);
                    }
                    // Resets the activity's selected position to 0 whether or not slots were
                    // found.
                    fnbDateActivity.setSelectedPosition(0);
                    // The tab background and the bold font mark the first tab as active; action 2
                    // applies the mirror image.
                    fnbDateActivity.getBinding().dateTabs.setBackgroundResource(R.drawable.leftselect);
                    fnbDateActivity.getBinding().tvNextDate.setTypeface(FontUtils.loadFont(R.font.montserrat_regular, fnbDateActivity));
                    fnbDateActivity.getBinding().tvTodayDate.setTypeface(FontUtils.loadFont(R.font.montserrat_bold, fnbDateActivity));
                    // The view returned by getRrDate() is hidden here and shown again by action 2.
                    fnbDateActivity.getRrDate().setVisibility(View.GONE);
                    // Clear any selection left on the other day's slots
                    int size = fnbDateActivity.getTimeSlotResp().getDATA().getNextday().size();
                    // Walks entry, then time group, then slot, setting each slot's select flag to
                    // false. Example: 2 entries with 3 time groups each and 4 slots per group give
                    // 2*3*4 = 24 setSelect(false) calls. An empty list skips the loop.
                    for (int dayIndex = 0; dayIndex < size; dayIndex++) {
                        int timeCount = fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(dayIndex).getTime().size();
                        for (int timeIndex = 0; timeIndex < timeCount; timeIndex++) {
                            int slotCount = fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(dayIndex).getTime().get(timeIndex).getTimes().size();
                            for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(dayIndex).getTime().get(timeIndex).getTimes().get(slotIndex).setSelect(false);
                            }
                        }
                    }
                    // Only reached when nothing above threw.
                    fnbDateActivity.hideProgress();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Switches the screen to the getNextday() slots; as in action 1, an exception is
            // printed and ends the click before hideProgress.
            case 2: {
                Intrinsics.checkNotNullParameter(fnbDateActivity, "this$0");
                try {
                    fnbDateActivity.getTimeParent().removeAllViews();
                    fnbDateActivity.getTimeParent().removeAllViewsInLayout();
                    fnbDateActivity.setupDatePager();
                    if (fnbDateActivity.getTimeSlotResp().getDATA().getNextday().size() > 0) {
                        fnbDateActivity.showTimeSlots(fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(0).getTime());
                        // The extra-dates view is made visible for two or more entries but is not
                        // hidden here when there are fewer.
                        if (fnbDateActivity.getTimeSlotResp().getDATA().getNextday().size() > 1) {
                            fnbDateActivity.getBinding().moreDatesView.setVisibility(View.VISIBLE);
                        }
                        fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.GONE);
                        fnbDateActivity.getTimeParent().setVisibility(View.VISIBLE);
                        FnbDateActivity mcontext = fnbDateActivity.getMcontext();
                        fnbDateActivity.fnbTimeAdaptertwo = new TimeSlotAdapter(fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(0).getTime(), mcontext);
                        fnbDateActivity.getBinding().rvTimeSlots.setAdapter(fnbDateActivity.fnbTimeAdaptertwo);
                        TimeSlotAdapter timeSlotAdapter = fnbDateActivity.fnbTimeAdaptertwo;
                        if (timeSlotAdapter != null) {
                            timeSlotAdapter.notifyDataSetChanged();
                            // Runs only after the new adapter has been set and notified, using the
                            // same first-entry time list.
                            fnbDateActivity.showNextDayTimeSlots(fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(0).getTime());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("fnbTimeAdaptertwo");
                            throw null;
                        }
                    } else {
                        fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                        fnbDateActivity.getTimeParent().setVisibility(View.GONE);
                    }
                    // This check overrides the visibility set above. Example: a single entry whose
                    // time list is empty passes the size check above and gets an adapter, yet
                    // lands here in the no-slots state with both containers hidden.
                    if (fnbDateActivity.getTimeSlotResp().getDATA().getNextday().size() == 0 || fnbDateActivity.getTimeSlotResp().getDATA().getNextday().get(0).getTime().size() == 0) {
                        fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.VISIBLE);
                        fnbDateActivity.getTimeParent().setVisibility(View.GONE);
                        fnbDateActivity.getBinding().rvTimeSlots.setVisibility(View.GONE);
                    } else {
                        fnbDateActivity.getBinding().tvNoSlots.setVisibility(View.GONE);
                        fnbDateActivity.getTimeParent().setVisibility(View.VISIBLE);
                        fnbDateActivity.getBinding().rvTimeSlots.setVisibility(View.VISIBLE);
                    }
                    // Marks the second tab as active, mirroring the styling in action 1.
                    fnbDateActivity.getBinding().dateTabs.setBackgroundResource(R.drawable.rightselect);
                    fnbDateActivity.getBinding().tvTodayDate.setTypeface(FontUtils.loadFont(R.font.montserrat_regular, fnbDateActivity));
                    fnbDateActivity.getBinding().tvNextDate.setTypeface(FontUtils.loadFont(R.font.montserrat_bold, fnbDateActivity));
                    fnbDateActivity.getRrDate().setVisibility(View.VISIBLE);
                    // nextDayLayout follows the entry count: it is shown for one or more entries
                    // and hidden for none.
                    if (fnbDateActivity.getTimeSlotResp().getDATA().getNextday() != null) {
                        if (fnbDateActivity.getTimeSlotResp().getDATA().getNextday().size() != 0) {
                            fnbDateActivity.getBinding().nextDayLayout.setVisibility(View.VISIBLE);
                        } else {
                            fnbDateActivity.getBinding().nextDayLayout.setVisibility(View.GONE);
                        }
                    }
                    // Clear any selection left on the other day's slots
                    int size = fnbDateActivity.getTimeSlotResp().getDATA().getToday().size();
                    // Same nested walk as in action 1, but over getToday(), so a slot chosen on
                    // the other day is unselected.
                    for (int dayIndex = 0; dayIndex < size; dayIndex++) {
                        int timeCount = fnbDateActivity.getTimeSlotResp().getDATA().getToday().get(dayIndex).getTime().size();
                        for (int timeIndex = 0; timeIndex < timeCount; timeIndex++) {
                            int slotCount = fnbDateActivity.getTimeSlotResp().getDATA().getToday().get(dayIndex).getTime().get(timeIndex).getTimes().size();
                            for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                                fnbDateActivity.getTimeSlotResp().getDATA().getToday().get(dayIndex).getTime().get(timeIndex).getTimes().get(slotIndex).setSelect(false);
                            }
                        }
                    }
                    fnbDateActivity.hideProgress();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Runs the same steps as action 0, including the token checks and the refreshCallback
            // path.
            case 3: {
                Intrinsics.checkNotNullParameter(fnbDateActivity, "this$0");
                String appKey = AppConstants.appKey;
                if (!(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid").length() == 0)
                        && PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid").length() > 0
                        && PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), AppConstants.userTypeKey).equals("")) {
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), AppConstants.accessTokenKey))) {
                        String cinemaKey = AppConstants.FNB_THEATRE_CODE;
                        FoodmenuReq foodmenuReq = new FoodmenuReq("android", "5.29", "1", PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), cinemaKey), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid"), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "fnbshowtime"));
                        if (AppHelper.isNetworkAvailable(fnbDateActivity.getMcontext())) {
                            AppHelper.showProgressDialog(fnbDateActivity.getMcontext());
                            FnbDateActivity mcontext = fnbDateActivity.getMcontext();
                            LoginNavigator.loadFoodMenus(mcontext, foodmenuReq, LoginNavigator.getAuthorizationHeader(mcontext));
                            AppConstants.lastAction = "back";
                            AppConstants.previousAction = "back";
                            return;
                        }
                        return;
                    }
                    String refreshTokenKey = AppConstants.refreshTokenKey;
                    if (LoginNavigator.isTokenExpired(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), refreshTokenKey))) {
                        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), refreshTokenKey));
                        LoginNavigator.refreshToken(fnbDateActivity.getMcontext(), refreshTokenRequest, fnbDateActivity.refreshCallback);
                        return;
                    }
                    LoginNavigator.signOut(fnbDateActivity.getMcontext());
                    return;
                }
                String cinemaKey = AppConstants.FNB_THEATRE_CODE;
                FoodmenuReq foodmenuReq = new FoodmenuReq("android", "5.29", "1", PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), cinemaKey), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "userid"), PrefsHelper.getPrefString(fnbDateActivity.getMcontext(), "fnbshowtime"));
                if (AppHelper.isNetworkAvailable(fnbDateActivity.getMcontext())) {
                    AppHelper.showProgressDialog(fnbDateActivity.getMcontext());
                    ApiInterface apiInterface = ApiHolder.apiClient;
                    FnbDateActivity mcontext = fnbDateActivity.getMcontext();
                    LoginNavigator.loadFoodMenus(mcontext, foodmenuReq, LoginNavigator.getAuthorizationHeader(mcontext));
                    AppConstants.lastAction = "back";
                    AppConstants.previousAction = "back";
                    return;
                }
                return;
            }
            // Every action other than 0 to 3 goes back through the activity's back handling.
            default: {
                Intrinsics.checkNotNullParameter(fnbDateActivity, "this$0");
                fnbDateActivity.onBackPressed();
                return;
            }
        }
    }
}
