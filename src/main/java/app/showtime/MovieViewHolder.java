/*
 * Holds direct references to every view a movie search row needs, found once in the constructor
 * from the item view that MovieAdapter inflates from adapter_search_movie. The fields are final,
 * so a recycled holder keeps the same views while MovieAdapter rebinds their text, visibility,
 * backgrounds and click listeners. The adapter reads them through these fields instead of
 * searching the view tree on each bind.
 */
package app.showtime;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * RecyclerView item holder for movie rows in the search list.
 */
public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView hours;
    public final TextView subtitle;
    public final ImageView poster;
    public final TextView synopsis;
    public final AVLoadingIndicatorView loader;
    /**
     * Each bind switches its background between a bordered drawable and plain black, depending on
     * last-chance status.
     */
    public final RelativeLayout firstRow;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    /**
     * MovieAdapter hands this container to ShowtimeListBinder.bindShowtimes together with the
     * movie.
     */
    public final LinearLayout showtimesHolder;
    /**
     * viewShowtime and movieInfoButton get expand listeners, closeButton and closeInfoText
     * collapse listeners, on each bind.
     */
    public final LinearLayout viewShowtime;
    public final LinearLayout movieInfoButton;
    /**
     * MovieAdapter clears both flows and refills them with name chips on every bind, up to six per
     * flow.
     */
    public final FlowLayout castFlow;
    public final FlowLayout directorFlow;
    /**
     * Hidden along with directorFlow when a movie has no directors, and shown again by the next
     * bind.
     */
    public final TextView directorLabel;
    public final TextView castCrewText;
    public final LinearLayout movieInfoLayout;
    public final TextView closeButton;
    /**
     * Shown only when the movie's allow_passport equals 1.
     */
    public final TextView passportText;
    public final TextView closeInfoText;
    /**
     * Shown once any experience in the movie's exp_data has sessions, and hidden when none do.
     */
    public final RelativeLayout searchMovieLayout;
    /**
     * A bind leaves at most one of spotlightLayout and movieFluxLayout visible; movieFluxLayout
     * wins for a spotlight movie that also meets every movie-flex condition.
     */
    public final LinearLayout spotlightLayout;
    /**
     * Visible for last-chance movies, when firstRow also gets the bordered background.
     */
    public final LinearLayout leaveSoonLayout;
    public final LinearLayout movieFluxLayout;

    /**
     * An id absent from the layout leaves its field null, and a view of a different class throws
     * ClassCastException while the holder is built.
     */
    public MovieViewHolder(View itemView) {
        super(itemView);

        // Main movie info
        View titleView = itemView.findViewById(R.id.tvMovieTitle);
        this.title = (TextView) titleView;

        View hoursView = itemView.findViewById(R.id.tvHours);
        this.hours = (TextView) hoursView;

        View subtitleView = itemView.findViewById(R.id.tvSub);
        this.subtitle = (TextView) subtitleView;

        View posterView = itemView.findViewById(R.id.ivMovie);
        this.poster = (ImageView) posterView;

        View synopsisView = itemView.findViewById(R.id.tvSynopsisData);
        this.synopsis = (TextView) synopsisView;

        View loaderView = itemView.findViewById(R.id.loader);
        this.loader = (AVLoadingIndicatorView) loaderView;

        // Layout sections
        View firstRowView = itemView.findViewById(R.id.rlFirst);
        this.firstRow = (RelativeLayout) firstRowView;

        View secondRowView = itemView.findViewById(R.id.rlSecond);
        this.secondRow = (RelativeLayout) secondRowView;

        View thirdRowView = itemView.findViewById(R.id.rlThird);
        this.thirdRow = (RelativeLayout) thirdRowView;

        // Showtimes, buttons
        View showtimesHolderView = itemView.findViewById(R.id.llShowtimesHolder);
        this.showtimesHolder = (LinearLayout) showtimesHolderView;

        View viewShowtimeView = itemView.findViewById(R.id.llViewshowtime);
        this.viewShowtime = (LinearLayout) viewShowtimeView;

        View movieInfoButtonView = itemView.findViewById(R.id.llMovieinfo);
        this.movieInfoButton = (LinearLayout) movieInfoButtonView;

        // Cast/director info
        View castFlowView = itemView.findViewById(R.id.flCastData);
        this.castFlow = (FlowLayout) castFlowView;

        View directorFlowView = itemView.findViewById(R.id.flDirectorData);
        this.directorFlow = (FlowLayout) directorFlowView;

        View directorLabelView = itemView.findViewById(R.id.tvDirectorLabel);
        this.directorLabel = (TextView) directorLabelView;

        View castCrewTextView = itemView.findViewById(R.id.tvCastcrew);
        this.castCrewText = (TextView) castCrewTextView;

        // Uses the same id as movieInfoButton, so both fields hold the same LinearLayout, and a
        // change through one is seen through the other.
        View movieInfoLayoutView = itemView.findViewById(R.id.llMovieinfo);
        this.movieInfoLayout = (LinearLayout) movieInfoLayoutView;

        // Buttons and close actions
        View showtimeView = itemView.findViewById(R.id.tvShowtime);
        TextView showtimeText = (TextView) showtimeView;

        View closeView = itemView.findViewById(R.id.tvClose);
        this.closeButton = (TextView) closeView;

        View passportView = itemView.findViewById(R.id.passport_tv);
        this.passportText = (TextView) passportView;

        View closeInfoView = itemView.findViewById(R.id.tvCloseInfo);
        this.closeInfoText = (TextView) closeInfoView;

        View searchMovieView = itemView.findViewById(R.id.rlSearchmovie);
        this.searchMovieLayout = (RelativeLayout) searchMovieView;

        View spotlightView = itemView.findViewById(R.id.llSpotlight);
        this.spotlightLayout = (LinearLayout) spotlightView;

        View leaveSoonView = itemView.findViewById(R.id.llLeavesoon);
        this.leaveSoonLayout = (LinearLayout) leaveSoonView;

        View movieFluxView = itemView.findViewById(R.id.llMovieFlux);
        this.movieFluxLayout = (LinearLayout) movieFluxView;
    }
}
