/*
 * Holds the three child views of the listlocationhead layout, whose root is a ConstraintLayout.
 * inflate creates the tree and hands the root to bind. bind looks up ivDropDown, tvListHeader and
 * view in that order and builds the binding through the private constructor. A missing id stops
 * bind with a NullPointerException, so a returned instance always has all three fields set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ListlocationheadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView tvListHeader;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has checked each argument for null.
   */
  private ListlocationheadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDropDown, @NonNull TextView tvListHeader, @NonNull View view) {
    this.rootView = rootView;
    this.ivDropDown = ivDropDown;
    this.tvListHeader = tvListHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListlocationheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListlocationheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root. Attaching happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listlocationhead, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListlocationheadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the error name the view that was not found. For
      // example, if ivDropDown resolves but tvListHeader does not, the message names tvListHeader.
      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.tvListHeader;
      TextView tvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvListHeader == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed and throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new ListlocationheadBinding((ConstraintLayout) rootView, ivDropDown, tvListHeader,
          view);
    }
    // Converts the missing id to its full resource name. Only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
