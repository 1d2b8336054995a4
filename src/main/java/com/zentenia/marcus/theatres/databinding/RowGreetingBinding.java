/*
 * Holds typed references to the views of the row_greeting layout: a ConstraintLayout root, a
 * banner ImageView and a TextView. Both inflate overloads end in bind, and bind can also be called
 * on a view that is already inflated. bind resolves both children before the private constructor
 * runs, so a returned binding never holds a missing view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RowGreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGreetingBanner;

  @NonNull
  public final TextView tvGreetname;

  private RowGreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGreetingBanner, @NonNull TextView tvGreetname) {
    this.rootView = rootView;
    this.ivGreetingBanner = ivGreetingBanner;
    this.tvGreetname = tvGreetname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens in the next step through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_greeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGreetingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivGreetingBanner;
      ImageView ivGreetingBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivGreetingBanner == null) {
        break missingId;
      }

      id = R.id.tvGreetname;
      TextView tvGreetname = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. That
      // check comes only after both children were found.
      return new RowGreetingBinding((ConstraintLayout) rootView, ivGreetingBanner, tvGreetname);
    }
    // Reached only through break missingId, with id still holding the last id tried; for example,
    // banner found but text view absent leaves id equal to R.id.tvGreetname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
