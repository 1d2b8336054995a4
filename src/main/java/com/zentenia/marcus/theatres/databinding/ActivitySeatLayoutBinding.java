/*
 * Gives typed, final references to the views of R.layout.activity_seat_layout, whose root is a
 * RelativeLayout and whose required views include guidelines, images, text labels, a TableLayout,
 * a ViewPager and a ZoomLayout. The inflate overloads turn the layout into a view tree and pass it
 * to bind, which also accepts a tree inflated elsewhere. bind performs 45 id lookups in a fixed
 * order, takes the root itself as parentLayout, and calls the private constructor only when every
 * lookup returned a view. The first lookup to come back null stops the sequence and ends in a
 * NullPointerException naming that id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySeatLayoutBinding implements ViewBinding {
  /**
   * Same object as parentLayout: bind casts the one root view to RelativeLayout for both fields,
   * so they always refer to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three Guideline fields are required lookups like every other view, so a layout without any
   * one of these ids makes bind throw.
   */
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

  /**
   * Typed as GifImageView from the pl.droidsonroids gif library. The element with id imageView5
   * must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GifImageView imageView5;

  @NonNull
  public final ImageView ivBackbtn;

  @NonNull
  public final ImageView ivCompanion;

  @NonNull
  public final ImageView ivCoupleLegendLeft;

  @NonNull
  public final ImageView ivCoupleLegendRight;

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
  public final RelativeLayout llDateExp;

  @NonNull
  public final LinearLayout llSeats;

  /**
   * Not looked up by id: bind fills it with the root itself, so it can never be the view reported
   * missing.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout rlvHelpZoom;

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
  public final TextView tvCoupleLegendText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExperienceName;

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
  public final View vDateBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View view2;

  /**
   * Typed as the androidx ViewPager. The binding only checks that this view exists and attaches no
   * adapter to it.
   */
  @NonNull
  public final ViewPager viewpagerTime;

  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  /**
   * ZoomLayout from the com.otaliastudios.zoom library. It is looked up last, so its absence is
   * reported only when every other view was found.
   */
  @NonNull
  public final ZoomLayout zlSeatparent;

  /**
   * Parameters follow the field order, and bind passes them positionally. Many share the ImageView
   * or TextView type, so reordering parameters would silently swap fields without a compile error.
   */
  private ActivitySeatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Guideline gl3,
      @NonNull Guideline gl7, @NonNull Guideline guidelineVertical, @NonNull ImageView imageView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull GifImageView imageView5, @NonNull ImageView ivBackbtn,
      @NonNull ImageView ivCompanion, @NonNull ImageView ivCoupleLegendLeft,
      @NonNull ImageView ivCoupleLegendRight, @NonNull ImageView ivExpimg,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLoc, @NonNull ImageView ivPosterLandscape,
      @NonNull ImageView ivRight, @NonNull ImageView ivWheelchair, @NonNull RelativeLayout laytop,
      @NonNull ConstraintLayout laytopCons, @NonNull RelativeLayout llDateExp,
      @NonNull LinearLayout llSeats, @NonNull RelativeLayout parentLayout,
      @NonNull CircleImageView profileImage, @NonNull RelativeLayout rlvHelpZoom,
      @NonNull RelativeLayout rrBottomLayout, @NonNull TableLayout tblSeats,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvAmt,
      @NonNull TextView tvCinemaLoc, @NonNull TextView tvContinue,
      @NonNull TextView tvCoupleLegendText, @NonNull TextView tvDate,
      @NonNull TextView tvExperienceName, @NonNull TextView tvMovieTitle,
      @NonNull TextView tvOcupiedLabel, @NonNull TextView tvScreenLabel,
      @NonNull TextView tvSelectedSeats, @NonNull TextView tvSelectedSeatsLabel,
      @NonNull View vDateBg, @NonNull View vLine, @NonNull View view2,
      @NonNull ViewPager viewpagerTime, @NonNull View vredgradientl, @NonNull View vredgradientr,
      @NonNull ZoomLayout zlSeatparent) {
    // Only stores references; no view is read or changed, so creating a binding has no visible
    // effect on the tree.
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
    this.ivCoupleLegendLeft = ivCoupleLegendLeft;
    this.ivCoupleLegendRight = ivCoupleLegendRight;
    this.ivExpimg = ivExpimg;
    this.ivLeft = ivLeft;
    this.ivLoc = ivLoc;
    this.ivPosterLandscape = ivPosterLandscape;
    this.ivRight = ivRight;
    this.ivWheelchair = ivWheelchair;
    this.laytop = laytop;
    this.laytopCons = laytopCons;
    this.llDateExp = llDateExp;
    this.llSeats = llSeats;
    this.parentLayout = parentLayout;
    this.profileImage = profileImage;
    this.rlvHelpZoom = rlvHelpZoom;
    this.rrBottomLayout = rrBottomLayout;
    this.tblSeats = tblSeats;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAmt = tvAmt;
    this.tvCinemaLoc = tvCinemaLoc;
    this.tvContinue = tvContinue;
    this.tvCoupleLegendText = tvCoupleLegendText;
    this.tvDate = tvDate;
    this.tvExperienceName = tvExperienceName;
    this.tvMovieTitle = tvMovieTitle;
    this.tvOcupiedLabel = tvOcupiedLabel;
    this.tvScreenLabel = tvScreenLabel;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvSelectedSeatsLabel = tvSelectedSeatsLabel;
    this.vDateBg = vDateBg;
    this.vLine = vLine;
    this.view2 = view2;
    this.viewpagerTime = viewpagerTime;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
    this.zlSeatparent = zlSeatparent;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until a caller adds it.
   */
  @NonNull
  public static ActivitySeatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent build the root's layout params from its XML
    // attributes without adding it; addView then attaches the root as a separate step.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_seat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeatLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labelled block, skipping the remaining lookups and the
    // constructor, and falls to the error path with id left at the failed lookup. The lookup order
    // decides which id is reported when several are absent: with both tvDate and zlSeatparent
    // missing, only tvDate is named.
    missingId: {
      id = R.id.gl3;
      // findChildViewById is generic, so the declared local type acts as an unchecked cast. A view
      // of another class under this id throws ClassCastException here rather than being reported
      // as missing.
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
      GifImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivCoupleLegendLeft;
      ImageView ivCoupleLegendLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupleLegendLeft == null) {
        break missingId;
      }

      id = R.id.ivCoupleLegendRight;
      ImageView ivCoupleLegendRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupleLegendRight == null) {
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

      // llDateExp is typed as RelativeLayout. The element with this id must be of that type, or
      // the assignment throws ClassCastException.
      id = R.id.llDateExp;
      RelativeLayout llDateExp = ViewBindings.findChildViewById(rootView, id);
      if (llDateExp == null) {
        break missingId;
      }

      id = R.id.llSeats;
      LinearLayout llSeats = ViewBindings.findChildViewById(rootView, id);
      if (llSeats == null) {
        break missingId;
      }

      // The root is the view bind was given, so it is taken directly, with no lookup and no null
      // check. If the root is not a RelativeLayout, this cast throws before any of the later
      // lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // Looks up by the XML id profile_image while the field and local use the camel-cased form;
      // rlvHelpZoom below does the same for rlv_help_zoom.
      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rlv_help_zoom;
      RelativeLayout rlvHelpZoom = ViewBindings.findChildViewById(rootView, id);
      if (rlvHelpZoom == null) {
        break missingId;
      }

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

      id = R.id.tvCoupleLegendText;
      TextView tvCoupleLegendText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupleLegendText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExperienceName;
      TextView tvExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceName == null) {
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

      // vDateBg, vLine, view2 and the two gradient views are typed as plain View. Any view class
      // satisfies these lookups, and only presence is checked.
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

      // Reached only when all 45 lookups returned non-null views. The argument order must match
      // the constructor's parameter list exactly.
      return new ActivitySeatLayoutBinding((RelativeLayout) rootView, gl3, gl7, guidelineVertical,
          imageView, imageView3, imageView4, imageView5, ivBackbtn, ivCompanion, ivCoupleLegendLeft,
          ivCoupleLegendRight, ivExpimg, ivLeft, ivLoc, ivPosterLandscape, ivRight, ivWheelchair,
          laytop, laytopCons, llDateExp, llSeats, parentLayout, profileImage, rlvHelpZoom,
          rrBottomLayout, tblSeats, textView2, textView3, tvAmt, tvCinemaLoc, tvContinue,
          tvCoupleLegendText, tvDate, tvExperienceName, tvMovieTitle, tvOcupiedLabel, tvScreenLabel,
          tvSelectedSeats, tvSelectedSeatsLabel, vDateBg, vLine, view2, viewpagerTime, vredgradientl,
          vredgradientr, zlSeatparent);
    }
    // getResourceName renders the failing id as package:id/entry text, for example ending in
    // id/rlv_help_zoom when that lookup failed, so the message shows the XML name rather than the
    // number. The failure is raised as NullPointerException, so code catching it by type must
    // catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
