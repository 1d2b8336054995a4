/*
 * Binds the content_qrlogin layout and exposes only its ConstraintLayout root, with no child
 * lookups. inflate builds the tree and hands it to bind, which checks it for null and wraps it.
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

public final class ContentQrloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentQrloginBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentQrloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentQrloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_qrlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentQrloginBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else would touch rootView before the cast, so this check gives
    // a null argument its own clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new ContentQrloginBinding((ConstraintLayout) rootView);
  }
}
