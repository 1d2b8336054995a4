/*
 * Wraps the mmrlayout tree, whose root is a LinearLayout, and gives typed access to its pay
 * button, card spinner, two images and two text views. inflate builds the tree and passes it to
 * bind. bind looks up each child by id, stops at the first one missing and throws with that id's
 * resource name; otherwise it builds the binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class MmrlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPay;

  @NonNull
  public final Spinner cardSpinner;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDetail;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llMagical;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvMAgical;

  private MmrlayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btPay,
      @NonNull Spinner cardSpinner, @NonNull ImageView ivCard, @NonNull ImageView ivDetail,
      @NonNull LinearLayout llMagical, @NonNull TextView tvDollar, @NonNull TextView tvMAgical) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.cardSpinner = cardSpinner;
    this.ivCard = ivCard;
    this.ivDetail = ivDetail;
    this.llMagical = llMagical;
    this.tvDollar = tvDollar;
    this.tvMAgical = tvMAgical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmrlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmrlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than the inflater's flag, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mmrlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmrlayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the error path below can name whichever view was missing.
    missingId: {
      id = R.id.btPay;
      Button btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.cardSpinner;
      Spinner cardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // Taken from the root itself with no id lookup, so it can never trigger the missing-view
      // error; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout llMagical = (LinearLayout) rootView;

      id = R.id.tvDollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvMAgical;
      TextView tvMAgical = ViewBindings.findChildViewById(rootView, id);
      if (tvMAgical == null) {
        break missingId;
      }

      return new MmrlayoutBinding((LinearLayout) rootView, btPay, cardSpinner, ivCard, ivDetail,
          llMagical, tvDollar, tvMAgical);
    }
    // For example, a layout without the spinner breaks at the second lookup with id equal to
    // R.id.cardSpinner, and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
