/*
 * Wraps a layout that exposes no child views. inflate loads it, and bind only null-checks and
 * casts the root, so there is no id lookup and no missing-view error.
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

public final class ActivityMoengageRedirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMoengageRedirectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoengageRedirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoengageRedirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; when attaching, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_moengage_redirection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoengageRedirectionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so the only failure checked is a null root,
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityMoengageRedirectionBinding((ConstraintLayout) rootView);
  }
}
