package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.HomeMoviePosterResp;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.home.Preference;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.ui.NowShowingFragment;
import app.ui4.AppConstants;

/**
 * The home tab's Now Showing list (what of the home screen is in the build so far): the movie
 * lists of the preferred cinema from the stand-in, shown by NowShowingFragment; a tap on a film
 * opens its showtimes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeMoviesTest {
    private static final String SHOWTIMES = "com.zentenia.marcus.theatres.showtime.ShowtimeActivity";

    @Test
    public void nowShowingListsThePreferredCinemasFilmsAndATapOpensShowtimes() throws Exception {
        StandInServer server = StandInServer.shared();
        List<String> cinemas = new ArrayList<>();
        cinemas.add("103");
        HomeRequest request = new HomeRequest("android", "5.29", new Preference(cinemas, new ArrayList<>(), new ArrayList<>()), "WI", "");
        HomeMoviePosterResp posters = RestClient.Companion.getApiClient().getHomeMoviePosters("Basic stand-in", request).execute().body();
        assertNotNull(posters);
        assertEquals("103", server.calls("getSchedulesByPreferences").get(server.calls("getSchedulesByPreferences").size() - 1)
                .json().getAsJsonObject("preference").getAsJsonArray("cinemas").get(0).getAsString());

        NowShowingFragment.setMovieList(posters.getDATA().getMovies().getNow_showing());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NowShowingFragment tab = new NowShowingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = tab.requireView().findViewById(R.id.movies_recyclerview);
        // cinema 103 shows two of the stand-in's three films now showing
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        assertEquals("The Long Night", ((TextView) first.findViewById(R.id.tvMovieName)).getText().toString());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tvNomovie).getVisibility());

        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent showtimes = shadowOf(host).getNextStartedActivity();
        assertNotNull(showtimes);
        assertEquals(SHOWTIMES, showtimes.getComponent().getClassName());
        assertEquals("The Long Night", AppConstants.Values.INSTANCE.getString(AppConstants.Values.KEY_MOVIENAME, host));
        assertTrue(AppConstants.Values.INSTANCE.getString(AppConstants.Values.KEY_MOVIECODE, host).startsWith("M"));
    }
}
