/*
 * Binds a view tree from activity_foodmenu_adapter to three child views: a ConstraintLayout, a
 * TextView and a plain View. inflate builds the tree and hands it to bind. bind checks the three
 * IDs in order and throws with the first one it cannot find.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityFoodmenuAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ID and field are both spelled clmenu in lower case, so the layout must use that exact ID.
   */
  @NonNull
  public final ConstraintLayout clmenu;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ActivityFoodmenuAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmenu, @NonNull TextView tvMenu, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clmenu = clmenu;
    this.tvMenu = tvMenu;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodmenuAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodmenuAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is always the layout root; the optional
    // attach follows.
    View root = inflater.inflate(R.layout.activity_foodmenu_adapter, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodmenuAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // If tvMenu is missing, id is R.id.tvMenu at the break, and the exception names it.
    missingId: {
      id = R.id.clmenu;
      ConstraintLayout clmenu = ViewBindings.findChildViewById(rootView, id);
      if (clmenu == null) {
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

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityFoodmenuAdapterBinding((ConstraintLayout) rootView, clmenu, tvMenu,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
