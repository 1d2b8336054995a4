/*
 * Wraps the spn_item layout, a lone TextView root with no child views. inflate creates it from
 * R.layout.spn_item, and bind only null-checks and casts it. getRoot is the sole way to reach the
 * view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

public final class SpnItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpnItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout params; when attachToParent is true the view
    // is added afterwards, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.spn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpnItemBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unnoticed, so it is rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a TextView.
    return new SpnItemBinding((TextView) rootView);
  }
}
