/*
 * Binds the landscape cine layout, whose root ConstraintLayout holds one required WebView,
 * wvRender. Both inflate overloads end in bind, which returns the binding or throws when the
 * WebView is missing.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityCineLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wvRender;

  private ActivityCineLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wvRender) {
    this.rootView = rootView;
    this.wvRender = wvRender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCineLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCineLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the root is added to the parent on the
    // next lines when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cine_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCineLandscapeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.wvRender;
      WebView wvRender = ViewBindings.findChildViewById(rootView, id);
      if (wvRender == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityCineLandscapeBinding((ConstraintLayout) rootView, wvRender);
    }
    // The message holds the resource name of wvRender, the only id this block can break with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
