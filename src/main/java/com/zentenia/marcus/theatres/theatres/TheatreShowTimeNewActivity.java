/*
 * Shows one theatre's showtimes for a chosen date, narrowed by an hour range and a film-name
 * search, and starts booking a session. onCreate wires the view models, observers and controls
 * first, then either puts the stored reply into theatresVM.theatreShowtimeLiveData or asks
 * TheatresVM for it, so ShowtimeObserver sees both cases the same way. filterShowtimes rebuilds
 * allShowtimes from a reply for one date and the zoomX..zoomY range, keeping only matching
 * sessions, experiences and films. updateList then displays the result, and handleZoomState,
 * showShowTimes and bindShowtimes rerun the filter. proceedToSeats records the picked session in
 * fields and routes the seat request by login state, and SeatVM's replies come back through
 * ShowTimeObserver.
 */
package com.zentenia.marcus.theatres.theatres;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.api.ApiModels.seatlayout.SeatReq;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.seatlayout.SeatVM;

import java.util.ArrayList;
import java.util.List;

import app.binding.TheatreShowTimeBinding;
import app.fnb.IndexedCallbackHolder;
import app.showtime.AppBarOffsetListener;
import app.showtime.DatePageChangeListener;
import app.showtime.MovieAdapter;
import app.showtime.NextDateClickListener;
import app.showtime.PreviousDateClickListener;
import app.showtime.SearchTextWatcher;
import app.showtime.SeatLayoutCallback;
import app.showtime.ShowTimeClickListener;
import app.showtime.ShowTimeObserver;
import app.showtime.ShowtimeListBinder;
import app.showtime.ShowtimeObserver;
import app.showtime.ZoomChangeListener;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.net.AppHelper;
import kotlin.collections.CollectionsKt;

/**
 * Showtimes at one theatre: its picture, name, address and service notes, its dates, the films it
 * plays with their experiences and sessions, a search by film name. A session goes to the seat map
 * (proceedToSeats, through SeatVM) or, unreserved, to the ticket types. The theatre's reply is the
 * one its starter stored under "theatreshowtimeobj"; without one it is asked for by the stored
 * theatre code.
 */
public final class TheatreShowTimeNewActivity extends BaseActivity {

    // Compiler stability markers that the helpers read; the values carry no meaning.
    public static final int DEFAULT_INT = 0;
    public static final int DEFAULT_VALUE = 0;
    public static int sharedState;

    public TheatreShowTimeBinding binding;
    /**
     * context and activityContext both point to this activity once onCreate has run.
     */
    public TheatreShowTimeNewActivity context;
    public TheatreShowTimeNewActivity activityContext;
    public TheatresVM theatresVM;
    public SeatVM seatVM;
    public RefreshCallback refreshTokenCallback;
    public IndexedCallbackHolder movieFlagCallback;
    public ZoomChangeListener sessionIconsListener;
    /**
     * Created once in onCreate; getDialog and popup() both return this same instance.
     */
    private Dialog popup;

    public TheatreShowtimeResp showtimeResp;
    /**
     * The reply last filtered; handleZoomState reruns the filter from it and does nothing while it
     * is null.
     */
    public TheatreShowtimeResp currentShowTimeData;
    /**
     * getDates and getDateList both return this same list.
     */
    public List dates = new ArrayList();
    public final ArrayList showtimeList = new ArrayList();
    public final ArrayList<TheatreShowtimeResp.DATa.MovieInfo> allShowtimes = new ArrayList<>();
    public final ArrayList<TheatreShowtimeResp.DATa.MovieInfo> filteredList = new ArrayList<>();
    public final ArrayList<TheatreShowtimeResp.DATa.MovieInfo> searchResults = new ArrayList<>();
    public final ArrayList<TheatreShowtimeResp.DATa.MovieInfo> availableItems = new ArrayList<>();
    /**
     * Starts empty, so a filter run before a date is chosen keeps only sessions whose bdate is
     * also "".
     */
    public String selectedDate = "";
    public boolean isDataLoaded;

    // The theatre and the session picked
    public String serviceStatus = "";
    public String contentDescriptionText = "";
    public String cinemaName = "";
    public String cinemaMName = "";
    public String selectedName = "";
    public String movieName = "";
    public String movieId = "";
    public String cinemaId = "";
    public String cinemaCode = "";
    public String sessionId = "";
    public String timeStr = "";
    public String showDate = "";
    public String showTime = "";
    public String sessionDate = "";
    public String sessionTime = "";
    public String expImage = "";
    public String imageUrl = "";
    public String adaParam = "";
    public boolean bookingFlag;

    // The time filter's range as ZoomChangeListener records it
    public boolean zoomTrackingEnabled;
    /**
     * The defaults 6 to 28 cover 6:00 through 4:00 the next morning, because inTimeFilter counts
     * hours before 4 as 24 plus the hour; 28 is 24 + 4.
     */
    public float zoomX = 6f;
    public float zoomY = 28f;

    public final TheatreShowTimeBinding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TheatreShowTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        context = this;
        activityContext = this;
        popup = new Dialog(this);

        ViewModelProvider provider = new ViewModelProvider(this);
        theatresVM = provider.get(TheatresVM.class);
        seatVM = provider.get(SeatVM.class);
        // These callbacks are kept in fields for later use; refreshTokenCallback is what
        // proceedToSeats hands to the token refresh.
        refreshTokenCallback = new SeatLayoutCallback(this, 0);
        movieFlagCallback = new IndexedCallbackHolder(this, 0);
        sessionIconsListener = new ZoomChangeListener(this);

        // Observers are registered before the stored reply is set below, so ShowtimeObserver
        // receives that value once the activity is started.
        theatresVM.theatreShowtimeLiveData.observe(this, new ShowtimeObserver(this));
        seatVM.errorData.observe(this, new ShowTimeObserver(this, 0));
        seatVM.validateData.observe(this, new ShowTimeObserver(this, 2));
        seatVM.seatLayoutData.observe(this, new ShowTimeObserver(this, 3));

        binding.rvShowtimes.setLayoutManager(new LinearLayoutManager(this));
        binding.firstTabLabel.setOnClickListener(new ShowTimeClickListener(this, 0));
        binding.firstTabIcon.setOnClickListener(new ShowTimeClickListener(this, 0));
        binding.infoCloseIcon.setOnClickListener(new ShowTimeClickListener(this, 2));
        binding.infoButton.setOnClickListener(new ShowTimeClickListener(this, 3));
        binding.backButton.setOnClickListener(new ShowTimeClickListener(this, 5));
        binding.clearSearchButton.setOnClickListener(new ShowTimeClickListener(this, 7));
        binding.secondTabLabel.setOnClickListener(new ShowTimeClickListener(this, 8));
        binding.secondTabIcon.setOnClickListener(new ShowTimeClickListener(this, 8));
        binding.prevDateButton.setOnClickListener(new PreviousDateClickListener(this));
        binding.nextDateButton.setOnClickListener(new NextDateClickListener(this));
        binding.vpDates.addOnPageChangeListener(new DatePageChangeListener(this));
        binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        binding.appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        // The reply the starter stored serves when it is for the theatre picked (or none was
        // recorded); otherwise the picked theatre's showtimes are asked for.
        String theatreCode = PrefsHelper.getString(this, AppConstants.THEATRE_CODE);
        // The stored reply is used when no theatre code is stored, when it has no films, or when
        // its first film's cinema code equals the stored code. For example, code "123" against a
        // stored "456" sends a fresh request instead.
        TheatreShowtimeResp stored = PrefsHelper.getObject(this, TheatreShowtimeResp.class, "theatreshowtimeobj");
        if (stored != null && (theatreCode.isEmpty() || stored.getDATA().getMovies().isEmpty()
                || theatreCode.equals(stored.getDATA().getMovies().get(0).get(0).getCinemas().getCcode()))) {
            theatresVM.theatreShowtimeLiveData.setValue(stored);
        } else {
            // The loading view stays visible until updateList hides it.
            binding.loadingView.setVisibility(View.VISIBLE);
            theatresVM.loadTheatreShowtimes(LoginNavigator.getAuthorizationHeader(this), new TheatreShowtimeRequest(
                    theatreCode, "5.29", "android", PrefsHelper.getString(this, "userid")));
        }
    }

    /** The theatre's name, address, picture and service notes, from its reply and its starter's keys. */
    public final void bindTheatreInfo(TheatreShowtimeResp resp) {
        // Uses the reply's first film's cinema name when there are films; otherwise it falls back
        // to the stored theatre name.
        String name = PrefsHelper.getString(this, AppConstants.THEATRE_NAME);
        if (!resp.getDATA().getMovies().isEmpty()) {
            name = resp.getDATA().getMovies().get(0).get(0).getCinemas().getCname();
        }
        String address = PrefsHelper.getString(this, AppConstants.THEATRE_ADDRESS);
        serviceStatus = PrefsHelper.getString(this, AppConstants.THEATRE_SERVICE_STATUS);
        contentDescriptionText = name;
        binding.title.setText(name);
        binding.collapsedTitle.setText(name);
        binding.address.setText(address);
        binding.collapsedAddress.setText(address);
        binding.headerView.setContentDescription(name);
        String notice = PrefsHelper.getString(this, AppConstants.THEATRE_SHORT_NOTICE);
        binding.availableNotice.setText(notice);
        binding.availableNotice.setVisibility(notice.isEmpty() ? View.GONE : View.VISIBLE);
        // The unavailable notice shows only when a service status is stored and it is not "1".
        binding.unavailableNotice.setVisibility(serviceStatus.isEmpty() || serviceStatus.equals("1") ? View.GONE : View.VISIBLE);
        String imageUrl = PrefsHelper.getString(this, AppConstants.THEATRE_IMAGE_URL);
        // The image view is shown even when no URL is stored, and Glide loads only when there is
        // one.
        binding.loader.setVisibility(View.GONE);
        binding.image.setVisibility(View.VISIBLE);
        if (!imageUrl.isEmpty()) {
            Glide.with(this).load(imageUrl).into(binding.image);
        }
    }

    /** The film search tab open, the time filter tab closed, the filter range back to everything. */
    public final void bindFilters(TheatreShowtimeResp resp) {
        // Resets the range to the full 6..28, so a new reply is not narrowed by an earlier time
        // filter.
        zoomX = 6f;
        zoomY = 28f;
        binding.resetZoomView.setVisibility(View.GONE);
        binding.firstTabList.setVisibility(View.VISIBLE);
        binding.secondTabList.setVisibility(View.GONE);
    }

    public final List getDates() {
        return dates;
    }

    public final List getDateList() {
        return dates;
    }

    /**
     * Writes the date both to this activity and to the shared AppConstants.selectedDate.
     */
    public static void updateSelectedDate(TheatreShowTimeNewActivity activity, String bdate) {
        activity.selectedDate = bdate;
        AppConstants.selectedDate = bdate;
    }

    /**
     * The films with sessions on bdate inside the time filter, each with only those sessions;
     * they make up the list shown (and the one the film search starts from).
     */
    public final void filterShowtimes(TheatreShowtimeResp resp, String bdate) {
        // The date is recorded first, so handleZoomState and the other reruns filter by this same
        // date.
        updateSelectedDate(this, bdate);
        currentShowTimeData = resp;
        allShowtimes.clear();
        // The reply's movies are a list of lists; flatten walks every MovieInfo in order.
        for (TheatreShowtimeResp.DATa.MovieInfo movieInfo : CollectionsKt.flatten(resp.getDATA().getMovies())) {
            TheatreShowtimeResp.DATa.MovieInfo.Cinemas cinemas = movieInfo.getCinemas();
            ArrayList<TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData> experiences = new ArrayList<>();
            for (TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData : cinemas.getExp_data()) {
                ArrayList<TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData> sessions = new ArrayList<>();
                // A session is kept only when its bdate equals the date exactly and its time is
                // inside the range.
                for (TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData.SessionData session : expData.getSession_data()) {
                    if (session.getBdate().equals(bdate) && inTimeFilter(session.getTime())) {
                        sessions.add(session);
                    }
                }
                // Builds new ExpData and MovieInfo objects instead of trimming the reply's own
                // lists. An experience with no sessions left is dropped, and a film with no
                // experiences left is dropped. The reply stays whole, so a rerun with another date
                // or range starts again from every session.
                if (!sessions.isEmpty()) {
                    experiences.add(new TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData(expData.getExp_name(),
                            expData.getExp_image(), expData.getExp_desc(), expData.getMore_desc(),
                            expData.getExprience_single_logo(), expData.getAda_param(), expData.getMovie_flag(),
                            expData.getMaintenance(), expData.getMovie_flags(), expData.getSession_icons(), sessions,
                            expData.getReserved()));
                }
            }
            if (!experiences.isEmpty()) {
                allShowtimes.add(new TheatreShowtimeResp.DATa.MovieInfo(new TheatreShowtimeResp.DATa.MovieInfo.Cinemas(
                        cinemas.getCid(), cinemas.getCcode(), cinemas.getCname(), cinemas.getMname(), cinemas.getMhimage(),
                        cinemas.getTmdb_id(), cinemas.getMdetails(), cinemas.getMovie_last_chance(),
                        cinemas.getShow_movieflexPlus(), experiences), movieInfo.getShow_date()));
            }
        }
        // availableItems holds a copy of the films just kept.
        availableItems.clear();
        availableItems.addAll(allShowtimes);
        updateList(allShowtimes);
    }

    // A session's "HH:mm" start, hours after midnight up to 4 in the morning counted as the day before
    private boolean inTimeFilter(String time) {
        try {
            // Reads "HH:mm" as fractional hours: "19:30" gives 19 + 30/60 = 19.5, and "01:15"
            // gives 1.25, which becomes 25.25 and falls inside 6..28.
            float hour = Integer.parseInt(time.substring(0, 2)) + Integer.parseInt(time.substring(3, 5)) / 60f;
            if (hour < 4) {
                hour += 24;
            }
            // Both ends are inclusive, so "06:00" (6.0) and "04:00" (4.0 + 24 = 28.0) are both
            // kept.
            return hour >= zoomX && hour <= zoomY;
        } catch (RuntimeException e) {
            return true;
        }
    }

    public final void showShowTimes(TheatreShowtimeResp resp) {
        // Reruns the filter for the date already selected.
        filterShowtimes(resp, selectedDate);
    }

    public final void bindShowtimes(TheatreShowtimeResp resp) {
        filterShowtimes(resp, selectedDate);
    }

    /** The time filter was let go: the list again through the range recorded. */
    public final void handleZoomState() {
        // Does nothing until a reply has been filtered once.
        if (currentShowTimeData != null) {
            filterShowtimes(currentShowTimeData, selectedDate);
        }
    }

    public final void onSearchCleared() {
        // Restores every film for the current date and range after the search text is cleared.
        updateList(allShowtimes);
    }

    /** Shows these films (or the no-showtimes note when there are none). */
    public final void updateList(List<TheatreShowtimeResp.DATa.MovieInfo> list) {
        binding.loadingView.setVisibility(View.GONE);
        binding.noShowtimes.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter gets its own copy, so the later allShowtimes.clear() in filterShowtimes does
        // not change a list it is showing.
        binding.rvShowtimes.setAdapter(new MovieAdapter(new ArrayList(list), this, new ShowtimeListBinder(this)));
    }

    /**
     * A reserved session was picked: it is recorded, then the seat map is asked for, with the
     * token the stored login allows (a guest with the basic header; a member with a fresh access
     * token, else after a refresh through refreshTokenCallback, else signed out).
     */
    public final void proceedToSeats(String cinemaCode, String cinemaId, String sessionId, String timeStr,
            String movieName, String cinemaName, String expImage, String imageUrl, String adaParam,
            String showDate, String showTime) {
        this.cinemaCode = cinemaCode;
        this.cinemaId = cinemaId;
        this.sessionId = sessionId;
        this.timeStr = timeStr;
        this.movieName = movieName;
        this.cinemaName = cinemaName;
        this.expImage = expImage;
        this.imageUrl = imageUrl;
        this.adaParam = adaParam;
        this.showDate = showDate;
        this.showTime = showTime;
        // sessionDate and sessionTime repeat showDate and showTime.
        this.sessionDate = showDate;
        this.sessionTime = showTime;
        // The progress dialog appears before the branch, whichever way the login check goes.
        AppHelper.showProgressDialog(this);
        String userId = PrefsHelper.getString(this, "userid");
        // The request is built up front but only the first branch sends it.
        SeatReq request = new SeatReq(cinemaCode, cinemaId, sessionId, timeStr, "5.29", "android", userId);
        // The checks run in this order. An empty user id, or isTokenExpired returning true for the
        // access token, sends the seat request at once. Otherwise, isTokenExpired returning true
        // for the refresh token starts a refresh that continues through refreshTokenCallback. In
        // every other case the user is signed out and no seat request is sent.
        if (userId.isEmpty() || LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.tokenKey))) {
            seatVM.fetchSeatLayout(LoginNavigator.getAuthorizationHeader(this), request);
        } else if (LoginNavigator.isTokenExpired(PrefsHelper.getString(this, AppConstants.refreshTokenKey))) {
            LoginNavigator.refreshToken(this, new RefreshTokenRequest(PrefsHelper.getString(this, AppConstants.refreshTokenKey)),
                    refreshTokenCallback);
        } else {
            LoginNavigator.signOut(this);
        }
    }

    /** An experience's information: its description in the information pane. */
    public static void onExperienceSelected(TheatreShowTimeNewActivity activity,
            TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData expData) {
        activity.binding.closeText.setText(expData.getExp_name());
        // The experience description is loaded as HTML with no base URL.
        activity.binding.infoWebView.loadDataWithBaseURL(null, expData.getExp_desc(), "text/html", "UTF-8", null);
        // Runs the same handler as a click with code 4 on the info button, so opening the pane
        // follows one path.
        new ShowTimeClickListener(activity, 4).onClick(activity.binding.infoButton);
    }

    /**
     * getDialog and popup() return the same dialog.
     */
    public final Dialog getDialog() {
        return popup;
    }

    public final Dialog popup() {
        return popup;
    }
}
