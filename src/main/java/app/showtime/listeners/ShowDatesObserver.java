/*
 * Receives show-dates responses as an androidx Observer and drives the showtime screen from them.
 * On success it saves the response and stores it and its dates on the activity. It then picks the
 * first date and up to five of its theatre codes into the static AppConstants state and sets up
 * the date pager, jumping to a highlighted date if one is set. Finally, based on the stored user
 * id and two token checks, it requests movie showtimes, starts a token refresh, or signs out. On
 * failure it closes the shared progress dialog and shows the server's message, and every stage
 * prints and swallows its own exceptions.
 */
package app.showtime.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.showtime.ShowtimeVM;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.push.PushHelper;
import kotlin.text.StringsKt;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds only the activity it updates; every step reads and writes that activity's fields and the
 * static AppConstants selection.
 */
public final class ShowDatesObserver implements Observer<ShowDatesResp> {
    public final ShowtimeActivity activity;

    public ShowDatesObserver(ShowtimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ShowDatesResp response) {
        int capacity;
        try {
            // Cleared first, so selectedTheatres is empty even when the response fails or a later
            // step throws; ShowtimeRefreshCallback reads this list when it retries the showtime
            // fetch.
            AppConstants.selectedTheatres.clear();
            // A null response throws here and reaches the outermost catch, which only prints the
            // stack trace, so nothing else happens.
            Objects.requireNonNull(response);

            if (response.getSTATUS()) {
                try {
                    PrefsHelper.saveShowDates(this.activity.context, response, AppConstants.showDatesKey);
                    ShowtimeActivity activity = this.activity;
                    activity.showDatesResp = response;
                    // Everything below reads index 0 of the dates list; an empty list throws, and
                    // the inner catch prints it before the pager or any request is set up.
                    activity.theatreCodeCount = activity.getShowDatesResp().getDATA().getDates().get(0).getTheatre_codes().size();

                    String date = response.getDATA().getDates().get(0).getBdate();
                    // The first date becomes the selected date and goes into the showtime request
                    // below, even if the pager later moves to a highlighted date.
                    AppConstants.selectedDate = date;

                    // At most five theatres of the first date are requested
                    ArrayList theatreCodes = new ArrayList();
                    // With fewer than five codes all are taken and theatreCount is their count;
                    // with five or more only the first five are kept and theatreCount is 5. For
                    // example, 3 codes give 3 and 8 codes give the first 5. hasTheatres is set
                    // only in the first branch, and only when at least one code exists.
                    if (response.getDATA().getDates().get(0).getTheatre_codes().size() < 5) {
                        for (String temp : response.getDATA().getDates().get(0).getTheatre_codes()) {
                            theatreCodes.add(temp);
                            AppConstants.selectedTheatres.add(temp);
                            AppConstants.theatreCount = response.getDATA().getDates().get(0).getTheatre_codes().size();
                            this.activity.hasTheatres = true;
                        }
                    } else {
                        for (String temp : response.getDATA().getDates().get(0).getTheatre_codes()) {
                            if (theatreCodes.size() < 5) {
                                theatreCodes.add(temp);
                                AppConstants.theatreCount = 5;
                                AppConstants.selectedTheatres.add(temp);
                            }
                        }
                    }

                    ShowtimeActivity activity2 = this.activity;
                    activity2.getShowDates();
                    List<ShowDatesResp.DATa.Date> dates = activity2.getShowDatesResp().getDATA().getDates();
                    activity2.dates = dates;

                    // The page indicator is made visible only when there is more than one date;
                    // otherwise its visibility is left as it was.
                    if (this.activity.getShowDatesResp().getDATA().getDates().size() > 1) {
                        this.activity.getBinding().indicatorLayout.setVisibility(View.VISIBLE);
                    }

                    List item = this.activity.getDateItems();

                    ShowDateAdapter showDateAdapter = new ShowDateAdapter();
                    showDateAdapter.items = item;
                    // The offscreen limit equals the item count, so every date page stays created
                    // instead of being recycled as the user swipes.
                    this.activity.getBinding().vpDates.setOffscreenPageLimit(showDateAdapter.items.size());
                    this.activity.getBinding().vpDates.setAdapter(showDateAdapter);
                    this.activity.getBinding().vpDates.setClipToPadding(false);

                    float dimension = this.activity.getResources().getDimension(R.dimen._70sdp);
                    View viewPager = this.activity.getBinding().vpDates;
                    int i = (int) dimension;
                    // Equal left and right padding, with clipToPadding off, lets the neighbouring
                    // date pages show at both edges of the pager, separated by the page margin set
                    // next.
                    viewPager.setPadding(i, 0, i, 0);
                    this.activity.getBinding().vpDates.setPageMargin((int) this.activity.getResources().getDimension(R.dimen._15sdp));

                    // When a highlighted date is set, the pager scrolls to the first date whose
                    // day text appears inside it, compared case-insensitively.
                    if (AppConstants.highlightedDate != null) {
                        String highlightedDate = AppConstants.highlightedDate;
                        PushHelper.logDebug("MoEngage", "ShowtimeObs: 1 " + highlightedDate);

                        // Positions of the dates whose day appears in the highlighted date
                        Iterable indexedDates = this.activity.getDateItems();
                        Collection distinctDates = new ArrayList(CollectionsKt.collectionSizeOrDefault(indexedDates, 10));
                        Iterator iterator = indexedDates.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object dateObj = iterator.next();
                            // capacity holds the next index; the negative check throws if the
                            // counter has wrapped past Integer.MAX_VALUE.
                            capacity = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ShowDatesResp.DATa.Date dateObj2 = (ShowDatesResp.DATa.Date) dateObj;
                            String lowerCase = highlightedDate.toLowerCase(Locale.ROOT);
                            String lowerCase2 = dateObj2.getDay().toLowerCase(Locale.ROOT);
                            // Positions that don't match are recorded as null and dropped below.
                            // For example, highlighted "Fri 12" with days "Thu" and "Fri" gives
                            // [null, 1], then [1], so page 1 is selected.
                            distinctDates.add(StringsKt.contains(lowerCase, lowerCase2, false) ? Integer.valueOf(index) : null);
                            index = capacity;
                        }
                        List distinctDates2 = CollectionsKt.filterNotNull((Iterable) distinctDates);
                        PushHelper.logDebug("MoEngage", "ShowtimeObs: 3 " + distinctDates2);
                        Integer firstDateIndex = (Integer) CollectionsKt.firstOrNull(distinctDates2);

                        // With no match the pager stays on its current page.
                        if (firstDateIndex != null) {
                            int dateIndex = firstDateIndex.intValue();
                            PushHelper.logDebug("MoEngage", "ShowtimeObs: 2 " + dateIndex);
                            this.activity.getBinding().vpDates.setCurrentItem(dateIndex, true);
                        }
                    }

                    // When no user id is stored, showtimes are requested right away for the first
                    // date and the chosen theatre codes, without any token check.
                    if (TextUtils.isEmpty(PrefsHelper.getString(this.activity.context, "userid")) || PrefsHelper.getString(this.activity.context, "userid").length() <= 0) {
                        String tmdbid = PrefsHelper.getString(this.activity.context, "tmdbid");
                        String lat = PrefsHelper.getString(this.activity.context, "latitude");
                        String lng = PrefsHelper.getString(this.activity.context, "longitude");
                        ArrayList<String> theatreCodes2 = PrefsHelper.getList(this.activity.context, "preferedcinema");
                        String version = "5.29";
                        MovieShowtimeReq movieShowtimeRequest = new MovieShowtimeReq(tmdbid, lat, lng, theatreCodes2, date, theatreCodes, version, "android", PrefsHelper.getString(this.activity, "userid"));
                        ShowtimeVM apiResp = this.activity.showtimeVm;
                        apiResp.fetchMovieShowtimes(LoginNavigator.getAuthorizationHeader(this.activity), movieShowtimeRequest);
                    } else {
                        // For a stored user, two token checks choose the next step. If
                        // isTokenExpired returns true for the access token, booking info and seat
                        // details are cleared and showtimes are fetched. If it returns true only
                        // for the refresh token, a refresh starts with the activity's
                        // refreshCallback. Otherwise the user is signed out.
                        if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this.activity.context, AppConstants.tokenKey))) {
                            PrefsHelper.putString(this.activity.context, "bookinginfoid", "");
                            PrefsHelper.putString(this.activity.context, "seatdetails", "");
                            String tmdbid2 = PrefsHelper.getString(this.activity.context, "tmdbid");
                            String lat2 = PrefsHelper.getString(this.activity.context, "latitude");
                            String lng2 = PrefsHelper.getString(this.activity.context, "longitude");
                            ArrayList<String> theatreCodes3 = PrefsHelper.getList(this.activity.context, "preferedcinema");
                            String userId2 = PrefsHelper.getString(this.activity, "userid");
                            MovieShowtimeReq movieShowtimeRequest = new MovieShowtimeReq(tmdbid2, lat2, lng2, theatreCodes3, date, theatreCodes, "5.29", "android", userId2);
                            this.activity.showtimeVm.fetchMovieShowtimes(LoginNavigator.getAuthorizationHeader(this.activity), movieShowtimeRequest);
                        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this.activity.context, AppConstants.refreshTokenKey))) {
                            RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest(PrefsHelper.getString(this.activity.context, AppConstants.refreshTokenKey));
                            LoginNavigator.refreshToken(this.activity.context, refreshTokenRequest, this.activity.refreshCallback);
                        } else {
                            LoginNavigator.signOut(this.activity.context);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // The shared progress dialog is dismissed only when it exists and is showing;
                    // its own catch keeps a dismiss failure from blocking the message dialog
                    // below.
                    if (ProgressDialogHolder.dialog != null) {
                        Dialog progressDialog = ProgressDialogHolder.dialog;

                        if (progressDialog.isShowing()) {
                            Dialog progressDialog2 = ProgressDialogHolder.dialog;
                            Objects.requireNonNull(progressDialog2);
                            progressDialog2.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // The server's message is shown in a dialog built not cancelable, whose action
                    // is ShowtimeAlertLambda with code 3.
                    DialogBuilder.showMessage(this.activity.context, response.getDATA().getMessage(), null, new ShowtimeAlertLambda(this.activity, 3)).build().setCancelable(false);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
