/*
 * Binds the fragment_movies_like layout: a RelativeLayout root holding a RecyclerView, an included
 * toolbar and a TextView tvNoMovies. The inflate overloads create the layout and pass its root to
 * bind, which finds the three children in order, wraps the toolbar in ToolbarBackTitleBinding and
 * builds the instance. If any lookup returns null it throws a NullPointerException naming the
 * first missing id.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentMoviesLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moviesRecyclerview;

  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvNoMovies;

  private FragmentMoviesLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView moviesRecyclerview, @NonNull ToolbarBackTitleBinding toolbarTheatre,
      @NonNull TextView tvNoMovies) {
    this.rootView = rootView;
    this.moviesRecyclerview = moviesRecyclerview;
    this.toolbarTheatre = toolbarTheatre;
    this.tvNoMovies = tvNoMovies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoviesLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoviesLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs;
    // attaching happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_movies_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoviesLikeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks to the throw below with id still set to the failing view, so a
    // layout missing both movies_recyclerview and tvNoMovies reports only movies_recyclerview.
    missingId: {
      id = R.id.movies_recyclerview;
      RecyclerView moviesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerview == null) {
        break missingId;
      }

      // Found as a plain View because it is an included layout, then wrapped so toolbarTheatre
      // exposes its children.
      id = R.id.toolbar_theatre;
      View toolbar_theatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_theatre == null) {
        break missingId;
      }
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbar_theatre);

      id = R.id.tvNoMovies;
      TextView tvNoMovies = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMovies == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMoviesLikeBinding((RelativeLayout) rootView, moviesRecyclerview,
          binding_toolbarTheatre, tvNoMovies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
