/*
 * Collects the child views of the inflate_gift_cards layout, whose root is a ConstraintLayout,
 * into one object with a typed final field per view. Both inflate overloads build the view tree
 * and pass its root to bind, which finds each child by id and creates the instance through the
 * private constructor. bind can also be called on a tree inflated elsewhere. Once bind returns,
 * every field points to a found view, so callers can read the fields without null checks.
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

import com.hanks.htextview.typer.TyperTextView;
import com.zentenia.marcus.theatres.R;

public final class InflateGiftCardsBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TextView tvCardCount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDelete;

  /**
   * Typed as TyperTextView from the htextview library. The layout must declare that class for
   * tvFetchingBalance, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TyperTextView tvFetchingBalance;

  @NonNull
  public final TextView tvGetBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  /**
   * Private so that bind is the only way to get an instance, and bind passes an argument only
   * after checking that it is non-null.
   */
  private InflateGiftCardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivDel, @NonNull ImageView ivEye, @NonNull ImageView ivQr,
      @NonNull TextView tvCardCount, @NonNull TextView tvCardNo, @NonNull TextView tvDelete,
      @NonNull TyperTextView tvFetchingBalance, @NonNull TextView tvGetBalance,
      @NonNull TextView tvName, @NonNull View view, @NonNull View view10) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDel = ivDel;
    this.ivEye = ivEye;
    this.ivQr = ivQr;
    this.tvCardCount = tvCardCount;
    this.tvCardNo = tvCardNo;
    this.tvDelete = tvDelete;
    this.tvFetchingBalance = tvFetchingBalance;
    this.tvGetBalance = tvGetBalance;
    this.tvName = tvName;
    this.view = view;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static InflateGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params for the root,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.inflate_gift_cards, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateGiftCardsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and reaching the
    // error below. On success the block returns from inside.
    missingId: {
      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, if ivCard and iv_del are found but iv_eye is not, id holds R.id.iv_eye.
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivQr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.tvCardCount;
      TextView tvCardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCount == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFetchingBalance;
      TyperTextView tvFetchingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchingBalance == null) {
        break missingId;
      }

      id = R.id.tvGetBalance;
      TextView tvGetBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGetBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws a ClassCastException otherwise.
      // It runs only after all twelve lookups succeed.
      return new InflateGiftCardsBinding((ConstraintLayout) rootView, ivCard, ivDel, ivEye, ivQr,
          tvCardCount, tvCardNo, tvDelete, tvFetchingBalance, tvGetBalance, tvName, view, view10);
    }
    // Converts the failed id to its full resource name so the message names the view. Only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
