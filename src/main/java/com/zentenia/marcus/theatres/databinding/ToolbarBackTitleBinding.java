/*
 * Binds the toolbar_back_title layout, whose root is a Toolbar. inflate builds
 * R.layout.toolbar_back_title, and bind looks up a back ImageView, an inner Toolbar, a
 * ConstraintLayout and a title TextView by ID. The root itself is stored twice, as rootView and as
 * toolbarParentlayout, while toolbar is a separate view found below it. Lookups stop at the first
 * null with an exception naming that ID.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ToolbarBackTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivBackToolbar;

  /**
   * Distinct from the root: this Toolbar is found by R.id.toolbar among the root's descendants.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstParent;

  /**
   * Same object as rootView; it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final Toolbar toolbarParentlayout;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBackTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBackToolbar,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout toolbarConstParent,
      @NonNull Toolbar toolbarParentlayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.toolbar = toolbar;
    this.toolbarConstParent = toolbarConstParent;
    this.toolbarParentlayout = toolbarParentlayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBackTitleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivBackToolbar, toolbar, toolbar_const_parent, tvTitle; id holds the current ID
    // so the error path can name the first one missing.
    missingId: {
      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_const_parent;
      ConstraintLayout toolbarConstParent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstParent == null) {
        break missingId;
      }

      // This step cannot take the missing-view path, because it casts the root instead of
      // searching; it throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbarParentlayout = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarBackTitleBinding((Toolbar) rootView, ivBackToolbar, toolbar,
          toolbarConstParent, toolbarParentlayout, tvTitle);
    }
    // Turns the ID of the absent view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
