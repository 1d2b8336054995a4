/*
 * Binds the three views of one row in the adapter_view_benefits_cancelplan layout to final fields:
 * a circle image, a RelativeLayout and a name TextView. Both inflate overloads end in bind. bind
 * resolves each child by id and either builds the holder or throws, naming the first id it could
 * not find. getRoot returns the ConstraintLayout root so the caller can attach or reuse it.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterViewBenefitsCancelplanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final RelativeLayout rlOneCredit;

  @NonNull
  public final TextView tvBenefitsname;

  private AdapterViewBenefitsCancelplanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircle, @NonNull RelativeLayout rlOneCredit,
      @NonNull TextView tvBenefitsname) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.rlOneCredit = rlOneCredit;
    this.tvBenefitsname = tvBenefitsname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewBenefitsCancelplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewBenefitsCancelplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root the parent's
    // layout params without adding it. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_view_benefits_cancelplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewBenefitsCancelplanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if ivCircle is found but
    // rlOneCredit is not, id still holds R.id.rlOneCredit when the block is left.
    missingId: {
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.rlOneCredit;
      RelativeLayout rlOneCredit = ViewBindings.findChildViewById(rootView, id);
      if (rlOneCredit == null) {
        break missingId;
      }

      id = R.id.tvBenefitsname;
      TextView tvBenefitsname = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsname == null) {
        break missingId;
      }

      return new AdapterViewBenefitsCancelplanBinding((ConstraintLayout) rootView, ivCircle,
          rlOneCredit, tvBenefitsname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
