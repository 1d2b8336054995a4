/*
 * Binds the row_showtimeindividual layout, a ConstraintLayout root with two TextViews, to typed
 * fields. Both inflate overloads inflate the layout without attaching, optionally add it to
 * parent, and pass the root to bind. bind looks up tvShow first and then tvShowTime, throwing for
 * the first one absent. Only when both are present is the binding constructed.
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

public final class RowShowtimeindividualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvShowTime;

  private RowShowtimeindividualBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShow,
      @NonNull TextView tvShowTime) {
    this.rootView = rootView;
    this.tvShow = tvShow;
    this.tvShowTime = tvShowTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShowtimeindividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShowtimeindividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs parent to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_showtimeindividual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShowtimeindividualBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Only reached once tvShow was found, so a null here means tvShowTime alone is missing.
      id = R.id.tvShowTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed, so a wrong root class raises
      // ClassCastException, not the missing-view message.
      return new RowShowtimeindividualBinding((ConstraintLayout) rootView, tvShow, tvShowTime);
    }
    // If both children are missing, only R.id.tvShow is reported, because the first failing lookup
    // breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
