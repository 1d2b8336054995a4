/*
 * Binds the googlepay_button layout, whose RelativeLayout root is also exposed as gpayBtn, so no
 * lookups by id are needed.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

public final class GooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout gpayBtn;

  private GooglepayButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gpayBtn) {
    this.rootView = rootView;
    this.gpayBtn = gpayBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GooglepayButtonBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, since the casts below would otherwise pass null into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so it is cast rather than searched for; a root that is not a
    // RelativeLayout fails here with ClassCastException.
    RelativeLayout gpayBtn = (RelativeLayout) rootView;

    return new GooglepayButtonBinding((RelativeLayout) rootView, gpayBtn);
  }
}
