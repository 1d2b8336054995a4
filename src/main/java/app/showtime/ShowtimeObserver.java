/*
 * Observes showtime responses and, on a successful status, rebuilds the showtime screen. It clears
 * the old list, binds theatre info and filters, sets up the date pager, filters showtimes for the
 * first date, and may jump the pager to a deep-linked day. A failed status shows the server's
 * message in a dialog and closes the shared progress dialog. Exceptions are caught and printed
 * throughout, so a broken response leaves the screen as it was without crashing.
 */
package app.showtime;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import dialogs.DialogBuilder;
import progress.ProgressDialogHolder;
import app.push.PushHelper;
import app.ui4.AppConstants;

public final class ShowtimeObserver implements Observer {
    public final TheatreShowTimeNewActivity activity;

    public ShowtimeObserver(TheatreShowTimeNewActivity theatreShowTimeNewActivity) {
        this.activity = theatreShowTimeNewActivity;
    }

    /**
     * A null response throws on getSTATUS and is caught here, returning without touching the
     * screen.
     */
    public final void handleResponse(TheatreShowtimeResp resp) {
        boolean status;
        try {
            status = resp.getSTATUS();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        TheatreShowTimeNewActivity activity = this.activity;
        try {
            if (status) {
                // Cleared first so repeated emissions do not stack up old showtimes.
                activity.showtimeList.clear();
                activity.bindTheatreInfo(resp);
                activity.bindFilters(resp);
                List<TheatreShowtimeResp.DATa.Date> dates = resp.getDATA().getDates();
                activity.dates = dates;
                ShowDatePagerAdapter showDatePagerAdapter = new ShowDatePagerAdapter();
                List dateList = activity.getDates();
                showDatePagerAdapter.dates = dateList;
                // The offscreen limit equals the number of dates, so every date page stays
                // created.
                activity.getBinding().vpDates.setOffscreenPageLimit(showDatePagerAdapter.dates.size());
                activity.getBinding().vpDates.setAdapter(showDatePagerAdapter);
                activity.getBinding().vpDates.setClipToPadding(false);
                // Side padding of _70sdp with clipToPadding off lets the neighbouring dates show
                // beside the current one, _15sdp apart.
                float dimension = activity.getResources().getDimension(R.dimen._70sdp);
                activity.getBinding().vpDates.setPadding((int) dimension, 0, (int) dimension, 0);
                activity.getBinding().vpDates.setPageMargin((int) activity.getResources().getDimension(R.dimen._15sdp));
                activity.getBinding().loadingView.setVisibility(View.GONE);
                // With a single date the next arrow is hidden. A later, longer list shows it
                // again.
                if (showDatePagerAdapter.dates.size() == 1) {
                    activity.getBinding().nextDateButton.setVisibility(View.GONE);
                } else {
                    activity.getBinding().nextDateButton.setVisibility(View.VISIBLE);
                }
                activity.showtimeResp = resp;
                // Filters by the first date's booking date. An empty date list throws here into
                // the outer catch, so isDataLoaded stays false.
                activity.filterShowtimes(resp, ((TheatreShowtimeResp.DATa.Date) activity.getDates().get(0)).getBdate());
                // Static value that is not cleared here, so later successful responses apply it
                // again.
                String deepLinkDay = AppConstants.deepLinkDay;
                if (deepLinkDay != null) {
                    PushHelper.v("MoEngage", "ShowtimeObs: 1 ".concat(deepLinkDay));
                    Iterable dateItems = activity.getDates();
                    int initialCapacity = CollectionsKt.collectionSizeOrDefault(dateItems, 10);
                    ArrayList matches = new ArrayList(initialCapacity);
                    Iterator it = dateItems.iterator();
                    int index = 0;
                    // Collects the index of every date whose day contains the requested day, null otherwise
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // Guards against int wrap-around of the index on an extremely long
                        // iterable.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TheatreShowtimeResp.DATa.Date date = (TheatreShowtimeResp.DATa.Date) next;
                        String requestedDay = deepLinkDay.toLowerCase(Locale.ROOT);
                        String dateDay = date.getDay().toLowerCase(Locale.ROOT);
                        // Matches when the requested day contains the date's day, ignoring case.
                        // For "Saturday" with days "Fri" and "Sat", matches is [null, 1].
                        matches.add(StringsKt.contains(requestedDay, dateDay, false) ? Integer.valueOf(index) : null);
                        index = nextIndex;
                    }
                    List matchedIndexes = CollectionsKt.filterNotNull(matches);
                    PushHelper.v("MoEngage", "ShowtimeObs: 3 " + matchedIndexes);
                    // The first match wins, so [null, 1] moves the pager to 1 with animation. With
                    // no match the pager stays on the first date.
                    Integer num = (Integer) CollectionsKt.firstOrNull(matchedIndexes);
                    if (num != null) {
                        int intValue = num.intValue();
                        PushHelper.v("MoEngage", "ShowtimeObs: 2 " + intValue);
                        activity.getBinding().vpDates.setCurrentItem(intValue, true);
                    }
                }
                // Set only when the whole success path finishes without throwing.
                activity.isDataLoaded = true;
                return;
            }
            // The failure path shows the server message and then dismisses the global progress
            // dialog if it is showing. The success path hides loadingView instead.
            DialogBuilder.build(activity, resp.getDATA().getMessage(), null, DialogCallbacks2.ALERT_CALLBACK).show();
            try {
                Dialog progressDialog = ProgressDialogHolder.dialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    Dialog dialog = ProgressDialogHolder.dialog;
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onChanged(Object o) {
        // The cast runs outside handleResponse's try blocks, so a value of another type throws to
        // the LiveData caller.
        handleResponse((TheatreShowtimeResp) o);
    }
}
