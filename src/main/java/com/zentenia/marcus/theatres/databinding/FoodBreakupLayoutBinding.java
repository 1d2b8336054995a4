/*
 * Binds the food_breakup_layout tree to typed fields: a RelativeLayout root holding a close
 * control, an item list, fee, subtotal and total texts, and a pay button. inflate turns the layout
 * resource into views and passes the root to bind. bind looks up each required child by id, in
 * field order, and either builds the holder or throws, naming the first id it could not find. The
 * root is stored twice, as rootView and as llBreakup. Every field is final and set once by the
 * private constructor, so a holder exists only when all of its views were found.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FoodBreakupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomlay;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final RelativeLayout layClose;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout llBreakup;

  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final RelativeLayout rrItemDetailsLayout;

  /**
   * Only the RecyclerView itself is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFoodItem;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvItemDetails;

  @NonNull
  public final TextView tvNoOfItems;

  /**
   * Typed as Button despite the tv prefix; since Button extends TextView, text calls on it still
   * work.
   */
  @NonNull
  public final Button tvPaynow;

  @NonNull
  public final TextView tvprice;

  @NonNull
  public final TextView tvsubTotal;

  @NonNull
  public final TextView tvsubTotalAmnt;

  @NonNull
  public final TextView tvtotalPrice;

  /**
   * A plain View found by the id named view, kept without a narrower type.
   */
  @NonNull
  public final View view;

  private FoodBreakupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomlay, @NonNull ImageView icClose, @NonNull ImageView ivDownArrow,
      @NonNull RelativeLayout layClose, @NonNull RelativeLayout llBreakup,
      @NonNull ConstraintLayout llFooter, @NonNull RelativeLayout rrItemDetailsLayout,
      @NonNull RecyclerView rvFoodItem, @NonNull TextView tvDelivery,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvItemDetails,
      @NonNull TextView tvNoOfItems, @NonNull Button tvPaynow, @NonNull TextView tvprice,
      @NonNull TextView tvsubTotal, @NonNull TextView tvsubTotalAmnt, @NonNull TextView tvtotalPrice,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottomlay = bottomlay;
    this.icClose = icClose;
    this.ivDownArrow = ivDownArrow;
    this.layClose = layClose;
    this.llBreakup = llBreakup;
    this.llFooter = llFooter;
    this.rrItemDetailsLayout = rrItemDetailsLayout;
    this.rvFoodItem = rvFoodItem;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvItemDetails = tvItemDetails;
    this.tvNoOfItems = tvNoOfItems;
    this.tvPaynow = tvPaynow;
    this.tvprice = tvprice;
    this.tvsubTotal = tvsubTotal;
    this.tvsubTotalAmnt = tvsubTotalAmnt;
    this.tvtotalPrice = tvtotalPrice;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodBreakupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, which is told not to attach; attaching
   * is done afterwards with addView when attachToParent is true, and the result is bound either
   * way.
   */
  @NonNull
  public static FoodBreakupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.food_breakup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodBreakupLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each missing child breaks out of this labeled block, so the constructor call is reached only
    // after all seventeen lookups succeed, and control otherwise falls through to the exception
    // with id naming the failed view.
    missingId: {
      id = R.id.bottomlay;
      RelativeLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomlay == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.layClose;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      // llBreakup is the root itself, so it needs no lookup and no null check. id still holds
      // R.id.layClose here, but no break can occur before id is reassigned. The cast throws
      // ClassCastException if bind is handed a root that is not a RelativeLayout, before any later
      // child is checked.
      RelativeLayout llBreakup = (RelativeLayout) rootView;

      id = R.id.llFooter;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rrItemDetailsLayout;
      RelativeLayout rrItemDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrItemDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rvFoodItem;
      RecyclerView rvFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodItem == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvDeliveryFee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tvItemDetails;
      TextView tvItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetails == null) {
        break missingId;
      }

      id = R.id.tvNoOfItems;
      TextView tvNoOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfItems == null) {
        break missingId;
      }

      id = R.id.tvPaynow;
      Button tvPaynow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tvprice;
      TextView tvprice = ViewBindings.findChildViewById(rootView, id);
      if (tvprice == null) {
        break missingId;
      }

      id = R.id.tvsubTotal;
      TextView tvsubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvsubTotal == null) {
        break missingId;
      }

      id = R.id.tvsubTotalAmnt;
      TextView tvsubTotalAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvsubTotalAmnt == null) {
        break missingId;
      }

      id = R.id.tvtotalPrice;
      TextView tvtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalPrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again for rootView, giving the same object as
      // llBreakup.
      return new FoodBreakupLayoutBinding((RelativeLayout) rootView, bottomlay, icClose, ivDownArrow, layClose, llBreakup, llFooter, rrItemDetailsLayout, rvFoodItem, tvDelivery, tvDeliveryFee, tvItemDetails, tvNoOfItems, tvPaynow, tvprice, tvsubTotal, tvsubTotalAmnt, tvtotalPrice, view);
    }
    // If tvDeliveryFee is the first child absent, every later lookup is skipped and the message
    // ends with a resource name of the form package:id/tvDeliveryFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
