/*
 * Binds the views of the activity_test layout to typed final fields, so callers reach them without
 * their own lookups. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each required id under the root in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names its resource. On success, bind passes every found
 * view to the private constructor, so a binding object exists only when all of them were found.
 * The root itself fills both rootView and parentLayout.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;
import com.otaliastudios.zoom.ZoomLayout;

/**
 * View binding for the layout resource activity_test.
 */
public final class ActivityTestBinding implements ViewBinding {

  /**
   * Backs getRoot; it holds the same object as parentLayout, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl7;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivBackbtn;

  @NonNull
  public final ImageView ivCompanion;

  @NonNull
  public final ImageView ivExpimg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivPosterLandscape;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWheelchair;

  @NonNull
  public final RelativeLayout laytop;

  @NonNull
  public final ConstraintLayout laytopCons;

  @NonNull
  public final LinearLayout llSeats;

  /**
   * Unlike the other view fields, this one is never searched for by id: bind uses the root view
   * itself, so it and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout rrBottomLayout;

  @NonNull
  public final TableLayout tblSeats;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCinemaLoc;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvOcupiedLabel;

  @NonNull
  public final TextView tvScreenLabel;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvSelectedSeatsLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDateBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager viewpagerTime;

  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  /**
   * Looked up last in bind, so it is named in the missing-view error only when every earlier
   * lookup succeeded.
   */
  @NonNull
  public final ZoomLayout zlSeatparent;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null;
   * each argument is stored as given in its matching field.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull Guideline gl3,
      @NonNull Guideline gl7, @NonNull Guideline guidelineVertical, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivBackbtn, @NonNull ImageView ivCompanion, @NonNull ImageView ivExpimg,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLoc, @NonNull ImageView ivPosterLandscape,
      @NonNull ImageView ivRight, @NonNull ImageView ivWheelchair,
      @NonNull RelativeLayout laytop, @NonNull ConstraintLayout laytopCons,
      @NonNull LinearLayout llSeats, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout rrBottomLayout, @NonNull TableLayout tblSeats,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvAmt,
      @NonNull TextView tvCinemaLoc, @NonNull TextView tvContinue, @NonNull TextView tvDate,
      @NonNull TextView tvMovieTitle, @NonNull TextView tvOcupiedLabel,
      @NonNull TextView tvScreenLabel, @NonNull TextView tvSelectedSeats,
      @NonNull TextView tvSelectedSeatsLabel, @NonNull TextView tvTime, @NonNull View vDateBg,
      @NonNull View vLine, @NonNull View view2, @NonNull ViewPager viewpagerTime,
      @NonNull View vredgradientl, @NonNull View vredgradientr,
      @NonNull ZoomLayout zlSeatparent) {
    // Every field is final and set exactly once here, so a binding's references never change after
    // bind returns.
    this.rootView = rootView;
    this.gl3 = gl3;
    this.gl7 = gl7;
    this.guidelineVertical = guidelineVertical;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivBackbtn = ivBackbtn;
    this.ivCompanion = ivCompanion;
    this.ivExpimg = ivExpimg;
    this.ivLeft = ivLeft;
    this.ivLoc = ivLoc;
    this.ivPosterLandscape = ivPosterLandscape;
    this.ivRight = ivRight;
    this.ivWheelchair = ivWheelchair;
    this.laytop = laytop;
    this.laytopCons = laytopCons;
    this.llSeats = llSeats;
    this.parentLayout = parentLayout;
    this.rrBottomLayout = rrBottomLayout;
    this.tblSeats = tblSeats;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAmt = tvAmt;
    this.tvCinemaLoc = tvCinemaLoc;
    this.tvContinue = tvContinue;
    this.tvDate = tvDate;
    this.tvMovieTitle = tvMovieTitle;
    this.tvOcupiedLabel = tvOcupiedLabel;
    this.tvScreenLabel = tvScreenLabel;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvSelectedSeatsLabel = tvSelectedSeatsLabel;
    this.tvTime = tvTime;
    this.vDateBg = vDateBg;
    this.vLine = vLine;
    this.view2 = view2;
    this.viewpagerTime = viewpagerTime;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
    this.zlSeatparent = zlSeatparent;
  }

  /**
   * The return type is narrowed to RelativeLayout from the interface's View, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the root itself. This way bind
   * always receives the inflated root and not the parent, which inflate returns when it attaches.
   * A given parent still supplies layout params. attachToParent true needs a non-null parent,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so when the block is left, id holds the first id that
   * came back null. For example, if only tblSeats were missing, the lookups from gl3 through
   * rrBottomLayout succeed, the break leaves id at R.id.tblSeats, and that resource name goes into
   * the message.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labelled block: the block ends in a return, so the error path after it is reached only
    // through one of the breaks.
    missingId: {
      id = R.id.gl3;
      // findChildViewById searches below rootView, not rootView itself. The variable's type fixes
      // the generic result type, so a view of another class under this id fails here with
      // ClassCastException.
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl7;
      Guideline gl7 = ViewBindings.findChildViewById(rootView, id);
      if (gl7 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivBackbtn;
      ImageView ivBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackbtn == null) {
        break missingId;
      }

      id = R.id.ivCompanion;
      ImageView ivCompanion = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanion == null) {
        break missingId;
      }

      id = R.id.ivExpimg;
      ImageView ivExpimg = ViewBindings.findChildViewById(rootView, id);
      if (ivExpimg == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLoc;
      ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivLoc == null) {
        break missingId;
      }

      id = R.id.ivPosterLandscape;
      ImageView ivPosterLandscape = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterLandscape == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivWheelchair;
      ImageView ivWheelchair = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelchair == null) {
        break missingId;
      }

      id = R.id.laytop;
      RelativeLayout laytop = ViewBindings.findChildViewById(rootView, id);
      if (laytop == null) {
        break missingId;
      }

      id = R.id.laytopCons;
      ConstraintLayout laytopCons = ViewBindings.findChildViewById(rootView, id);
      if (laytopCons == null) {
        break missingId;
      }

      id = R.id.llSeats;
      LinearLayout llSeats = ViewBindings.findChildViewById(rootView, id);
      if (llSeats == null) {
        break missingId;
      }

      // No lookup here; the root view is used directly. The cast throws ClassCastException if the
      // root is not a RelativeLayout, and it runs only after every earlier lookup has succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rrBottomLayout;
      RelativeLayout rrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrBottomLayout == null) {
        break missingId;
      }

      id = R.id.tblSeats;
      TableLayout tblSeats = ViewBindings.findChildViewById(rootView, id);
      if (tblSeats == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvCinemaLoc;
      TextView tvCinemaLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaLoc == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvOcupiedLabel;
      TextView tvOcupiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOcupiedLabel == null) {
        break missingId;
      }

      id = R.id.tvScreenLabel;
      TextView tvScreenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeats;
      TextView tvSelectedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeats == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeatsLabel;
      TextView tvSelectedSeatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeatsLabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vDateBg;
      View vDateBg = ViewBindings.findChildViewById(rootView, id);
      if (vDateBg == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewpagerTime;
      ViewPager viewpagerTime = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTime == null) {
        break missingId;
      }

      id = R.id.vredgradientl;
      View vredgradientl = ViewBindings.findChildViewById(rootView, id);
      if (vredgradientl == null) {
        break missingId;
      }

      id = R.id.vredgradientr;
      View vredgradientr = ViewBindings.findChildViewById(rootView, id);
      if (vredgradientr == null) {
        break missingId;
      }

      id = R.id.zlSeatparent;
      ZoomLayout zlSeatparent = ViewBindings.findChildViewById(rootView, id);
      if (zlSeatparent == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for rootView, so
      // rootView and parentLayout end up as the same object.
      return new ActivityTestBinding((RelativeLayout) rootView, gl3, gl7, guidelineVertical,
          imageView, imageView3, imageView4, imageView5, ivBackbtn, ivCompanion, ivExpimg, ivLeft,
          ivLoc, ivPosterLandscape, ivRight, ivWheelchair, laytop, laytopCons, llSeats, parentLayout,
          rrBottomLayout, tblSeats, textView2, textView3, tvAmt, tvCinemaLoc, tvContinue, tvDate,
          tvMovieTitle, tvOcupiedLabel, tvScreenLabel, tvSelectedSeats, tvSelectedSeatsLabel,
          tvTime, vDateBg, vLine, view2, viewpagerTime, vredgradientl, vredgradientr, zlSeatparent);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers need no throws clause, and no binding is built when any
    // required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
