/*
 * Binds the activity_fnb_time_slot_for_showtime layout, which exposes no child views: the binding
 * holds only its ConstraintLayout root, built by inflate or bind and returned by getRoot.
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

public final class ActivityFnbTimeSlotForShowtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFnbTimeSlotForShowtimeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFnbTimeSlotForShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbTimeSlotForShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, is done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fnb_time_slot_for_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbTimeSlotForShowtimeBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only guard. Without it, a null root would pass the
    // cast below and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityFnbTimeSlotForShowtimeBinding((ConstraintLayout) rootView);
  }
}
