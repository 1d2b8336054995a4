/*
 * Provides typed access to the adapter_savedcard_layout views under a ConstraintLayout root: a
 * LinearLayout, two TextInputLayout wrappers with their EditText fields, two images, a RadioButton
 * and a text view. inflate creates the layout and hands its root to bind. bind casts the root,
 * finds each of the nine children by id in a fixed order and passes them to the private
 * constructor, or throws an exception naming the first one it could not find. The resulting
 * instance holds final references that never change after construction.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class AdapterSavedcardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns the cast root to both rather than
   * looking up a separate child.
   */
  @NonNull
  public final ConstraintLayout clCardlayout;

  @NonNull
  public final LinearLayout clDetail;

  @NonNull
  public final TextInputLayout inputCVV;

  @NonNull
  public final TextInputLayout inputZip;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivDustbin;

  @NonNull
  public final RadioButton rbChoose;

  /**
   * Declared as EditText, so the view found under this id must be an EditText or a subclass, since
   * the generic lookup casts it on assignment.
   */
  @NonNull
  public final EditText tvCVV;

  @NonNull
  public final TextView tvCrediCardNo;

  @NonNull
  public final EditText tvZipcode;

  private AdapterSavedcardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCardlayout, @NonNull LinearLayout clDetail,
      @NonNull TextInputLayout inputCVV, @NonNull TextInputLayout inputZip,
      @NonNull ImageView ivCreditCard, @NonNull ImageView ivDustbin,
      @NonNull RadioButton rbChoose, @NonNull EditText tvCVV, @NonNull TextView tvCrediCardNo,
      @NonNull EditText tvZipcode) {
    this.rootView = rootView;
    this.clCardlayout = clCardlayout;
    this.clDetail = clDetail;
    this.inputCVV = inputCVV;
    this.inputZip = inputZip;
    this.ivCreditCard = ivCreditCard;
    this.ivDustbin = ivDustbin;
    this.rbChoose = rbChoose;
    this.tvCVV = tvCVV;
    this.tvCrediCardNo = tvCrediCardNo;
    this.tvZipcode = tvZipcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSavedcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSavedcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, since attachToRoot is false. addView
    // attaches the root afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_savedcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSavedcardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // This cast runs first, so a root of another type fails with ClassCastException before any
      // child lookup.
      ConstraintLayout clCardlayout = (ConstraintLayout) rootView;

      // The id is assigned before each search, so a break leaves it on the missing view. If
      // rbChoose were absent, the five lookups before it succeed and the message names rbChoose.
      id = R.id.clDetail;
      LinearLayout clDetail = ViewBindings.findChildViewById(rootView, id);
      if (clDetail == null) {
        break missingId;
      }

      id = R.id.inputCVV;
      TextInputLayout inputCVV = ViewBindings.findChildViewById(rootView, id);
      if (inputCVV == null) {
        break missingId;
      }

      id = R.id.inputZip;
      TextInputLayout inputZip = ViewBindings.findChildViewById(rootView, id);
      if (inputZip == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.ivDustbin;
      ImageView ivDustbin = ViewBindings.findChildViewById(rootView, id);
      if (ivDustbin == null) {
        break missingId;
      }

      id = R.id.rbChoose;
      RadioButton rbChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbChoose == null) {
        break missingId;
      }

      id = R.id.tvCVV;
      EditText tvCVV = ViewBindings.findChildViewById(rootView, id);
      if (tvCVV == null) {
        break missingId;
      }

      id = R.id.tvCrediCardNo;
      TextView tvCrediCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrediCardNo == null) {
        break missingId;
      }

      id = R.id.tvZipcode;
      EditText tvZipcode = ViewBindings.findChildViewById(rootView, id);
      if (tvZipcode == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view, so the constructor never receives
      // null.
      return new AdapterSavedcardLayoutBinding((ConstraintLayout) rootView, clCardlayout, clDetail,
          inputCVV, inputZip, ivCreditCard, ivDustbin, rbChoose, tvCVV, tvCrediCardNo, tvZipcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
