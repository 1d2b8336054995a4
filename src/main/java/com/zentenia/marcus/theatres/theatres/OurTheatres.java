/*
 * Lists the theatres in one of two layouts, chosen by whether a latitude and a longitude are both
 * stored: a near-you list, or state tabs with a page per state. onCreate picks the layout and
 * registers a TheatreResponseObserver for errors and for each reply kind. When a network is
 * available it also sends the matching request through TheatresVM. The static setters take a
 * reply's lists and fill the preferred row and either the near-you list or the state pager.
 * refreshTheatres toggles the no-data note from gpsTheatres and nonGpsTheatres. Row taps pass
 * through GestureTouchListener to TheatreListClickListener, and fetchShowtimes hands a theatre's
 * showtime reply to ShowTimesCallback.
 */
package com.zentenia.marcus.theatres.theatres;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.l_2;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSResp;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Theatre;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.customview.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BookingListAdapter;
import app.clicks.ActionClickListener;
import app.net.AppHelper;
import app.showtime.ShowTimesCallback;
import app.showtime.TheatreListClickListener;
import app.showtime.TheatreResponseObserver;
import app.ui.GestureTouchListener;
import app.ui4.BaseActivity;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import ui.clicks.TheatreListAdapter;

/**
 * The theatres: with a stored location, the member's preferred theatres and those near them;
 * without one, the preferred theatres and every theatre by state. A theatre goes to its showtimes
 * (TheatreListClickListener, fetchShowtimes, TheatreShowTimeNewActivity).
 */
public final class OurTheatres extends BaseActivity {

    public final OurTheatres context = this;
    public final ApiInterface apiInterface = RestClient.Companion.getApiClient();
    public TheatresVM theatresVM;

    /**
     * refreshTheatres shows the no-theatres note only when this list and nonGpsTheatres are both
     * empty.
     */
    public ArrayList<AllTheatre> gpsTheatres = new ArrayList<>();
    public ArrayList<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.AllTheatre> nonGpsTheatres = new ArrayList<>();
    public ArrayList<Theatre> theatreList = new ArrayList<>();

    public RecyclerView rvPreferred;
    public RecyclerView rvNearYou;
    public RecyclerView rvSearch;
    public TabLayout stateTabs;
    public WrapContentHeightViewPager stateViewPager;
    public NestedScrollView nestedScrollOurTheatre;
    public TextView tvNoData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_theatres);
        ((TextView) findViewById(R.id.tvTitle)).setText(R.string.showtimes2_our_theatres);
        findViewById(R.id.ivBackToolbar).setOnClickListener(new ActionClickListener(this, 27));
        rvPreferred = findViewById(R.id.rvHorizontalPreferredLocations);
        rvNearYou = findViewById(R.id.rvTheatresListGPS);
        rvSearch = findViewById(R.id.rvSearch);
        stateTabs = findViewById(R.id.tabStateLocs);
        stateViewPager = findViewById(R.id.vpTheatreLocationNonGPS);
        nestedScrollOurTheatre = findViewById(R.id.nestedscrollview_ourtheatre);
        tvNoData = findViewById(R.id.tvNoDataOutTheatre);
        rvPreferred.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvNearYou.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so this list scrolls with the surrounding NestedScrollView instead of
        // scrolling on its own inside it.
        rvNearYou.setNestedScrollingEnabled(false);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));

        theatresVM = new ViewModelProvider(this).get(TheatresVM.class);
        theatresVM.errorLiveData.observe(this, new TheatreResponseObserver(this, 0));
        theatresVM.ourTheatresGpsLiveData.observe(this, new TheatreResponseObserver(this, 1));
        theatresVM.ourTheatresNonGpsLiveData.observe(this, new TheatreResponseObserver(this, 2));

        // The stored preferred cinema ids go into either request, so the server can return them as
        // the preferred row.
        ArrayList<String> cinemaIds = PrefsHelper.getList(this, "preferedcinema");
        String latitude = PrefsHelper.getString(this, "latitude");
        String longitude = PrefsHelper.getString(this, "longitude");
        // Both coordinates must be non-blank; a whitespace-only value counts as missing. For
        // example, latitude "42.9" with longitude "" gives located false, so the state tabs are
        // shown and the non-GPS request is sent.
        boolean located = !latitude.isBlank() && !longitude.isBlank();
        // Exactly one of the two sections is visible, matching the request sent below.
        findViewById(R.id.clTheatresNearYouGPS).setVisibility(located ? View.VISIBLE : View.GONE);
        findViewById(R.id.clTheatresLocationNonGps).setVisibility(located ? View.GONE : View.VISIBLE);
        // Without a network no request is sent and no progress dialog appears, so both sections
        // stay empty.
        if (AppHelper.isNetworkAvailable(this)) {
            AppHelper.showProgressDialog(this);
            if (located) {
                // The last field is empty here, while the splash's food-ordering request passes
                // "1" in the same place.
                theatresVM.loadOurTheatresGps(new OTGPSReq("android", "5.29", latitude, longitude, cinemaIds, ""));
            } else {
                // Empty strings stand where the coordinates would go, since none are stored on
                // this branch.
                theatresVM.loadOurTheatresNonGps(new OTNonGPSReq("android", "5.29", "", "", cinemaIds, ""));
            }
        }
    }

    /** The preferred theatres (with a location): a row each, a tap opens its showtimes. */
    public static void setGpsPreferences(OurTheatres theatres, List<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.Preference> preferences) {
        // The two preference setters differ only in the mode number handed through showPreferred
        // to TheatreListClickListener.
        theatres.showPreferred(preferences, 0);
    }

    public static void setNonGpsPreferences(OurTheatres theatres, List<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference> preferences) {
        theatres.showPreferred(preferences, 2);
    }

    /**
     * Takes a raw List so both Preference types share one path. The "theatres you like" heading is
     * hidden when the list is empty.
     */
    private void showPreferred(List preferences, int mode) {
        findViewById(R.id.tvTheatresYouLike).setVisibility(preferences.isEmpty() ? View.GONE : View.VISIBLE);
        rvPreferred.setAdapter(new BookingListAdapter(this, preferences, 6));
        rvPreferred.addOnItemTouchListener(new GestureTouchListener(this, new TheatreListClickListener(this, preferences, mode)));
    }

    /** The theatres near the stored location, nearest first as the server orders them. */
    public static void setGpsAllTheatres(OurTheatres theatres, List<AllTheatre> allTheatres) {
        theatres.rvNearYou.setAdapter(new BookingListAdapter(theatres, allTheatres, 0));
        theatres.rvNearYou.addOnItemTouchListener(new GestureTouchListener(theatres,
                new TheatreListClickListener(theatres, allTheatres, 1)));
    }

    /** Every theatre by state: a tab per state, a page with its theatres. */
    public static void setNonGpsAllTheatres(OurTheatres theatres,
            List<com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.AllTheatre> states) {
        // Each page is built on demand as a fresh vertical RecyclerView holding that state's
        // theatres.
        theatres.stateViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per state; an empty list gives no pages and no tabs.
                return states.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // setupWithViewPager reads these titles to name the tabs.
                return states.get(position).getState();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                RecyclerView page = new RecyclerView(theatres);
                page.setLayoutManager(new LinearLayoutManager(theatres));
                page.setNestedScrollingEnabled(false);
                page.setAdapter(new TheatreListAdapter(theatres, states.get(position).getTheatres()));
                // The page is added to the container here and removed in destroyItem, so the two
                // calls must stay paired.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so identity tells whether a view
                // belongs to a page.
                return view == object;
            }
        });
        // Keeps every state page alive so switching tabs does not rebuild its list. For example, 5
        // states give a limit of 5, and 0 states give 1, the floor Math.max sets.
        theatres.stateViewPager.setOffscreenPageLimit(Math.max(1, states.size()));
        theatres.stateTabs.setupWithViewPager(theatres.stateViewPager);
        theatres.stateTabs.addOnTabSelectedListener(new l_2(theatres, 5));
    }

    /** After a reply: the no-theatres note when there is nothing to show. */
    public final void refreshTheatres() {
        // The note shows only when both reply lists are empty; either one holding a theatre hides
        // it.
        boolean empty = gpsTheatres.isEmpty() && nonGpsTheatres.isEmpty();
        tvNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** A theatre's showtimes, then its screen (ShowTimesCallback). */
    public final void fetchShowtimes(TheatreShowtimeRequest request) {
        // The request is sent with the stored login's authorization header.
        apiInterface.getTheatreDetails(LoginNavigator.getAuthorizationHeader(this), request).enqueue(new ShowTimesCallback(this));
    }
}
