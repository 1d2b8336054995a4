/*
 * Binds the views of the fragment_foodorder_history layout to final typed fields, so callers reach
 * each view without repeated lookups. A caller either uses inflate, which builds the view tree and
 * hands it to bind, or calls bind directly on a tree inflated elsewhere. bind looks up every
 * required child by id and either returns a fully populated instance or throws. getRoot hands back
 * the top ConstraintLayout, and the toolbar is exposed as its own nested binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentFoodorderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCancelled;

  @NonNull
  public final RecyclerView rvComingUp;

  @NonNull
  public final RecyclerView rvLastSeen;

  /**
   * Held as a binding of the included toolbar layout rather than as a bare view, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComingUp;

  @NonNull
  public final TextView tvLastSeen;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  private FragmentFoodorderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCancelled, @NonNull RecyclerView rvComingUp,
      @NonNull RecyclerView rvLastSeen, @NonNull ToolbarBackTitleBinding toolbarTheatre,
      @NonNull TextView tvCancel, @NonNull TextView tvComingUp, @NonNull TextView tvLastSeen,
      @NonNull TextView tvNotFound, @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.rvCancelled = rvCancelled;
    this.rvComingUp = rvComingUp;
    this.rvLastSeen = rvLastSeen;
    this.toolbarTheatre = toolbarTheatre;
    this.tvCancel = tvCancel;
    this.tvComingUp = tvComingUp;
    this.tvLastSeen = tvLastSeen;
    this.tvNotFound = tvNotFound;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodorderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodorderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root instead of the parent, which bind
    // needs; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_foodorder_history, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodorderHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each lookup below breaks out of this labelled block at the first absent view, so the error
    // names the earliest id in this order, even if later ones are also absent.
    missingId: {
      id = R.id.rvCancelled;
      RecyclerView rvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelled == null) {
        break missingId;
      }

      id = R.id.rvComingUp;
      RecyclerView rvComingUp = ViewBindings.findChildViewById(rootView, id);
      if (rvComingUp == null) {
        break missingId;
      }

      id = R.id.rvLastSeen;
      RecyclerView rvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (rvLastSeen == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as the toolbar view is found, before the
      // remaining text views are checked.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComingUp;
      TextView tvComingUp = ViewBindings.findChildViewById(rootView, id);
      if (tvComingUp == null) {
        break missingId;
      }

      id = R.id.tvLastSeen;
      TextView tvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeen == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentFoodorderHistoryBinding((ConstraintLayout) rootView, rvCancelled,
          rvComingUp, rvLastSeen, binding_toolbarTheatre, tvCancel, tvComingUp, tvLastSeen,
          tvNotFound, view, view1);
    }
    // Turns the numeric id left in id into its resource name, for example package:id/tvNotFound,
    // so the exception message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
