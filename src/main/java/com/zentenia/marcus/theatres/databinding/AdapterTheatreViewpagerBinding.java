/*
 * Binds a theatre card with a ConstraintLayout root, an ImageView and two TextViews. Views enter
 * through inflate, which can attach them to a parent, or through bind on an existing view. bind
 * aliases the root as clViewPager, then requires ivCinemaLoc, tvAddress and tvCinemaName in that
 * order. It throws a NullPointerException for the first one that is absent.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterTheatreViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled by casting the root because findChildViewById does not
   * match the root's own id.
   */
  @NonNull
  public final ConstraintLayout clViewPager;

  @NonNull
  public final ImageView ivCinemaLoc;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCinemaName;

  private AdapterTheatreViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clViewPager, @NonNull ImageView ivCinemaLoc,
      @NonNull TextView tvAddress, @NonNull TextView tvCinemaName) {
    this.rootView = rootView;
    this.clViewPager = clViewPager;
    this.ivCinemaLoc = ivCinemaLoc;
    this.tvAddress = tvAddress;
    this.tvCinemaName = tvCinemaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTheatreViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTheatreViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment, when requested, is done by addView below,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_theatre_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTheatreViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clViewPager = (ConstraintLayout) rootView;

      // Lookups search all descendants of rootView, not only its direct children, so these views
      // may sit inside inner layouts.
      id = R.id.ivCinemaLoc;
      ImageView ivCinemaLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCinemaLoc == null) {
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

      return new AdapterTheatreViewpagerBinding((ConstraintLayout) rootView, clViewPager, ivCinemaLoc,
          tvAddress, tvCinemaName);
    }
    // This line is reached only through a break, so id is the missing view's id. For example, it
    // is R.id.tvAddress when the ImageView is present but tvAddress is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
