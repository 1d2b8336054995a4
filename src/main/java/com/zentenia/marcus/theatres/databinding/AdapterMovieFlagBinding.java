/*
 * Gives typed access to the single text view of the movie flag layout. Both inflate overloads
 * funnel into bind, which confirms tvMovieFlag exists under the root before building the binding.
 * getRoot returns the same ConstraintLayout that bind was given.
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

public final class AdapterMovieFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMovieFlag;

  private AdapterMovieFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMovieFlag) {
    this.rootView = rootView;
    this.tvMovieFlag = tvMovieFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMovieFlagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMovieFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_movie_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMovieFlagBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tvMovieFlag;
      TextView tvMovieFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieFlag == null) {
        break missingId;
      }

      // Only reached once the text view is found; the cast throws ClassCastException if the root
      // is another type.
      return new AdapterMovieFlagBinding((ConstraintLayout) rootView, tvMovieFlag);
    }
    // With just one lookup, id here is always R.id.tvMovieFlag, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
