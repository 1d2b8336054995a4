/*
 * Gives a home screen typed access to the views in the frag_home_new layout: a collapsing toolbar
 * with icons, tabs, a pager with its indicator, a scroll container and a movie list. Both inflate
 * overloads end in bind. bind is the only caller of the private constructor. It looks up twelve
 * child ids in a fixed order and either returns an instance with every field filled or throws for
 * the first id it cannot find. Beyond these final references and the root, the object keeps no
 * state.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.ViewPagerCustomDuration;

import me.relex.circleindicator.CircleIndicator;

public final class FragHomeNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Its type is CoordinatorLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View homeView;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvMovies;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapse;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final ViewPagerCustomDuration viewpager;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private FragHomeNewBinding(@NonNull CoordinatorLayout rootView, @NonNull View homeView,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOptions, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rvMovies, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabs, @NonNull CollapsingToolbarLayout toolbarCollapse,
      @NonNull Toolbar toolbarTop, @NonNull ViewPagerCustomDuration viewpager) {
    this.rootView = rootView;
    this.homeView = homeView;
    this.indicator = indicator;
    this.ivFavourite = ivFavourite;
    this.ivLogo = ivLogo;
    this.ivOptions = ivOptions;
    this.ivSearch = ivSearch;
    this.rvMovies = rvMovies;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.toolbarCollapse = toolbarCollapse;
    this.toolbarTop = toolbarTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater ignores the root's layout params from the XML and the
   * caller must add the root to a view tree itself.
   */
  @NonNull
  public static FragHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attaching, so the inflater can still use the
   * parent to build the root's layout params, then adds the root by hand. parent must be non-null
   * whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional addView and search the root's descendants, so attaching does
    // not change which views are found.
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because the constructor call casts it only after every
   * lookup has succeeded. Each lookup result is cast to its local variable's type, so a view whose
   * class differs from the expected one throws ClassCastException on assignment.
   */
  @NonNull
  public static FragHomeNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so that when a break happens it already holds the id that
      // was not found.
      id = R.id.homeView;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivOptions;
      ImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvMovies;
      RecyclerView rvMovies = ViewBindings.findChildViewById(rootView, id);
      if (rvMovies == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarCollapse;
      CollapsingToolbarLayout toolbarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapse == null) {
        break missingId;
      }

      // The resource id is snake case while the field is camel case. On failure, the error message
      // reports the resource id, not the field name.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerCustomDuration viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new FragHomeNewBinding((CoordinatorLayout) rootView, homeView, indicator, ivFavourite,
          ivLogo, ivOptions, ivSearch, rvMovies, scrollView, tabs, toolbarCollapse, toolbarTop,
          viewpager);
    }
    // Converts the numeric id to its full resource name. For example, if homeView, indicator and
    // ivFavourite are present but ivLogo is absent, id is still R.id.ivLogo here and the message
    // ends in id/ivLogo.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in the lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
