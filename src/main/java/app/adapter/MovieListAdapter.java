/*
 * Shows a list of movies, each row with a poster, name, rating and genres, plus a click handler on
 * its detail layout. movies and context are public fields with no constructor to set them. The
 * owner must assign movies before the list asks for a count, and context before rows bind.
 * onCreateViewHolder inflates one row layout into a MovieViewHolder. onBindViewHolder reads each
 * row's details from movies.get(i).getCinemas().getMdetails() and loads the poster with Glide.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.greeting.DispatchClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.MovieDetails;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MovieListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list. Bind casts each element to TheatreShowtimeResp.DATa.MovieInfo, so an element of
     * another type throws inside the try and the row is cleared.
     */
    public ArrayList movies;
    /**
     * Used by Glide and for the poster height. If it is null, checkNotNull at the height step
     * throws into the catch.
     */
    public Context context;
    public boolean loading;
    public String label;

    @Override
    public final int getItemCount() {
        return this.movies.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // parent is checked, so a null parent throws before anything is inflated.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout params.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(com.zentenia.marcus.theatres.R.layout.movie_list_layout, viewGroup, false);

        Intrinsics.checkNotNull(viewInflate);
        MovieViewHolder movieViewHolder = new MovieViewHolder(viewInflate);
        // The field names do not follow the ids: ratingView holds tvReleaseDate and infoView holds
        // tvRating. Bind writes the rating into infoView and hides ratingView.
        View viewFindViewById = viewInflate.findViewById(R.id.ivCinemaLoc);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        movieViewHolder.posterView = (ImageView) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.tvMovieName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        movieViewHolder.titleView = (TextView) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.tvDirector);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        movieViewHolder.subtitleView = (TextView) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.tvReleaseDate);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        movieViewHolder.ratingView = (TextView) viewFindViewById4;
        View viewFindViewById5 = viewInflate.findViewById(R.id.tvRating);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        movieViewHolder.infoView = (TextView) viewFindViewById5;
        View viewFindViewById6 = viewInflate.findViewById(R.id.rvMovieAdapterLayout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        movieViewHolder.detailLayout = (RelativeLayout) viewFindViewById6;
        View viewFindViewById7 = viewInflate.findViewById(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        movieViewHolder.loader = (AVLoadingIndicatorView) viewFindViewById7;
        View viewFindViewById8 = viewInflate.findViewById(R.id.linearLayout2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
        movieViewHolder.footerLayout = (LinearLayout) viewFindViewById8;
        return movieViewHolder;
    }

    /**
     * Binds row i. All the work sits in one try, so any exception, such as from a row whose
     * cinemas or mdetails is null, is printed, and the holder's texts and click handler are
     * cleared.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        final ArrayList arrayList = this.movies;
        Intrinsics.checkNotNullParameter(movieViewHolder, "holder");
        try {
            // The first read is null-safe, so a row with no cinemas or no mdetails reaches the
            // blank-URL branch instead of failing here.
            TheatreShowtimeResp.DATa.MovieInfo.Cinemas cinemas = ((TheatreShowtimeResp.DATa.MovieInfo) arrayList.get(i)).getCinemas();
            String image_url = null;
            if (cinemas != null) {
                MovieDetails mdetails = cinemas.getMdetails();
                if (mdetails != null) {
                    image_url = mdetails.getImage_url();
                }
            }
            // A null URL becomes "", so the isBlank test below handles both cases.
            if (image_url == null) image_url = "";
            // The poster is requested only for a non-blank URL. Otherwise posterView is
            // cleared.
            if (!StringsKt.isBlank(image_url)) {
                Context context = this.context;
                Intrinsics.checkNotNull(context);
                RequestManager requestManagerWith = Glide.with(context);
                // Getting here means cinemas and mdetails were non-null above, so these checks
                // pass as long as the list was not changed in between.
                TheatreShowtimeResp.DATa.MovieInfo.Cinemas cinemas2 = ((TheatreShowtimeResp.DATa.MovieInfo) arrayList.get(i)).getCinemas();
                Intrinsics.checkNotNull(cinemas2);
                MovieDetails mdetails2 = cinemas2.getMdetails();
                RequestBuilder requestBuilderLoad = requestManagerWith.load(mdetails2.getImage_url());
                ImageView imageView = movieViewHolder.posterView;
                // Glide loads the image in the background and sets it into posterView when it is
                // ready.
                requestBuilderLoad.into(imageView);
                // Posts a runnable built from the holder to run on the main thread 700 ms later,
                // only on this URL branch.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.d_2(movieViewHolder, 29), 700L);
            } else {
                // Clearing the holder's view cancels any Glide load still pending from the row it
                // showed before, so that poster cannot arrive after this row is bound.
                Glide.with(this.context).clear(movieViewHolder.posterView);
                movieViewHolder.posterView.setImageDrawable(null);
            }

            ViewGroup.LayoutParams layoutParams = movieViewHolder.posterView.getLayoutParams();
            Context context2 = this.context;
            Intrinsics.checkNotNull(context2);
            // getDimension gives pixels as a float and the cast drops the fraction, so 420.75
            // becomes 420. The height is set on every bind, in both branches.
            layoutParams.height = (int) context2.getResources().getDimension(R.dimen._210sdp);
            TextView textView = movieViewHolder.titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("txtMovieName");
                throw null;
            }
            // From here on, each value is fetched again from movies.get(i), and the chain is
            // asserted non-null rather than tested.
            TheatreShowtimeResp.DATa.MovieInfo.Cinemas cinemas3 = ((TheatreShowtimeResp.DATa.MovieInfo) arrayList.get(i)).getCinemas();
            Intrinsics.checkNotNull(cinemas3);
            MovieDetails mdetails3 = cinemas3.getMdetails();
            textView.setText(mdetails3.getName());
            TextView textView2 = movieViewHolder.infoView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRating");
                throw null;
            }
            TheatreShowtimeResp.DATa.MovieInfo.Cinemas cinemas4 = ((TheatreShowtimeResp.DATa.MovieInfo) arrayList.get(i)).getCinemas();
            Intrinsics.checkNotNull(cinemas4);
            MovieDetails mdetails4 = cinemas4.getMdetails();
            textView2.setText(mdetails4.getRating());
            TheatreShowtimeResp.DATa.MovieInfo.Cinemas cinemas5 = ((TheatreShowtimeResp.DATa.MovieInfo) arrayList.get(i)).getCinemas();
            Intrinsics.checkNotNull(cinemas5);
            MovieDetails mdetails5 = cinemas5.getMdetails();
            // The brackets are stripped from getGenre().toString(): if it is a list, "[Action,
            // Drama]" becomes "Action, Drama". Every bracket is removed, including any inside a
            // genre name.
            String genres = StringsKt.replace(StringsKt.replace(mdetails5.getGenre().toString(), "[", "", false), "]", "", false);
            TextView textView3 = movieViewHolder.subtitleView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDirector");
                throw null;
            }
            textView3.setText(genres);
            View view = movieViewHolder.ratingView;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvReleaseDate");
                throw null;
            }
            // The release-date view is hidden and takes no space in this list.
            view.setVisibility(View.GONE);
            View detailLayout = movieViewHolder.detailLayout;
            if (detailLayout != null) {
                // The listener gets the adapter, the position i fixed at this bind, and the value
                // 2.
                detailLayout.setOnClickListener(new DispatchClickListener(this, i, 2));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rvMovieAdapterLayout");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            movieViewHolder.titleView.setText("");
            movieViewHolder.infoView.setText("");
            movieViewHolder.subtitleView.setText("");
            // Removes any listener left from earlier binds of this holder, so a failed row has no
            // click handler.
            movieViewHolder.detailLayout.setOnClickListener(null);
        }
    }

}
