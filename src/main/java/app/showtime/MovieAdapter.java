/*
 * Binds movie search results to rows inflated from adapter_search_movie. onCreateViewHolder loads
 * the montserrat_regular typeface into a shared field that fillCastAndDirectors applies to every
 * chip, and RecyclerView creates a holder before binding it. onBindViewHolder casts each item to
 * MovieInfo and fills text and poster. It picks spotlight, movie-flex and last-chance badges from
 * the movie and shared preferences, then hands showtimes to the ShowtimeListBinder given at
 * construction. Last it wires expand and collapse listeners, builds cast and director chips and
 * decides whether the search section shows. An exception anywhere in a bind is printed, and views
 * not yet reached keep their previous state.
 */
package app.showtime;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiInterface;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeResp;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import org.apmem.tools.layouts.FlowLayout;

import app.adapter.VisibilityRunnable;
import app.color.FontUtils;
import compat.ColorHolder;
import compat.ColorResolver;
import app.ui4.AppConstants;
import app.ui4.ApiHolder;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import kotlin.text.StringsKt;
import android.text.TextUtils;

/**
 * RecyclerView adapter used on the movie-search screen.
 */
public final class MovieAdapter extends RecyclerView.Adapter {
   /**
    * Null until the first onCreateViewHolder; each later creation reloads it, and all chips share
    * it.
    */
   public Typeface typeface;
   /**
    * Points at the trailer icon of the row most recently created or bound; per-row behaviour comes
    * from the listener set in onBindViewHolder, not from this field.
    */
   public ImageView playTrailerView;
   /**
    * TextView.setTextSize(float) reads this value as scaled pixels, so chip text is 12sp.
    */
   public final int textSize;
   public final MovieListBinder listener;
   public final ArrayList items;
   public final Context context;
   /**
    * Taken from the list size in the constructor and not updated by this class, so getItemCount
    * ignores later additions or removals; an empty list gives 0.
    */
   public int itemCount;

   /**
    * The listener parameter is a ShowtimeListBinder kept in a field of its wider MovieListBinder
    * type.
    */
   public MovieAdapter(ArrayList dataList, TheatreShowTimeNewActivity context, ShowtimeListBinder listener) {
      super();
      this.items = dataList;
      this.context = context;
      this.textSize = 12;
      this.listener = listener;
      if (this.items.size() > 0) {
         this.itemCount = this.items.size();
      }

   }

   /**
    * White, centred text.
    */
   public final TextView createTextView(String text) {
      // Each call makes a new view tied to the adapter's context; fillCastAndDirectors wraps it in
      // a LinearLayout chip before adding it to a flow.
      TextView textView = new TextView(this.context);
      textView.setText(text);
      textView.setTextColor(Color.WHITE);
      textView.setSingleLine(true);
      textView.setGravity(Gravity.CENTER);
      return textView;
   }

   /**
    * At most 6 chips are added per list. A list of 9 cast names shows the first 6, and a list of 4
    * shows all 4. Chip ids run from 1 to n in each flow, so the same id appears in both flows.
    * Margins and padding are raw pixels. Chips from an earlier bind of the row are removed first.
    */
   public final void fillCastAndDirectors(TheatreShowtimeResp.DATa.MovieInfo data, FlowLayout castFlowLayout, FlowLayout directorFlowLayout, TextView castCrewText, TextView directorText) {
      // Clearing first means binding again replaces the chips instead of appending to them.
      castFlowLayout.removeAllViews();
      directorFlowLayout.removeAllViews();
      // Director label and flow are shown first because an earlier bind of this recycled row may
      // have hidden them in the empty-list branch below.
      directorText.setVisibility(View.VISIBLE);
      directorFlowLayout.setVisibility(View.VISIBLE);
      // Both cast branches make castCrewText visible, so the cast label stays shown even for an
      // empty starring list, which just adds no chips.
      if (data.getCinemas().getMdetails().getStarring().size() > 6) {
         for (int i = 0; i < 6; ++i) {
            castCrewText.setVisibility(View.VISIBLE);
            LinearLayout layout = new LinearLayout(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 12, 12, 12);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(20, 30, 20, 30);
            layout.setBackgroundResource(R.drawable.black_prefbackground2);
            TextView tv = this.createTextView(data.getCinemas().getMdetails().getStarring().get(i));
            tv.setTextColor(Color.WHITE);
            tv.setTypeface(this.typeface);
            tv.setTextSize((float) this.textSize);
            tv.setSingleLine(true);
            tv.setId(i + 1);
            layout.addView(tv);
            castFlowLayout.addView(layout);
         }
      } else {
         castCrewText.setVisibility(View.VISIBLE);
         int index = 0;

         // The loop element itself is not read; index walks in step with it and after each pass
         // takes the id just assigned. Example: three names give chips for indices 0, 1, 2 with
         // ids 1, 2, 3.
         for (Object star : data.getCinemas().getMdetails().getStarring()) {
            int id = index + 1;
            LinearLayout layout = new LinearLayout(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 12, 12, 12);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(20, 30, 20, 30);
            layout.setBackgroundResource(R.drawable.black_prefbackground2);
            TextView tv = this.createTextView(data.getCinemas().getMdetails().getStarring().get(index));
            tv.setTextColor(Color.WHITE);
            tv.setTypeface(this.typeface);
            tv.setTextSize((float) this.textSize);
            tv.setSingleLine(true);
            tv.setId(id);
            layout.addView(tv);
            castFlowLayout.addView(layout);
            index = id;
         }
      }

      // An empty director list fails both tests and reaches the hiding branch; once the first test
      // fails, size <= 6 holds, so only the size > 0 check separates the second branch from the
      // last.
      if (data.getCinemas().getMdetails().getDirector().size() > 6) {
         for (int i = 0; i < 6; ++i) {
            LinearLayout layout = new LinearLayout(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 12, 12, 12);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(20, 30, 20, 30);
            layout.setBackgroundResource(R.drawable.black_prefbackground2);
            TextView tv = this.createTextView(data.getCinemas().getMdetails().getDirector().get(i));
            tv.setTextColor(Color.WHITE);
            tv.setTypeface(this.typeface);
            tv.setTextSize((float) this.textSize);
            tv.setSingleLine(true);
            tv.setId(i + 1);
            layout.addView(tv);
            directorFlowLayout.addView(layout);
         }
      } else if (data.getCinemas().getMdetails().getDirector().size() > 0 && data.getCinemas().getMdetails().getDirector().size() <= 6) {
         int index = 0;

         for (Object director : data.getCinemas().getMdetails().getDirector()) {
            int id = index + 1;
            LinearLayout layout = new LinearLayout(this.context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(12, 12, 12, 12);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setPadding(20, 30, 20, 30);
            layout.setBackgroundResource(R.drawable.black_prefbackground2);
            TextView tv = this.createTextView(data.getCinemas().getMdetails().getDirector().get(index));
            tv.setTextColor(Color.WHITE);
            tv.setTypeface(this.typeface);
            tv.setTextSize((float) this.textSize);
            tv.setSingleLine(true);
            tv.setId(id);
            layout.addView(tv);
            directorFlowLayout.addView(layout);
            index = id;
         }
      } else {
         // This branch runs only for an empty director list, and it removes the
         // director label and flow from the layout until the row is bound again.
         directorText.setVisibility(View.GONE);
         directorFlowLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public final int getItemCount() {
      return this.itemCount;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
      TextView title = movieViewHolder.title;
      TheatreShowtimeResp.DATa.MovieInfo movieInfo;

      badgesSet: {
         try {
            // An item of another class throws ClassCastException, which the catch below prints
            // before returning, so the row keeps its earlier content.
            Object value = this.items.get(position);
            movieInfo = (TheatreShowtimeResp.DATa.MovieInfo) value;
            title.setText(movieInfo.getCinemas().getMdetails().getName());
            // Example: rating PG-13 and length 2h 10m show as "PG-13  |  2h 10m", with two spaces
            // on each side of the bar.
            movieViewHolder.hours.setText(movieInfo.getCinemas().getMdetails().getRating() + "  |  " + movieInfo.getCinemas().getMdetails().getLength());
            String genre = movieInfo.getCinemas().getMdetails().getGenre().toString();
            // Every square bracket is removed from the genre value's toString output, so a list
            // printed as [Action, Drama] shows as Action, Drama; brackets inside a genre name go
            // too.
            movieViewHolder.subtitle.setText(StringsKt.replace(StringsKt.replace(genre, "[", "", false), "]", "", false));
            movieViewHolder.synopsis.setText(movieInfo.getCinemas().getMdetails().getDesc());
            boolean allowsPassport = movieInfo.getCinemas().getMdetails().getAllow_passport() == 1;
            // Both visibilities are set so a recycled row never keeps the badge from an earlier
            // movie that allowed it.
            movieViewHolder.passportText.setVisibility(allowsPassport ? View.VISIBLE : View.GONE);
            // Without an image URL no load starts and the poster keeps whatever the recycled view
            // last showed; the delayed VisibilityRunnable is also scheduled only when a load
            // starts.
            if (!TextUtils.isEmpty(movieInfo.getCinemas().getMdetails().getImage_url())) {
               Glide.with(this.context).load(movieInfo.getCinemas().getMdetails().getImage_url()).into(movieViewHolder.poster);
               (new Handler(Looper.getMainLooper())).postDelayed(new VisibilityRunnable(movieViewHolder, 24), 1000L);
            }

            title.setOnClickListener(new CinemaClickListener2(movieInfo, this));
            String flexKey = AppConstants.MOVIE_FLEX_ENABLED_KEY;
            // Objects.equals treats a missing preference (null) as not "1", so an absent key
            // counts as disabled.
            boolean flexEnabled = Objects.equals(PrefsHelper.getPref(this.context, flexKey), "1");
            LinearLayout spotlightLayout = movieViewHolder.spotlightLayout;
            LinearLayout movieFluxLayout = movieViewHolder.movieFluxLayout;

            // Choose between the spotlight badge and the movie-flex badge
            if (flexEnabled) {
               String flexUser = PrefsHelper.getPref(this.context, AppConstants.MOVIE_FLEX_USER_KEY);
               ApiInterface apiInterface = ApiHolder.apiClient;
               // The override needs five matches: flex preference "1", stored flex user equal to
               // the stored cinema id, flex-plus preference "1", the movie's show_movieflexPlus
               // "1", and spotlight_movie "1". The movie-flex badge then replaces the spotlight
               // one.
               if (Objects.equals(flexUser, LoginNavigator.getStoredCinemaId())) {
                  if (Objects.equals(PrefsHelper.getPref(this.context, AppConstants.MOVIE_FLEX_PLUS_KEY), "1")) {
                     if (Objects.equals(movieInfo.getCinemas().getMdetails().getShow_movieflexPlus(), "1")) {
                        if (Objects.equals(movieInfo.getCinemas().getMdetails().getSpotlight_movie(), "1")) {
                           movieFluxLayout.setVisibility(View.VISIBLE);
                           spotlightLayout.setVisibility(View.GONE);
                           // Leaving the labelled block skips the fallback below and continues to
                           // the last-chance check with movieInfo already set.
                           break badgesSet;
                        }
                     }
                  }
               }
            }

            // Reached when the override did not apply. A spotlight movie gets the spotlight badge.
            // A non-spotlight movie rechecks the first four flex conditions: passing all four
            // shows the movie-flex badge, and failing any one hides both badges.
            if (Objects.equals(movieInfo.getCinemas().getMdetails().getSpotlight_movie(), "1")) {
               spotlightLayout.setVisibility(View.VISIBLE);
               movieFluxLayout.setVisibility(View.GONE);
            } else if (Objects.equals(PrefsHelper.getPref(this.context, flexKey), "1")) {
               String flexUser = PrefsHelper.getPref(this.context, AppConstants.MOVIE_FLEX_USER_KEY);
               ApiInterface apiInterface = ApiHolder.apiClient;
               if (Objects.equals(flexUser, LoginNavigator.getStoredCinemaId())) {
                  if (Objects.equals(PrefsHelper.getPref(this.context, AppConstants.MOVIE_FLEX_PLUS_KEY), "1")) {
                     if (Objects.equals(movieInfo.getCinemas().getMdetails().getShow_movieflexPlus(), "1")) {
                        movieFluxLayout.setVisibility(View.VISIBLE);
                        spotlightLayout.setVisibility(View.GONE);
                        break badgesSet;
                     }
                  }
               }

               movieFluxLayout.setVisibility(View.GONE);
               spotlightLayout.setVisibility(View.GONE);
            } else {
               spotlightLayout.setVisibility(View.GONE);
               movieFluxLayout.setVisibility(View.GONE);
            }
         } catch (Exception e) {
            e.printStackTrace();
            return;
         }
      }

      try {
         // Both branches set the row background, so a recycled row loses the border when the new
         // movie is not a last-chance one.
         if (Objects.equals(movieInfo.getCinemas().getMovie_last_chance(), "1")) {
            movieViewHolder.leaveSoonLayout.setVisibility(View.VISIBLE);
            movieViewHolder.firstRow.setBackgroundResource(R.drawable.black_whiteborder);
         } else {
            movieViewHolder.leaveSoonLayout.setVisibility(View.GONE);
            Object lock = ColorHolder.lock;
            movieViewHolder.firstRow.setBackgroundColor(ColorResolver.resolveColor(this.context, R.color.black));
         }

         // Read again from this row so the visibility and listener below land on the row being
         // bound.
         this.playTrailerView = (ImageView) movieViewHolder.itemView.findViewById(R.id.ivPlayTrailer);
         String trailerUrl = movieInfo.getCinemas().getMdetails().getTrailerUrl();
         // The trailer icon shows unless extractVideoId yields the string "error" for the URL.
         boolean noTrailer = PrefsHelper.extractVideoId(trailerUrl).equals("error");
         if (noTrailer) {
            this.playTrailerView.setVisibility(View.GONE);
         } else {
            this.playTrailerView.setVisibility(View.VISIBLE);
         }

         this.playTrailerView.setOnClickListener(new CinemaClickListener2(this, movieInfo));
         // The cast back to ShowtimeListBinder below matches because the constructor accepts only
         // that type.
         MovieListBinder binder = this.listener;
         LinearLayout showtimesHolder = movieViewHolder.showtimesHolder;
         ((ShowtimeListBinder) binder).bindShowtimes(showtimesHolder, movieInfo);
         // The last argument tells apart the two listeners of each class; only the expand
         // listeners receive the adapter position.
         movieViewHolder.viewShowtime.setOnClickListener(new ShowtimeExpandListener(movieViewHolder, movieInfo, this, position, 0));
         movieViewHolder.movieInfoButton.setOnClickListener(new ShowtimeExpandListener(movieViewHolder, movieInfo, this, position, 1));
         movieViewHolder.closeButton.setOnClickListener(new ShowtimeCollapseListener(movieViewHolder, movieInfo, this, 0));
         movieViewHolder.closeInfoText.setOnClickListener(new ShowtimeCollapseListener(movieViewHolder, movieInfo, this, 1));
         this.fillCastAndDirectors(movieInfo, movieViewHolder.castFlow, movieViewHolder.directorFlow, movieViewHolder.castCrewText, movieViewHolder.directorLabel);
         int i = 0;
         int size = movieInfo.getCinemas().getExp_data().size();

         // The first experience with sessions shows the search section and ends the loop; when
         // none has any, the last pass hides it. An empty exp_data list leaves the visibility
         // unchanged.
         while (true) {
            if (i >= size) {
               return;
            }

            // Example: session lists of sizes 0, 0 and 3 hide the section on the first two passes
            // and show it on the third, which ends the bind.
            boolean noSessions = ((Collection) ((TheatreShowtimeResp.DATa.MovieInfo.Cinemas.ExpData) movieInfo.getCinemas().getExp_data().get(i)).getSession_data()).isEmpty();
            if (!noSessions) {
               movieViewHolder.searchMovieLayout.setVisibility(View.VISIBLE);
               return;
            } else {
               movieViewHolder.searchMovieLayout.setVisibility(View.GONE);
            }

            ++i;
         }
      } catch (Exception e) {
         // A failure here, such as a null field in the movie data, is printed and skips every
         // later step of this bind.
         e.printStackTrace();
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
      // parent lets the layout's root layout parameters resolve.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_movie, parent, false);
      View playTrailer = itemView.findViewById(R.id.ivPlayTrailer);
      this.playTrailerView = (ImageView) playTrailer;
      // Reloaded on every holder creation and stored for the whole adapter, so it is set before
      // onBindViewHolder builds chips.
      this.typeface = FontUtils.loadFont(R.font.montserrat_regular, this.context);
      return new MovieViewHolder(itemView);
   }
}
