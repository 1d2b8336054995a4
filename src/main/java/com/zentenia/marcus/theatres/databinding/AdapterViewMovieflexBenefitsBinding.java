/*
 * Holds typed references to the image, RelativeLayout and name TextView of the
 * adapter_view_movieflex_benefits row, so callers avoid repeated view lookups. inflate creates the
 * layout and delegates to bind. bind fills the three fields from the inflated tree, and callers
 * then read them directly, with getRoot returning the ConstraintLayout at the top.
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

public final class AdapterViewMovieflexBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final RelativeLayout rlFullView;

  @NonNull
  public final TextView tvBenefitsname;

  private AdapterViewMovieflexBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCircle, @NonNull RelativeLayout rlFullView,
      @NonNull TextView tvBenefitsname) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.rlFullView = rlFullView;
    this.tvBenefitsname = tvBenefitsname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewMovieflexBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewMovieflexBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_view_movieflex_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewMovieflexBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCircle;
      AppCompatImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.rlFullView;
      RelativeLayout rlFullView = ViewBindings.findChildViewById(rootView, id);
      if (rlFullView == null) {
        break missingId;
      }

      id = R.id.tvBenefitsname;
      TextView tvBenefitsname = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsname == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new AdapterViewMovieflexBenefitsBinding((ConstraintLayout) rootView, ivCircle,
          rlFullView, tvBenefitsname);
    }
    // This is reached only after a break, so id names the missing view. getResourceName turns it
    // into package:type/entry form, for example com.zentenia.marcus.theatres:id/rlFullView, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
