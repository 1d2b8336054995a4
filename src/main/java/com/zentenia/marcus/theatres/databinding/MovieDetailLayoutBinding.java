/*
 * Binds the movie_detail_layout tree, which has a ConstraintLayout root, and exposes its book
 * button, toolbar, images, two linear containers, many text views and two plain views as typed
 * fields. inflate inflates the layout detached and passes it to bind. bind resolves twenty-seven
 * children by id in field order and assigns one more field from the root itself; it builds the
 * binding only when every lookup succeeds. The first failed lookup ends the search and is reported
 * by resource name in a NullPointerException. Several cast fields do not share the name of the id
 * they are bound to, so check bind before relying on a field name.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class MovieDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btbooknow;

  /**
   * Same object as the root: bind sets it from the root cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgright;

  @NonNull
  public final ImageView imgvw;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linear1;

  /**
   * Typed as the AndroidX Toolbar, so the view under R.id.toolbar must be of that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvActor1;

  /**
   * Bound to R.id.tv_cast, the id written with an underscore, not to R.id.tvCast.
   */
  @NonNull
  public final TextView tvCast;

  /**
   * Bound to R.id.tvCast; the trailing 1 keeps it apart from the tvCast field, which already holds
   * tv_cast.
   */
  @NonNull
  public final TextView tvCast1;

  /**
   * Bound to R.id.tvCast1, because the field name tvCast1 is already taken by the view whose id is
   * tvCast.
   */
  @NonNull
  public final TextView tvCast11;

  @NonNull
  public final TextView tvCast3;

  @NonNull
  public final TextView tvCast4;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMoviename;

  @NonNull
  public final TextView tvProducer;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvSynopsisexp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtMovieRating;

  /**
   * Plain View fields: bind checks only that they exist, so any view class found under these ids
   * satisfies them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, and bind is its only caller; adding a view means changing the field, this signature
   * and the call in bind together.
   */
  private MovieDetailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btbooknow,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgPlay, @NonNull ImageView imgright, @NonNull ImageView imgvw,
      @NonNull LinearLayout linear, @NonNull LinearLayout linear1, @NonNull Toolbar toolbar,
      @NonNull TextView tvActor, @NonNull TextView tvActor1, @NonNull TextView tvCast,
      @NonNull TextView tvCast1, @NonNull TextView tvCast11, @NonNull TextView tvCast3,
      @NonNull TextView tvCast4, @NonNull TextView tvDate, @NonNull TextView tvDirector,
      @NonNull TextView tvLang, @NonNull TextView tvMoviename, @NonNull TextView tvProducer,
      @NonNull TextView tvSynopsis, @NonNull TextView tvSynopsisexp, @NonNull TextView tvTime,
      @NonNull TextView txtHeader, @NonNull TextView txtMovieRating, @NonNull View view,
      @NonNull View view1) {
    this.rootView = rootView;
    this.btbooknow = btbooknow;
    this.constraintLayout = constraintLayout;
    this.imgBack = imgBack;
    this.imgPlay = imgPlay;
    this.imgright = imgright;
    this.imgvw = imgvw;
    this.linear = linear;
    this.linear1 = linear1;
    this.toolbar = toolbar;
    this.tvActor = tvActor;
    this.tvActor1 = tvActor1;
    this.tvCast = tvCast;
    this.tvCast1 = tvCast1;
    this.tvCast11 = tvCast11;
    this.tvCast3 = tvCast3;
    this.tvCast4 = tvCast4;
    this.tvDate = tvDate;
    this.tvDirector = tvDirector;
    this.tvLang = tvLang;
    this.tvMoviename = tvMoviename;
    this.tvProducer = tvProducer;
    this.tvSynopsis = tvSynopsis;
    this.tvSynopsisexp = tvSynopsisexp;
    this.tvTime = tvTime;
    this.txtHeader = txtHeader;
    this.txtMovieRating = txtMovieRating;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes the layout
    // params; the real attach is the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a null result breaks out with id still naming the view that
    // was not found.
    missingId: {
      id = R.id.btbooknow;
      Button btbooknow = ViewBindings.findChildViewById(rootView, id);
      if (btbooknow == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it cannot fail the missing-view check; it is the
      // same object later passed to the constructor as rootView.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgright;
      ImageView imgright = ViewBindings.findChildViewById(rootView, id);
      if (imgright == null) {
        break missingId;
      }

      id = R.id.imgvw;
      ImageView imgvw = ViewBindings.findChildViewById(rootView, id);
      if (imgvw == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvActor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tvActor1;
      TextView tvActor1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActor1 == null) {
        break missingId;
      }

      id = R.id.tv_cast;
      TextView tvCast = ViewBindings.findChildViewById(rootView, id);
      if (tvCast == null) {
        break missingId;
      }

      id = R.id.tvCast;
      TextView tvCast1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCast1 == null) {
        break missingId;
      }

      id = R.id.tvCast1;
      TextView tvCast11 = ViewBindings.findChildViewById(rootView, id);
      if (tvCast11 == null) {
        break missingId;
      }

      id = R.id.tvCast3;
      TextView tvCast3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCast3 == null) {
        break missingId;
      }

      id = R.id.tvCast4;
      TextView tvCast4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCast4 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDirector;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvMoviename;
      TextView tvMoviename = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviename == null) {
        break missingId;
      }

      id = R.id.tvProducer;
      TextView tvProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvProducer == null) {
        break missingId;
      }

      id = R.id.tvSynopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tvSynopsisexp;
      TextView tvSynopsisexp = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsisexp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtMovieRating;
      TextView txtMovieRating = ViewBindings.findChildViewById(rootView, id);
      if (txtMovieRating == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; since many arguments are
      // TextViews, a swap would still compile and quietly bind the wrong views.
      return new MovieDetailLayoutBinding((ConstraintLayout) rootView, btbooknow, constraintLayout,
          imgBack, imgPlay, imgright, imgvw, linear, linear1, toolbar, tvActor, tvActor1, tvCast,
          tvCast1, tvCast11, tvCast3, tvCast4, tvDate, tvDirector, tvLang, tvMoviename, tvProducer,
          tvSynopsis, tvSynopsisexp, tvTime, txtHeader, txtMovieRating, view, view1);
    }
    // Example: a layout without the toolbar passes the first seven lookups, breaks at the eighth
    // with id equal to R.id.toolbar, and the message names that resource; the views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
