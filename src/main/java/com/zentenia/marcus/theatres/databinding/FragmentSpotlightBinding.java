/*
 * Binds the fragment_spotlight layout, keeping its RelativeLayout root, a RecyclerView
 * movies_recyclerview and a TextView tvNomovie. The inflate overloads create the layout and hand
 * its root to bind, which can also be called with a root inflated elsewhere. bind finds both
 * children in order and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentSpotlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moviesRecyclerview;

  @NonNull
  public final TextView tvNomovie;

  private FragmentSpotlightBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotlightBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id left at the failing view, so a layout
    // missing both views reports movies_recyclerview.
    missingId: {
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

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new FragmentSpotlightBinding((RelativeLayout) rootView, moviesRecyclerview,
          tvNomovie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
