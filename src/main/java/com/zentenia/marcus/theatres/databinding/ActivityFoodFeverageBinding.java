/*
 * Binds the activity_food_feverage layout. Its root is a RelativeLayout rather than a
 * ConstraintLayout, so getRoot, the root field and the constructor are typed to match. bind finds
 * eight required children, among them a PagerSlidingTabStrip and a ViewPager, and stores them
 * through the private constructor. It stops with a NullPointerException naming the first ID it
 * cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.zentenia.marcus.theatres.R;

public final class ActivityFoodFeverageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout filterOption;

  @NonNull
  public final ImageView ivBack;

  /**
   * Tab strip from the com.astuetz library; this class only holds the reference and does not
   * connect it to viewpager.
   */
  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView txtPayy;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that only bind, after checking each child, can build an instance.
   */
  private ActivityFoodFeverageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout filterOption, @NonNull ImageView ivBack,
      @NonNull PagerSlidingTabStrip tabs, @NonNull Toolbar toolbar, @NonNull TextView tvTimer,
      @NonNull TextView tvToolbarTitle, @NonNull TextView txtPayy, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.filterOption = filterOption;
    this.ivBack = ivBack;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTimer = tvTimer;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtPayy = txtPayy;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodFeverageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodFeverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is always the layout root; the
    // optional addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_feverage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodFeverageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block for an early exit. id is set before each lookup, so after a break it names the
    // missing view.
    missingId: {
      // The field filterOption maps to the layout ID filter_option; search the XML for the
      // underscored name.
      id = R.id.filter_option;
      RelativeLayout filterOption = ViewBindings.findChildViewById(rootView, id);
      if (filterOption == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtPayy;
      TextView txtPayy = ViewBindings.findChildViewById(rootView, id);
      if (txtPayy == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the layout root must be a RelativeLayout
      // or this cast throws a ClassCastException.
      return new ActivityFoodFeverageBinding((RelativeLayout) rootView, filterOption, ivBack, tabs,
          toolbar, tvTimer, tvToolbarTitle, txtPayy, viewpager);
    }
    // Resolves the numeric ID to its resource name for a readable error about which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
