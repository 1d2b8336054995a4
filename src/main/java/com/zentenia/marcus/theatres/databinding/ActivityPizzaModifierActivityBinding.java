/*
 * Gives typed access to the nineteen views of the activity_pizza_modifier_activity layout,
 * including a Toolbar, text inputs, plus and minus images, a RecyclerView, a ScrollView and price
 * and count labels. Both inflate overloads build the layout and pass its root to bind. bind finds
 * every child by id in a fixed order and creates the object only when all of them exist; otherwise
 * it throws a NullPointerException naming the first missing id. getRoot then gives back the
 * ConstraintLayout root, and the view fields never change afterwards.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zentenia.marcus.theatres.R;

public final class ActivityPizzaModifierActivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field shares its name with the Toolbar class, so code that uses the type inside this class
   * must keep the plain type use apart from this member.
   */
  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final EditText etPizzaName;

  /**
   * Holds a Material TextInputEditText, not a plain EditText like etPizzaName, so code that needs
   * the Material input API must use this field.
   */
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

  /**
   * Only the RecyclerView is found here; it is given no adapter or layout manager, so a caller
   * must set both before it shows anything.
   */
  @NonNull
  public final RecyclerView rvPizzaMenus;

  @NonNull
  public final ScrollView svModifier;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGiveName;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvPrice;

  /**
   * Despite the tv prefix the view is a TextInputLayout, the Material wrapper around an input
   * field, and not a TextView.
   */
  @NonNull
  public final TextInputLayout tvRemarks;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvtotalPrice;

  /**
   * Private, so instances come only from bind after all nineteen views have been checked for null;
   * parameter order must match the call at the end of bind.
   */
  private ActivityPizzaModifierActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar Toolbar, @NonNull EditText etPizzaName,
      @NonNull TextInputEditText etSpecialinst, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownArrow, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llModifier,
      @NonNull RecyclerView rvPizzaMenus, @NonNull ScrollView svModifier, @NonNull TextView tvDone,
      @NonNull TextView tvGiveName, @NonNull TextView tvItemCount, @NonNull TextView tvPrice,
      @NonNull TextInputLayout tvRemarks, @NonNull TextView tvSpecial, @NonNull TextView tvTitle,
      @NonNull TextView tvtotalPrice) {
    this.rootView = rootView;
    this.Toolbar = Toolbar;
    this.etPizzaName = etPizzaName;
    this.etSpecialinst = etSpecialinst;
    this.ivBack = ivBack;
    this.ivDownArrow = ivDownArrow;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llFooter = llFooter;
    this.llModifier = llModifier;
    this.rvPizzaMenus = rvPizzaMenus;
    this.svModifier = svModifier;
    this.tvDone = tvDone;
    this.tvGiveName = tvGiveName;
    this.tvItemCount = tvItemCount;
    this.tvPrice = tvPrice;
    this.tvRemarks = tvRemarks;
    this.tvSpecial = tvSpecial;
    this.tvTitle = tvTitle;
    this.tvtotalPrice = tvtotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPizzaModifierActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPizzaModifierActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params while this
    // method adds the view itself; with attachToParent true, parent must not be null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_pizza_modifier_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPizzaModifierActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id pointing at the view that
    // failed. If ivPlus and tvDone were both absent, the message would name ivPlus because it is
    // checked earlier in the sequence.
    missingId: {
      id = R.id.Toolbar;
      // This local shadows the Toolbar class name, so from here to the end of the block the name
      // Toolbar refers to the variable, not the type.
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      id = R.id.etPizzaName;
      EditText etPizzaName = ViewBindings.findChildViewById(rootView, id);
      if (etPizzaName == null) {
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

      id = R.id.rvPizzaMenus;
      RecyclerView rvPizzaMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvPizzaMenus == null) {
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

      id = R.id.tvGiveName;
      TextView tvGiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveName == null) {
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
      // The lookup is typed by the assignment target, so a layout element with this id that is not
      // a TextInputLayout fails with ClassCastException, not the missing-view error.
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

      id = R.id.tvtotalPrice;
      TextView tvtotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root class
      // throws ClassCastException at this point.
      return new ActivityPizzaModifierActivityBinding((ConstraintLayout) rootView, Toolbar,
          etPizzaName, etSpecialinst, ivBack, ivDownArrow, ivMinus, ivPlus, llFooter, llModifier,
          rvPizzaMenus, svModifier, tvDone, tvGiveName, tvItemCount, tvPrice, tvRemarks, tvSpecial,
          tvTitle, tvtotalPrice);
    }
    // Reached only when a break leaves the block; getResourceName turns the stored int id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
