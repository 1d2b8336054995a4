/*
 * Wraps the adapter_selected_cinema layout, whose only ID'd child is the TextView
 * tvSelectedCinema. inflate creates the tree and passes its root to bind, which looks up that one
 * child and either returns a binding or throws.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterSelectedCinemaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelectedCinema;

  private AdapterSelectedCinemaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSelectedCinema) {
    this.rootView = rootView;
    this.tvSelectedCinema = tvSelectedCinema;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. It is attached by hand
    // below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_selected_cinema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedCinemaBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only mean tvSelectedCinema is absent, so the throw below
    // always names that ID.
    missingId: {
      id = R.id.tvSelectedCinema;
      TextView tvSelectedCinema = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCinema == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast fails.
      return new AdapterSelectedCinemaBinding((ConstraintLayout) rootView, tvSelectedCinema);
    }
    // Resolves the ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
