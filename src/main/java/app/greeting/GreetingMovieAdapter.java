/*
 * Feeds a RecyclerView in one of two modes, fixed by the constructor used. The context-only
 * constructor sets up three greeting rows from built-in label and drawable arrays. The list
 * constructor shows NowShowing movies. The shared fields data and tag hold different types per
 * mode: String[] and Integer[] for greetings, a List and a String marker for movies. Each callback
 * casts them by mode, and onCreateViewHolder and onBindViewHolder must agree on that mode for the
 * casts to hold.
 */
package app.greeting;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import validation.StringUtils;

import app.ui.ListItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.HomeMoviePosters.NowShowing;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class GreetingMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: greeting banners, 1: now showing movie posters
    public final int mode;
    /**
     * Used to inflate greeting rows and, in movie rows, for Glide and resources. The list
     * constructor does not null-check it, unlike the greeting constructor.
     */
    public final Context context;
    /**
     * Row count for both modes. It stays 0 in movie mode when the given list is empty, so no rows
     * are bound.
     */
    public int itemCount;
    /**
     * In greeting mode, the label array indexed by position. In movie mode, the NowShowing list,
     * or null when the given list was empty.
     */
    public Object data;
    /**
     * In greeting mode, drawable IDs indexed like data. In movie mode, "nowshowing" when movies
     * were given and "" otherwise; binding never reads it in that mode.
     */
    public Serializable tag;

    public GreetingMovieAdapter(Context context) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The count, labels and images are three each, so positions 0 to 2 index both arrays.
        // Changing one array's length means changing the other array and this count.
        this.itemCount = 3;
        this.data = new String[]{"Anniversary", "Birthday", "Valentine's"};
        // All three rows use the same drawable.
        this.tag = new Integer[]{Integer.valueOf(R.drawable.bday), Integer.valueOf(R.drawable.bday), Integer.valueOf(R.drawable.bday)};
    }

    @Override
    public final int getItemCount() {
        // Both modes return the same field, so the result does not differ by mode.
        switch (this.mode) {
            case 0:
                return this.itemCount;
            default:
                return this.itemCount;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Greeting rows are inflated with the adapter's context. attachToRoot is false so
                // that RecyclerView can add the view itself.
                View greetingView = LayoutInflater.from(this.context).inflate(R.layout.row_greeting, viewGroup, false);
                Intrinsics.checkNotNull(greetingView);
                return new GreetingViewHolder(greetingView);
            default:
                // Movie rows are inflated with the parent's context rather than this.context.
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.movie_list_layout, viewGroup, false);
                Intrinsics.checkNotNull(itemView);
                ListItemViewHolder listItemViewHolder = new ListItemViewHolder(itemView);
                // Each subview is looked up once here and stored on the holder, so binding only
                // reads fields. A missing ID makes the null check fail at creation rather than at
                // binding.
                View posterView = itemView.findViewById(R.id.ivCinemaLoc);
                Intrinsics.checkNotNullExpressionValue(posterView, "findViewById(...)");
                listItemViewHolder.posterImage = (ImageView) posterView;
                View movieNameView = itemView.findViewById(R.id.tvMovieName);
                Intrinsics.checkNotNullExpressionValue(movieNameView, "findViewById(...)");
                listItemViewHolder.nameText = (TextView) movieNameView;
                View directorView = itemView.findViewById(R.id.tvDirector);
                Intrinsics.checkNotNullExpressionValue(directorView, "findViewById(...)");
                listItemViewHolder.subtitleText = (TextView) directorView;
                View releaseDateView = itemView.findViewById(R.id.tvReleaseDate);
                Intrinsics.checkNotNullExpressionValue(releaseDateView, "findViewById(...)");
                listItemViewHolder.dateText = (TextView) releaseDateView;
                View ratingView = itemView.findViewById(R.id.tvRating);
                Intrinsics.checkNotNullExpressionValue(ratingView, "findViewById(...)");
                listItemViewHolder.statusText = (TextView) ratingView;
                View adapterLayoutView = itemView.findViewById(R.id.rvMovieAdapterLayout);
                Intrinsics.checkNotNullExpressionValue(adapterLayoutView, "findViewById(...)");
                listItemViewHolder.contentLayout = (RelativeLayout) adapterLayoutView;
                View loaderView = itemView.findViewById(R.id.loader);
                Intrinsics.checkNotNullExpressionValue(loaderView, "findViewById(...)");
                listItemViewHolder.loadingIndicator = (AVLoadingIndicatorView) loaderView;
                View leftLayoutView = itemView.findViewById(R.id.linearLayout2);
                Intrinsics.checkNotNullExpressionValue(leftLayoutView, "findViewById(...)");
                listItemViewHolder.leftLayout = (LinearLayout) leftLayoutView;
                View spotlightView = itemView.findViewById(R.id.llSpotlight);
                Intrinsics.checkNotNullExpressionValue(spotlightView, "findViewById(...)");
                listItemViewHolder.centerLayout = (LinearLayout) spotlightView;
                View fluxView = itemView.findViewById(R.id.llMovieFlux);
                Intrinsics.checkNotNullExpressionValue(fluxView, "findViewById(...)");
                listItemViewHolder.rightLayout = (LinearLayout) fluxView;
                return listItemViewHolder;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        switch (this.mode) {
            case 0:
                // A holder of another type fails this cast. There is no try here, so the exception
                // reaches RecyclerView.
                GreetingViewHolder greetingViewHolder = (GreetingViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(greetingViewHolder, "holder");
                greetingViewHolder.bannerView.setImageResource(((Integer[]) this.tag)[i]);
                // A new listener is attached on every bind, replacing any listener left from an
                // earlier position when the row is recycled.
                greetingViewHolder.bannerView.setOnClickListener(new DispatchClickListener(this, i, 0));
                greetingViewHolder.nameText.setText(((String[]) this.data)[i]);
                return;
            default:
                // This cast is also outside the try below, so a wrong holder type is not caught
                // there.
                ListItemViewHolder listItemViewHolder = (ListItemViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(listItemViewHolder, "holder");
                // Any exception while binding is printed and swallowed. The row's texts are then
                // cleared and its poster set to the placeholder.
                try {
                    List arrayList = (List) this.data;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("nowshowing");
                        throw null;
                    }
                    TextView tvRating = listItemViewHolder.statusText;
                    if (tvRating != null) {
                        // The item is fetched by position for each field. With a list of N items,
                        // positions 0 to N-1 are valid, and any other position throws into the
                        // catch.
                        tvRating.setText(((NowShowing) arrayList.get(i)).getRating());
                        if (!StringUtils.isEmpty(((NowShowing) arrayList.get(i)).getImage_url())) {
                            Intrinsics.checkNotNull(this.context);
                            // Glide shows the placeholder while loading and the same drawable if
                            // the load fails.
                            Glide.with(this.context).load(((NowShowing) arrayList.get(i)).getImage_url()).apply(RequestOptions.placeholderOf(R.drawable.marcus_placeholder).error(R.drawable.marcus_placeholder)).into(listItemViewHolder.posterImage);
                            AVLoadingIndicatorView loader = listItemViewHolder.loadingIndicator;
                            if (loader != null) {
                                // Once a load has started, the loader is hidden and the poster and
                                // left layout are made visible.
                                loader.setVisibility(View.GONE);
                                listItemViewHolder.posterImage.setVisibility(View.VISIBLE);
                                LinearLayout linearLayout2 = listItemViewHolder.leftLayout;
                                if (linearLayout2 != null) {
                                    linearLayout2.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("linearLayout2");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loader");
                                throw null;
                            }
                        } else {
                            // With no image URL, any pending Glide request on this recycled
                            // ImageView is cleared first. This stops an earlier row's image from
                            // landing here after the placeholder is set.
                            Glide.with(this.context).clear(listItemViewHolder.posterImage);
                            listItemViewHolder.posterImage.setImageResource(R.drawable.marcus_placeholder);
                        }
                        TextView txtMovieName = listItemViewHolder.nameText;
                        if (txtMovieName != null) {
                            txtMovieName.setText(((NowShowing) arrayList.get(i)).getName());
                            View rvMovieAdapterLayout = listItemViewHolder.contentLayout;
                            if (rvMovieAdapterLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rvMovieAdapterLayout");
                                throw null;
                            }
                            // The name is also set as the row layout's content description, so
                            // accessibility services read the movie name for the row.
                            rvMovieAdapterLayout.setContentDescription(((NowShowing) arrayList.get(i)).getName());
                            // Every "[" and "]" is removed, so a genre whose text is "[Action,
                            // Drama]" becomes "Action, Drama". A null genre shows as empty.
                            String replace = ((NowShowing) arrayList.get(i)).getGenre() == null ? "" : StringUtils.replace(StringUtils.replace(((NowShowing) arrayList.get(i)).getGenre().toString(), "[", ""), "]", "");
                            TextView tvDirector = listItemViewHolder.subtitleText;
                            if (tvDirector != null) {
                                tvDirector.setText(replace);
                                TextView tvReleaseDate = listItemViewHolder.dateText;
                                if (tvReleaseDate != null) {
                                    // Every movie bind that gets this far hides the release date
                                    // and spotlight layouts and shows the flux layout.
                                    tvReleaseDate.setVisibility(View.GONE);
                                    LinearLayout llMovieFlux = listItemViewHolder.rightLayout;
                                    if (llMovieFlux != null) {
                                        llMovieFlux.setVisibility(View.VISIBLE);
                                        LinearLayout llSpotlight = listItemViewHolder.centerLayout;
                                        if (llSpotlight != null) {
                                            llSpotlight.setVisibility(View.GONE);
                                            ViewGroup.LayoutParams layoutParams = listItemViewHolder.posterImage.getLayoutParams();
                                            Intrinsics.checkNotNull(this.context);
                                            // The poster height comes from a dimension resource in
                                            // pixels, and the int cast drops any fraction, so
                                            // 207.6 becomes 207.
                                            layoutParams.height = (int) this.context.getResources().getDimension(R.dimen._207sdp);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("llSpotlight");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("llMovieFlux");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tvReleaseDate");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tvDirector");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("txtMovieName");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvRating");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    clearRow(listItemViewHolder);
                }
        }
    }

    /**
     * Resets the texts, content description and poster so that a row whose bind failed shows no
     * values from its previous position. Each view is null-checked because any of the holder's
     * fields may be unset.
     */
    private static void clearRow(ListItemViewHolder holder) {
        if (holder.statusText != null) holder.statusText.setText("");
        if (holder.nameText != null) holder.nameText.setText("");
        if (holder.subtitleText != null) holder.subtitleText.setText("");
        if (holder.contentLayout != null) holder.contentLayout.setContentDescription(null);
        if (holder.posterImage != null) holder.posterImage.setImageResource(R.drawable.marcus_placeholder);
    }

    /**
     * An empty list leaves data null and itemCount 0, so no rows are shown. A null list throws at
     * size().
     */
    public GreetingMovieAdapter(ArrayList<NowShowing> movies, Context context) {
        this.mode = 1;
        this.tag = "";
        this.context = context;
        if (movies.size() > 0) {
            this.data = movies;
            this.tag = "nowshowing";
            // The count is taken once here, so items added to the list later do not change
            // getItemCount.
            this.itemCount = ((List) movies).size();
        }
    }
}
