/*
 * Gives typed, final references to the 19 views of the activity_fnb_home layout under its
 * CoordinatorLayout root. inflate builds the tree detached, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each view by id in a fixed order and calls the
 * constructor only once all of them are found. The first failed lookup ends bind with a
 * NullPointerException naming that id's resource.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.utils.ViewPagerCustomDuration;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityFnbHomeBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot. bind casts its argument to CoordinatorLayout to fill
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView bdHalfCircleTop;

  @NonNull
  public final ConstraintLayout bottomFoodMenuLl;

  @NonNull
  public final Button browseMenu;

  @NonNull
  public final Button btCheckout;

  @NonNull
  public final ImageButton collapseMenuBtn;

  /**
   * A Material CollapsingToolbarLayout, found by the underscored id food_disc_collapsing_toolbar,
   * as are seven other camel-case fields here.
   */
  @NonNull
  public final CollapsingToolbarLayout foodDiscCollapsingToolbar;

  /**
   * Typed only as View, so any view class under R.id.homeView passes bind.
   */
  @NonNull
  public final View homeView;

  /**
   * Typed as the third-party CircleIndicator, so the view under R.id.indicator must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ConstraintLayout llPriceFooter;

  @NonNull
  public final FrameLayout mastheadContainer;

  @NonNull
  public final TextView pgTitle;

  @NonNull
  public final RecyclerView rvFoodMenus;

  @NonNull
  public final RecyclerView rvFoodMenusVertical;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so code that passes or
   * casts it must use the appcompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoOfItems;

  @NonNull
  public final TextView tvtotalPrice;

  /**
   * Typed as the app's own ViewPagerCustomDuration, so the view under R.id.viewpager must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPagerCustomDuration viewpager;

  /**
   * Public: bind() and ViewBindingFactory (which checks every view first) build it.
   */
  public ActivityFnbHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView bdHalfCircleTop, @NonNull ConstraintLayout bottomFoodMenuLl,
      @NonNull Button browseMenu, @NonNull Button btCheckout,
      @NonNull ImageButton collapseMenuBtn,
      @NonNull CollapsingToolbarLayout foodDiscCollapsingToolbar, @NonNull View homeView,
      @NonNull CircleIndicator indicator, @NonNull ImageView ivDownArrow,
      @NonNull ConstraintLayout llPriceFooter, @NonNull FrameLayout mastheadContainer,
      @NonNull TextView pgTitle, @NonNull RecyclerView rvFoodMenus,
      @NonNull RecyclerView rvFoodMenusVertical, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoOfItems, @NonNull TextView tvtotalPrice,
      @NonNull ViewPagerCustomDuration viewpager) {
    // Assigns each argument as given. Unlike bind, nothing here checks that the views exist or
    // that they belong to rootView.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bdHalfCircleTop = bdHalfCircleTop;
    this.bottomFoodMenuLl = bottomFoodMenuLl;
    this.browseMenu = browseMenu;
    this.btCheckout = btCheckout;
    this.collapseMenuBtn = collapseMenuBtn;
    this.foodDiscCollapsingToolbar = foodDiscCollapsingToolbar;
    this.homeView = homeView;
    this.indicator = indicator;
    this.ivDownArrow = ivDownArrow;
    this.llPriceFooter = llPriceFooter;
    this.mastheadContainer = mastheadContainer;
    this.pgTitle = pgTitle;
    this.rvFoodMenus = rvFoodMenus;
    this.rvFoodMenusVertical = rvFoodMenusVertical;
    this.toolbar = toolbar;
    this.tvNoOfItems = tvNoOfItems;
    this.tvtotalPrice = tvtotalPrice;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFnbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-generated layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. Attaching is left
    // to the next step, so that bind always receives the root rather than parent.
    View root = inflater.inflate(R.layout.activity_fnb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbHomeBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that, after a break, it still identifies the missing view.
    int id;
    // Any null lookup breaks out of this block past the return and reaches the throw. If both
    // back_btn and pg_title are missing, the message names back_btn because it is checked first.
    missingId: {
      id = R.id.back_btn;
      // The generic lookup casts to ImageView at this assignment, so a view of another class under
      // back_btn raises ClassCastException rather than the missing-id error.
      final ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bd_half_circle_top;
      final ImageView bdHalfCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (bdHalfCircleTop == null) {
        break missingId;
      }

      id = R.id.bottom_food_menu_ll;
      final ConstraintLayout bottomFoodMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomFoodMenuLl == null) {
        break missingId;
      }

      id = R.id.browse_menu;
      final Button browseMenu = ViewBindings.findChildViewById(rootView, id);
      if (browseMenu == null) {
        break missingId;
      }

      id = R.id.btCheckout;
      final Button btCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btCheckout == null) {
        break missingId;
      }

      id = R.id.collapse_menu_btn;
      final ImageButton collapseMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseMenuBtn == null) {
        break missingId;
      }

      id = R.id.food_disc_collapsing_toolbar;
      final CollapsingToolbarLayout foodDiscCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodDiscCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.homeView;
      final View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.indicator;
      final CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      final ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.llPriceFooter;
      final ConstraintLayout llPriceFooter = ViewBindings.findChildViewById(rootView, id);
      if (llPriceFooter == null) {
        break missingId;
      }

      id = R.id.masthead_container;
      final FrameLayout mastheadContainer = ViewBindings.findChildViewById(rootView, id);
      if (mastheadContainer == null) {
        break missingId;
      }

      id = R.id.pg_title;
      final TextView pgTitle = ViewBindings.findChildViewById(rootView, id);
      if (pgTitle == null) {
        break missingId;
      }

      id = R.id.rvFoodMenus;
      final RecyclerView rvFoodMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodMenus == null) {
        break missingId;
      }

      id = R.id.rvFoodMenusVertical;
      final RecyclerView rvFoodMenusVertical = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodMenusVertical == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoOfItems;
      final TextView tvNoOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfItems == null) {
        break missingId;
      }

      id = R.id.tvtotalPrice;
      final TextView tvtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalPrice == null) {
        break missingId;
      }

      // Last lookup. The return below runs only when all 19 views were found.
      id = R.id.viewpager;
      final ViewPagerCustomDuration viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so bind only accepts a root of that class. The
      // argument order must match the constructor's parameters.
      return new ActivityFnbHomeBinding((CoordinatorLayout) rootView, backBtn, bdHalfCircleTop,
          bottomFoodMenuLl, browseMenu, btCheckout, collapseMenuBtn, foodDiscCollapsingToolbar,
          homeView, indicator, ivDownArrow, llPriceFooter, mastheadContainer, pgTitle, rvFoodMenus,
          rvFoodMenusVertical, toolbar, tvNoOfItems, tvtotalPrice, viewpager);
    }
    // getResourceName gives the full name; for example, it ends with id/back_btn when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same way ActivityFnbGuestSuccessBinding reports a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
