/*
 * Receives showtime responses through a LiveData Observer and applies them to the
 * ShowtimeActivity's views and state. A successful response re-enables the date arrows and
 * redraws. In movie mode it also stores the lists and builds the cinema search list, the date
 * pager and the first selected date. In other modes it either replaces data after a filter change
 * or binds a further page. A false status dismisses the shared progress dialog and then either
 * shows the empty state or asks for 5 more showtimes, and errors while applying a good response
 * switch the screen to the no-showtime state.
 */
package app.showtime.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;

import java.util.Iterator;
import java.util.List;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import dialogs.DialogBuilder;
import kotlin.collections.CollectionsKt;
import progress.ProgressDialogHolder;
import app.push.PushHelper;
import chat.utils.DelayedRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ShowtimeResponseObserver implements Observer {
    public final ShowtimeActivity activity;

    public ShowtimeResponseObserver(ShowtimeActivity showtimeActivity) {
        this.activity = showtimeActivity;
    }

    public final void handleShowtimeResponse(MovieShowtimeResp movieShowtimeResp) {
        ShowtimeActivity showtimeActivity = this.activity;
        // The loader is hidden first, so it stays
        // hidden even when the response is null or binding throws.
        showtimeActivity.getBinding().progressLoader.setVisibility(View.GONE);
        try {
            // A null value throws here. Only the outermost catch handles it, by printing, so the
            // loader stays hidden and nothing else changes.
            Intrinsics.checkNotNull(movieShowtimeResp);
            // When STATUS is false, the else branch further down decides between the empty state
            // and loading another page.
            if (movieShowtimeResp.getSTATUS()) {
                try {
                    // These undo the setClickable(false) applied by the next and previous
                    // listeners, so the arrows only work again after a successful response.
                    showtimeActivity.getBinding().ivNextDate.setClickable(true);
                    showtimeActivity.getBinding().ivPreviousDate.setClickable(true);
                    showtimeActivity.showtimeList.clear();
                    showtimeActivity.updateShowtimeView(movieShowtimeResp);
                    // Movie mode rebuilds the whole date screen from this response, while other
                    // modes only refresh or extend the listing.
                    if (showtimeActivity.isMovieShowtime) {
                        // Each list throws if it is null, and the catch below turns that into the
                        // no-showtime state.
                        List<List<MovieShowtimeResp.DATa.MovieInfo>> movies = movieShowtimeResp.getDATA().getMovies();
                        Intrinsics.checkNotNullParameter(movies, "<set-?>");
                        showtimeActivity.movies = movies;
                        List<MovieShowtimeResp.DATa.Date> dates = movieShowtimeResp.getDATA().getDates();
                        Intrinsics.checkNotNullParameter(dates, "<set-?>");
                        showtimeActivity.dates = dates;
                        List<MovieShowtimeResp.DATa.TimeSliderValue> timeSliderValues = movieShowtimeResp.getDATA().getTime_slider_values();
                        Intrinsics.checkNotNullParameter(timeSliderValues, "<set-?>");
                        showtimeActivity.timeSliderValues = timeSliderValues;
                        showtimeActivity.movieShowtimeResp = movieShowtimeResp;
                        // The cinema list is filled only while cinemaListLoaded is false. Each
                        // movie group adds the cname of its first entry unless it is already
                        // present, so the list holds no duplicates. An empty group makes first
                        // throw into the catch below.
                        if (!showtimeActivity.cinemaListLoaded) {
                            Iterator<List<MovieShowtimeResp.DATa.MovieInfo>> it = movieShowtimeResp.getDATA().getMovies().iterator();
                            while (it.hasNext()) {
                                List<MovieShowtimeResp.DATa.MovieInfo> movieInfos = it.next();
                                if (!showtimeActivity.cinemaList.contains(((MovieShowtimeResp.DATa.MovieInfo) CollectionsKt.first(movieInfos)).getCinemas().getCname())) {
                                    showtimeActivity.cinemaList.add(((MovieShowtimeResp.DATa.MovieInfo) CollectionsKt.first(movieInfos)).getCinemas().getCname());
                                }
                            }
                            String showtimeKey = AppConstants.MOVIE_SHOWTIME_KEY;
                            ShowtimeActivity showtimeActivity2 = showtimeActivity.context;
                            if (showtimeActivity2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            // The full response is saved to preferences under MOVIE_SHOWTIME_KEY
                            // only on this same pass.
                            PrefsHelper.saveObject(showtimeActivity2, movieShowtimeResp, showtimeKey);
                        }
                        String cinemaNames = showtimeActivity.cinemaList.toString();
                        Intrinsics.checkNotNullExpressionValue(cinemaNames, "toString(...)");
                        PushHelper.logDebug("cinemaArraylist", cinemaNames);
                        ShowtimeActivity showtimeActivity3 = showtimeActivity.context;
                        if (showtimeActivity3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(showtimeActivity3, R.layout.statelayout, R.id.tvState, showtimeActivity.cinemaList);
                        // With a threshold of 1, the cinema search offers matches after a single
                        // typed character.
                        showtimeActivity.getBinding().cinemaSearch.setThreshold(1);
                        showtimeActivity.getBinding().cinemaSearch.setAdapter(arrayAdapter);
                        List<MovieShowtimeResp.DATa.Date> movieDates = showtimeActivity.getMovieDates();
                        ShowtimeActivity showtimeActivity4 = showtimeActivity.context;
                        if (showtimeActivity4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        MovieDateAdapter movieDateAdapter = new MovieDateAdapter();
                        movieDateAdapter.items = movieDates;
                        // The offscreen limit equals the number of dates, so every date page stays
                        // attached. DatePageChangeListener relies on the child count to find the
                        // last page.
                        showtimeActivity.getBinding().vpDates.setOffscreenPageLimit(movieDates.size());
                        showtimeActivity.getBinding().vpDates.setAdapter(movieDateAdapter);
                        showtimeActivity.getBinding().vpDates.setClipToPadding(false);
                        float dimension = showtimeActivity.getResources().getDimension(R.dimen._70sdp);
                        // The 70sdp side padding with clipToPadding off lets neighbouring dates
                        // show at both edges, 15sdp apart.
                        showtimeActivity.getBinding().vpDates.setPadding((int) dimension, 0, (int) dimension, 0);
                        showtimeActivity.getBinding().vpDates.setPageMargin((int) showtimeActivity.getResources().getDimension(R.dimen._15sdp));
                        // The pager starts on the first date, so the previous arrow is always
                        // hidden here. The next arrow is hidden only when there is a single date.
                        showtimeActivity.getBinding().ivPreviousDate.setVisibility(View.GONE);
                        if (movieDates.size() == 1) {
                            showtimeActivity.getBinding().ivNextDate.setVisibility(View.GONE);
                        } else {
                            showtimeActivity.getBinding().ivNextDate.setVisibility(View.VISIBLE);
                        }
                        showtimeActivity.currentShowtimeResp = movieShowtimeResp;
                        // The first date is shown and stored as selected. An empty date list makes
                        // get(0) throw into the catch below.
                        showtimeActivity.showShowtimesForDate(movieShowtimeResp, showtimeActivity.getMovieDates().get(0).getBdate());
                        String bdate = showtimeActivity.getMovieDates().get(0).getBdate();
                        Intrinsics.checkNotNullParameter(bdate, "<set-?>");
                        showtimeActivity.selectedDate = bdate;
                        // DelayedRunnable with code 22 runs on the main thread 3 seconds later,
                        // and the error path below posts the same one.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(22), 3000L);
                    } else {
                        // After a filter change, the response replaces the movies and slider
                        // values and the time slider is rebuilt. The flag is cleared, so the next
                        // response takes the plain path.
                        if (showtimeActivity.isFilterRefresh) {
                            showtimeActivity.isFilterRefresh = false;
                            showtimeActivity.movieShowtimeResp = movieShowtimeResp;
                            List<List<MovieShowtimeResp.DATa.MovieInfo>> movies2 = movieShowtimeResp.getDATA().getMovies();
                            Intrinsics.checkNotNullParameter(movies2, "<set-?>");
                            showtimeActivity.movies = movies2;
                            List<MovieShowtimeResp.DATa.TimeSliderValue> timeSliderValues2 = movieShowtimeResp.getDATA().getTime_slider_values();
                            Intrinsics.checkNotNullParameter(timeSliderValues2, "<set-?>");
                            showtimeActivity.timeSliderValues = timeSliderValues2;
                            MovieShowtimeResp movieShowtimeResp2 = showtimeActivity.movieShowtimeResp;
                            Intrinsics.checkNotNull(movieShowtimeResp2);
                            showtimeActivity.updateTimeSlider(movieShowtimeResp2);
                            ShowtimeActivity.bindMovieShowtimes(showtimeActivity, movieShowtimeResp);
                            MovieShowtimeResp movieShowtimeResp3 = showtimeActivity.movieShowtimeResp;
                            Intrinsics.checkNotNull(movieShowtimeResp3);
                            showtimeActivity.currentShowtimeResp = movieShowtimeResp3;
                        } else if (movieShowtimeResp.getDATA().getMovies().size() > 0) {
                            ShowtimeActivity.bindMovieShowtimes(showtimeActivity, movieShowtimeResp);
                            showtimeActivity.movieShowtimeResp = movieShowtimeResp;
                        }
                    }
                    // This is set before the loop below, so slider moves are acted on even if the
                    // loop throws.
                    showtimeActivity.isShowtimeLoaded = true;
                    // Shows the MovieFlex Plus views only when every stored condition and the cinema flag match
                    Iterator<List<MovieShowtimeResp.DATa.MovieInfo>> it2 = movieShowtimeResp.getDATA().getMovies().iterator();
                    // Each group overwrites the saved flag and both views, so the last group
                    // decides the final state. llMovieflex is hidden in either case, and an empty
                    // movies list changes neither.
                    while (it2.hasNext()) {
                        List<MovieShowtimeResp.DATa.MovieInfo> movieInfos2 = it2.next();
                        String loginKey = AppConstants.LOGIN_STATUS_KEY;
                        ShowtimeActivity showtimeActivity5 = showtimeActivity.context;
                        if (showtimeActivity5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        String savedLoginStatus = PrefsHelper.getString(showtimeActivity5, loginKey);
                        ApiInterface apiInterface = ApiHolder.apiClient;
                        // The plus views need three things: the string stored under
                        // LOGIN_STATUS_KEY must equal LoginNavigator.getStoredCinemaId(), the
                        // stored enabled flag must be "1", and the group's first cinema must
                        // report show_movieflexPlus "1".
                        if (Intrinsics.areEqual(savedLoginStatus, LoginNavigator.getStoredCinemaId())) {
                            String movieflexKey = AppConstants.MOVIEFLEX_ENABLED_KEY;
                            ShowtimeActivity showtimeActivity6 = showtimeActivity.context;
                            if (showtimeActivity6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            if (Intrinsics.areEqual(PrefsHelper.getString(showtimeActivity6, movieflexKey), "1") && Intrinsics.areEqual(((MovieShowtimeResp.DATa.MovieInfo) CollectionsKt.first(movieInfos2)).getCinemas().getShow_movieflexPlus(), "1")) {
                                String flexPlusKey = AppConstants.SHOW_MOVIEFLEX_PLUS_KEY;
                                ShowtimeActivity showtimeActivity7 = showtimeActivity.context;
                                if (showtimeActivity7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                PrefsHelper.saveBoolean(showtimeActivity7, flexPlusKey, true);
                                showtimeActivity.getBinding().llMovieflex.setVisibility(View.GONE);
                                showtimeActivity.getBinding().llMovieflexPlus.setVisibility(View.VISIBLE);
                                // The continue skips the reset below, which every group that fails
                                // any condition falls through to.
                                continue;
                            }
                        }
                        String flexPlusKey2 = AppConstants.SHOW_MOVIEFLEX_PLUS_KEY;
                        ShowtimeActivity showtimeActivity8 = showtimeActivity.context;
                        if (showtimeActivity8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        PrefsHelper.saveBoolean(showtimeActivity8, flexPlusKey2, false);
                        showtimeActivity.getBinding().llMovieflex.setVisibility(View.GONE);
                        showtimeActivity.getBinding().llMovieflexPlus.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    try {
                        Looper mainLooper = Looper.getMainLooper();
                        // Any exception while applying a good response lands here and switches the
                        // screen to the no-showtime state.
                        new Handler(mainLooper).postDelayed(new DelayedRunnable(22), 3000L);
                        String message = e.getMessage();
                        Intrinsics.checkNotNullParameter("on showtime response exception " + message, "message");
                        String tag = AppConstants.TAG;
                        e.printStackTrace();
                        // The blocking alert appears only when showEmptyDialog is set, but the
                        // empty-state views change either way.
                        if (showtimeActivity.showEmptyDialog) {
                            String string = showtimeActivity.getString(R.string.no_showtime_available);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            DialogBuilder.build(showtimeActivity, string, null, DialogActionLambda.alertFirst).show().setCancelable(false);
                        }
                        showtimeActivity.getBinding().llNoShowtime.setVisibility(View.VISIBLE);
                        View view = showtimeActivity.llShowtimeHolder;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                            showtimeActivity.getBinding().llShowtimeHeader.setVisibility(View.GONE);
                            showtimeActivity.getBinding().llTimeFilter.setVisibility(View.GONE);
                        } else {
                            // If llShowtimeHolder is unset, this throws into the inner catch after
                            // llNoShowtime is already visible, leaving the header and filter as
                            // they were.
                            Intrinsics.throwUninitializedPropertyAccessException("llShowtimeHolder");
                            throw null;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                try {
                    // A false status first closes the shared progress dialog if it is showing.
                    Dialog dialog = ProgressDialogHolder.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog dialog2 = ProgressDialogHolder.dialog;
                        Intrinsics.checkNotNull(dialog2);
                        dialog2.dismiss();
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                try {
                    // Once allShowtimesLoaded is set, a false status shows the empty state instead
                    // of paging further.
                    if (showtimeActivity.allShowtimesLoaded) {
                        showtimeActivity.getBinding().llNoShowtime.setVisibility(View.VISIBLE);
                        View view2 = showtimeActivity.llShowtimeHolder;
                        if (view2 != null) {
                            view2.setVisibility(View.GONE);
                            showtimeActivity.getBinding().llShowtimeHeader.setVisibility(View.GONE);
                            showtimeActivity.getBinding().llTimeFilter.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("llShowtimeHolder");
                            throw null;
                        }
                    } else {
                        // Requests the next batch of showtimes
                        showtimeActivity.showtimeLimit = AppConstants.showtimeLimit + 5;
                        showtimeActivity.showtimeOffset += 5;
                        showtimeActivity.isLoadMore = true;
                        showtimeActivity.loadShowtimes();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Each emitted value is cast to MovieShowtimeResp, and any other type throws
        // ClassCastException here, outside the handler's catch blocks.
        handleShowtimeResponse((MovieShowtimeResp) obj);
    }
}
