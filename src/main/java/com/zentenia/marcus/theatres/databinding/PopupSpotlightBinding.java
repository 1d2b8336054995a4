/*
 * Wraps the popup_spotlight layout so callers get its close icon, spotlight row and two text views
 * as typed fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child and throws a NullPointerException
 * naming the first absent id. All fields are set once in the private constructor and never change.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class PopupSpotlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself into this field rather than
   * looking it up as a child.
   */
  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSpotlight;

  @NonNull
  public final TextView tvMarcus;

  @NonNull
  public final TextView tvSpotlight;

  private PopupSpotlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintQrpopup, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSpotlight, @NonNull TextView tvMarcus,
      @NonNull TextView tvSpotlight) {
    this.rootView = rootView;
    this.constraintQrpopup = constraintQrpopup;
    this.ivClose = ivClose;
    this.llSpotlight = llSpotlight;
    this.tvMarcus = tvMarcus;
    this.tvSpotlight = tvSpotlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSpotlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the addView below does any attaching. Calling with attachToParent true and
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_spotlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSpotlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llSpotlight;
      LinearLayout llSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (llSpotlight == null) {
        break missingId;
      }

      id = R.id.tvMarcus;
      TextView tvMarcus = ViewBindings.findChildViewById(rootView, id);
      if (tvMarcus == null) {
        break missingId;
      }

      id = R.id.tvSpotlight;
      TextView tvSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlight == null) {
        break missingId;
      }

      return new PopupSpotlightBinding((ConstraintLayout) rootView, constraintQrpopup, ivClose,
          llSpotlight, tvMarcus, tvSpotlight);
    }
    // Reached only through a break, when id holds the first lookup that failed. For example, with
    // tvMarcus and tvSpotlight both absent, the message names tvMarcus only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
