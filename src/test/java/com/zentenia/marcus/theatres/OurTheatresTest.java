package com.zentenia.marcus.theatres;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.zentenia.marcus.theatres.StartSteps.launch;
import static com.zentenia.marcus.theatres.StartSteps.tap;
import static com.zentenia.marcus.theatres.StartSteps.waitFor;
import static com.zentenia.marcus.theatres.StartSteps.waitForStarted;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;

import com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity;
import com.zentenia.marcus.theatres.server.StandInServer;
import com.zentenia.marcus.theatres.server.endpoints.TheatreEndpoints;
import com.zentenia.marcus.theatres.theatres.OurTheatres;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.showtime.MovieAdapter;

import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

/**
 * The theatre-first funnel from the app's start with a chosen cinema and a stored location
 * (LocationTest's near-you end state): the menu's theatres open the theatres near the location, an
 * open theatre opens its films and sessions from the stand-in, and a session opens its seat map; a
 * closed theatre shows its notice; with location off and none stored the menu's theatres still open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OurTheatresTest {
    @Before
    public void repliesOnTheMainThread() throws Exception {
        com.zentenia.marcus.theatres.StartSteps.repliesOnTheMainThread();
    }

    private static final String SPLASH = "com.zentenia.marcus.theatres.splash.SplashScreen";
    private static final String THEATRES = "com.zentenia.marcus.theatres.theatres.OurTheatres";
    private static final String THEATRE_SHOWTIMES = "com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity";
    private static final String SEATS = "com.zentenia.marcus.theatres.seatlayout.SeatLayoutActivity";

    @Test
    public void aTheatreNearYouLeadsToItsSessionsAndSeats() throws Exception {
        StandInServer server = StandInServer.shared();
        int before = server.calls("getOurTheatresGPS").size();
        OurTheatres theatres = nearYou();
        assertEquals("43.0", server.calls("getOurTheatresGPS").get(before).field("lat"));
        TheatreShowTimeNewActivity theatre = openFirst(theatres, "Southgate Cinema");
        RecyclerView films = theatre.binding.rvShowtimes;
        waitFor(() -> films.getAdapter() != null);
        layout(films);
        ScreenChecks.assertReadable(theatre);
        // an open theatre: no closed notice; Southgate plays two films, The Long Night first with
        // its three sessions of the day
        assertEquals(View.GONE, theatre.binding.unavailableNotice.getVisibility());
        assertEquals(2, films.getAdapter().getItemCount());
        View film = films.getChildAt(0);
        assertEquals("The Long Night", ((TextView) film.findViewById(R.id.tvMovieTitle)).getText().toString());
        TextView session = film.findViewById(R.id.tvShowTime);
        assertEquals("13:00", session.getText().toString());
        int layouts = server.calls("getSeatLayout").size();
        session.performClick();
        Intent seats = waitForStarted(theatre);
        assertEquals(SEATS, seats.getComponent().getClassName());
        assertEquals("Southgate Cinema", seats.getStringExtra("cname"));
        String sessionId = "1001102" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "1300";
        assertEquals(sessionId, server.calls("getSeatLayout").get(layouts).field("session_id"));

        // the seat map is the one fetched for the session, not asked for again
        SeatLayoutActivity seatLayout = (SeatLayoutActivity) launch(seats);
        waitFor(() -> seatLayout.getSeatTbl().getChildCount() > 0);
        assertEquals(layouts + 1, server.calls("getSeatLayout").size());
    }

    @Test
    public void eachFilmsTrailerIconPlaysItsOwnTrailerAfterARowIsBoundAgain() throws Exception {
        TheatreShowTimeNewActivity theatre = openFirst(nearYou(), "Southgate Cinema");
        RecyclerView films = theatre.binding.rvShowtimes;
        waitFor(() -> films.getAdapter() != null);
        layout(films);
        films.setItemAnimator(null);
        films.getAdapter().notifyItemChanged(0);
        layout(films);
        films.getChildAt(1).findViewById(R.id.ivPlayTrailer).performClick();
        assertEquals("https://www.youtube.com/watch?v=trailer1002", waitForStarted(theatre).getStringExtra("KEY_VIDEO_ID"));
    }

    @Test
    public void aRowBoundToAnotherFilmShowsOnlyThatFilmsCastAndDirectors() throws Exception {
        TheatreShowTimeNewActivity theatre = openFirst(nearYou(), "Southgate Cinema");
        RecyclerView films = theatre.binding.rvShowtimes;
        waitFor(() -> films.getAdapter() != null);
        // The Long Night with two stars and no director, Rocket Garden with one star and a director
        edit(films, 0, film -> film.getAsJsonObject("mdetails").add("starring", names("Ann Lee", "Bo Park")));
        edit(films, 1, film -> {
            film.getAsJsonObject("mdetails").add("starring", names("Dee Fox"));
            film.getAsJsonObject("mdetails").add("director", names("Eve Gale"));
        });
        layout(films);
        assertEquals(View.GONE, films.getChildAt(0).findViewById(R.id.tvDirectorLabel).getVisibility());
        // the first row is bound again, now to Rocket Garden
        bindFirstRowTo(films, ((MovieAdapter) films.getAdapter()).items.get(1));
        assertEquals(List.of("Dee Fox"), chips(films.getChildAt(0), R.id.flCastData));
        assertEquals(List.of("Eve Gale"), chips(films.getChildAt(0), R.id.flDirectorData));
        assertEquals(View.VISIBLE, films.getChildAt(0).findViewById(R.id.tvDirectorLabel).getVisibility());
        assertEquals(View.VISIBLE, films.getChildAt(0).findViewById(R.id.flDirectorData).getVisibility());
    }

    @Test
    public void aRowShowsOnlyTheBadgeOfTheFilmItIsBoundTo() throws Exception {
        TheatreShowTimeNewActivity theatre = openFirst(nearYou(), "Southgate Cinema");
        RecyclerView films = theatre.binding.rvShowtimes;
        waitFor(() -> films.getAdapter() != null);
        // a Movie Flex Plus member; The Long Night is bookable with the plan, Rocket Garden is a
        // spotlight film that is not
        PrefsHelper.putString(theatre, AppConstants.MOVIE_FLEX_ENABLED_KEY, "1");
        PrefsHelper.putString(theatre, AppConstants.MOVIE_FLEX_USER_KEY, LoginNavigator.getStoredCinemaId());
        PrefsHelper.putString(theatre, AppConstants.MOVIE_FLEX_PLUS_KEY, "1");
        edit(films, 0, film -> film.getAsJsonObject("mdetails").addProperty("show_movieflexPlus", "1"));
        Object longNight = ((MovieAdapter) films.getAdapter()).items.get(0);
        layout(films);
        View row = films.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.llMovieFlux).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.llSpotlight).getVisibility());

        // the same row bound again, now to Rocket Garden
        bindFirstRowTo(films, ((MovieAdapter) films.getAdapter()).items.get(1));
        assertEquals(View.VISIBLE, films.getChildAt(0).findViewById(R.id.llSpotlight).getVisibility());
        assertEquals(View.GONE, films.getChildAt(0).findViewById(R.id.llMovieFlux).getVisibility());

        // and back to The Long Night
        bindFirstRowTo(films, longNight);
        assertEquals(View.VISIBLE, films.getChildAt(0).findViewById(R.id.llMovieFlux).getVisibility());
        assertEquals(View.GONE, films.getChildAt(0).findViewById(R.id.llSpotlight).getVisibility());
    }

    @Test
    public void aFilmWhoseLastExperienceHasNoSessionsStillShowsItsShowtimes() throws Exception {
        TheatreShowTimeNewActivity theatre = openFirst(nearYou(), "Southgate Cinema");
        RecyclerView films = theatre.binding.rvShowtimes;
        waitFor(() -> films.getAdapter() != null);
        // The Long Night: its Standard sessions, then an IMAX experience with none that day
        edit(films, 0, film -> {
            JsonObject imax = film.getAsJsonArray("exp_data").get(0).getAsJsonObject().deepCopy();
            imax.addProperty("exp_name", "IMAX");
            imax.add("session_data", new JsonArray());
            film.getAsJsonArray("exp_data").add(imax);
        });
        layout(films);
        assertEquals(View.VISIBLE, films.getChildAt(0).findViewById(R.id.rlSearchmovie).getVisibility());
    }

    @Test
    public void aClosedTheatreShowsTheClosedNotice() throws Exception {
        TheatreEndpoints.Theatre southgate = StandInServer.shared().part(TheatreEndpoints.class).theatre("102");
        southgate.closed = true;
        try {
            TheatreShowTimeNewActivity theatre = openFirst(nearYou(), "Southgate Cinema");
            assertEquals(View.VISIBLE, theatre.binding.unavailableNotice.getVisibility());
        } finally {
            southgate.closed = false;
        }
    }

    @Test
    public void aTheatreWhoseShowtimesDoNotComeClosesTheProgressAndSaysSo() throws Exception {
        StandInServer server = StandInServer.shared();
        OurTheatres theatres = nearYou();
        RecyclerView near = theatres.rvNearYou;
        layout(near);
        // the connection drops before the theatre's showtimes come
        server.http().createContext("/api/app/getTheatreDetails", com.sun.net.httpserver.HttpExchange::close);
        try {
            tap(near, near.getChildAt(0));
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            assertEquals(theatres.getString(R.string.ohinternalservererror), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(false, progress.ProgressDialogHolder.dialog.isShowing());
        } finally {
            server.http().removeContext("/api/app/getTheatreDetails");
        }
    }

    @Test
    public void theMenusTheatresOpenWithLocationOff() throws Exception {
        theatresWithoutAFix(false);
    }

    @Test
    public void theMenusTheatresOpenWhenNoFixComes() throws Exception {
        theatresWithoutAFix(true);
    }

    /** Location allowed, on or off, no fix stored or coming: the menu's theatres open without one. */
    private static void theatresWithoutAFix(boolean locationOn) throws Exception {
        StandInServer server = StandInServer.shared();
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(locationOn);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, locationOn);
        int before = server.calls("getOurTheatresNonGPS").size();
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuTheatres).performClick();
        // the system gives up on a fix after half a minute
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals(THEATRES, waitForStarted(home).getComponent().getClassName());
        assertEquals("103", server.calls("getOurTheatresNonGPS").get(before).json().getAsJsonArray("preference").get(0).getAsString());
    }

    /** From the splash with cinema 102 preferred and a stored location, the menu's theatres near it. */
    private static OurTheatres nearYou() throws Exception {
        // the stand-in runs before the app takes its address
        StandInServer.shared();
        StartSteps.chosenCinema();
        Application app = RuntimeEnvironment.getApplication();
        PrefsHelper.saveList(app, "preferedcinema", List.of("102"));
        PrefsHelper.putString(app, "latitude", "43.0");
        PrefsHelper.putString(app, "longitude", "-88.0");
        Activity home = launch(waitForStarted(launch(new Intent().setClassName(app, SPLASH))));
        home.findViewById(R.id.tvMenuTheatres).performClick();
        Intent next = waitForStarted(home);
        assertEquals(THEATRES, next.getComponent().getClassName());
        OurTheatres theatres = (OurTheatres) launch(next);
        waitFor(() -> theatres.rvNearYou.getAdapter() != null && theatres.rvNearYou.getAdapter().getItemCount() > 0);
        return theatres;
    }

    /** Taps the nearest theatre, which is this one, and opens its showtimes. */
    private static TheatreShowTimeNewActivity openFirst(OurTheatres theatres, String name) throws Exception {
        RecyclerView near = theatres.rvNearYou;
        layout(near);
        View first = near.getChildAt(0);
        assertEquals(name, ((TextView) first.findViewById(R.id.tvCinemaName)).getText().toString());
        tap(near, first);
        Intent showtimes = waitForStarted(theatres);
        assertEquals(THEATRE_SHOWTIMES, showtimes.getComponent().getClassName());
        return (TheatreShowTimeNewActivity) launch(showtimes);
    }

    /** Changes the film at this position of the theatre's list as the server could have sent it; its row is bound again. */
    private static void edit(RecyclerView films, int position, Consumer<JsonObject> change) {
        List<Object> items = ((MovieAdapter) films.getAdapter()).items;
        Gson gson = new Gson();
        JsonObject film = gson.toJsonTree(items.get(position)).getAsJsonObject();
        change.accept(film.getAsJsonObject("cinemas"));
        items.set(position, gson.fromJson(film, TheatreShowtimeResp.DATa.MovieInfo.class));
        films.setItemAnimator(null);
        films.getAdapter().notifyItemChanged(position);
    }

    /** Binds the first row again, now to this film. */
    private static void bindFirstRowTo(RecyclerView films, Object film) {
        ((MovieAdapter) films.getAdapter()).items.set(0, film);
        films.getAdapter().notifyItemChanged(0);
        layout(films);
    }

    private static JsonArray names(String... names) {
        JsonArray list = new JsonArray();
        for (String name : names) {
            list.add(name);
        }
        return list;
    }

    /** The names on the chips of this flow of the row. */
    private static List<String> chips(View row, int flow) {
        ViewGroup chips = row.findViewById(flow);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < chips.getChildCount(); i++) {
            names.add(((TextView) ((ViewGroup) chips.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
