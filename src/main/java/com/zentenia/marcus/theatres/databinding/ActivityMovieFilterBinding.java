/*
 * Binds seven views of the activity_movie_filter layout to typed final fields: a tab strip, a view
 * pager, a save button, an app bar and three other views. inflate creates the layout and hands its
 * root to bind. bind finds each view by id in field order and throws a NullPointerException naming
 * the first id it cannot find; only a full set reaches the private constructor. The class only
 * holds references and does not connect the tabs to the pager.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityMovieFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final ViewPager filterTabViewpager;

  @NonNull
  public final TabLayout filterTabs;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivReset;

  /**
   * Despite its name, this is an AppBarLayout, not a Toolbar, so only AppBarLayout methods are
   * available on it.
   */
  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final TextView tvReset;

  /**
   * Private; reached only from bind once all seven views are found.
   */
  private ActivityMovieFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btSave,
      @NonNull ViewPager filterTabViewpager, @NonNull TabLayout filterTabs,
      @NonNull ImageView ivBackToolbar, @NonNull ImageView ivReset, @NonNull AppBarLayout toolbar,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.filterTabViewpager = filterTabViewpager;
    this.filterTabs = filterTabs;
    this.ivBackToolbar = ivBackToolbar;
    this.ivReset = ivReset;
    this.toolbar = toolbar;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, while a non-null parent
    // still provides layout params; attaching happens below.
    View root = inflater.inflate(R.layout.activity_movie_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btSave;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.filterTabViewpager;
      ViewPager filterTabViewpager = ViewBindings.findChildViewById(rootView, id);
      if (filterTabViewpager == null) {
        break missingId;
      }

      id = R.id.filterTabs;
      TabLayout filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivReset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      // R.id.toolbar must resolve to an AppBarLayout; another view class there throws
      // ClassCastException on this assignment.
      id = R.id.toolbar;
      AppBarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a ConstraintLayout root
      // element.
      return new ActivityMovieFilterBinding((ConstraintLayout) rootView, btSave, filterTabViewpager,
          filterTabs, ivBackToolbar, ivReset, toolbar, tvReset);
    }
    // Example: if the pager is absent, the lookup stops after btSave with id equal to
    // R.id.filterTabViewpager, and the tabs and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
