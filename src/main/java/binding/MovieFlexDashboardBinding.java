package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;


/**
 * Views of R.layout.activity_movie_flex_dashboard (MovieFlexDashboardActivity) kept for the Movie Flex dashboard, in the order ViewBindingFactory passes them.
 */
public final class MovieFlexDashboardBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clExhibitors;
    public final ImageView ivBack;
    public final ImageView ivExhibitoreClose;
    public final LinearLayout llChat;
    public final LinearLayout llCompanionCredits;
    public final LinearLayout llSmallQr;
    public final LinearLayout llViewAllMoview;
    public final RelativeLayout rlIncludedMovies;
    public final RelativeLayout rlViewAllMoview;
    public final RecyclerView rvCancelMovie;
    public final RecyclerView rvIncludedMovie;
    public final RecyclerView rvRecentMovieFlex;
    public final RecyclerView rvWatchedMovie;
    public final TabLayout tabLayout;
    public final TextView tvCompanionBalance;
    public final TextView tvExhibitorsMsg;
    public final TextView tvMonthCredit;
    public final TextView tvMovieCreditBalance;
    public final TextView tvMovieFlex;
    public final TextView tvMovieFlexCredit;
    public final TextView tvRecentText;
    public final TextView tvRewardNumber;
    public final TextView tvTitle;
    public final TextView tvWatchedMovie;
    public final TextView tvWatchedText;

    public MovieFlexDashboardBinding(ConstraintLayout root, ConstraintLayout clExhibitors, ImageView ivBack, ImageView ivExhibitoreClose, LinearLayout llChat, LinearLayout llCompanionCredits, LinearLayout llSmallQr, LinearLayout llViewAllMoview, RelativeLayout rlIncludedMovies, RelativeLayout rlViewAllMoview, RecyclerView rvCancelMovie, RecyclerView rvIncludedMovie, RecyclerView rvRecentMovieFlex, RecyclerView rvWatchedMovie, TabLayout tabLayout, TextView tvCompanionBalance, TextView tvExhibitorsMsg, TextView tvMonthCredit, TextView tvMovieCreditBalance, TextView tvMovieFlex, TextView tvMovieFlexCredit, TextView tvRecentText, TextView tvRewardNumber, TextView tvTitle, TextView tvWatchedMovie, TextView tvWatchedText) {
        this.root = root;
        this.clExhibitors = clExhibitors;
        this.ivBack = ivBack;
        this.ivExhibitoreClose = ivExhibitoreClose;
        this.llChat = llChat;
        this.llCompanionCredits = llCompanionCredits;
        this.llSmallQr = llSmallQr;
        this.llViewAllMoview = llViewAllMoview;
        this.rlIncludedMovies = rlIncludedMovies;
        this.rlViewAllMoview = rlViewAllMoview;
        this.rvCancelMovie = rvCancelMovie;
        this.rvIncludedMovie = rvIncludedMovie;
        this.rvRecentMovieFlex = rvRecentMovieFlex;
        this.rvWatchedMovie = rvWatchedMovie;
        this.tabLayout = tabLayout;
        this.tvCompanionBalance = tvCompanionBalance;
        this.tvExhibitorsMsg = tvExhibitorsMsg;
        this.tvMonthCredit = tvMonthCredit;
        this.tvMovieCreditBalance = tvMovieCreditBalance;
        this.tvMovieFlex = tvMovieFlex;
        this.tvMovieFlexCredit = tvMovieFlexCredit;
        this.tvRecentText = tvRecentText;
        this.tvRewardNumber = tvRewardNumber;
        this.tvTitle = tvTitle;
        this.tvWatchedMovie = tvWatchedMovie;
        this.tvWatchedText = tvWatchedText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
