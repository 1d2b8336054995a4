/*
 * Binds the small popup_sessionicons layout: a RelativeLayout root with a ConstraintLayout and a
 * TextView beneath it. Both are looked up by id in bind, which either inflate method reaches. bind
 * throws with the resource name of the first missing id and otherwise stores the two children and
 * the root.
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

public final class PopupSessioniconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutPopupParent;

  @NonNull
  public final TextView tvSessionicons;

  /**
   * Only stores the three references; bind performs the null checks first.
   */
  private PopupSessioniconsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutPopupParent, @NonNull TextView tvSessionicons) {
    this.rootView = rootView;
    this.constraintLayoutPopupParent = constraintLayoutPopupParent;
    this.tvSessionicons = tvSessionicons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSessioniconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSessioniconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind, while parent still supplies layout
    // params. Attaching is done just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_sessionicons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSessioniconsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraintLayoutPopupParent;
      // A ConstraintLayout under this id must lie beneath the root, since the lookup never matches
      // the root itself.
      ConstraintLayout constraintLayoutPopupParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPopupParent == null) {
        break missingId;
      }

      id = R.id.tvSessionicons;
      TextView tvSessionicons = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionicons == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both lookups have passed.
      return new PopupSessioniconsBinding((RelativeLayout) rootView, constraintLayoutPopupParent,
          tvSessionicons);
    }
    // For example, a missing tvSessionicons gives "Missing required view with ID:
    // <package>:id/tvSessionicons".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
