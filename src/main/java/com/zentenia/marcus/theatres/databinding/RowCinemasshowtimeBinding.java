/*
 * Binds the views of the row_cinemasshowtime layout to typed, final fields. The set of ids and
 * their order match RowCinemanongpsBinding except that there is no tvRating. As in the other
 * bindings, inflate builds the tree and hands its root to bind. bind resolves each child by id and
 * constructs the binding only when none is missing, throwing with the first missing id's resource
 * name otherwise. getRoot returns the top ConstraintLayout, which cinemanongpsLayout also holds.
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

public final class RowCinemasshowtimeBinding implements ViewBinding {
  /**
   * The row's top ConstraintLayout. bind passes the same cast root as cinemanongpsLayout, so the
   * two fields always refer to one view.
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
   * Table container for the shows. This binding only finds it and does not add rows.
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
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Reachable only from bind, after all fourteen lookups succeed, so every stored view is
   * non-null.
   */
  private RowCinemasshowtimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cinemanongpsLayout, @NonNull ConstraintLayout clsecondlayout,
      @NonNull ImageView ivLocationMiles, @NonNull ImageView ivPreferred,
      @NonNull RelativeLayout ivPreferredLayout, @NonNull LinearLayout llLeavesoon,
      @NonNull RelativeLayout rlMovietavern, @NonNull TableLayout tblShows,
      @NonNull TextView tvCinemaName, @NonNull RelativeLayout tvCinemaNameLayout,
      @NonNull TextView tvMiles, @NonNull TextView tvNearby, @NonNull View view,
      @NonNull View viewLine) {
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
    this.view = view;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCinemasshowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is free to be added anywhere by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCinemasshowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but not the attach flag. Only the explicit addView attaches,
    // and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_cinemasshowtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCinemasshowtimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up because this field names the root itself. A root of another
      // type throws ClassCastException before any child lookup.
      ConstraintLayout cinemanongpsLayout = (ConstraintLayout) rootView;

      // The order of these blocks decides which id is reported when several are missing. For
      // example, if both ivPreferred and tvMiles were absent, only ivPreferred would be named.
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

      id = R.id.view;
      // view and viewLine are typed as plain View, so they accept any view class that carries the
      // id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cinemanongpsLayout.
      return new RowCinemasshowtimeBinding((ConstraintLayout) rootView, cinemanongpsLayout,
          clsecondlayout, ivLocationMiles, ivPreferred, ivPreferredLayout, llLeavesoon,
          rlMovietavern, tblShows, tvCinemaName, tvCinemaNameLayout, tvMiles, tvNearby, view,
          viewLine);
    }
    // Only the break path reaches here. id holds the failing lookup, whose resource name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
