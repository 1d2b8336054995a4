/*
 * Binds the views of the activity_fnb_date layout to typed final fields, so callers can reach them
 * without doing their own id lookups. Both inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * twenty-three child views by id in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws with the resource name of the first absent id. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.customview.WrapContentHeightViewPager;

import org.apmem.tools.layouts.FlowLayout;

public final class ActivityFnbDateBinding implements ViewBinding {
  /**
   * Holds the same View that was passed to bind, narrowed to ConstraintLayout. It stays private,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once, in the constructor. Only bind calls the constructor, and
   * only after all lookups succeed, so no field of a built binding is null.
   */
  @NonNull
  public final TabLayout Proftabs;

  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final FlowLayout flTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llflow;

  @NonNull
  public final LinearLayout llheader;

  @NonNull
  public final TextView pickADate;

  @NonNull
  public final RecyclerView rvSession;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFoodDelivered;

  @NonNull
  public final TextView tvNoTimeSlot;

  @NonNull
  public final TextView tvPicktime;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToday;

  /**
   * viewpagerDate is bound as a plain ViewPager and vpFnb as WrapContentHeightViewPager. If the
   * layout changes either view's class to one that is not assignable to the field type, bind fails
   * with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ViewPager viewpagerDate;

  @NonNull
  public final WrapContentHeightViewPager vpFnb;

  @NonNull
  public final View vredgradientl;

  @NonNull
  public final View vredgradientr;

  /**
   * Many parameters share the type TextView, so swapping two of them in the call from bind still
   * compiles but binds fields to the wrong views. The parameter order must match that call
   * exactly.
   */
  private ActivityFnbDateBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout Proftabs,
      @NonNull Toolbar Toolbar, @NonNull ConstraintLayout clDate, @NonNull FlowLayout flTime,
      @NonNull ImageView ivBack, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayout llflow, @NonNull LinearLayout llheader, @NonNull TextView pickADate,
      @NonNull RecyclerView rvSession, @NonNull ScrollView scrollView,
      @NonNull TextView tvFoodDelivered, @NonNull TextView tvNoTimeSlot,
      @NonNull TextView tvPicktime, @NonNull TextView tvProceed, @NonNull TextView tvTimeSlot,
      @NonNull TextView tvTitle, @NonNull TextView tvToday, @NonNull ViewPager viewpagerDate,
      @NonNull WrapContentHeightViewPager vpFnb, @NonNull View vredgradientl,
      @NonNull View vredgradientr) {
    this.rootView = rootView;
    this.Proftabs = Proftabs;
    this.Toolbar = Toolbar;
    this.clDate = clDate;
    this.flTime = flTime;
    this.ivBack = ivBack;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llflow = llflow;
    this.llheader = llheader;
    this.pickADate = pickADate;
    this.rvSession = rvSession;
    this.scrollView = scrollView;
    this.tvFoodDelivered = tvFoodDelivered;
    this.tvNoTimeSlot = tvNoTimeSlot;
    this.tvPicktime = tvPicktime;
    this.tvProceed = tvProceed;
    this.tvTimeSlot = tvTimeSlot;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.viewpagerDate = viewpagerDate;
    this.vpFnb = vpFnb;
    this.vredgradientl = vredgradientl;
    this.vredgradientr = vredgradientr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the root with the ConstraintLayout type that bind cast it
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityFnbDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no parent whose layout params it
    // could apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Inflating with attach set to true would
    // return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_fnb_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each step stores its id before searching, so whichever check breaks out leaves id holding
    // exactly the id that was not found.
    missingId: {
      // Lookups run in field order. For example, if Proftabs is found but Toolbar is not, the
      // block exits at the second check with id equal to R.id.Toolbar, and the remaining
      // twenty-one views are never searched.
      id = R.id.Proftabs;
      // findChildViewById searches inside each child of rootView in child order, never rootView
      // itself. It returns null if rootView is not a ViewGroup, and when an id repeats, the first
      // match in child order wins.
      TabLayout Proftabs = ViewBindings.findChildViewById(rootView, id);
      if (Proftabs == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.flTime;
      FlowLayout flTime = ViewBindings.findChildViewById(rootView, id);
      if (flTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.llflow;
      LinearLayout llflow = ViewBindings.findChildViewById(rootView, id);
      if (llflow == null) {
        break missingId;
      }

      id = R.id.llheader;
      LinearLayout llheader = ViewBindings.findChildViewById(rootView, id);
      if (llheader == null) {
        break missingId;
      }

      id = R.id.pickADate;
      TextView pickADate = ViewBindings.findChildViewById(rootView, id);
      if (pickADate == null) {
        break missingId;
      }

      id = R.id.rvSession;
      RecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFoodDelivered;
      TextView tvFoodDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDelivered == null) {
        break missingId;
      }

      id = R.id.tvNoTimeSlot;
      TextView tvNoTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvPicktime;
      TextView tvPicktime = ViewBindings.findChildViewById(rootView, id);
      if (tvPicktime == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.viewpagerDate;
      ViewPager viewpagerDate = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDate == null) {
        break missingId;
      }

      id = R.id.vpFnb;
      WrapContentHeightViewPager vpFnb = ViewBindings.findChildViewById(rootView, id);
      if (vpFnb == null) {
        break missingId;
      }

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

      // Reached only after all twenty-three views are found. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of producing a binding.
      return new ActivityFnbDateBinding((ConstraintLayout) rootView, Proftabs, Toolbar, clDate,
          flTime, ivBack, ivLeft, ivRight, llflow, llheader, pickADate, rvSession, scrollView,
          tvFoodDelivered, tvNoTimeSlot, tvPicktime, tvProceed, tvTimeSlot, tvTitle, tvToday,
          viewpagerDate, vpFnb, vredgradientl, vredgradientr);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so a missing
    // Toolbar yields a message ending in id/Toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a partly filled binding, which keeps every public field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
