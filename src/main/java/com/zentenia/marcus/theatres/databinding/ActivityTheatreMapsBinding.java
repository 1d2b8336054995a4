/*
 * Gives typed access to the root of the activity_theatre_maps layout and binds no child views. The
 * inflate overloads inflate that layout and pass the root to bind, which checks it for null and
 * casts it to ConstraintLayout for getRoot.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

/**
 * View binding for the layout resource activity_theatre_maps.
 */
public final class ActivityTheatreMapsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTheatreMapsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheatreMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheatreMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theatre_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheatreMapsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root, so null is rejected here; a
    // root of another class still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTheatreMapsBinding((ConstraintLayout) rootView);
  }
}
