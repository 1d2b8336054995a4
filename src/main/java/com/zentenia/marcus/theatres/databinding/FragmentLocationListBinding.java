/*
 * Binds the fragment_location_list layout, which holds a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate loads the layout and calls bind, which looks both children up by
 * id in order and throws with the resource name of whichever one it fails to find first.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentLocationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCinemaLocations;

  @NonNull
  public final TextView tvNoDataOutTheatre;

  private FragmentLocationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCinemaLocations, @NonNull TextView tvNoDataOutTheatre) {
    this.rootView = rootView;
    this.rvCinemaLocations = rvCinemaLocations;
    this.tvNoDataOutTheatre = tvNoDataOutTheatre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is decided by the flag.
    View root = inflater.inflate(R.layout.fragment_location_list, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null result breaks out to the throw below; reaching the return means both views exist.
    missingId: {
      id = R.id.rvCinemaLocations;
      RecyclerView rvCinemaLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvCinemaLocations == null) {
        break missingId;
      }

      id = R.id.tvNoDataOutTheatre;
      TextView tvNoDataOutTheatre = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataOutTheatre == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of the wrong type throws
      // ClassCastException only once both children have been found.
      return new FragmentLocationListBinding((ConstraintLayout) rootView, rvCinemaLocations,
          tvNoDataOutTheatre);
    }
    // id holds whichever lookup failed; if rvCinemaLocations is absent, tvNoDataOutTheatre is
    // never searched and the message names rvCinemaLocations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
