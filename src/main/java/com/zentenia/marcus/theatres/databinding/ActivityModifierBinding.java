/*
 * Binds seventeen views of the activity_modifier layout to typed final fields: a toolbar, a scroll
 * view, two linear layouts, four image views, a text input and several text views. inflate creates
 * the layout and sends its root through bind. bind checks each id in the same order as the fields,
 * stops at the first absent one with a NullPointerException that names it, and otherwise calls the
 * private constructor. A returned binding therefore never holds a null view, and its root is
 * always a ConstraintLayout.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityModifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named the same as its type Toolbar; Java reads the name as this field or variable where a
   * value is expected and as the class where a type is expected, so both uses compile side by
   * side.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final TextInputEditText etSpecialinst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llModifier;

  @NonNull
  public final ScrollView svModifier;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Despite the tv prefix, this is a TextInputLayout container and not a TextView, so TextView
   * methods such as setText are not available on it.
   */
  @NonNull
  public final TextInputLayout tvRemarks;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvtotalPrice;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private ActivityModifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar Toolbar, @NonNull TextInputEditText etSpecialinst, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llModifier,
      @NonNull ScrollView svModifier, @NonNull TextView tvDone, @NonNull TextView tvItemCount,
      @NonNull TextView tvPrice, @NonNull TextInputLayout tvRemarks, @NonNull TextView tvSpecial,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight, @NonNull TextView tvtotalPrice) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.etSpecialinst = etSpecialinst;
    this.ivBack = ivBack;
    this.ivDownArrow = ivDownArrow;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llFooter = llFooter;
    this.llModifier = llModifier;
    this.svModifier = svModifier;
    this.tvDone = tvDone;
    this.tvItemCount = tvItemCount;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvSpecial = tvSpecial;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvtotalPrice = tvtotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; passing true would
    // return parent, which bind could not use.
    View root = inflater.inflate(R.layout.activity_modifier, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifierBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block, so leaving it means a lookup found no view.
    missingId: {
      id = R.id.Toolbar;
      // In the null check below, Toolbar is read as this local variable, not as the class.
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.etSpecialinst;
      TextInputEditText etSpecialinst = ViewBindings.findChildViewById(rootView, id);
      if (etSpecialinst == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownArrow;
      ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownArrow == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llModifier;
      LinearLayout llModifier = ViewBindings.findChildViewById(rootView, id);
      if (llModifier == null) {
        break missingId;
      }

      id = R.id.svModifier;
      ScrollView svModifier = ViewBindings.findChildViewById(rootView, id);
      if (svModifier == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvItemCount;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      // The generic lookup is assigned to TextInputLayout, so if a different view class is
      // declared under R.id.tvRemarks, this assignment throws ClassCastException.
      TextInputLayout tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRight;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.tvtotalPrice;
      TextView tvtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalPrice == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root element; anything else throws
      // ClassCastException.
      return new ActivityModifierBinding((ConstraintLayout) rootView, Toolbar, etSpecialinst,
          ivBack, ivDownArrow, ivMinus, ivPlus, llFooter, llModifier, svModifier, tvDone,
          tvItemCount, tvPrice, tvRemarks, tvSpecial, tvTitle, tvTitleRight, tvtotalPrice);
    }
    // Example: if only tvtotalPrice is absent, sixteen lookups pass, id ends as R.id.tvtotalPrice,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
