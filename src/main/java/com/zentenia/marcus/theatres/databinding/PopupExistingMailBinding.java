/*
 * Binds the popup_existing_mail layout, whose root must be a ConstraintLayout. The inflate
 * overloads build the tree and hand the root to bind. bind resolves four required children by ID
 * in a fixed order and builds the binding only if every one is found. Otherwise it throws, naming
 * the first ID that failed. constraintQrpopup is the root itself rather than a child.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class PopupExistingMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final RelativeLayout rvForgotReward;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForgotText;

  @NonNull
  public final TextView tvMessage;

  private PopupExistingMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintQrpopup, @NonNull RelativeLayout rvForgotReward,
      @NonNull TextView tvCancel, @NonNull TextView tvForgotText, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.constraintQrpopup = constraintQrpopup;
    this.rvForgotReward = rvForgotReward;
    this.tvCancel = tvCancel;
    this.tvForgotText = tvForgotText;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExistingMailBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form: no parent and no attaching, so the caller must add getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExistingMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // explicitly below, which throws if parent is null.
    View root = inflater.inflate(R.layout.popup_existing_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExistingMailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails first with
      // ClassCastException, even if children are also missing.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      // Each assignment to id happens before its lookup, so at a break the variable names the view
      // that was not found.
      id = R.id.rvForgotReward;
      RelativeLayout rvForgotReward = ViewBindings.findChildViewById(rootView, id);
      if (rvForgotReward == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvForgotText;
      TextView tvForgotText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both the private root field and constraintQrpopup receive the same ConstraintLayout.
      return new PopupExistingMailBinding((ConstraintLayout) rootView, constraintQrpopup,
          rvForgotReward, tvCancel, tvForgotText, tvMessage);
    }
    // For example, if tvForgotText is missing, id equals R.id.tvForgotText here, and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
