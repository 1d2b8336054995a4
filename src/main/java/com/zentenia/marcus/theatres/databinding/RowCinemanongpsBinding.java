/*
 * Binds the views of the row_cinemanongps layout to typed, final fields for a cinema row. The row
 * has a name block, distance text and icon, a preferred marker, a rating, a leave-soon area, a
 * show table and two plain views. inflate builds the tree and passes its root to bind, which must
 * find every listed id before it calls the private constructor. The first absent id in lookup
 * order makes bind throw, and later ids are not checked. Apart from these view references the
 * class holds no state, and getRoot hands back the top ConstraintLayout, which cinemanongpsLayout
 * also refers to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RowCinemanongpsBinding implements ViewBinding {
  /**
   * The top ConstraintLayout returned by getRoot. It is the same object as cinemanongpsLayout,
   * because bind casts the root once and passes it for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cinemanongpsLayout;

  @NonNull
  public final ConstraintLayout clsecondlayout;

  @NonNull
  public final ImageView ivLocationMiles;

  @NonNull
  public final ImageView ivPreferred;

  @NonNull
  public final RelativeLayout ivPreferredLayout;

  @NonNull
  public final LinearLayout llLeavesoon;

  @NonNull
  public final RelativeLayout rlMovietavern;

  /**
   * Container for a table of shows. This binding only locates it and leaves its rows to whatever
   * code fills it.
   */
  @NonNull
  public final TableLayout tblShows;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final RelativeLayout tvCinemaNameLayout;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Private constructor that stores the views bind has already resolved. It runs only after all
   * fifteen lookups succeed, so no field is ever null.
   */
  private RowCinemanongpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cinemanongpsLayout, @NonNull ConstraintLayout clsecondlayout,
      @NonNull ImageView ivLocationMiles, @NonNull ImageView ivPreferred,
      @NonNull RelativeLayout ivPreferredLayout, @NonNull LinearLayout llLeavesoon,
      @NonNull RelativeLayout rlMovietavern, @NonNull TableLayout tblShows,
      @NonNull TextView tvCinemaName, @NonNull RelativeLayout tvCinemaNameLayout,
      @NonNull TextView tvMiles, @NonNull TextView tvNearby, @NonNull TextView tvRating,
      @NonNull View view, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cinemanongpsLayout = cinemanongpsLayout;
    this.clsecondlayout = clsecondlayout;
    this.ivLocationMiles = ivLocationMiles;
    this.ivPreferred = ivPreferred;
    this.ivPreferredLayout = ivPreferredLayout;
    this.llLeavesoon = llLeavesoon;
    this.rlMovietavern = rlMovietavern;
    this.tblShows = tblShows;
    this.tvCinemaName = tvCinemaName;
    this.tvCinemaNameLayout = tvCinemaNameLayout;
    this.tvMiles = tvMiles;
    this.tvNearby = tvNearby;
    this.tvRating = tvRating;
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCinemanongpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout parameters from the XML have no parent to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCinemanongpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens only in the addView call,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_cinemanongps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCinemanongpsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root carries this view's role, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout cinemanongpsLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order. The first null leaves id pointing at that resource and
      // jumps past the constructor call, so reordering these blocks changes which missing view an
      // error names.
      id = R.id.clsecondlayout;
      ConstraintLayout clsecondlayout = ViewBindings.findChildViewById(rootView, id);
      if (clsecondlayout == null) {
        break missingId;
      }

      id = R.id.ivLocationMiles;
      ImageView ivLocationMiles = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationMiles == null) {
        break missingId;
      }

      id = R.id.ivPreferred;
      ImageView ivPreferred = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferred == null) {
        break missingId;
      }

      id = R.id.ivPreferredLayout;
      RelativeLayout ivPreferredLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivPreferredLayout == null) {
        break missingId;
      }

      id = R.id.llLeavesoon;
      LinearLayout llLeavesoon = ViewBindings.findChildViewById(rootView, id);
      if (llLeavesoon == null) {
        break missingId;
      }

      id = R.id.rlMovietavern;
      RelativeLayout rlMovietavern = ViewBindings.findChildViewById(rootView, id);
      if (rlMovietavern == null) {
        break missingId;
      }

      id = R.id.tblShows;
      TableLayout tblShows = ViewBindings.findChildViewById(rootView, id);
      if (tblShows == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvCinemaNameLayout;
      RelativeLayout tvCinemaNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaNameLayout == null) {
        break missingId;
      }

      id = R.id.tvMiles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tvNearby;
      TextView tvNearby = ViewBindings.findChildViewById(rootView, id);
      if (tvNearby == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.view;
      // Like viewLine below, this is typed as plain View, so the lookup only requires that some
      // view with the id exists.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as cinemanongpsLayout.
      return new RowCinemanongpsBinding((ConstraintLayout) rootView, cinemanongpsLayout,
          clsecondlayout, ivLocationMiles, ivPreferred, ivPreferredLayout, llLeavesoon,
          rlMovietavern, tblShows, tvCinemaName, tvCinemaNameLayout, tvMiles, tvNearby, tvRating,
          view, viewLine);
    }
    // Turns the failing id into its resource name for the error. If only tvRating were missing,
    // the message would name tvRating after the earlier lookups had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
