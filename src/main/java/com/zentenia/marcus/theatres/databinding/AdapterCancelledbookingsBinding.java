/*
 * Binds a cancelled-booking row layout to fourteen typed child views: an inner ConstraintLayout,
 * three ImageViews, two LinearLayouts, seven TextViews and one plain View. Callers inflate it
 * through either inflate method or bind an existing row. Both routes reach bind, which walks all
 * fourteen ids in order and builds the object only if each one is found. The instance stores
 * nothing beyond these references and the root returned by getRoot.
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

public final class AdapterCancelledbookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root; it is separate from rootView even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivExp;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llCinema;

  @NonNull
  public final LinearLayout llCinemaLoc;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaystogo;

  @NonNull
  public final TextView tvExperienceName;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as plain View, so any view type under this id satisfies bind without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Private constructor; bind is its only caller and passes fourteen views it has already checked
   * for null.
   */
  private AdapterCancelledbookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivExp,
      @NonNull ImageView ivImg, @NonNull LinearLayout llCinema, @NonNull LinearLayout llCinemaLoc,
      @NonNull ImageView location, @NonNull TextView tvCinemaName, @NonNull TextView tvDate,
      @NonNull TextView tvDaystogo, @NonNull TextView tvExperienceName,
      @NonNull TextView tvMovieName, @NonNull TextView tvSelectedSeats, @NonNull TextView tvTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivExp = ivExp;
    this.ivImg = ivImg;
    this.llCinema = llCinema;
    this.llCinemaLoc = llCinemaLoc;
    this.location = location;
    this.tvCinemaName = tvCinemaName;
    this.tvDate = tvDate;
    this.tvDaystogo = tvDaystogo;
    this.tvExperienceName = tvExperienceName;
    this.tvMovieName = tvMovieName;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCancelledbookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its XML layout_ attributes are not turned into
    // layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCancelledbookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the row root that bind needs. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_cancelledbookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCancelledbookingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // ViewBindings.findChildViewById searches beneath rootView and skips rootView itself, so
    // constraintLayout here must be a descendant even if the root shares its id.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivExp;
      ImageView ivExp = ViewBindings.findChildViewById(rootView, id);
      if (ivExp == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llCinema;
      LinearLayout llCinema = ViewBindings.findChildViewById(rootView, id);
      if (llCinema == null) {
        break missingId;
      }

      id = R.id.llCinemaLoc;
      LinearLayout llCinemaLoc = ViewBindings.findChildViewById(rootView, id);
      if (llCinemaLoc == null) {
        break missingId;
      }

      // The field named location is an ImageView. A view of another type under this id fails with
      // ClassCastException when assigned, not through the missing-view path.
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDaystogo;
      TextView tvDaystogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDaystogo == null) {
        break missingId;
      }

      id = R.id.tvExperienceName;
      TextView tvExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceName == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeats;
      TextView tvSelectedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeats == null) {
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

      // Reached only after all fourteen lookups succeed; the root must be a ConstraintLayout for
      // this cast to work.
      return new AdapterCancelledbookingsBinding((ConstraintLayout) rootView, constraintLayout,
          ivExp, ivImg, llCinema, llCinemaLoc, location, tvCinemaName, tvDate, tvDaystogo,
          tvExperienceName, tvMovieName, tvSelectedSeats, tvTime, view);
    }
    // Example: with tvDaystogo absent, the eight lookups before it succeed and id holds the
    // tvDaystogo id. The message then reads Missing required view with ID: followed by
    // package:id/tvDaystogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
