/*
 * Holds typed references to the thirty-three child views of the adapter_search_movie layout, so
 * callers read fields instead of looking views up each time. A binding is built in one direction
 * only. inflate builds the view tree from the layout and passes its root to bind, or a caller that
 * already has the tree calls bind directly. bind looks up each child by ID in a fixed order and
 * either returns a binding holding all of them or throws, naming the first one it could not find.
 * Every field is final and set once by the private constructor, so a binding never changes after
 * it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

import org.apmem.tools.layouts.FlowLayout;

public final class AdapterSearchMovieBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot, the single
   * accessor the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null in any binding that exists, because bind throws instead of
   * constructing when a lookup returns null.
   */
  @NonNull
  public final FlowLayout flCastData;

  @NonNull
  public final FlowLayout flDirectorData;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivPlayTrailer;

  @NonNull
  public final LinearLayout llLeavesoon;

  @NonNull
  public final LinearLayout llMovieFlux;

  @NonNull
  public final LinearLayout llMovieinfo;

  @NonNull
  public final LinearLayout llShowtimesHolder;

  @NonNull
  public final LinearLayout llSpotlight;

  @NonNull
  public final LinearLayout llViewshowtime;

  /**
   * The view is taken from an external loading-indicator library. findChildViewById casts to
   * whatever type it is assigned to, so the view behind the loader ID must be of this class or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  /**
   * Its layout ID is passport_tv, with an underscore, unlike the camelCase field name. That is why
   * bind looks it up through R.id.passport_tv.
   */
  @NonNull
  public final TextView passportTv;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlMovie;

  @NonNull
  public final RelativeLayout rlMovieLayout;

  @NonNull
  public final RelativeLayout rlSearchmovie;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlSynopsislabel;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvCastcrew;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseInfo;

  @NonNull
  public final TextView tvDirectorLabel;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMarcus;

  @NonNull
  public final TextView tvMovieTitle;

  @NonNull
  public final TextView tvMovieinfo;

  @NonNull
  public final TextView tvNoShowtimes;

  @NonNull
  public final TextView tvShowtime;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSynopsisData;

  @NonNull
  public final TextView tvSynopsislabel;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked for
   * null before it gets here.
   */
  private AdapterSearchMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flCastData, @NonNull FlowLayout flDirectorData,
      @NonNull ImageView ivMovie, @NonNull ImageView ivPlayTrailer,
      @NonNull LinearLayout llLeavesoon, @NonNull LinearLayout llMovieFlux,
      @NonNull LinearLayout llMovieinfo, @NonNull LinearLayout llShowtimesHolder,
      @NonNull LinearLayout llSpotlight, @NonNull LinearLayout llViewshowtime,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView passportTv,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlMovie,
      @NonNull RelativeLayout rlMovieLayout, @NonNull RelativeLayout rlSearchmovie,
      @NonNull RelativeLayout rlSecond, @NonNull RelativeLayout rlSynopsislabel,
      @NonNull RelativeLayout rlThird, @NonNull TextView tvCastcrew, @NonNull TextView tvClose,
      @NonNull TextView tvCloseInfo, @NonNull TextView tvDirectorLabel, @NonNull TextView tvHours,
      @NonNull TextView tvMarcus, @NonNull TextView tvMovieTitle, @NonNull TextView tvMovieinfo,
      @NonNull TextView tvNoShowtimes, @NonNull TextView tvShowtime, @NonNull TextView tvSpotlight,
      @NonNull TextView tvSub, @NonNull TextView tvSynopsisData, @NonNull TextView tvSynopsislabel) {
    // Plain assignments, but the argument order in bind must match this parameter list exactly.
    // Many parameters share a type, so a swap would still compile and silently wire the wrong view
    // to a field.
    this.rootView = rootView;
    this.flCastData = flCastData;
    this.flDirectorData = flDirectorData;
    this.ivMovie = ivMovie;
    this.ivPlayTrailer = ivPlayTrailer;
    this.llLeavesoon = llLeavesoon;
    this.llMovieFlux = llMovieFlux;
    this.llMovieinfo = llMovieinfo;
    this.llShowtimesHolder = llShowtimesHolder;
    this.llSpotlight = llSpotlight;
    this.llViewshowtime = llViewshowtime;
    this.loader = loader;
    this.passportTv = passportTv;
    this.rlFirst = rlFirst;
    this.rlMovie = rlMovie;
    this.rlMovieLayout = rlMovieLayout;
    this.rlSearchmovie = rlSearchmovie;
    this.rlSecond = rlSecond;
    this.rlSynopsislabel = rlSynopsislabel;
    this.rlThird = rlThird;
    this.tvCastcrew = tvCastcrew;
    this.tvClose = tvClose;
    this.tvCloseInfo = tvCloseInfo;
    this.tvDirectorLabel = tvDirectorLabel;
    this.tvHours = tvHours;
    this.tvMarcus = tvMarcus;
    this.tvMovieTitle = tvMovieTitle;
    this.tvMovieinfo = tvMovieinfo;
    this.tvNoShowtimes = tvNoShowtimes;
    this.tvShowtime = tvShowtime;
    this.tvSpotlight = tvSpotlight;
    this.tvSub = tvSub;
    this.tvSynopsisData = tvSynopsisData;
    this.tvSynopsislabel = tvSynopsislabel;
  }

  /**
   * Returns the same view that bind received, already narrowed to ConstraintLayout by the cast
   * made there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's root
   * and the new tree is not attached anywhere.
   */
  @NonNull
  public static AdapterSearchMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root. With attachToRoot true, LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.adapter_search_movie, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchMovieBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks out of it to the throw below,
    // and success returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.flCastData;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. Its result type is inferred from the variable it is assigned to.
      FlowLayout flCastData = ViewBindings.findChildViewById(rootView, id);
      if (flCastData == null) {
        break missingId;
      }

      // Lookups run in this fixed order. Reordering them changes which view is reported when
      // several are missing, but not whether bind succeeds.
      id = R.id.flDirectorData;
      FlowLayout flDirectorData = ViewBindings.findChildViewById(rootView, id);
      if (flDirectorData == null) {
        break missingId;
      }

      id = R.id.ivMovie;
      ImageView ivMovie = ViewBindings.findChildViewById(rootView, id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.ivPlayTrailer;
      ImageView ivPlayTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayTrailer == null) {
        break missingId;
      }

      id = R.id.llLeavesoon;
      LinearLayout llLeavesoon = ViewBindings.findChildViewById(rootView, id);
      if (llLeavesoon == null) {
        break missingId;
      }

      id = R.id.llMovieFlux;
      LinearLayout llMovieFlux = ViewBindings.findChildViewById(rootView, id);
      if (llMovieFlux == null) {
        break missingId;
      }

      id = R.id.llMovieinfo;
      LinearLayout llMovieinfo = ViewBindings.findChildViewById(rootView, id);
      if (llMovieinfo == null) {
        break missingId;
      }

      id = R.id.llShowtimesHolder;
      LinearLayout llShowtimesHolder = ViewBindings.findChildViewById(rootView, id);
      if (llShowtimesHolder == null) {
        break missingId;
      }

      id = R.id.llSpotlight;
      LinearLayout llSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (llSpotlight == null) {
        break missingId;
      }

      id = R.id.llViewshowtime;
      LinearLayout llViewshowtime = ViewBindings.findChildViewById(rootView, id);
      if (llViewshowtime == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Uses the underscored ID passport_tv, the only lookup here whose ID does not match its
      // field name.
      id = R.id.passport_tv;
      TextView passportTv = ViewBindings.findChildViewById(rootView, id);
      if (passportTv == null) {
        break missingId;
      }

      id = R.id.rlFirst;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rlMovie;
      RelativeLayout rlMovie = ViewBindings.findChildViewById(rootView, id);
      if (rlMovie == null) {
        break missingId;
      }

      id = R.id.rlMovieLayout;
      RelativeLayout rlMovieLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMovieLayout == null) {
        break missingId;
      }

      id = R.id.rlSearchmovie;
      RelativeLayout rlSearchmovie = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchmovie == null) {
        break missingId;
      }

      id = R.id.rlSecond;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rlSynopsislabel;
      RelativeLayout rlSynopsislabel = ViewBindings.findChildViewById(rootView, id);
      if (rlSynopsislabel == null) {
        break missingId;
      }

      id = R.id.rlThird;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = R.id.tvCastcrew;
      TextView tvCastcrew = ViewBindings.findChildViewById(rootView, id);
      if (tvCastcrew == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCloseInfo;
      TextView tvCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseInfo == null) {
        break missingId;
      }

      id = R.id.tvDirectorLabel;
      TextView tvDirectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorLabel == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMarcus;
      TextView tvMarcus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarcus == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieTitle == null) {
        break missingId;
      }

      id = R.id.tvMovieinfo;
      TextView tvMovieinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieinfo == null) {
        break missingId;
      }

      id = R.id.tvNoShowtimes;
      TextView tvNoShowtimes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShowtimes == null) {
        break missingId;
      }

      id = R.id.tvShowtime;
      TextView tvShowtime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtime == null) {
        break missingId;
      }

      id = R.id.tvSpotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvSynopsisData;
      TextView tvSynopsisData = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisData == null) {
        break missingId;
      }

      id = R.id.tvSynopsislabel;
      TextView tvSynopsislabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsislabel == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded. The cast still throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new AdapterSearchMovieBinding((ConstraintLayout) rootView, flCastData, flDirectorData,
          ivMovie, ivPlayTrailer, llLeavesoon, llMovieFlux, llMovieinfo, llShowtimesHolder,
          llSpotlight, llViewshowtime, loader, passportTv, rlFirst, rlMovie, rlMovieLayout,
          rlSearchmovie, rlSecond, rlSynopsislabel, rlThird, tvCastcrew, tvClose, tvCloseInfo,
          tvDirectorLabel, tvHours, tvMarcus, tvMovieTitle, tvMovieinfo, tvNoShowtimes, tvShowtime,
          tvSpotlight, tvSub, tvSynopsisData, tvSynopsislabel);
    }
    // Converts the numeric ID left in id into its resource name for the message. For example, if
    // flCastData is found but flDirectorData is not, id still holds R.id.flDirectorData and the
    // message ends in id/flDirectorData. Lookups after the failing one never run, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
