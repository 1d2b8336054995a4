/*
 * Binds the delivery-movies layout: a root RelativeLayout with arrow images, a movies
 * RecyclerView, a search container, a date ViewPager, a no-movie text and two plain gradient
 * views. Both inflate overloads go through R.layout.activity_delivery_movies and end in bind. bind
 * resolves all ten children in declaration order and throws on the first one missing, so a
 * returned binding never holds a null field.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zentenia.marcus.theatres.R;

public final class ActivityDeliveryMoviesBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which means bind's cast of the root has to succeed for any binding to
   * exist.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView moviesRecyclerview;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Uses the same id name, toolbar_theatre, as the showtime layout; each binding looks it up only
   * inside its own root.
   */
  @NonNull
  public final RelativeLayout toolbarTheatre;

  @NonNull
  public final TextView tvNomovie;

  @NonNull
  public final ViewPager viewpagerDate;

  /**
   * Typed as a plain View, so any view type under vredgradientl is accepted; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  private ActivityDeliveryMoviesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RecyclerView moviesRecyclerview, @NonNull ConstraintLayout searchLayout,
      @NonNull RelativeLayout toolbarTheatre, @NonNull TextView tvNomovie,
      @NonNull ViewPager viewpagerDate, @NonNull View vredgradientl, @NonNull View vredgradientr) {
    this.rootView = rootView;
    this.ivBackToolbar = ivBackToolbar;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.moviesRecyclerview = moviesRecyclerview;
    this.searchLayout = searchLayout;
    this.toolbarTheatre = toolbarTheatre;
    this.tvNomovie = tvNomovie;
    this.viewpagerDate = viewpagerDate;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; adding to it happens in the next step.
    View root = inflater.inflate(R.layout.activity_delivery_movies, parent, false);
    // Attaching needs a non-null parent; with a null one, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryMoviesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The id movies_recyclerview becomes the field moviesRecyclerview.
      id = R.id.movies_recyclerview;
      RecyclerView moviesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerview == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      RelativeLayout toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }

      id = R.id.tvNomovie;
      TextView tvNomovie = ViewBindings.findChildViewById(rootView, id);
      if (tvNomovie == null) {
        break missingId;
      }

      id = R.id.viewpagerDate;
      ViewPager viewpagerDate = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDate == null) {
        break missingId;
      }

      // For example, if every earlier lookup succeeded but this one returns null, id equals
      // R.id.vredgradientl and vredgradientr is never looked up.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityDeliveryMoviesBinding((RelativeLayout) rootView, ivBackToolbar, ivLeft,
          ivRight, moviesRecyclerview, searchLayout, toolbarTheatre, tvNomovie, viewpagerDate,
          vredgradientl, vredgradientr);
    }
    // Only reached through a break, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
