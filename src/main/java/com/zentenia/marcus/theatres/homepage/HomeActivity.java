/*
 * Runs the home screen. onCreate inflates the drawer layout and takes four activity-scoped view
 * models. It binds the drawer and bottom-navigation views into public fields, then hands every tap
 * and every LiveData result to a listener or observer object that carries this activity and an
 * index choosing its action. Requests leave through the view models (schedules, account, theatres)
 * with the stored authorization header, and their answers return through those observers. The
 * public flags, the "userid", "latitude" and "longitude" prefs and the AppConstants statics are
 * the state both sides share, and the views must be bound before any listener or observer runs.
 */
package com.zentenia.marcus.theatres.homepage;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.home.HomeRequest;
import com.zentenia.marcus.theatres.api.ApiModels.home.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountReq;
import com.zentenia.marcus.theatres.forgotpassword.SpecialsVM;
import com.zentenia.marcus.theatres.myaccount.MyAccountVM;
import com.zentenia.marcus.theatres.specials.SpecialsActivity;
import com.zentenia.marcus.theatres.theatres.TheatresVM;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.ArrayList;

import app.binding.DrawerBinding;
import app.binding2.ViewBindingFactory;
import app.net.AppHelper;
import app.ui.CardsResultObserver;
import app.ui.ChatLauncherDrawerListener;
import app.ui.HomeActivityCallback;
import app.ui.HomeActivityLoadCoroutine;
import app.ui.HomeClickListener;
import app.ui.HomeFragment;
import app.ui.HomeObserver;
import app.ui.HomeRefreshCallback;
import app.ui4.AppConstants;
import app.ui4.BaseActivity;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;
import app.ui4.SecurePrefs;
import app.ui4.WelcomePrefs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import com.zentenia.marcus.theatres.myaccount.bookinghistory.BookingHistoryFragment;
import com.zentenia.marcus.theatres.signup.MmrScreen;

/**
 * The home shell: side drawer (menu, profile header, rewards card, banner), bottom navigation
 * (home, movies, coming soon, Movie Flex, more) and the home tab (HomeFragment). The helpers in
 * app.ui (HomeObserver, HomeClickListener, HomeRefreshCallback, HomeActivityCallback,
 * CardsResultObserver, MenuClickListener) do the work; this class holds what they read and write.
 */
public final class HomeActivity extends BaseActivity {

    // Compiler stability markers that the helpers read; the value carries no meaning.
    public static final int HOME_ID = 0;
    public static final int STABILITY = 0;

    /**
     * Built on the first getBinding() call, which is the setContentView in onCreate; kotlin's lazy
     * then returns that same DrawerBinding on every later call, so views looked up through it are
     * the ones on screen.
     */
    public final Lazy binding = LazyKt.lazy(new ViewBindingFactory(this, ViewBindingFactory.BINDING_HOME_ACTIVITY));

    public HomeVm homeVm;
    public MyAccountVM myAccountVM;
    public SpecialsVM specialsVM;
    public TheatresVM theatresVM;
    public WelcomePrefs welcomePrefs;
    public GoogleApiClient mGoogleApiClient;

    /**
     * Null until onCreate assigns them; the first two are separate objects of the same
     * HomeRefreshCallback kind (2), the third is kind 4.
     */
    public RefreshCallback refreshCallback;
    public RefreshCallback accountTokenCallback;
    public HomeRefreshCallback subscriberTokenCallback;

    // Side drawer views
    public View content;
    public View contentabout;
    public View profileView;
    public TextView tvProfileName;
    public TextView joinButtonText;
    public TextView rewardsTitleText;
    public View bonusBadge;
    public View llBannerLayout;
    public ImageView ivBanner;
    public View rlKnowMore;
    public TextView tvKnowMore;
    public TextView tvMenuname;
    public TextView tvMenuname1;
    public BottomNavigationView bottomNavigation;

    // Bottom navigation item ids
    public int homeItemId = R.id.navigation_home;
    public int moviesItemId = R.id.navigation_movies;
    public int moviesSecondaryItemId = R.id.navigation_coming_soon;
    public int movieFlexItemId = R.id.navigation_movieflex;
    public int moreItemId = R.id.navigation_more;

    // "1" when the support chat is switched on by the version check
    public String enableSupport;
    /**
     * Read by refreshHome, where only the exact string "1" counts; any other value, null included,
     * takes the other path.
     */
    public String sideMenuState = "0";
    /**
     * Set by onBottomItemSelected: "0" when Movies is picked, "1" when Coming Soon is.
     */
    public String movieTab = "0";
    /**
     * Reset to "0" by startLoad before each theatre load.
     */
    public String theatreListMode = "0";

    /**
     * Recomputed from sideMenuState on every refreshHome call.
     */
    public boolean isMyAccountFlow;
    public boolean openGiftCards;
    public boolean openRewards;
    public boolean openMovieClub;
    public boolean openMovieListing;
    public boolean openTheatres;
    /**
     * Set by openHome; cleared when a Movies tap is sent to the member redirect or when Movie Flex
     * is picked.
     */
    public boolean homeRequested;
    /**
     * True only when a Movies tap went to the member redirect instead of the list; a Movies tap
     * that loads the list sets it back to false.
     */
    public boolean moviesRequested;
    /**
     * Set on every Movie Flex tap, cleared by a Movies tap that goes to the redirect.
     */
    public boolean movieFlexRequested;
    public boolean actionPending;

    public final DrawerBinding getBinding() {
        return (DrawerBinding) binding.getValue();
    }

    public final Context getActivityContext() {
        return this;
    }

    public final Context getHomeContext() {
        return this;
    }

    // The screen's media player; picking Home in the menu releases it.
    public final MediaPlayer player = new MediaPlayer();

    public final HomeActivity getPlayerHolder() {
        return this;
    }

    public final Context getContext() {
        return this;
    }

    public final Context getAppContext() {
        return getApplicationContext();
    }

    public final HomeVm getHomeVm() {
        return homeVm;
    }

    public final MyAccountVM getMyAccountVM() {
        return myAccountVM;
    }

    public final BottomNavigationView getBottomNavigation() {
        return bottomNavigation;
    }

    public final View getProfileView() {
        return profileView;
    }

    // The rewards card in the drawer: one label serves as the join button.
    public final TextView getJoinButton() {
        return joinButtonText;
    }

    public final TextView getJoinButtonText() {
        return joinButtonText;
    }

    public final TextView getRewardsTitleText() {
        return rewardsTitleText;
    }

    public final View getBonusBadge() {
        return bonusBadge;
    }

    /** A signed-in user who is not checking out as a guest is a member (the "usertype" pref stays empty for members). */
    public final String getUserType() {
        // Both conditions must hold: with "userid" "42" and isGuestCheckout false the result is
        // MEMBER_USER_TYPE; the same user in guest checkout, or an empty "userid", gets "".
        // Nothing is cached, so each call follows the current prefs and flag.
        return PrefsHelper.getString(this, "userid").length() > 0 && !AppConstants.isGuestCheckout
                ? AppConstants.MEMBER_USER_TYPE : "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding() call inflates the layout; everything below reads its views out
        // of this same instance.
        setContentView(getBinding().drawerLayout);
        getBinding().drawerLayout.addDrawerListener(new ChatLauncherDrawerListener());
        // Scoped to this activity, so a recreated activity after rotation gets the same view model
        // instances and whatever their LiveData already holds.
        ViewModelProvider provider = new ViewModelProvider(this);
        homeVm = provider.get(HomeVm.class);
        myAccountVM = provider.get(MyAccountVM.class);
        specialsVM = provider.get(SpecialsVM.class);
        theatresVM = provider.get(TheatresVM.class);
        welcomePrefs = new WelcomePrefs(this);
        // the Google sign-in client that the side menu's sign out signs out of, as my account builds it
        mGoogleApiClient = new GoogleApiClient.Builder(this).addApi(Auth.GOOGLE_SIGN_IN_API,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).build();
        // Connected here and disconnected in onDestroy, so the client lives exactly as long as the
        // activity.
        mGoogleApiClient.connect();
        // Read once per onCreate; a later change to this pref shows only after the activity is
        // created again.
        enableSupport = PrefsHelper.getString(this, AppConstants.Y0);
        refreshCallback = new HomeRefreshCallback(this, 2);
        accountTokenCallback = new HomeRefreshCallback(this, 2);
        subscriberTokenCallback = new HomeRefreshCallback(this, 4);

        View root = getBinding().drawerLayout;
        // These lookups must run before the listeners and observers below, which act on these
        // fields.
        content = root.findViewById(R.id.llMenuContent);
        contentabout = root.findViewById(R.id.llMenuAbout);
        profileView = root.findViewById(R.id.llProfile);
        tvProfileName = root.findViewById(R.id.tvProfileName);
        joinButtonText = root.findViewById(R.id.tvJoinNow);
        rewardsTitleText = root.findViewById(R.id.tvRewardsTitle);
        bonusBadge = root.findViewById(R.id.tvBonusBadge);
        llBannerLayout = root.findViewById(R.id.llBannerLayout);
        ivBanner = root.findViewById(R.id.ivBanner);
        rlKnowMore = root.findViewById(R.id.rlKnowMore);
        tvKnowMore = root.findViewById(R.id.tvKnowMore);
        tvMenuname = root.findViewById(R.id.tvMenuname);
        tvMenuname1 = root.findViewById(R.id.tvMenuname1);
        bottomNavigation = root.findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemSelectedListener(this::onBottomItemSelected);

        // Each menu row runs the HomeClickListener action of the same index.
        int[] menuRows = {R.id.tvMenuRewards, R.id.tvMenuSpecials, R.id.tvMenuPromos, R.id.tvMenuMyAccount,
                R.id.tvMenuMyRewards, R.id.tvMenuGiftCards, R.id.tvMenuAbout, R.id.tvMenuBookings,
                R.id.tvMenuTheatres, R.id.tvMenuMovieFlex, R.id.tvMenuSignOut, R.id.tvAboutBack,
                R.id.tvAboutUs, R.id.tvFaq, R.id.tvPrivacy, R.id.tvRefund, R.id.tvTutorial,
                R.id.tvContactUs, R.id.tvTerms, R.id.ivMenuClose};
        // Example: tvMenuSignOut sits at index 10, so its listener is HomeClickListener(this, 10);
        // inserting or reordering ids shifts the action of every later row.
        for (int i = 0; i < menuRows.length; i++) {
            root.findViewById(menuRows[i]).setOnClickListener(new HomeClickListener(this, i));
        }
        // The join label reuses index 0, the same action as the rewards menu row.
        joinButtonText.setOnClickListener(new HomeClickListener(this, 0));

        // Observers registered in onCreate receive values only once the activity is started, so a
        // value the view models already hold arrives after updateProfileHeader and openHome below
        // have run.
        homeVm.errorLiveData.observe(this, new HomeObserver(this, 1));
        homeVm.bannerLiveData.observe(this, new HomeObserver(this, 2));
        homeVm.homeLiveData.observe(this, new HomeObserver(this, 3));
        homeVm.subscriberPlanLiveData.observe(this, new HomeObserver(this, 4));
        homeVm.subscriptionSummaryLiveData.observe(this, new HomeObserver(this, 5));
        homeVm.myAccountLiveData.observe(this, new HomeObserver(this, 6));
        homeVm.userCardsLiveData.observe(this, new CardsResultObserver(this));
        myAccountVM.accountResult.observe(this, new HomeObserver(this, 7));
        myAccountVM.updateResult.observe(this, new HomeObserver(this, 11));
        theatresVM.ourTheatresGpsLiveData.observe(this, new HomeObserver(this, 8));
        theatresVM.ourTheatresNonGpsLiveData.observe(this, new HomeObserver(this, 9));
        specialsVM.successLiveData.observe(this, new HomeObserver(this, 10));

        // The header is filled before the first fragment is placed; onResume repeats it.
        updateProfileHeader();
        openHome();
        // Unconfined: the load starts here, on the main thread; its requests answer asynchronously.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, new HomeActivityLoadCoroutine(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on every resume so a change to the stored user made while this screen was in
        // the background shows on return.
        updateProfileHeader();
    }

    @Override
    public final void onDestroy() {
        // Null only if onCreate stopped before building the client.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        // The player is created with the activity and released here; a released MediaPlayer cannot
        // be used again.
        player.release();
        super.onDestroy();
    }

    // The profile header shows only for a signed-in user, with the stored name.
    public final void updateProfileHeader() {
        String userId = PrefsHelper.getString(this, "userid");
        // Example: a stored first name "Ann" and last name "Lee" show as "Ann Lee"; the names come
        // from getPreferencesHelper's store, while the user id comes from PrefsHelper.
        if (userId != null && userId.length() > 0) {
            profileView.setVisibility(View.VISIBLE);
            tvProfileName.setText(getPreferencesHelper().getString(SecurePrefs.FIRST_NAME) + " " + getPreferencesHelper().getString(SecurePrefs.LAST_NAME));
        } else {
            // GONE rather than INVISIBLE, so for a guest the header takes no space in the drawer.
            profileView.setVisibility(View.GONE);
        }
    }

    /** Run from HomeActivityLoadCoroutine: the background load and the e-mail check. */
    public static final void runLoadData(HomeActivity activity) {
        new HomeActivityCallback(activity, 0).invoke((Object) null);
    }

    /** The user's cards (signed-in users only); the result goes to CardsResultObserver. */
    public final void loadInBackground() {
        String userId = PrefsHelper.getString(this, "userid");
        // With no "userid" nothing is requested, so CardsResultObserver receives no value for a
        // guest.
        if (userId != null && userId.length() > 0) {
            new HomeRefreshCallback(this, 1).successRefresh();
        }
    }

    // Reached for a signed-in user without a stored e-mail: the account is fetched again.
    public final void onEmailMissing() {
        String userId = PrefsHelper.getString(this, "userid");
        // Same guard as loadInBackground: for a guest nothing is fetched.
        if (userId != null && userId.length() > 0) {
            new HomeRefreshCallback(this, 3).successRefresh();
        }
    }

    public final void openHome() {
        // Set first; onBottomItemSelected clears it when Movies goes to the redirect or Movie Flex
        // is picked.
        homeRequested = true;
        // replace drops whatever fragment holds home_container, so every call builds a fresh
        // HomeFragment; commit() runs the transaction later on the main thread and throws if the
        // activity's state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, new HomeFragment()).commit();
    }

    /** The full movie list: HomeObserver(3) caches it and opens the movie listing. */
    public final void openMovies() {
        // Offline, the method returns before the progress dialog and nothing else is shown.
        if (!AppHelper.isNetworkAvailable(this)) {
            return;
        }
        AppHelper.showProgressDialog(this);
        ArrayList cinemas = PrefsHelper.getArrayList(this, "preferedcinema");
        ArrayList genres = PrefsHelper.getArrayList(this, "preferedgenre");
        ArrayList languages = PrefsHelper.getArrayList(this, "preferedlanguages");
        // Preference takes cinemas, languages, genres in that order, not in the order they are
        // read above.
        HomeRequest request = new HomeRequest("android", "5.29", new Preference(cinemas, languages, genres),
                PrefsHelper.getString(this, "state"), PrefsHelper.getString(this, "userid"));
        homeVm.getSchedules(LoginNavigator.getAuthorizationHeader(this), request);
    }

    public final void openMore() {
        // The more tab only opens the drawer; onBottomItemSelected then returns false, so the
        // highlighted tab stays as it was.
        getBinding().drawerLayout.open();
    }

    public final void openPromos() {
        startActivity(new Intent(this, SpecialsActivity.class));
    }

    /** A member's my bookings; it fetches the account's booking history itself (BookingRefreshCallback). */
    public final void openMyBookings() {
        startActivity(new Intent(this, BookingHistoryFragment.class));
    }

    // The rewards sign-up is still pending for this member: continue it.
    public final void showMemberRedirect() {
        startActivity(new Intent(this, MmrScreen.class));
    }

    /**
     * "1" (my account) and "0" (Movie Flex) both fetch the account: HomeObserver(7) stores it and,
     * for a subscriber, fetches the summary that HomeObserver(5) stores before it opens my account
     * or the dashboard (isMyAccountFlow); anyone else gets my account.
     */
    public final void refreshHome() {
        // Computed before the network check: offline, the flag still changes and the drawer still
        // closes, but no request goes out. Example: sideMenuState "1" gives true, "0" gives false.
        isMyAccountFlow = "1".equals(sideMenuState);
        getBinding().drawerLayout.close();
        if (!AppHelper.isNetworkAvailable(this)) {
            return;
        }
        AppHelper.showProgressDialog(this);
        myAccountVM.getMyAccount(LoginNavigator.getAuthorizationHeader(this),
                new MyAccountReq(PrefsHelper.getString(this, "userid"), "5.29", "android"));
    }

    public final void updateSubscriptionStatus(String status) {
        MenuItem movieFlex = bottomNavigation.getMenu().findItem(movieFlexItemId);
        if (movieFlex != null) {
            // Only status "1" gets the my-Movie-Flex title; "0", null or any other value gets the
            // plain one, since "1".equals(null) is false.
            movieFlex.setTitle("1".equals(status) ? R.string.home_my_movieflex : R.string.str_movieflex);
        }
    }

    /** Theatres near the stored location, else the preferred ones; HomeObserver(8/9) opens the list. */
    public final void loadTheatres() {
        if (!AppHelper.isNetworkAvailable(this)) {
            return;
        }
        AppHelper.showProgressDialog(this);
        ArrayList preferredCinemas = PrefsHelper.getArrayList(this, "preferedcinema");
        String latitude = PrefsHelper.getString(this, "latitude");
        String longitude = PrefsHelper.getString(this, "longitude");
        // Both coordinates must be non-empty for the GPS request; a latitude of "43.07" with an
        // empty longitude still takes the non-GPS path, with empty strings for position.
        if (latitude == null || latitude.length() == 0 || longitude == null || longitude.length() == 0) {
            theatresVM.loadOurTheatresNonGps(new OTNonGPSReq("android", "5.29", "", "", preferredCinemas, ""));
        } else {
            theatresVM.loadOurTheatresGps(new OTGPSReq("android", "5.29", latitude, longitude, preferredCinemas, ""));
        }
    }

    public final void startLoad() {
        // Resets this shared state before every load, whichever path led here (location found or
        // not).
        openTheatres = false;
        theatreListMode = "0";
        AppConstants.isFnbFlow = false;
        loadTheatres();
    }

    /**
     * The last known position from the system, else its current one; with location off, or no fix
     * in the time the system gives it, the theatres load without one.
     */
    public final void loadLocation() {
        Location location = null;
        try {
            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Throws SecurityException without location permission; the catch then falls through
            // with location still null, so the callback at the end receives null.
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                // No cached fix: ask for a current one, delivered on the main thread; the callback
                // receives null when none arrives in time, and the null cancellation signal means
                // the request cannot be cancelled from here.
                LocationManagerCompat.getCurrentLocation(manager, LocationManager.NETWORK_PROVIDER, (CancellationSignal) null,
                        ContextCompat.getMainExecutor(this), fix -> new HomeActivityCallback(this, 4).invoke(fix));
                // Returns so the callback at the end does not also run with null before the
                // asynchronous answer arrives.
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new HomeActivityCallback(this, 4).invoke(location);
    }

    public static final void onLocationReceived(HomeActivity activity, Location location) {
        handleLocation(activity, location);
    }

    public static final void handleLocation(HomeActivity activity, Location location) {
        // Stored as decimal strings (43.07 becomes "43.07"); loadTheatres reads them back and
        // takes the GPS branch. They stay stored, so later loads keep using them. location must
        // not be null here.
        PrefsHelper.putString(activity, "latitude", String.valueOf(location.getLatitude()));
        PrefsHelper.putString(activity, "longitude", String.valueOf(location.getLongitude()));
        activity.startLoad();
    }

    public final void onLocationUnavailable() {
        // The stored coordinates are left untouched, so a position saved by an earlier
        // handleLocation still leads to the GPS request.
        startLoad();
    }

    /** The bottom navigation: home, movies, coming soon, Movie Flex, more. */
    public final boolean onBottomItemSelected(MenuItem menuItem) {
        bottomNavigation.getMenu().getItem(0).setCheckable(true);
        int id = menuItem.getItemId();
        if (id == homeItemId) {
            openHome();
            // Only Home returns true, so only it becomes the highlighted tab; every other branch
            // returns false and the bar keeps its previous selection.
            return true;
        }
        // All four must hold. For example, "userid" "42" with an empty member id, the member user
        // type and a non-empty redirect value gives true. A guest-checkout user fails the
        // user-type test.
        boolean memberPending = PrefsHelper.getString(this, "userid").length() > 0
                && PrefsHelper.getString(this, AppConstants.MEMBER_ID_KEY).equals("")
                && AppConstants.MEMBER_USER_TYPE.equals(getUserType())
                && PrefsHelper.getString(this, AppConstants.REDIRECT_KEY).length() > 0;
        if (id == moviesItemId) {
            if (memberPending) {
                moviesRequested = true;
                homeRequested = false;
                movieFlexRequested = false;
                showMemberRedirect();
            } else {
                moviesRequested = false;
                movieTab = "0";
                AppConstants.upcomingSelected = false;
                openMovies();
            }
        } else if (id == movieFlexItemId) {
            // Set before the redirect check, so both the redirect and the web view run with these
            // values.
            homeRequested = false;
            movieFlexRequested = true;
            if (memberPending) {
                showMemberRedirect();
            } else {
                Intent intent = new Intent(this, MovieFlexWebviewActivity.class);
                intent.putExtra("url", "https://movieclub.example?wv=true");
                intent.putExtra("name", getString(R.string.str_movieflex));
                startActivity(intent);
            }
        } else if (id == moviesSecondaryItemId) {
            // Coming Soon skips the member-redirect check that Movies and Movie Flex make.
            AppConstants.upcomingSelected = true;
            movieTab = "1";
            openMovies();
        } else if (id == moreItemId) {
            openMore();
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // With the drawer open, Back only closes it and hides the chat launcher; the activity
        // stays.
        if (getBinding().drawerLayout.isOpen()) {
            getBinding().drawerLayout.close();
            ZohoSalesIQ.showLauncher(false);
            return;
        }
        super.onBackPressed();
    }
}
