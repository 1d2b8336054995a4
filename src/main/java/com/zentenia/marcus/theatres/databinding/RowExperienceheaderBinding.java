/*
 * Binds the views of the row_experienceheader layout to typed, final fields. The root here is a
 * LinearLayout, not a ConstraintLayout. inflate builds the tree and hands the root to bind. bind
 * resolves the barrier, dine-in and maintenance containers, logos, two RecyclerViews and three
 * text views by id, and creates the binding only when every one exists. If any is absent, bind
 * throws a NullPointerException naming the first missing id, so no partially bound header is ever
 * returned. getRoot returns the root, which experienceLayout also refers to.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RowExperienceheaderBinding implements ViewBinding {
  /**
   * Top LinearLayout of the header, returned by getRoot. It is the same object as
   * experienceLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A constraint Barrier found by id like any other child. The lookup fails if the layout drops
   * it, even though a Barrier draws nothing.
   */
  @NonNull
  public final Barrier barrierExpdata;

  @NonNull
  public final ConstraintLayout clDineIn;

  @NonNull
  public final RelativeLayout clMaintanance;

  @NonNull
  public final LinearLayout experienceLayout;

  @NonNull
  public final ImageView ivExperienceInfo;

  @NonNull
  public final ImageView ivExperienceLogo;

  @NonNull
  public final ImageView ivIndineLogo;

  @NonNull
  public final ImageView ivMaintananceLogo;

  /**
   * Both RecyclerView fields are only located here. Setting adapters or layout managers on them is
   * left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvMovieFlag;

  @NonNull
  public final RecyclerView rvSessionicons;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvMaintananceDesc;

  @NonNull
  public final TextView tvMoreExpDesc;

  /**
   * Private, so only bind creates instances, after all twelve child lookups have succeeded.
   */
  private RowExperienceheaderBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierExpdata, @NonNull ConstraintLayout clDineIn,
      @NonNull RelativeLayout clMaintanance, @NonNull LinearLayout experienceLayout,
      @NonNull ImageView ivExperienceInfo, @NonNull ImageView ivExperienceLogo,
      @NonNull ImageView ivIndineLogo, @NonNull ImageView ivMaintananceLogo,
      @NonNull RecyclerView rvMovieFlag, @NonNull RecyclerView rvSessionicons,
      @NonNull TextView tvExpName, @NonNull TextView tvMaintananceDesc,
      @NonNull TextView tvMoreExpDesc) {
    this.rootView = rootView;
    this.barrierExpdata = barrierExpdata;
    this.clDineIn = clDineIn;
    this.clMaintanance = clMaintanance;
    this.experienceLayout = experienceLayout;
    this.ivExperienceInfo = ivExperienceInfo;
    this.ivExperienceLogo = ivExperienceLogo;
    this.ivIndineLogo = ivIndineLogo;
    this.ivMaintananceLogo = ivMaintananceLogo;
    this.rvMovieFlag = rvMovieFlag;
    this.rvSessionicons = rvSessionicons;
    this.tvExpName = tvExpName;
    this.tvMaintananceDesc = tvMaintananceDesc;
    this.tvMoreExpDesc = tvMoreExpDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExperienceheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached and its XML layout parameters have no
    // parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExperienceheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching happens only through addView, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_experienceheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExperienceheaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup and the two that follow run before the root cast. A missing barrierExpdata,
      // clDineIn or clMaintanance is therefore reported even if the root is also the wrong type.
      id = R.id.barrierExpdata;
      Barrier barrierExpdata = ViewBindings.findChildViewById(rootView, id);
      if (barrierExpdata == null) {
        break missingId;
      }

      id = R.id.clDineIn;
      ConstraintLayout clDineIn = ViewBindings.findChildViewById(rootView, id);
      if (clDineIn == null) {
        break missingId;
      }

      id = R.id.clMaintanance;
      RelativeLayout clMaintanance = ViewBindings.findChildViewById(rootView, id);
      if (clMaintanance == null) {
        break missingId;
      }

      // The root plays the experienceLayout role, so it is cast instead of searched for. A
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout experienceLayout = (LinearLayout) rootView;

      id = R.id.ivExperienceInfo;
      ImageView ivExperienceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivExperienceInfo == null) {
        break missingId;
      }

      id = R.id.ivExperienceLogo;
      ImageView ivExperienceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExperienceLogo == null) {
        break missingId;
      }

      id = R.id.ivIndineLogo;
      ImageView ivIndineLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivIndineLogo == null) {
        break missingId;
      }

      id = R.id.ivMaintananceLogo;
      ImageView ivMaintananceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintananceLogo == null) {
        break missingId;
      }

      // A view found under this id that is not a RecyclerView throws ClassCastException at this
      // assignment rather than being reported as missing.
      id = R.id.rvMovieFlag;
      RecyclerView rvMovieFlag = ViewBindings.findChildViewById(rootView, id);
      if (rvMovieFlag == null) {
        break missingId;
      }

      id = R.id.rvSessionicons;
      RecyclerView rvSessionicons = ViewBindings.findChildViewById(rootView, id);
      if (rvSessionicons == null) {
        break missingId;
      }

      id = R.id.tvExpName;
      TextView tvExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tvMaintananceDesc;
      TextView tvMaintananceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintananceDesc == null) {
        break missingId;
      }

      id = R.id.tvMoreExpDesc;
      TextView tvMoreExpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreExpDesc == null) {
        break missingId;
      }

      // The root is passed as both rootView and experienceLayout, so the two fields share one
      // object.
      return new RowExperienceheaderBinding((LinearLayout) rootView, barrierExpdata, clDineIn,
          clMaintanance, experienceLayout, ivExperienceInfo, ivExperienceLogo, ivIndineLogo,
          ivMaintananceLogo, rvMovieFlag, rvSessionicons, tvExpName, tvMaintananceDesc,
          tvMoreExpDesc);
    }
    // id is left at whichever lookup broke out. If tvMoreExpDesc were the only view missing, the
    // message would name it, after all earlier views had been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
