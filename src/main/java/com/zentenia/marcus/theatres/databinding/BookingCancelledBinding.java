/*
 * Gives typed access to the views of the booking_cancelled layout, so screen code reads fields
 * instead of doing its own id lookups. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind resolves 21 child ids in a fixed order and constructs an instance only
 * when each one is found. The first absent id ends the lookups with a NullPointerException naming
 * that resource, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, and getRoot hands it back so it can be attached or set as content.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ViewBinding by returning the top-level view from getRoot; every field is final, so an
 * instance does not change once built.
 */
public final class BookingCancelledBinding implements ViewBinding {
  /**
   * The layout's top-level view itself, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once from a lookup in bind that has already passed its null
   * check, so none is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMveImg;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llMovieDetailsLayout;

  @NonNull
  public final LinearLayout llMovieDetailsLayoutconf;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView tvExpImg;

  @NonNull
  public final TextView tvExpName;

  @NonNull
  public final TextView tvFailureReason;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvSeats;

  @NonNull
  public final TextView tvSucces;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to create an instance, and that is what guarantees every
   * argument was checked for null first.
   */
  private BookingCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivCancel, @NonNull ImageView ivImage,
      @NonNull ImageView ivMveImg, @NonNull LinearLayout llCancel, @NonNull LinearLayout llDateTime,
      @NonNull LinearLayout llMovieDetailsLayout, @NonNull LinearLayout llMovieDetailsLayoutconf,
      @NonNull AVLoadingIndicatorView loader, @NonNull ImageView location,
      @NonNull ScrollView scrollView, @NonNull TextView tvDate, @NonNull ImageView tvExpImg,
      @NonNull TextView tvExpName, @NonNull TextView tvFailureReason, @NonNull TextView tvLocation,
      @NonNull TextView tvMovieName, @NonNull TextView tvSeats, @NonNull TextView tvSucces,
      @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivCancel = ivCancel;
    this.ivImage = ivImage;
    this.ivMveImg = ivMveImg;
    this.llCancel = llCancel;
    this.llDateTime = llDateTime;
    this.llMovieDetailsLayout = llMovieDetailsLayout;
    this.llMovieDetailsLayoutconf = llMovieDetailsLayoutconf;
    this.loader = loader;
    this.location = location;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvExpImg = tvExpImg;
    this.tvExpName = tvExpName;
    this.tvFailureReason = tvFailureReason;
    this.tvLocation = tvLocation;
    this.tvMovieName = tvMovieName;
    this.tvSeats = tvSeats;
    this.tvSucces = tvSucces;
    this.tvTime = tvTime;
    this.view = view;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout by the cast at
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static BookingCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so it needs a non-null parent; with a null
   * parent, only false works.
   */
  @NonNull
  public static BookingCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only supplies layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.booking_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a layout with a missing id still throws even though its
    // root was already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, not only a tree produced by inflate above.
   */
  @NonNull
  public static BookingCancelledBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id of the failed lookup can still be read after
    // break.
    int id;
    // Any break leaves this block and drops to the throw at its end; only a run in which every
    // lookup succeeds reaches the return.
    missingId: {
      id = R.id.clTop;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type, so a view with this id but an unrelated class throws ClassCastException
      // instead of breaking.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // id is set before each search so that a break reports the view just searched; for example,
      // a layout that has clTop but no ivCancel leaves id equal to R.id.ivCancel.
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMveImg;
      ImageView ivMveImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMveImg == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llDateTime;
      LinearLayout llDateTime = ViewBindings.findChildViewById(rootView, id);
      if (llDateTime == null) {
        break missingId;
      }

      id = R.id.llMovieDetailsLayout;
      LinearLayout llMovieDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetailsLayout == null) {
        break missingId;
      }

      id = R.id.llMovieDetailsLayoutconf;
      LinearLayout llMovieDetailsLayoutconf = ViewBindings.findChildViewById(rootView, id);
      if (llMovieDetailsLayoutconf == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpImg;
      ImageView tvExpImg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpImg == null) {
        break missingId;
      }

      id = R.id.tvExpName;
      TextView tvExpName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpName == null) {
        break missingId;
      }

      id = R.id.tvFailureReason;
      TextView tvFailureReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureReason == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvSeats;
      TextView tvSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSeats == null) {
        break missingId;
      }

      id = R.id.tvSucces;
      TextView tvSucces = ViewBindings.findChildViewById(rootView, id);
      if (tvSucces == null) {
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

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException, but only after all 21 lookups have passed.
      return new BookingCancelledBinding((ConstraintLayout) rootView, clTop, ivCancel, ivImage,
          ivMveImg, llCancel, llDateTime, llMovieDetailsLayout, llMovieDetailsLayoutconf, loader,
          location, scrollView, tvDate, tvExpImg, tvExpName, tvFailureReason, tvLocation,
          tvMovieName, tvSeats, tvSucces, tvTime, view);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing;
    // when several are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
