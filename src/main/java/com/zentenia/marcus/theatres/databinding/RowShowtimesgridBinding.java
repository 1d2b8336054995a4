/*
 * Binds the row_showtimesgrid layout, whose root LinearLayout is the only bound view, exposed both
 * as getRoot and as llShowtimes. inflate inflates unattached, optionally adds to parent, and calls
 * bind, which needs no child lookup.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

public final class RowShowtimesgridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llShowtimes;

  private RowShowtimesgridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llShowtimes) {
    this.rootView = rootView;
    this.llShowtimes = llShowtimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShowtimesgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShowtimesgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_showtimesgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShowtimesgridBinding bind(@NonNull View rootView) {
    // With no children to look up, the explicit null check is the only failure path besides the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so llShowtimes and rootView end up as the same object; a
    // non-LinearLayout root throws ClassCastException.
    LinearLayout llShowtimes = (LinearLayout) rootView;

    return new RowShowtimesgridBinding((LinearLayout) rootView, llShowtimes);
  }
}
