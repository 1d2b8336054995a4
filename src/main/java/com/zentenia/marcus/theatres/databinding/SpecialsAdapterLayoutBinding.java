/*
 * Binds the specials_adapter_layout layout to typed fields: a ConstraintLayout root with an image,
 * a RelativeLayout, a loading indicator from the com.wang.avi library and a text view. inflate
 * inflates the layout without attaching, optionally adds it to parent, and delegates to bind. bind
 * verifies the four children in field order and throws for the first absent one. The binding is
 * built only when all four are found.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SpecialsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplImg;

  @NonNull
  public final RelativeLayout llSpl;

  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final TextView tvSpl;

  private SpecialsAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSplImg, @NonNull RelativeLayout llSpl,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView tvSpl) {
    this.rootView = rootView;
    this.ivSplImg = ivSplImg;
    this.llSpl = llSpl;
    this.loader = loader;
    this.tvSpl = tvSpl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.specials_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivSplImg;
      ImageView ivSplImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplImg == null) {
        break missingId;
      }

      id = R.id.llSpl;
      RelativeLayout llSpl = ViewBindings.findChildViewById(rootView, id);
      if (llSpl == null) {
        break missingId;
      }

      // The result is cast to AVLoadingIndicatorView on assignment, so a view of another class
      // with this id throws ClassCastException rather than the missing-view exception.
      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvSpl;
      TextView tvSpl = ViewBindings.findChildViewById(rootView, id);
      if (tvSpl == null) {
        break missingId;
      }

      // The root cast comes after all four lookups succeed; a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new SpecialsAdapterLayoutBinding((ConstraintLayout) rootView, ivSplImg, llSpl, loader,
          tvSpl);
    }
    // For example, if the image and llSpl are found but the loader is not, id is R.id.loader and
    // tvSpl is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
