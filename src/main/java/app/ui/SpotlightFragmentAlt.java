/*
 * Same grid screen as SpotlightFragment but fed from the static spotlightCinemaItems list: a
 * non-empty list becomes a two-column MoviesAdapter grid whose taps open showtimes, and an empty
 * one shows the no-movies text instead.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.MoviesAdapter;
import com.zentenia.marcus.theatres.homepage.RecyclerTouchListener;
import app.clicks2.CommonUtils;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class SpotlightFragmentAlt extends Fragment {
          /**
           * Shared across instances and read both in onCreateView and on each tap, so it must be
           * assigned before the view is built.
           */
          public static List spotlightCinemaItems;

    public RecyclerView recyclerViewMovies;
 public TextView noMoviesText;
    public Context context;

    public final Context getSafeContext() {
        return context;
    }

   @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View root = inflater.inflate(R.layout.fragment_spotlight, container, false);
             recyclerViewMovies = root.findViewById(R.id.movies_recyclerview);
        recyclerViewMovies.setNestedScrollingEnabled(false);
        noMoviesText = root.findViewById(R.id.tvNomovie);
        // requireNonNull sits before the try, so a null activity escapes onCreateView as a
        // NullPointerException.
        context = Objects.requireNonNull(getActivity());

   try {
               if (spotlightCinemaItems.size() > 0) {
                noMoviesText. setVisibility(View.GONE);
                   MoviesAdapter adapter = new MoviesAdapter(spotlightCinemaItems, getSafeContext());
               recyclerViewMovies.setHasFixedSize(true);
                // With a span of 2, seven items fill four rows, the last holding a single card.
                recyclerViewMovies.setLayoutManager(new GridLayoutManager(getActivity(), 2));
               recyclerViewMovies.setAdapter(adapter);
                   // A tap opens the movie's showtimes.
                   recyclerViewMovies.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), (view, position) -> {
                       // The string "banner" is passed as the source label for every tap from this
                       // grid.
                       MoviesAdapter.openShowtimes(this, spotlightCinemaItems.get(position), "banner");
                       return Unit.INSTANCE;
                   }));

             } else {
                noMoviesText. setVisibility(View.VISIBLE);
            }

        }catch (Exception e) {
           String message=" spotlight crash - ";
           // Errors while building the grid are reported through
           // CommonUtils.appendExceptionMessage with this prefix; the root view is returned either
           // way, showing whatever was set up before the failure.
           CommonUtils.appendExceptionMessage(e, new StringBuilder(message), "message");
        }

        return root;
    }

}
