/*
 * Wraps the cell_foodmenu_vertical_adapter layout, whose root is a LinearLayout, giving typed
 * access to eight views inside it, among them a RecyclerView and a CardView. inflate always ends
 * in bind. bind looks up each child in a fixed order and aborts at the first missing one with a
 * NullPointerException that names it; otherwise it builds a holder whose fields never change.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class CellFoodmenuVerticalAdapterBinding implements ViewBinding {
  /**
   * The actual layout root, returned by getRoot; it is a different object from the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout clmenu;

  @NonNull
  public final RelativeLayout expandedView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivVerticalMenu;

  /**
   * A CardView found by the root_view ID, not the layout root; code that wants the whole cell must
   * use getRoot, which returns rootLayout.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView rvFoodItem;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final View viewLine;

  private CellFoodmenuVerticalAdapterBinding(@NonNull LinearLayout rootLayout,
      @NonNull ConstraintLayout clmenu, @NonNull RelativeLayout expandedView,
      @NonNull ImageView imageView7, @NonNull ImageView ivVerticalMenu, @NonNull CardView rootView,
      @NonNull RecyclerView rvFoodItem, @NonNull TextView tvMenu, @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.clmenu = clmenu;
    this.expandedView = expandedView;
    this.imageView7 = imageView7;
    this.ivVerticalMenu = ivVerticalMenu;
    this.rootView = rootView;
    this.rvFoodItem = rvFoodItem;
    this.tvMenu = tvMenu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CellFoodmenuVerticalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFoodmenuVerticalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only shapes the layout params; the
    // add happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_foodmenu_vertical_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFoodmenuVerticalAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the absent child. For
    // example, if rv_food_item is missing, the five lookups before it succeed and the message
    // names rv_food_item.
    missingId: {
      id = R.id.clmenu;
      ConstraintLayout clmenu = ViewBindings.findChildViewById(rootView, id);
      if (clmenu == null) {
        break missingId;
      }

      id = R.id.expanded_view;
      RelativeLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_vertical_menu;
      ImageView ivVerticalMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivVerticalMenu == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because rootView is already the method parameter; this CardView becomes
      // the public rootView field, while the parameter becomes rootLayout.
      CardView rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rv_food_item;
      RecyclerView rvFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodItem == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The parameter is cast to LinearLayout; any other root type throws a ClassCastException
      // here, after every lookup has succeeded.
      return new CellFoodmenuVerticalAdapterBinding((LinearLayout) rootView, clmenu, expandedView,
          imageView7, ivVerticalMenu, rootView2, rvFoodItem, tvMenu, viewLine);
    }
    // Reached only through a break, so id holds the ID of the failed lookup, which is turned into
    // its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
