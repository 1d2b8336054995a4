/*
 * Wraps the dashboard layout in typed fields so the dashboard activity and its helpers read views
 * by the names listed above, not by their ids. inflate inflates the layout without a parent and
 * passes the root View to the private constructor. The constructor casts the root and looks up
 * each field once. Because several field names differ from their ids, changing a binding means
 * editing the id here, not the field name its callers use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.zentenia.marcus.theatres.R;

/**
 * Views of R.layout.activity_movie_flex_dashboard (the views binding.MovieFlexDashboardBinding keeps), under the names
 * MovieFlexDashboardActivity and its helpers read: tabLayout tabWatched, tvMmrNumber tvRewardNumber, tvMmrLabel tvTitle,
 * tvCreditsLabel tvMovieFlexCredit, tvPlanName tvMovieFlex, tvSubscriptionStatus tvMonthCredit, messageLayout clExhibitors,
 * messageText tvExhibitorsMsg, nextPlanButton ivExhibitoreClose, bookingsButton ivBack, qrCodeButton llSmallQr,
 * tvScCredits tvMovieCreditBalance, ccCreditsLayout llCompanionCredits, tvCcCredits tvCompanionBalance, tvWatchedCount
 * tvWatchedMovie, nowShowingLayout rlIncludedMovies, rvNowShowing rvIncludedMovie, nowShowingMoreLayout rlViewAllMoview,
 * nowShowingMoreButton llViewAllMoview, nowShowingLoader (added), rvComingUp rvRecentMovieflex, tvNoComingUp tvRecentText, rvWatched rvWatchedMovie,
 * rvCanceled rvCancelMovie, tvNoMovies tvWatchedText, supportButton llChat.
 */
public final class ActivityDashboardBinding {
    /**
     * Cast from the inflated View in the constructor, so the layout's top view must be a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final TextView tvMmrNumber;
    public final TextView tvMmrLabel;
    public final TextView tvCreditsLabel;
    public final TextView tvPlanName;
    public final TextView tvSubscriptionStatus;
    /**
     * The message block is a ConstraintLayout holding its text and a close image (nextPlanButton),
     * so it can be hidden as one view.
     */
    public final ConstraintLayout messageLayout;
    public final TextView messageText;
    public final ImageView nextPlanButton;
    public final ImageView bookingsButton;
    public final LinearLayout qrCodeButton;
    public final TextView tvScCredits;
    public final LinearLayout ccCreditsLayout;
    public final TextView tvCcCredits;
    public final TextView tvWatchedCount;
    /**
     * The now-showing container wraps its list, a view-more row and a loader; hiding
     * nowShowingLayout hides all of them.
     */
    public final RelativeLayout nowShowingLayout;
    public final RecyclerView rvNowShowing;
    public final RelativeLayout nowShowingMoreLayout;
    public final LinearLayout nowShowingMoreButton;
    public final View nowShowingLoader;
    /**
     * The coming-up, watched and canceled lists each need their own adapter. tvNoComingUp and
     * tvNoMovies are the text views whose ids come with those lists.
     */
    public final RecyclerView rvComingUp;
    public final TextView tvNoComingUp;
    public final RecyclerView rvWatched;
    public final RecyclerView rvCanceled;
    public final TextView tvNoMovies;
    public final LinearLayout supportButton;

    /**
     * Takes a plain View because inflate returns one. Every findViewById result is cast to its
     * field's type, so a layout view of another type throws ClassCastException, and a missing id
     * leaves its field null.
     */
    private ActivityDashboardBinding(View v) {
        this.root = (ConstraintLayout) v;
        this.tabLayout = v.findViewById(R.id.tabWatched);
        this.tvMmrNumber = v.findViewById(R.id.tvRewardNumber);
        this.tvMmrLabel = v.findViewById(R.id.tvTitle);
        this.tvCreditsLabel = v.findViewById(R.id.tvMovieFlexCredit);
        this.tvPlanName = v.findViewById(R.id.tvMovieFlex);
        this.tvSubscriptionStatus = v.findViewById(R.id.tvMonthCredit);
        this.messageLayout = v.findViewById(R.id.clExhibitors);
        this.messageText = v.findViewById(R.id.tvExhibitorsMsg);
        this.nextPlanButton = v.findViewById(R.id.ivExhibitoreClose);
        this.bookingsButton = v.findViewById(R.id.ivBack);
        this.qrCodeButton = v.findViewById(R.id.llSmallQr);
        this.tvScCredits = v.findViewById(R.id.tvMovieCreditBalance);
        this.ccCreditsLayout = v.findViewById(R.id.llCompanionCredits);
        this.tvCcCredits = v.findViewById(R.id.tvCompanionBalance);
        this.tvWatchedCount = v.findViewById(R.id.tvWatchedMovie);
        this.nowShowingLayout = v.findViewById(R.id.rlIncludedMovies);
        this.rvNowShowing = v.findViewById(R.id.rvIncludedMovie);
        this.nowShowingMoreLayout = v.findViewById(R.id.rlViewAllMoview);
        this.nowShowingMoreButton = v.findViewById(R.id.llViewAllMoview);
        // The one lookup whose id matches its field name.
        this.nowShowingLoader = v.findViewById(R.id.nowShowingLoader);
        this.rvComingUp = v.findViewById(R.id.rvRecentMovieflex);
        this.tvNoComingUp = v.findViewById(R.id.tvRecentText);
        this.rvWatched = v.findViewById(R.id.rvWatchedMovie);
        this.rvCanceled = v.findViewById(R.id.rvCancelMovie);
        this.tvNoMovies = v.findViewById(R.id.tvWatchedText);
        this.supportButton = v.findViewById(R.id.llChat);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A null parent with attachToRoot false means the returned root has no parent. The caller must
     * attach it, for example with setContentView.
     */
    public static ActivityDashboardBinding inflate(LayoutInflater inflater) {
        return new ActivityDashboardBinding(inflater.inflate(R.layout.activity_movie_flex_dashboard, null, false));
    }
}
