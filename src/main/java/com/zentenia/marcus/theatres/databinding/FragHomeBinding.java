/*
 * Binds frag_home, a CoordinatorLayout root, to typed fields for its collapsing toolbar, header
 * images, a ViewPagerCustomDuration with a CircleIndicator, a TabLayout with its own pager,
 * announcement and spotlight sections, a NestedScrollView and a floating action button. inflate
 * creates the views and passes the root to bind. bind looks up all seventeen children by id in
 * field order and either builds the holder or throws, naming the first one absent. No field
 * aliases the root, so every reference except rootView comes from a lookup.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.commonview.WrapContentViewPagerMyAccount;
import com.zentenia.marcus.theatres.utils.ViewPagerCustomDuration;

import me.relex.circleindicator.CircleIndicator;

public final class FragHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabFavourite;

  @NonNull
  public final View homeView;

  /**
   * Found separately from viewpager; this class does not attach the indicator to any pager.
   */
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
  public final LinearLayout llSpotlightLayout;

  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tabs and tabviewpager are looked up independently, and nothing here links the tab strip to the
   * pager.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * An app class, not a framework widget; a view of another class at this id fails with
   * ClassCastException during bind, not with the missing-view exception.
   */
  @NonNull
  public final WrapContentViewPagerMyAccount tabviewpager;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapse;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvSpotlight;

  @NonNull
  public final ViewPagerCustomDuration viewpager;

  private FragHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabFavourite, @NonNull View homeView,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOptions, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llSpotlightLayout, @NonNull RelativeLayout rlAnnouncement,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabs,
      @NonNull WrapContentViewPagerMyAccount tabviewpager,
      @NonNull CollapsingToolbarLayout toolbarCollapse, @NonNull Toolbar toolbarTop,
      @NonNull TextView tvAnnouncement, @NonNull TextView tvSpotlight,
      @NonNull ViewPagerCustomDuration viewpager) {
    this.rootView = rootView;
    this.fabFavourite = fabFavourite;
    this.homeView = homeView;
    this.indicator = indicator;
    this.ivFavourite = ivFavourite;
    this.ivLogo = ivLogo;
    this.ivOptions = ivOptions;
    this.ivSearch = ivSearch;
    this.llSpotlightLayout = llSpotlightLayout;
    this.rlAnnouncement = rlAnnouncement;
    this.scrollView = scrollView;
    this.tabs = tabs;
    this.tabviewpager = tabviewpager;
    this.toolbarCollapse = toolbarCollapse;
    this.toolbarTop = toolbarTop;
    this.tvAnnouncement = tvAnnouncement;
    this.tvSpotlight = tvSpotlight;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater without attaching; addView runs only when
   * attachToParent is true, and the inflated root is bound in both cases.
   */
  @NonNull
  public static FragHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor call and the
    // remaining lookups, and reaches the exception with id still set to the view that was missing.
    missingId: {
      id = R.id.fabFavourite;
      FloatingActionButton fabFavourite = ViewBindings.findChildViewById(rootView, id);
      if (fabFavourite == null) {
        break missingId;
      }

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

      id = R.id.llSpotlightLayout;
      LinearLayout llSpotlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSpotlightLayout == null) {
        break missingId;
      }

      id = R.id.rlAnnouncement;
      RelativeLayout rlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncement == null) {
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

      id = R.id.tabviewpager;
      // The lookup's return type is inferred from this declared type, so a wrong view class at
      // this id fails at the assignment rather than at the null check.
      WrapContentViewPagerMyAccount tabviewpager = ViewBindings.findChildViewById(rootView, id);
      if (tabviewpager == null) {
        break missingId;
      }

      id = R.id.toolbarCollapse;
      CollapsingToolbarLayout toolbarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapse == null) {
        break missingId;
      }

      // The layout id is toolbar_top while the field is toolbarTop, so searching the layout for
      // the field name does not find this view.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvSpotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerCustomDuration viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup has succeeded, so a wrong
      // root type throws ClassCastException here rather than earlier.
      return new FragHomeBinding((CoordinatorLayout) rootView, fabFavourite, homeView, indicator,
          ivFavourite, ivLogo, ivOptions, ivSearch, llSpotlightLayout, rlAnnouncement, scrollView,
          tabs, tabviewpager, toolbarCollapse, toolbarTop, tvAnnouncement, tvSpotlight, viewpager);
    }
    // If ivSearch is the first view absent, the lookups from llSpotlightLayout onward are skipped
    // and the message ends with a resource name of the form package:id/ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
