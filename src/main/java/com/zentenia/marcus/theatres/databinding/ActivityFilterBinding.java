/*
 * Gives typed access to the views of the activity_filter layout. The inflate overloads build the
 * tree, and bind requires seven child ids in order. The ids include an AppBarLayout, an AppCompat
 * Toolbar and a FlowLayout from the org.apmem library. bind stops with an exception at the first
 * one that is absent. Found views are stored once in final fields beside the ConstraintLayout root
 * returned by getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zentenia.marcus.theatres.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FlowLayout flPromotion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMygenre;

  private ActivityFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull FlowLayout flPromotion, @NonNull ImageView ivBack, @NonNull ImageView ivReset,
      @NonNull ImageView ivSave, @NonNull Toolbar toolbar, @NonNull TextView tvMygenre) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flPromotion = flPromotion;
    this.ivBack = ivBack;
    this.ivReset = ivReset;
    this.ivSave = ivSave;
    this.toolbar = toolbar;
    this.tvMygenre = tvMygenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToRoot stays false, and attaching is
    // left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup assigns to a concrete type, so a view under this id that is not an
      // AppBarLayout throws ClassCastException here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.flPromotion;
      // The same implicit cast applies to the library type, so the layout must declare this id as
      // an org.apmem FlowLayout.
      FlowLayout flPromotion = ViewBindings.findChildViewById(rootView, id);
      if (flPromotion == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMygenre;
      TextView tvMygenre = ViewBindings.findChildViewById(rootView, id);
      if (tvMygenre == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new ActivityFilterBinding((ConstraintLayout) rootView, appbar, flPromotion, ivBack,
          ivReset, ivSave, toolbar, tvMygenre);
    }
    // Only a break reaches this line; the message carries the full resource name of the first id
    // not found, for example ivReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
