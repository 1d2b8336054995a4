/*
 * Binds a card row layout with one ImageView and two TextViews under a ConstraintLayout root.
 * Either inflate method ends in bind, which resolves the three views once. If a view is missing,
 * bind throws and names the first missing one before any object exists.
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

public final class AdapterCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDebit;

  @NonNull
  public final TextView txtDebitNum;

  @NonNull
  public final TextView txtMyDebit;

  private AdapterCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgDebit,
      @NonNull TextView txtDebitNum, @NonNull TextView txtMyDebit) {
    this.rootView = rootView;
    this.imgDebit = imgDebit;
    this.txtDebitNum = txtDebitNum;
    this.txtMyDebit = txtMyDebit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout params and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the card root. attachToParent true
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.adapter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The ids here use underscores (img_debit, txt_debit_num, txt_my_debit) while the fields are
    // camelCase. Renaming an id in the layout must be matched here, or bind fails for that view.
    missingId: {
      id = R.id.img_debit;
      ImageView imgDebit = ViewBindings.findChildViewById(rootView, id);
      if (imgDebit == null) {
        break missingId;
      }

      id = R.id.txt_debit_num;
      TextView txtDebitNum = ViewBindings.findChildViewById(rootView, id);
      if (txtDebitNum == null) {
        break missingId;
      }

      id = R.id.txt_my_debit;
      TextView txtMyDebit = ViewBindings.findChildViewById(rootView, id);
      if (txtMyDebit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw.
      return new AdapterCardBinding((ConstraintLayout) rootView, imgDebit, txtDebitNum, txtMyDebit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
