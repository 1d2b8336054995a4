/*
 * Gives typed, final references to the views of the activity_mmrcard layout, among them a toolbar,
 * two RecyclerView lists and several text labels. inflate builds the tree from the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind looks up each child by id
 * in a fixed order. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException naming the first missing id is thrown.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityMmrcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Viewline keeps the capitalized spelling of R.id.Viewline, so at call sites it reads like a
   * type name even though it is a field.
   */
  @NonNull
  public final View Viewline;

  @NonNull
  public final ImageView imNoInternet;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final NestedScrollView mmrcardNestedScroll;

  @NonNull
  public final RecyclerView rvGiftcard;

  @NonNull
  public final RecyclerView rvMmrcard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to R.id.tvMagical_text, and yourMMRCardNo to R.id.your_MMR_card_no; the field names drop
   * the underscores, so a search by field name will not find these ids.
   */
  @NonNull
  public final TextView tvMagicalText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yourGiftCardNo;

  @NonNull
  public final TextView yourMMRCardNo;

  private ActivityMmrcardBinding(@NonNull ConstraintLayout rootView, @NonNull View Viewline,
      @NonNull ImageView imNoInternet, @NonNull ImageView ivBackToolbar,
      @NonNull NestedScrollView mmrcardNestedScroll, @NonNull RecyclerView rvGiftcard,
      @NonNull RecyclerView rvMmrcard, @NonNull Toolbar toolbar, @NonNull TextView tvMagicalText,
      @NonNull TextView tvTitle, @NonNull TextView yourGiftCardNo,
      @NonNull TextView yourMMRCardNo) {
    this.rootView = rootView;
    this.Viewline = Viewline;
    this.imNoInternet = imNoInternet;
    this.ivBackToolbar = ivBackToolbar;
    this.mmrcardNestedScroll = mmrcardNestedScroll;
    this.rvGiftcard = rvGiftcard;
    this.rvMmrcard = rvMmrcard;
    this.toolbar = toolbar;
    this.tvMagicalText = tvMagicalText;
    this.tvTitle = tvTitle;
    this.yourGiftCardNo = yourGiftCardNo;
    this.yourMMRCardNo = yourMMRCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmrcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmrcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so the returned root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_mmrcard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmrcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // As in every step here, id is set before its lookup so that after a break it names the
      // absent view. Only the first absent one is reported: if only rvGiftcard is missing, the
      // message names rvGiftcard, and the views after it are never looked up.
      id = R.id.Viewline;
      View Viewline = ViewBindings.findChildViewById(rootView, id);
      if (Viewline == null) {
        break missingId;
      }

      id = R.id.imNoInternet;
      ImageView imNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imNoInternet == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.mmrcardNestedScroll;
      NestedScrollView mmrcardNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mmrcardNestedScroll == null) {
        break missingId;
      }

      id = R.id.rvGiftcard;
      RecyclerView rvGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftcard == null) {
        break missingId;
      }

      id = R.id.rvMmrcard;
      RecyclerView rvMmrcard = ViewBindings.findChildViewById(rootView, id);
      if (rvMmrcard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMagical_text;
      TextView tvMagicalText = ViewBindings.findChildViewById(rootView, id);
      if (tvMagicalText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.your_gift_card_no;
      TextView yourGiftCardNo = ViewBindings.findChildViewById(rootView, id);
      if (yourGiftCardNo == null) {
        break missingId;
      }

      id = R.id.your_MMR_card_no;
      TextView yourMMRCardNo = ViewBindings.findChildViewById(rootView, id);
      if (yourMMRCardNo == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; the cast runs only after all eleven children have
      // been found.
      return new ActivityMmrcardBinding((ConstraintLayout) rootView, Viewline, imNoInternet,
          ivBackToolbar, mmrcardNestedScroll, rvGiftcard, rvMmrcard, toolbar, tvMagicalText,
          tvTitle, yourGiftCardNo, yourMMRCardNo);
    }
    // Converts the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
