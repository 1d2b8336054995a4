/*
 * Routes an incoming redirect intent to the right screen based on its "redirectionflow" extra.
 * onCreate reads the extras and runs the matching case of the switch, which may write preferences
 * and static fields in AppConstants before starting the target activity. Missing extras, a flow
 * that matches no case, and any exception during routing all end in gotoHome. Most cases finish
 * this activity before returning. The "fnb" case with a theatre id instead hands the next step to
 * LoginNavigator.checkMode.
 */
package com.zentenia.marcus.theatres.moengage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.foodandbeverage.CheckModeReq;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.showtime.ShowtimeActivity;
import com.zentenia.marcus.theatres.theatres.OurTheatres;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import app.ui4.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import validation.StringUtils;

import app.net.AppHelper;

import app.ui4.ApiHolder;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;

public final class MoengageRedirectionActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate; getAppContext returns it, so every intent below is built
     * from this activity.
     */
    public Context context;



    public final Context getAppContext() {
        return this.context;
    }
    public final void gotoHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
        Log.d("moEngage", "gotoLocations() called");
    }
    public final void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens the system details page for this app's package, where its notification and
        // permission settings can be changed.
        intent.setData(Uri.parse("package:com.zentenia.marcus.theatres"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moengage_redirection);
        context = this;
        try {
            Intent intent = getIntent();
            Bundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                // Defaults to an empty string when the key is missing, which matches no case and
                // leads to the gotoHome call after the switch.
                String flow = extras.getString("redirectionflow", "");
                Log.i("MoEngage", "MoEngageRedirection: " + flow);
                if (flow != null) {
                    // Every case returns on its own, so only an unmatched flow reaches the
                    // gotoHome below. Matching is case-sensitive: "PushSetting" matches,
                    // "pushsetting" does not.
                    switch (flow) {
                        case "appupdate":
                            // The store app link is tried first; if no activity can handle it, the
                            // ActivityNotFoundException falls back to the store's web page. This
                            // activity finishes either way.
                            try {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.zentenia.marcus.theatres")));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.zentenia.marcus.theatres")));
                            }
                            finish();
                            return;

                        case "webview":
                            String url = extras.getString("url", "");
                            String title = extras.getString("title", "");
                            // A blank url sends the user home instead of opening the web view.
                            if (!StringUtils.isBlank(url)) {
                                Intent webviewIntent = new Intent(getAppContext(), MovieFlexWebviewActivity.class);
                                webviewIntent.putExtra("url", url);
                                // The title is passed on under the "name" key.
                                webviewIntent.putExtra("name", title);
                                startActivity(webviewIntent);
                                finish();
                            } else {
                                gotoHome();
                            }
                            return;

                        case "fnb": {
                            // These static values are set before the branch below, so they apply
                            // to both the theatre-list path and the checkMode path.
                            AppConstants.fnbBackMode = "back";
                            extras.getString("deliverymode", "");
                            String theatreId = extras.getString("theatreid", "");
                            AppConstants.fromPush = true;


                            // Without a theatre id the theatre list opens. With one, the theatre
                            // is selected and the preferred list is updated before checkMode runs.
                            if (theatreId.length() == 0) {
                                startActivity(new Intent(getAppContext(), FnbTheatres.class));
                                finish();

                            } else {
                                AppHelper.showProgressDialog(getAppContext());

                                PrefsHelper.putString(getAppContext(), AppConstants.SELECTED_THEATRE_KEY, theatreId);

                                // Preferred-cinema merge: the list starts with the pushed id. If
                                // the stored list is non-empty and lacks it, the stored ids are
                                // appended after it: stored [A,B] with pushed C gives [C,A,B]. If
                                // the stored list already holds it, the stored list is kept as it
                                // is. An empty stored list gives just [C].
                                ArrayList<String> cinemas = new ArrayList<>(List.of(theatreId));
                                if (PrefsHelper.getList(getAppContext(), "preferedcinema").size() > 0 && !PrefsHelper.getList(getAppContext(), "preferedcinema").contains(theatreId)) {
                                    cinemas.addAll(PrefsHelper.getList(getAppContext(), "preferedcinema"));
                                } else if (PrefsHelper.getList(getAppContext(), "preferedcinema").contains(theatreId)) {
                                    cinemas.clear();
                                    cinemas.addAll(PrefsHelper.getList(getAppContext(), "preferedcinema"));
                                }

                                PrefsHelper.saveList(getAppContext(), "preferedcinema", cinemas);

                                // The request reads the theatre id back from preferences, which is
                                // the value written just above.
                                CheckModeReq checkModeReq = new CheckModeReq(PrefsHelper.getString(getAppContext(), AppConstants.SELECTED_THEATRE_KEY), "", "5.29", "android");
                                ApiInterface apiClient = ApiHolder.apiClient;
                                // Unlike the other cases, this path neither starts an activity nor
                                // finishes here; the next step is left to checkMode, which
                                // receives this activity as its context.
                                LoginNavigator.checkMode(getAppContext(), checkModeReq, "", true);

                            }
                            return;
                        }
                        case "theatre": {
                            String offer = extras.getString("offer", "");
                            String movieId = extras.getString("movieid", "");
                            String theatreId = extras.getString("theatreid", "");
                            String state = extras.getString("state", "");
                            AppConstants.fromPush = true;

                            // The preferred list is merged the same way as in the "fnb" case; the
                            // movie id, the selected theatre and a redirect marker of "1" are then
                            // stored before the showtime screen opens.
                            if (!StringUtils.isBlank(theatreId)) {
                                ArrayList<String> cinemas = new ArrayList<>(List.of(theatreId));
                                if (PrefsHelper.getList(getAppContext(), "preferedcinema").size() > 0 && !PrefsHelper.getList(getAppContext(), "preferedcinema").contains(theatreId)) {
                                    cinemas.addAll(PrefsHelper.getList(getAppContext(), "preferedcinema"));
                                } else if (PrefsHelper.getList(getAppContext(), "preferedcinema").contains(theatreId)) {
                                    cinemas.clear();
                                    cinemas.addAll(PrefsHelper.getList(getAppContext(), "preferedcinema"));
                                }

                                PrefsHelper.putString(getAppContext(), "tmdbid", movieId);
                                PrefsHelper.saveList(getAppContext(), "preferedcinema", cinemas);
                                PrefsHelper.putString(getAppContext(), AppConstants.SELECTED_THEATRE_KEY, theatreId);
                                PrefsHelper.putObject(getAppContext(), "", "theatreshowtimeobj");

                                PrefsHelper.putString(getAppContext(), AppConstants.THEATRE_REDIRECT_KEY, "1");
                                // State is overwritten only when the intent carries one, so an
                                // earlier stored state otherwise survives.
                                if (state.length() > 0) {
                                    PrefsHelper.putString(getAppContext(), "state", state);
                                }

                                // The offer is kept both in a static field and in the intent
                                // extras.
                                AppConstants.pushOffer = offer;

                                Intent showtimeIntent = new Intent(getAppContext(), TheatreShowTimeNewActivity.class);
                                showtimeIntent.putExtra("movieid", movieId);
                                showtimeIntent.putExtra("offer", offer);
                                showtimeIntent.putExtra("theaterid", theatreId);
                                startActivity(showtimeIntent);
                                finish();
                            } else {
                                startActivity(new Intent(getAppContext(), OurTheatres.class));
                                finish();

                            }
                            return;
                        }

                        // The plan URL gets a state query when a state is stored, then the first
                        // preferred cinema, joined with "&" if a "?" is already present. For
                        // example, state S and cinema C give "?state=S&cinema=C", while a cinema
                        // alone gives "?cinema=C".
                        case "movieflex-preferred-location": {
                            String planUrl = "https://flex.cinema.example/choose-subscription-plan";
                            String tag = AppConstants.DEFAULT_TAG;
                            if (PrefsHelper.getString(this, "state").length() > 0) {
                                planUrl = "https://flex.cinema.example/choose-subscription-plan?state=" + PrefsHelper.getString(this, "state");
                            }
                            if (CollectionsKt.firstOrNull(PrefsHelper.getList(getAppContext(), "preferedcinema")) != null) {
                                planUrl = planUrl + (planUrl.contains("?") ? "&" : "?") + "cinema=" + ((String) CollectionsKt.firstOrNull(PrefsHelper.getList(getAppContext(), "preferedcinema")));
                            }
                            Log.i("MoEngage", "MoEngageRedirection: movieflex-preferred-location  " + planUrl);
                            Intent planIntent = new Intent(getAppContext(), MovieFlexWebviewActivity.class);
                            planIntent.putExtra("url", planUrl);
                            planIntent.putExtra("name", getString(R.string.str_movieflex));
                            startActivity(planIntent);
                            finish();
                            return;
                        }
                        case "movieflex": {
                            Log.i("MoEngage", "MoEngageRedirection: else");
                            Log.i("MoEngage", "MoEngageRedirection: " + PrefsHelper.getString(getAppContext(), AppConstants.MOVIEFLEX_MEMBER_KEY));
                            AppConstants.movieflexFromPush = true;
                            // A stored member flag of exactly "1" opens the member dashboard; any
                            // other value, including none, opens the club page in the web view.
                            if ("1".equals(PrefsHelper.getString(getAppContext(), AppConstants.MOVIEFLEX_MEMBER_KEY))) {
                                Intent dashboardIntent = new Intent(getAppContext(), MovieFlexDashboardActivity.class);
                                startActivity(dashboardIntent);
                                finish();
                            } else {
                                Intent clubIntent = new Intent(getAppContext(), MovieFlexWebviewActivity.class);
                                clubIntent.putExtra("url", "https://club.cinema.example?wv=true");
                                clubIntent.putExtra("name", getString(R.string.str_movieflex));
                                startActivity(clubIntent);
                                finish();
                            }

                            return;
                        }
                        case "movie": {
                            String offer = extras.getString("offer", "");
                            String movieId = extras.getString("movieid", "");
                            String theatreId = extras.getString("theatreid", "");
                            String state = extras.getString("state", "");

                            // A blank movie id finishes this activity without opening anything,
                            // not even home.
                            if (!StringUtils.isBlank(movieId)) {
                                Log.d("moEngage", "movie22: " + theatreId);
                                String tag = AppConstants.DEFAULT_TAG;
                                Log.d("moEngage", "movie22: " + PrefsHelper.getString(getAppContext(), "preferedcinema"));
                                Log.d("moEngage", "movie22: " + PrefsHelper.getString(getAppContext(), "tmdbid"));
                                // Here the pushed theatre is put first only when a preferred list
                                // already exists and lacks it; an empty stored list stays empty,
                                // unlike in the "theatre" case.
                                if (PrefsHelper.getList(getAppContext(), "preferedcinema").size() > 0) {
                                    if (theatreId.length() > 0 && !PrefsHelper.getList(getAppContext(), "preferedcinema").contains(theatreId)) {
                                        ArrayList<String> cinemas = new ArrayList<>(List.of(theatreId));
                                        cinemas.addAll(PrefsHelper.getList(getAppContext(), "preferedcinema"));
                                        PrefsHelper.saveList(getAppContext(), "preferedcinema", cinemas);
                                    }
                                }
                                AppConstants.fromPush = true;
                                PrefsHelper.putObject(getAppContext(), "", AppConstants.SHOWTIME_DATA_KEY);
                                PrefsHelper.putString(getAppContext(), AppConstants.SOURCE_SCREEN_KEY, "splash_screen");
                                PrefsHelper.putString(getAppContext(), "tmdbid", movieId);
                                if (state.length() > 0) {
                                    PrefsHelper.putString(getAppContext(), "state", state);
                                }
                                AppConstants.pushOffer = offer;
                                Intent showtimeIntent = new Intent(getAppContext(), ShowtimeActivity.class);
                                showtimeIntent.putExtra("movieid", movieId);
                                showtimeIntent.putExtra("offer", offer);
                                showtimeIntent.putExtra("theaterid", theatreId);
                                startActivity(showtimeIntent);
                                finish();
                            } else {
                                finish();
                            }
                            return;
                        }
                        case "PushSetting": {
                            openAppSettings();
                            return;
                        }
                    }
                }
                gotoHome();
            } else {
                gotoHome();
            }
        } catch (Exception e) {
            Log.e("MoEngage", "MoEngageRedirection: " + e);
            gotoHome();
        }
    }
}
