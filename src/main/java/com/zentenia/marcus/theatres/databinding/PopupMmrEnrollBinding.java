/*
 * Binds the popup_mmr_enroll layout, a ConstraintLayout root holding one RelativeLayout and five
 * TextViews reached by ID. The inflate overloads build the tree and pass the root to bind. bind
 * looks up the six children in declaration order and keeps them in final public fields. A missing
 * child aborts construction with a NullPointerException naming that child's resource. The root is
 * stored twice, as rootView and as constraintQrpopup.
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

public final class PopupMmrEnrollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final RelativeLayout rvProceed;

  @NonNull
  public final TextView tvEntroll;

  @NonNull
  public final TextView tvMMRHelp;

  @NonNull
  public final TextView tvMMRNoText;

  @NonNull
  public final TextView tvMMRReward;

  @NonNull
  public final TextView tvMMRTitle;

  private PopupMmrEnrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintQrpopup, @NonNull RelativeLayout rvProceed,
      @NonNull TextView tvEntroll, @NonNull TextView tvMMRHelp, @NonNull TextView tvMMRNoText,
      @NonNull TextView tvMMRReward, @NonNull TextView tvMMRTitle) {
    this.rootView = rootView;
    this.constraintQrpopup = constraintQrpopup;
    this.rvProceed = rvProceed;
    this.tvEntroll = tvEntroll;
    this.tvMMRHelp = tvMMRHelp;
    this.tvMMRNoText = tvMMRNoText;
    this.tvMMRReward = tvMMRReward;
    this.tvMMRTitle = tvMMRTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMmrEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMmrEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is attached separately below so
    // bind always receives the layout's own root. The flag requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_mmr_enroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMmrEnrollBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a non-ConstraintLayout root ends in
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      // Every lookup repeats the same pattern: set id, search under the root, and break on null,
      // so id always names the child being checked.
      id = R.id.rvProceed;
      RelativeLayout rvProceed = ViewBindings.findChildViewById(rootView, id);
      if (rvProceed == null) {
        break missingId;
      }

      id = R.id.tvEntroll;
      TextView tvEntroll = ViewBindings.findChildViewById(rootView, id);
      if (tvEntroll == null) {
        break missingId;
      }

      id = R.id.tvMMRHelp;
      TextView tvMMRHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRHelp == null) {
        break missingId;
      }

      id = R.id.tvMMRNoText;
      TextView tvMMRNoText = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRNoText == null) {
        break missingId;
      }

      id = R.id.tvMMRReward;
      TextView tvMMRReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRReward == null) {
        break missingId;
      }

      // The last required child. Reaching past this check means all six lookups succeeded and none
      // of the constructor arguments is null.
      id = R.id.tvMMRTitle;
      TextView tvMMRTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMMRTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so it and constraintQrpopup are one object.
      return new PopupMmrEnrollBinding((ConstraintLayout) rootView, constraintQrpopup, rvProceed,
          tvEntroll, tvMMRHelp, tvMMRNoText, tvMMRReward, tvMMRTitle);
    }
    // Example: if tvMMRHelp is absent, rvProceed and tvEntroll were found, id is R.id.tvMMRHelp,
    // and that resource's full name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
