/*
 * Holds the view tree inflated from the adapter_food layout and exposes its RelativeLayout root
 * plus eight child views as final fields, so callers read and update them without repeated ID
 * lookups. Both inflate overloads finish by calling bind, which resolves each child by ID in a
 * fixed order and creates the instance only when every lookup succeeds. Use inflate when a new
 * view is needed and bind when the view already exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final RelativeLayout laycount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final ImageView tvRating;

  /**
   * Private, so every instance comes from bind after all eight lookups have returned non-null
   * views.
   */
  private AdapterFoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFood,
      @NonNull RelativeLayout laycount, @NonNull TextView tvCardNo, @NonNull TextView tvCost,
      @NonNull TextView tvCount, @NonNull TextView tvMinus, @NonNull TextView tvPlus,
      @NonNull ImageView tvRating) {
    this.rootView = rootView;
    this.ivFood = ivFood;
    this.laycount = laycount;
    this.tvCardNo = tvCardNo;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the view gets no parent layout params and is
    // never added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the inflated root itself is
    // returned rather than the parent. The parent, when given, still supplies layout params, and
    // attaching happens separately through addView. Passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFoodBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path, and id still
    // holds the ID that failed. For example, if ivFood and laycount resolve but tvCardNo does not,
    // id is R.id.tvCardNo when the block exits.
    missingId: {
      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.laycount;
      RelativeLayout laycount = ViewBindings.findChildViewById(rootView, id);
      if (laycount == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvRating;
      ImageView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, and only after all eight children were found.
      return new AdapterFoodBinding((RelativeLayout) rootView, ivFood, laycount, tvCardNo, tvCost,
          tvCount, tvMinus, tvPlus, tvRating);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
