/*
 * Binds the cine greeting layout: a root ConstraintLayout with a back image, a banner
 * RecyclerView, an AppCompat Toolbar and four text views. The inflate overloads inflate
 * R.layout.activity_cinegreeting and hand the root to bind. bind checks all seven children in
 * declaration order and throws on the first one missing, so a returned binding always has every
 * field set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityCinegreetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final RecyclerView rvGreetingsBanner;

  /**
   * Filled from the id toolbar_moviedetail and typed as the AppCompat Toolbar, so a view of
   * another type under that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarMoviedetail;

  @NonNull
  public final TextView tvDescriptiontemplate;

  @NonNull
  public final TextView tvSayitContent;

  @NonNull
  public final TextView tvSayitbig;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityCinegreetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackToolbar, @NonNull RecyclerView rvGreetingsBanner,
      @NonNull Toolbar toolbarMoviedetail, @NonNull TextView tvDescriptiontemplate,
      @NonNull TextView tvSayitContent, @NonNull TextView tvSayitbig, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.rvGreetingsBanner = rvGreetingsBanner;
    this.toolbarMoviedetail = toolbarMoviedetail;
    this.tvDescriptiontemplate = tvDescriptiontemplate;
    this.tvSayitContent = tvSayitContent;
    this.tvSayitbig = tvSayitbig;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCinegreetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCinegreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is decided by the following check.
    View root = inflater.inflate(R.layout.activity_cinegreeting, parent, false);
    // A true flag with a null parent makes the addView call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCinegreetingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.rvGreetingsBanner;
      RecyclerView rvGreetingsBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvGreetingsBanner == null) {
        break missingId;
      }

      // For example, if ivBackToolbar and rvGreetingsBanner are found but this lookup returns
      // null, the exception names toolbar_moviedetail and the text views after it are never looked
      // up.
      id = R.id.toolbar_moviedetail;
      Toolbar toolbarMoviedetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMoviedetail == null) {
        break missingId;
      }

      id = R.id.tvDescriptiontemplate;
      TextView tvDescriptiontemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptiontemplate == null) {
        break missingId;
      }

      id = R.id.tvSayitContent;
      TextView tvSayitContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSayitContent == null) {
        break missingId;
      }

      id = R.id.tvSayitbig;
      TextView tvSayitbig = ViewBindings.findChildViewById(rootView, id);
      if (tvSayitbig == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityCinegreetingBinding((ConstraintLayout) rootView, ivBackToolbar,
          rvGreetingsBanner, toolbarMoviedetail, tvDescriptiontemplate, tvSayitContent, tvSayitbig,
          tvSkip);
    }
    // id still holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
