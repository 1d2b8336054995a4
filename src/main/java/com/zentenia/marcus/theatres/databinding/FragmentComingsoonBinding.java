/*
 * Gives a coming-soon screen typed access to the fragment_comingsoon layout: a RecyclerView and a
 * no-movie text under a RelativeLayout root. Both inflate overloads end in bind. bind checks the
 * two ids in order and returns an instance only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentComingsoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moviesRecyclerview;

  @NonNull
  public final TextView tvNomovie;

  private FragmentComingsoonBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView moviesRecyclerview, @NonNull TextView tvNomovie) {
    this.rootView = rootView;
    this.moviesRecyclerview = moviesRecyclerview;
    this.tvNomovie = tvNomovie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComingsoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. Passing false to the inflater still lets
   * the parent provide the root's layout params.
   */
  @NonNull
  public static FragmentComingsoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comingsoon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the final cast throws ClassCastException after both
   * lookups succeed.
   */
  @NonNull
  public static FragmentComingsoonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The snake-case resource id maps to the camel-case field moviesRecyclerview. On failure,
      // the message reports the resource id.
      id = R.id.movies_recyclerview;
      RecyclerView moviesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvNomovie;
      TextView tvNomovie = ViewBindings.findChildViewById(rootView, id);
      if (tvNomovie == null) {
        break missingId;
      }

      return new FragmentComingsoonBinding((RelativeLayout) rootView, moviesRecyclerview,
          tvNomovie);
    }
    // For example, with the list present but tvNomovie absent, id holds R.id.tvNomovie and the
    // message ends in id/tvNomovie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
