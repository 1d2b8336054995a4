/*
 * Binds the delete-account web view layout: a root ConstraintLayout with a back image, an app bar
 * and a WebView. The inflate overloads create the tree from
 * R.layout.activity_delete_account_webview and call bind, which returns the binding only when all
 * three children are found.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityDeleteAccountWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackToolbar;

  /**
   * Despite its name, this is a Material AppBarLayout bound from the id toolbar.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final WebView webview;

  private ActivityDeleteAccountWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackToolbar, @NonNull AppBarLayout toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and it needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.activity_delete_account_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      // Checked second, so if both this and webview are missing, the exception names toolbar.
      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new ActivityDeleteAccountWebviewBinding((ConstraintLayout) rootView, ivBackToolbar,
          toolbar, webview);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
