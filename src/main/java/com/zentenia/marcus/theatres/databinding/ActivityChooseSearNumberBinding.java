/*
 * Binds the views of the activity_choose_sear_number layout, whose root is a RelativeLayout, to
 * typed final fields. The two inflate methods create the view tree and pass it to bind, which
 * callers may also call directly on a tree they already have. bind resolves twenty-three child ids
 * in turn, throws naming the first one that is absent, and otherwise hands every view to the
 * private constructor. getRoot returns the root that bind received.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityChooseSearNumberBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the received root to that type; a root of any other
   * type fails in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once in the constructor from a null-checked lookup in bind, so
   * none is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout ClExp;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final EditText evDelivery;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivExperienceLogo;

  @NonNull
  public final ImageView ivTheatre;

  @NonNull
  public final LinearLayout llDatetime;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final ImageView location;

  @NonNull
  public final RelativeLayout rlDateTime;

  @NonNull
  public final RelativeLayout rlMovieLayout;

  @NonNull
  public final RelativeLayout rlMovieTop;

  /**
   * Declared as a RelativeLayout, matching the type bind looks it up as.
   */
  @NonNull
  public final RelativeLayout rvContinue;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from R.id.toolbar_theatre, so the layout id differs from this field name.
   */
  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvSeatnumber;

  @NonNull
  public final TextView tvSpl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind; the argument order there must match this parameter
   * list exactly.
   */
  private ActivityChooseSearNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ClExp, @NonNull ConstraintLayout clLocation,
      @NonNull EditText evDelivery, @NonNull ImageView ivBackToolbar,
      @NonNull ImageView ivExperienceLogo, @NonNull ImageView ivTheatre,
      @NonNull LinearLayout llDatetime, @NonNull AVLoadingIndicatorView loader,
      @NonNull ImageView location, @NonNull RelativeLayout rlDateTime,
      @NonNull RelativeLayout rlMovieLayout, @NonNull RelativeLayout rlMovieTop,
      @NonNull RelativeLayout rvContinue, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout toolbarTheatre, @NonNull TextView tvDate,
      @NonNull TextView tvExpName, @NonNull TextView tvLocation, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvSeatnumber, @NonNull TextView tvSpl, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.ClExp = ClExp;
    this.clLocation = clLocation;
    this.evDelivery = evDelivery;
    this.ivBackToolbar = ivBackToolbar;
    this.ivExperienceLogo = ivExperienceLogo;
    this.ivTheatre = ivTheatre;
    this.llDatetime = llDatetime;
    this.loader = loader;
    this.location = location;
    this.rlDateTime = rlDateTime;
    this.rlMovieLayout = rlMovieLayout;
    this.rlMovieTop = rlMovieTop;
    this.rvContinue = rvContinue;
    this.scrollView = scrollView;
    this.toolbarTheatre = toolbarTheatre;
    this.tvDate = tvDate;
    this.tvExpName = tvExpName;
    this.tvLocation = tvLocation;
    this.tvMovieTitle = tvMovieTitle;
    this.tvSeatnumber = tvSeatnumber;
    this.tvSpl = tvSpl;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityChooseSearNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityChooseSearNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build layout params for the root; attaching is done by
    // hand below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_choose_sear_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order and returns a binding only if all twenty-three are present;
   * otherwise the labeled block is left early with id holding the missing view's id.
   */
  @NonNull
  public static ActivityChooseSearNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Code after this block runs only after a break, because the block's last statement is a
    // return.
    missingId: {
      id = R.id.ClExp;
      ConstraintLayout ClExp = ViewBindings.findChildViewById(rootView, id);
      if (ClExp == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.evDelivery;
      EditText evDelivery = ViewBindings.findChildViewById(rootView, id);
      if (evDelivery == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivExperienceLogo;
      ImageView ivExperienceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivExperienceLogo == null) {
        break missingId;
      }

      id = R.id.ivTheatre;
      ImageView ivTheatre = ViewBindings.findChildViewById(rootView, id);
      if (ivTheatre == null) {
        break missingId;
      }

      id = R.id.llDatetime;
      LinearLayout llDatetime = ViewBindings.findChildViewById(rootView, id);
      if (llDatetime == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.rlDateTime;
      RelativeLayout rlDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDateTime == null) {
        break missingId;
      }

      id = R.id.rlMovieLayout;
      RelativeLayout rlMovieLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieLayout == null) {
        break missingId;
      }

      id = R.id.rlMovieTop;
      RelativeLayout rlMovieTop = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieTop == null) {
        break missingId;
      }

      id = R.id.rvContinue;
      RelativeLayout rvContinue = ViewBindings.findChildViewById(rootView, id);
      if (rvContinue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpName;
      TextView tvExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvSeatnumber;
      TextView tvSeatnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatnumber == null) {
        break missingId;
      }

      id = R.id.tvSpl;
      TextView tvSpl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpl == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout, so passing a view of another type throws
      // ClassCastException even when every child lookup succeeded.
      return new ActivityChooseSearNumberBinding((RelativeLayout) rootView, ClExp, clLocation,
          evDelivery, ivBackToolbar, ivExperienceLogo, ivTheatre, llDatetime, loader, location,
          rlDateTime, rlMovieLayout, rlMovieTop, rvContinue, scrollView, toolbarTheatre, tvDate,
          tvExpName, tvLocation, tvMovieTitle, tvSeatnumber, tvSpl, tvTime, view);
    }
    // id still names the first absent view; for example, if tvSpl were missing, id is R.id.tvSpl
    // and the message carries its full package:id/tvSpl resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so both inflate methods also fail with this exception
    // when a view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
