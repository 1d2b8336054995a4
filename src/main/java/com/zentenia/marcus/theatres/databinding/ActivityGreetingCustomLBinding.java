/*
 * Binds a view tree from activity_greeting_custom_l to two children: a ConstraintLayout and a
 * WebView. inflate builds the tree and calls bind. bind looks up both views, checking
 * portrait_layout first, and throws naming whichever ID is absent first.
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

public final class ActivityGreetingCustomLBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is portrait_layout in the layout, with an underscore, while the field is spelled
   * portraitLayout.
   */
  @NonNull
  public final ConstraintLayout portraitLayout;

  @NonNull
  public final WebView wvLandscape;

  /**
   * Reached only from bind after both lookups succeed, so neither field is null.
   */
  private ActivityGreetingCustomLBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout portraitLayout, @NonNull WebView wvLandscape) {
    this.rootView = rootView;
    this.portraitLayout = portraitLayout;
    this.wvLandscape = wvLandscape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreetingCustomLBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreetingCustomLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; parent, if given, only supplies layout
    // params until the manual attach below.
    View root = inflater.inflate(R.layout.activity_greeting_custom_l, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingCustomLBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // If portrait_layout is present but wvLandscape is not, id holds R.id.wvLandscape after the
    // break, so the message names the WebView.
    missingId: {
      id = R.id.portrait_layout;
      ConstraintLayout portraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.wvLandscape;
      WebView wvLandscape = ViewBindings.findChildViewById(rootView, id);
      if (wvLandscape == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityGreetingCustomLBinding((ConstraintLayout) rootView, portraitLayout,
          wvLandscape);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
