/*
 * Binds the row_preferredlocs layout to typed fields: a ConstraintLayout root exposed as
 * clViewPager, images, text views, a LinearLayout and a loading indicator from the com.wang.avi
 * library. inflate inflates unattached, optionally adds the root to parent, and delegates to bind.
 * bind verifies eight child ids in order and throws for the first absent one. Construction happens
 * only when every child is present.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class RowPreferredlocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout clViewPager;

  @NonNull
  public final ImageView ivCinemaLoc;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final LinearLayout llLoader;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvShortnotice;

  @NonNull
  public final TextView tvShortnoticeDummy;

  private RowPreferredlocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewPager, @NonNull ImageView ivCinemaLoc,
      @NonNull ImageView ivFavourite, @NonNull LinearLayout llLoader,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView tvAddress,
      @NonNull TextView tvCinemaName, @NonNull TextView tvShortnotice,
      @NonNull TextView tvShortnoticeDummy) {
    this.rootView = rootView;
    this.clViewPager = clViewPager;
    this.ivCinemaLoc = ivCinemaLoc;
    this.ivFavourite = ivFavourite;
    this.llLoader = llLoader;
    this.loader = loader;
    this.tvAddress = tvAddress;
    this.tvCinemaName = tvCinemaName;
    this.tvShortnotice = tvShortnotice;
    this.tvShortnoticeDummy = tvShortnoticeDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreferredlocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreferredlocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attachment is left to addView below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_preferredlocs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreferredlocsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Casting the root first means a non-ConstraintLayout root fails with ClassCastException
      // before any child is searched.
      ConstraintLayout clViewPager = (ConstraintLayout) rootView;

      id = R.id.ivCinemaLoc;
      ImageView ivCinemaLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCinemaLoc == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.llLoader;
      LinearLayout llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      // The generic lookup result is cast to AVLoadingIndicatorView on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the missing-view
      // exception.
      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvShortnotice;
      TextView tvShortnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnotice == null) {
        break missingId;
      }

      // Last of the eight checks; passing it means every field handed to the constructor below is
      // non-null.
      id = R.id.tvShortnoticeDummy;
      TextView tvShortnoticeDummy = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnoticeDummy == null) {
        break missingId;
      }

      return new RowPreferredlocsBinding((ConstraintLayout) rootView, clViewPager, ivCinemaLoc,
          ivFavourite, llLoader, loader, tvAddress, tvCinemaName, tvShortnotice, tvShortnoticeDummy);
    }
    // id is the id whose lookup failed; if only tvShortnoticeDummy is absent, the message names
    // R.id.tvShortnoticeDummy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
