/*
 * Shows one film's sessions, grouped by theatre and then by experience, for one date and within a
 * start-time window, and passes a tapped session or theatre name to click listeners defined
 * elsewhere. onCreate wires the views, three activity-scoped view models and their LiveData
 * observers, clears the static date and theatre selection, and then calls loadShowtimes. The
 * fields are public so that listener and observer classes outside this class can read and write
 * them. selectedDate, sliderStart and sliderEnd are the shared state that showShowtimesForDate
 * reads each time it rebuilds the list from a reply.
 */
package com.zentenia.marcus.theatres.showtime;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Cinema;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Films;
import com.zentenia.marcus.theatres.api.ApiModels.injin.SelectedData;
import com.zentenia.marcus.theatres.api.ApiModels.injin.Session;
import com.zentenia.marcus.theatres.api.ApiModels.injin.ValidateRequest;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeReq;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.MovieShowtimeResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtime.ShowDatesResp;
import com.zentenia.marcus.theatres.api.ApiModels.showtimemoviedetail.ShowtimeMDResp;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.MovieDetails;
import com.zentenia.marcus.theatres.api.RestClient;
import com.zentenia.marcus.theatres.databinding.RowCinemasshowtimeBinding;
import com.zentenia.marcus.theatres.databinding.RowExperienceheaderBinding;
import com.zentenia.marcus.theatres.databinding.RowShowtimeindividualBinding;
import com.zentenia.marcus.theatres.seatlayout.SeatVM;
import com.zentenia.marcus.theatres.unreservedbooking.UnreserveVM;
import com.zentenia.marcus.theatres.utils.CustomScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binding.ShowtimeBinding;
import app.fnb.ClickDispatcher;
import app.showtime.listeners.CinemaSearchItemListener;
import app.showtime.listeners.DatePageChangeListener;
import app.showtime.listeners.ExpDataClickListener;
import app.showtime.listeners.NextDateClickListener;
import app.showtime.listeners.PreviousDateClickListener;
import app.showtime.listeners.ShowDatesObserver;
import app.showtime.listeners.ShowtimeClickListener;
import app.showtime.listeners.ShowtimeClickListener2;
import app.showtime.listeners.ShowtimeObserver;
import app.showtime.listeners.ShowtimeRefreshCallback;
import app.showtime.listeners.ShowtimeResponseObserver;
import app.showtime.listeners.UnreservedBookingObserver;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import kotlin.jvm.internal.Ref;

/**
 * Showtimes of one film (the film is the one the starter stored under "tmdbid"): its dates, the
 * theatres showing it with their experiences and sessions, the time and theatre filters, the film's
 * details and trailer. A session goes through ShowtimeClickListener2 to the seat map (reserved) or
 * to the ticket types (unreserved); the replies come back through the observers below.
 */
public final class ShowtimeActivity extends BaseActivity {

    // Compiler stability markers that the helpers read; the values carry no meaning.
    public static final int initFlag = 0;
    public static final int requestCode = 0;
    public static final int DEFAULT_INT = 0;

    /**
     * The generated view binding; it is null until onCreate inflates it, so no view access may
     * happen before that.
     */
    public ShowtimeBinding binding;
    /**
     * Set to this in onCreate, so code holding only the field can reach the activity.
     */
    public ShowtimeActivity context;
    public ApiInterface apiInterface;

    /**
     * These three view models come from one ViewModelProvider tied to this activity, so they share
     * its store and outlive a configuration change.
     */
    public ShowtimeVM showtimeVm;
    public SeatVM seatVM;
    public UnreserveVM unreserveVM;
    public ShowtimeResponseObserver showtimeObserver;
    /**
     * Three ShowtimeRefreshCallback instances that differ only in their mode number (2 here, 0 and
     * 1 below). loadShowtimes passes only this one, to LoginNavigator.refreshToken.
     */
    public RefreshCallback refreshCallback;
    public RefreshCallback refreshTokenObserver;
    public RefreshCallback subscriptionRefreshObserver;
    public Dialog optionsDialog;

    /**
     * scrollParent holds the showtimes and scrollMovieDetails holds the details pane;
     * showMovieDetails and hideMovieDetails keep exactly one of them visible.
     */
    public NestedScrollView scrollParent;
    public CustomScrollView scrollMovieDetails;
    public LinearLayout llShowtimeHolder;
    public View clViewMore;

    // The film and the session picked
    public String movieId = "";
    public String movieName = "";
    public String videoId = "";
    public String imageUrl = "";
    public String expImage = "";
    public String experienceLogo = "";
    public String experienceSingleLogo = "";
    public String selectedMovieName = "";
    public String adaParam = "";
    public String cinemaId = "";
    public String cinemaCode = "";
    /**
     * Read by bookWithSubscription as the session id in the validation request; it stays empty
     * unless something sets it.
     */
    public String sessionId = "";
    public String timeStr = "";
    public String showDate = "";
    public String showTime = "";
    public String selectedDate = "";
    public String enable_subscription_support = "";
    public MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData sessionData;

    // Replies and what is shown of them
    public MovieShowtimeResp movieShowtimeResp;
    public MovieShowtimeResp currentShowtimeResp;
    public ShowDatesResp showDatesResp;
    /**
     * A raw list: getMovieDates and getDateItems cast it to two different element types without a
     * check, so the element type is whatever the last assignment put there.
     */
    public List dates = new ArrayList();
    public List<List<MovieShowtimeResp.DATa.MovieInfo>> movies = new ArrayList<>();
    public List<MovieShowtimeResp.DATa.TimeSliderValue> timeSliderValues = new ArrayList<>();
    public final ArrayList<String> cinemaList = new ArrayList<>();
    /**
     * The theatre rows currently in llShowtimeHolder; when it is empty, the no-showtime view is
     * shown instead.
     */
    public final ArrayList<View> showtimeList = new ArrayList<>();
    public final ArrayList theatreShowtimeList = new ArrayList();
    public final ArrayList<String> selectedFilters = new ArrayList<>();
    public final ArrayList<ShowDatesResp.DATa.Date> timings = new ArrayList<>();
    public Object moviesNearby = new ArrayList<ShowDatesResp.DATa.Theatre>();
    public String latitude = "";
    public String longitude = "";

    // State the helpers read and write
    public boolean isMovieShowtime = true;
    public boolean isLoadMore;
    public boolean isFilterRefresh;
    public boolean isShowtimeLoaded;
    public boolean allShowtimesLoaded;
    public boolean cinemaListLoaded;
    public boolean showEmptyDialog = true;
    public boolean hasRetried;
    public boolean hasTheatres;
    public boolean seatLayoutRequested;
    public boolean seatsLoading;
    public boolean isCinemaSelected;
    public boolean isCinemaFiltered;
    public boolean isVideoOpened;
    public int displayLimit;
    public int displayCount;
    public int showtimeLimit = 5;
    public int showtimeOffset;
    public int theatreCodeCount;
    // The time filter's range in hours (6 in the morning to 4 the next morning is everything)
    public float sliderStart = 6f;
    public float sliderEnd = 28f;

    public final ShowtimeBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform's onCreate must run before the content view is set.
        super.onCreate(savedInstanceState);
        // The layout is inflated through the activity's own inflater and its root is set as the
        // content view; binding fields and findViewById work only after this.
        binding = ShowtimeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        context = this;
        apiInterface = RestClient.Companion.getApiClient();

        scrollParent = findViewById(R.id.svParent);
        scrollMovieDetails = findViewById(R.id.svMovidedata);
        scrollMovieDetails.setEnableScrolling(false);
        llShowtimeHolder = findViewById(R.id.llShowtimesHolder);
        clViewMore = findViewById(R.id.clViewmore);

        // All three view models are fetched from one provider, so they share this activity's
        // ViewModelStore.
        ViewModelProvider provider = new ViewModelProvider(this);
        showtimeVm = provider.get(ShowtimeVM.class);
        seatVM = provider.get(SeatVM.class);
        unreserveVM = provider.get(UnreserveVM.class);
        refreshTokenObserver = new ShowtimeRefreshCallback(this, 0);
        subscriptionRefreshObserver = new ShowtimeRefreshCallback(this, 1);
        refreshCallback = new ShowtimeRefreshCallback(this, 2);

        // The id and name are read from stored preferences, not from the intent.
        movieId = PrefsHelper.getString(this, "tmdbid");
        movieName = PrefsHelper.getString(this, AppConstants.theatreKey);
        enable_subscription_support = PrefsHelper.getString(this, AppConstants.ENABLE_SUBSCRIPTION_SUPPORT);
        // When stored details exist, they replace the name read from theatreKey and fill the
        // details pane before any reply arrives. When they are absent, the pane stays empty until
        // a reply supplies details.
        MovieDetails details = PrefsHelper.getObject(this, MovieDetails.class, AppConstants.movieDetailsKey);
        if (details != null) {
            movieName = details.getName();
            videoId = details.getTrailerUrl();
            imageUrl = details.getH_image_url();
            bindMovieDetails(details);
        }
        // Set after the details check, so the details name wins when one was stored.
        binding.movieNameView.setText(movieName);

        showtimeObserver = new ShowtimeResponseObserver(this);
        // The activity is the lifecycle owner, so each observer gets values only while the
        // activity is started and is removed when it is destroyed.
        showtimeVm.showtimesData.observe(this, showtimeObserver);
        showtimeVm.showDatesData.observe(this, new ShowDatesObserver(this));
        // One ShowtimeObserver class serves six LiveData streams; the integer chooses which reply
        // it handles.
        showtimeVm.errorData.observe(this, new ShowtimeObserver(this, 0));
        showtimeVm.showtimeMovieDetailData.observe(this, new ShowtimeObserver(this, 4));
        seatVM.errorData.observe(this, new ShowtimeObserver(this, 1));
        seatVM.validateData.observe(this, new ShowtimeObserver(this, 2));
        seatVM.seatLayoutData.observe(this, new ShowtimeObserver(this, 5));
        unreserveVM.lockUnreservedLiveData.observe(this, new ShowtimeObserver(this, 3));
        unreserveVM.unreservedLiveData.observe(this, new UnreservedBookingObserver(this));

        // Each ShowtimeClickListener number selects one button's behaviour inside that class.
        findViewById(R.id.btnViewMore).setOnClickListener(new ShowtimeClickListener(this, 0));
        binding.clearFilterView.setOnClickListener(new ShowtimeClickListener(this, 1));
        findViewById(R.id.ivBack).setOnClickListener(new ShowtimeClickListener(this, 2));
        findViewById(R.id.ivPlayTrailer).setOnClickListener(new ShowtimeClickListener(this, 3));
        binding.searchOverlay.setOnClickListener(new ShowtimeClickListener(this, 4));
        binding.infoIcon.setOnClickListener(new ShowtimeClickListener(this, 5));
        ShowtimeClickListener closeDetails = new ShowtimeClickListener(this, 6);
        // The pane is hidden here before listener 6 runs; onBackPressed goes through this same
        // click, so the back key and the icon behave alike.
        binding.closeIcon.setOnClickListener(view -> {
            hideMovieDetails();
            closeDetails.onClick(view);
        });
        binding.clearSearchIcon.setOnClickListener(new ShowtimeClickListener(this, 7));
        binding.ivPreviousDate.setOnClickListener(new PreviousDateClickListener(this));
        binding.ivNextDate.setOnClickListener(new NextDateClickListener(this));
        binding.vpDates.addOnPageChangeListener(new DatePageChangeListener(this));
        binding.cinemaSearch.setOnItemClickListener(new CinemaSearchItemListener(this));

        // The static date and theatre selection is cleared before the first request, so a previous
        // screen's choices are not sent. The empty date means no date has been picked yet.
        AppConstants.selectedDate = "";
        AppConstants.selectedTheatres.clear();
        loadShowtimes();
    }

    /**
     * Asks for the film's showtimes on the selected date (all dates when none is selected yet),
     * near the stored location and at the preferred theatres, with the token the stored login
     * allows: a guest with the basic header, a member with a fresh access token, else the token is
     * refreshed first (refreshCallback repeats this request) or the member is signed out.
     */
    public final void loadShowtimes() {
        // A load-more request leaves the full-screen overlay hidden, so the list already shown
        // stays visible.
        binding.loadingOverlay.setVisibility(isLoadMore ? View.GONE : View.VISIBLE);
        // The request is built before the authorisation choice and is used only by the fetch
        // branch. It carries the static date and theatres as they are at call time.
        MovieShowtimeReq request = new MovieShowtimeReq(movieId, PrefsHelper.getString(this, "latitude"),
                PrefsHelper.getString(this, "longitude"), PrefsHelper.getList(this, "preferedcinema"),
                AppConstants.selectedDate, AppConstants.selectedTheatres, "5.29", "android",
                PrefsHelper.getString(this, "userid"));
        String userId = PrefsHelper.getString(this, "userid");
        // The fetch runs when userid is empty or isTokenExpired reports the access token as
        // expired; both cases take their header from getAuthorizationHeader.
        if (userId.isEmpty() || LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.tokenKey))) {
            showtimeVm.fetchMovieShowtimes(LoginNavigator.getAuthorizationHeader(this), request);
        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.refreshTokenKey))) {
            LoginNavigator.refreshToken(this, new RefreshTokenRequest(PrefsHelper.getString(this, AppConstants.refreshTokenKey)), refreshCallback);
        } else {
            LoginNavigator.signOut(this);
        }
    }

    public final List<MovieShowtimeResp.DATa.Date> getMovieDates() {
        // This is an unchecked cast of the live list and copies nothing; a wrong element type
        // fails only when an element is used.
        return (List<MovieShowtimeResp.DATa.Date>) dates;
    }

    public final List<MovieShowtimeResp.DATa.Date> getDates() {
        return getMovieDates();
    }

    public final ShowDatesResp getShowDatesResp() {
        return showDatesResp;
    }

    public final List<ShowDatesResp.DATa.Date> getShowDates() {
        // This needs a show-dates reply first; it throws while showDatesResp is null.
        return showDatesResp.getDATA().getDates();
    }

    public final List<ShowDatesResp.DATa.Date> getDateItems() {
        return (List<ShowDatesResp.DATa.Date>) dates;
    }

    /** The date pages again from the show-dates reply (ShowtimeClickListener 7 rebuilds them). */
    public final void prepareDateItems() {
        if (showDatesResp != null) {
            // Without a reply, dates keeps whatever it held before.
            dates = showDatesResp.getDATA().getDates();
        }
    }

    /** Shows the film's sessions on this date (an arrow or the date pager picked it). */
    public static void selectDate(ShowtimeActivity activity, String bdate) {
        // movieShowtimeResp must already hold a reply; the date becomes selectedDate inside
        // showShowtimesForDate.
        activity.showShowtimesForDate(activity.movieShowtimeResp, bdate);
    }

    public final void updateSelectedDate(ShowDatesResp.DATa.Date date) {
        // Only the date's bdate string is used to match sessions.
        selectDate(this, date.getBdate());
    }

    /**
     * Shows the reply's sessions on the selected date with the list's header and time filter, and
     * hides the loaders; the film's details pane and trailer take the reply's film details.
     */
    public final void updateShowtimeView(MovieShowtimeResp resp) {
        // The film's details and trailer come with its sessions, in each cinema's mdetails.
        if (!resp.getDATA().getMovies().isEmpty() && !resp.getDATA().getMovies().get(0).isEmpty()) {
            // Only the first theatre of the first group supplies the details. Other theatres'
            // mdetails are ignored even if they differ.
            MovieDetails details = resp.getDATA().getMovies().get(0).get(0).getCinemas().getMdetails();
            videoId = details.getTrailerUrl();
            bindMovieDetails(details);
        }
        // All three loaders are hidden, whichever one this load showed.
        binding.loadingOverlay.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.GONE);
        binding.loadMoreProgress.setVisibility(View.GONE);
        // The reply is drawn for selectedDate as last set, so a new reply keeps the user on the
        // same date.
        showShowtimesForDate(resp, selectedDate);
        binding.llShowtimeHeader.setVisibility(View.VISIBLE);
        binding.llTimeFilter.setVisibility(View.VISIBLE);
    }

    public static void bindMovieShowtimes(ShowtimeActivity activity, MovieShowtimeResp resp) {
        activity.showShowtimesForDate(resp, activity.selectedDate);
    }

    public final void bindShowtimes(MovieShowtimeResp resp) {
        showShowtimesForDate(resp, selectedDate);
    }

    /**
     * One row per theatre with sessions on bdate inside the time filter: the theatre's name (a tap
     * opens that theatre's showtimes), then each experience with its sessions.
     */
    public final void showShowtimesForDate(MovieShowtimeResp resp, String bdate) {
        // Both copies are updated, so the next loadShowtimes request sends the date now shown.
        selectedDate = bdate;
        AppConstants.selectedDate = bdate;
        // The old rows and their list are cleared together, so showtimeList always matches what
        // the holder shows.
        llShowtimeHolder.removeAllViews();
        showtimeList.clear();
        LayoutInflater inflater = getLayoutInflater();
        // Groups are flattened; each MovieInfo inside becomes one theatre row.
        for (List<MovieShowtimeResp.DATa.MovieInfo> group : resp.getDATA().getMovies()) {
            for (MovieShowtimeResp.DATa.MovieInfo eachCinema : group) {
                MovieShowtimeResp.DATa.MovieInfo.Cinemas cinemas = eachCinema.getCinemas();
                RowCinemasshowtimeBinding row = RowCinemasshowtimeBinding.inflate(inflater, llShowtimeHolder, false);
                row.tvCinemaName.setText(cinemas.getCname());
                row.tvNearby.setText(cinemas.getCinema_full_address());
                // Becomes true once this theatre keeps at least one experience with a matching
                // session.
                boolean any = false;
                for (MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData : cinemas.getExp_data()) {
                    TableRow sessions = new TableRow(this);
                    for (MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData session : expData.getSession_data()) {
                        // A session is dropped when its date is not bdate or its start falls
                        // outside the window. For example, "19:30" on the chosen date passes the
                        // default 6 to 28 window.
                        if (!session.getBdate().equals(bdate) || !inTimeFilter(session.getTime())) {
                            continue;
                        }
                        RowShowtimeindividualBinding cell = RowShowtimeindividualBinding.inflate(inflater, sessions, false);
                        cell.tvShowTime.setText(session.getTime_str());
                        cell.tvShow.setText(session.getMovie_flag());
                        // Each cell gets its own holders, so no two cells' listeners share them.
                        Ref.ObjectRef<String> experienceImage = new Ref.ObjectRef<>();
                        experienceImage.element = expData.getExp_image();
                        Ref.ObjectRef<String> experienceText = new Ref.ObjectRef<>();
                        experienceText.element = expData.getExp_desc();
                        Ref.ObjectRef<String> ada = new Ref.ObjectRef<>();
                        ada.element = expData.getAda_param();
                        cell.getRoot().setOnClickListener(new ShowtimeClickListener2(expData, this, experienceImage,
                                experienceText, ada, cinemas.getCid(), session, eachCinema, cinemas.getCcode(),
                                expData.getExp_image()));
                        sessions.addView(cell.getRoot());
                    }
                    // An experience with no sessions left after filtering gets no header and no
                    // row.
                    if (sessions.getChildCount() == 0) {
                        continue;
                    }
                    any = true;
                    RowExperienceheaderBinding header = RowExperienceheaderBinding.inflate(inflater, row.tblShows, false);
                    header.tvExpName.setText(expData.getExp_name());
                    header.tvMoreExpDesc.setText(expData.getExp_desc());
                    // Glide loads the logo asynchronously, tied to this activity's lifecycle.
                    Glide.with(this).load(expData.getExprience_single_logo()).into(header.ivExperienceLogo);
                    header.ivExperienceInfo.setOnClickListener(new ExpDataClickListener(this, expData, 0));
                    row.tblShows.addView(header.getRoot());
                    row.tblShows.addView(sessions);
                    Ref.ObjectRef<String> cinemaImage = new Ref.ObjectRef<>();
                    cinemaImage.element = expData.getExp_image();
                    // This is set again for each kept experience, so the theatre name's listener
                    // ends up with the last kept experience's image and data.
                    row.tvCinemaName.setOnClickListener(new ClickDispatcher(this, eachCinema, cinemaImage, expData, 1));
                }
                // Theatres left with nothing are never added, so showtimeList counts only visible
                // rows.
                if (any) {
                    llShowtimeHolder.addView(row.getRoot());
                    showtimeList.add(row.getRoot());
                }
            }
        }
        // An empty result shows the no-showtime view and hides the holder.
        binding.llNoShowtime.setVisibility(showtimeList.isEmpty() ? View.VISIBLE : View.GONE);
        llShowtimeHolder.setVisibility(showtimeList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // A session's "HH:mm" start, hours after midnight up to 4 in the morning counted as the day before
    private boolean inTimeFilter(String time) {
        try {
            // For example, "01:15" gives 1 + 15/60 = 1.25, which is below 4 and so becomes 25.25;
            // "23:45" gives 23.75. Both pass the default 6 to 28 window.
            float hour = Integer.parseInt(time.substring(0, 2)) + Integer.parseInt(time.substring(3, 5)) / 60f;
            if (hour < 4) {
                hour += 24;
            }
            return hour >= sliderStart && hour <= sliderEnd;
        } catch (RuntimeException e) {
            return true;
        }
    }

    /** The time filter starts over on a new reply: every session shows. */
    public final void updateTimeSlider(MovieShowtimeResp resp) {
        // The reply's slider values are stored. The window is then reset so that a range chosen
        // for an earlier reply cannot hide sessions; the list itself is not redrawn here.
        timeSliderValues = resp.getDATA().getTime_slider_values();
        sliderStart = 6f;
        sliderEnd = 28f;
        binding.llTimeFilterReset.setVisibility(View.GONE);
    }

    /** Shows the current reply again through the time filter as it is now. */
    public final void refreshTimeFilter() {
        // With no current reply there is nothing to redraw.
        if (currentShowtimeResp != null) {
            showShowtimesForDate(currentShowtimeResp, selectedDate);
        }
    }

    /** After the filters were cleared: the time filter back to everything, the clear link hidden. */
    public final void refreshFilters() {
        // Only the bounds and links are reset; the caller must redraw the list for the wider
        // window to show.
        sliderStart = 6f;
        sliderEnd = 28f;
        binding.llTimeFilterReset.setVisibility(View.GONE);
        // The clear link stays visible while selectedFilters still holds entries.
        binding.clearFilterView.setVisibility(selectedFilters.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The experience's information: its description, and its maintenance note when it has one. */
    public final void selectExpData(MovieShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData) {
        // The experience's logo is stored in experienceLogo.
        experienceLogo = expData.getExprience_single_logo();
        String text = expData.getExp_desc();
        // The maintenance description is appended on its own line only when a maintenance entry
        // exists.
        if (expData.getMaintenance() != null) {
            text = text + "\n" + expData.getMaintenance().getDesc();
        }
        // The OK button has no listener, so a tap only dismisses the dialog.
        new android.app.AlertDialog.Builder(this).setTitle(expData.getExp_name()).setMessage(text)
                .setPositiveButton("OK", null).show();
    }

    /** The film details reply (ShowtimeObserver 4): its details go into the details pane. */
    public final void setMovieDetails(ShowtimeMDResp resp) {
        // A reply whose STATUS is false leaves the pane and videoId as they were.
        if (resp.getSTATUS()) {
            videoId = resp.getDATA().getTrailerUrl();
            bindMovieDetails(resp.getDATA());
        }
    }

    /**
     * This fills the pane as "language | genre, genre | rating | length", followed by the synopsis
     * and then the cast line above the director line. String.join throws if the genre, starring or
     * director list is null.
     */
    private void bindMovieDetails(MovieDetails details) {
        ((TextView) findViewById(R.id.tvLanguageGenre)).setText(details.getLanguage() + " | "
                + String.join(", ", details.getGenre()) + " | " + details.getRating() + " | " + details.getLength());
        ((TextView) findViewById(R.id.tvSynopsisData)).setText(details.getDesc());
        ((TextView) findViewById(R.id.tvCastcrew)).setText(String.join(", ", details.getStarring()) + "\n"
                + String.join(", ", details.getDirector()));
    }

    /** Opens the details pane over the showtimes (ShowtimeClickListener 5). */
    public final void showMovieDetails() {
        // The details pane replaces the showtimes, since only one of the two is visible at a time.
        scrollMovieDetails.setVisibility(View.VISIBLE);
        scrollParent.setVisibility(View.GONE);
    }

    /** MovieFlex: the subscriber's plan is checked for this session before the seat map opens. */
    public final void bookWithSubscription(String ccode, String showDate, String showTime) {
        String subscriberId = PrefsHelper.getString(this, AppConstants.subscriberIdKey);
        // The value is upper-cased with Locale.ROOT, so the "3D" test does not depend on the
        // device language.
        String format = PrefsHelper.getString(this, AppConstants.KEY_MOVIE_FORMAT).toUpperCase(Locale.ROOT);
        // For a 3D format, the stored format as written is joined to the screen type with no
        // separator, for example "3d" followed by S. Any other format sends the screen type alone.
        String screenType = format.equals("3D")
                ? PrefsHelper.getString(this, AppConstants.KEY_MOVIE_FORMAT) + PrefsHelper.getString(this, AppConstants.KEY_SCREEN_TYPE)
                : PrefsHelper.getString(this, AppConstants.KEY_SCREEN_TYPE);
        SelectedData data = new SelectedData(new Cinema(ccode), screenType,
                new Films(PrefsHelper.getBoolean(this, AppConstants.KEY_FILMS_FLAG)), new Session(sessionId, showDate, showTime));
        ValidateRequest request = new ValidateRequest(subscriberId, "10001", true, data,
                PrefsHelper.getString(this, AppConstants.KEY_SUBSCRIPTION_ID));
        // The validation reply returns through seatVM.validateData, which ShowtimeObserver 2
        // observes.
        seatVM.validateSubscriber("Bearer ".concat(PrefsHelper.getString(this, AppConstants.KEY_SUBSCRIPTION_TOKEN)), request);
    }

    public final void hideKeyboard() {
        // With no focused view, there is no window token and the keyboard is left alone.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void hideMovieDetails() {
        scrollMovieDetails.setVisibility(View.GONE);
        scrollParent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // While the pane is open, the back key closes it through the close icon instead of leaving
        // the screen.
        if (scrollMovieDetails.getVisibility() == View.VISIBLE) {
            binding.closeIcon.performClick();
            return;
        }
        super.onBackPressed();
    }
}
