/*
 * Gives callers typed, final references to the views of the popup_recent_qrcode layout, so they
 * avoid repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order. It throws at the first one it cannot find;
 * otherwise it hands every reference to the private constructor. The resulting object holds
 * nothing but those references, and getRoot exposes the outer ConstraintLayout.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, because the constructor is private, so every looked-up field on a
 * returned instance has already been checked non-null.
 */
public final class PopupRecentQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout clQRCode;

  /**
   * Not found by id: bind fills this field with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintQrpopup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExperience;

  @NonNull
  public final ImageView ivQrimg;

  @NonNull
  public final LinearLayout llAddFnb;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * Typed as AVLoadingIndicatorView from the com.wang.avi library, so the layout must declare that
   * class or a subclass under the loader id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final RelativeLayout rlCinemaNameLayout;

  @NonNull
  public final RelativeLayout rlExperience;

  @NonNull
  public final TextView tvAddfnb;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvHereyour;

  @NonNull
  public final TextView tvMveName;

  @NonNull
  public final TextView tvRewardNumber;

  @NonNull
  public final TextView tvSelectedSeats;

  @NonNull
  public final TextView tvTicketless;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Declared as plain View, so any view class under the view id satisfies bind, and callers get no
   * type-specific methods through this field.
   */
  @NonNull
  public final View view;

  /**
   * Only stores references and does no lookup or checking of its own, which is why bind is its
   * only caller.
   */
  private PopupRecentQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout,
      @NonNull ConstraintLayout clQRCode, @NonNull ConstraintLayout constraintQrpopup,
      @NonNull ImageView ivClose, @NonNull ImageView ivExperience, @NonNull ImageView ivQrimg,
      @NonNull LinearLayout llAddFnb, @NonNull LinearLayout llCancel,
      @NonNull AVLoadingIndicatorView loader, @NonNull RelativeLayout rlCinemaNameLayout,
      @NonNull RelativeLayout rlExperience, @NonNull TextView tvAddfnb,
      @NonNull TextView tvCinemaName, @NonNull TextView tvDate, @NonNull TextView tvExperience,
      @NonNull TextView tvHereyour, @NonNull TextView tvMveName, @NonNull TextView tvRewardNumber,
      @NonNull TextView tvSelectedSeats, @NonNull TextView tvTicketless, @NonNull TextView tvTime,
      @NonNull TextView tvUsername, @NonNull View view) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.clQRCode = clQRCode;
    this.constraintQrpopup = constraintQrpopup;
    this.ivClose = ivClose;
    this.ivExperience = ivExperience;
    this.ivQrimg = ivQrimg;
    this.llAddFnb = llAddFnb;
    this.llCancel = llCancel;
    this.loader = loader;
    this.rlCinemaNameLayout = rlCinemaNameLayout;
    this.rlExperience = rlExperience;
    this.tvAddfnb = tvAddfnb;
    this.tvCinemaName = tvCinemaName;
    this.tvDate = tvDate;
    this.tvExperience = tvExperience;
    this.tvHereyour = tvHereyour;
    this.tvMveName = tvMveName;
    this.tvRewardNumber = tvRewardNumber;
    this.tvSelectedSeats = tvSelectedSeats;
    this.tvTicketless = tvTicketless;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecentQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container from which to build layout params, so the
    // layout_ attributes on the root element are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecentQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The inflater still uses parent to
    // build the root's layout params, and it returns the layout's own root, which bind needs. If
    // attachToRoot were true here, inflate would return the parent, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.popup_recent_qrcode, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecentQrcodeBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // Every successful path returns from inside this block, so control reaches the code after it
    // only through a break, and id then still holds the id that failed.
    missingId: {
      id = R.id.clLayout;
      // findChildViewById searches beneath rootView but never checks rootView itself. Its result
      // is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.clQRCode;
      ConstraintLayout clQRCode = ViewBindings.findChildViewById(rootView, id);
      if (clQRCode == null) {
        break missingId;
      }

      // The root is taken directly instead of being looked up, because the lookup skips the root.
      // This cast runs before any later lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout constraintQrpopup = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivExperience;
      ImageView ivExperience = ViewBindings.findChildViewById(rootView, id);
      if (ivExperience == null) {
        break missingId;
      }

      id = R.id.ivQrimg;
      ImageView ivQrimg = ViewBindings.findChildViewById(rootView, id);
      if (ivQrimg == null) {
        break missingId;
      }

      id = R.id.llAddFnb;
      LinearLayout llAddFnb = ViewBindings.findChildViewById(rootView, id);
      if (llAddFnb == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rlCinemaNameLayout;
      RelativeLayout rlCinemaNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCinemaNameLayout == null) {
        break missingId;
      }

      id = R.id.rlExperience;
      RelativeLayout rlExperience = ViewBindings.findChildViewById(rootView, id);
      if (rlExperience == null) {
        break missingId;
      }

      id = R.id.tvAddfnb;
      TextView tvAddfnb = ViewBindings.findChildViewById(rootView, id);
      if (tvAddfnb == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvHereyour;
      TextView tvHereyour = ViewBindings.findChildViewById(rootView, id);
      if (tvHereyour == null) {
        break missingId;
      }

      id = R.id.tvMveName;
      TextView tvMveName = ViewBindings.findChildViewById(rootView, id);
      if (tvMveName == null) {
        break missingId;
      }

      id = R.id.tvRewardNumber;
      TextView tvRewardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNumber == null) {
        break missingId;
      }

      id = R.id.tvSelectedSeats;
      TextView tvSelectedSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSeats == null) {
        break missingId;
      }

      id = R.id.tvTicketless;
      TextView tvTicketless = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketless == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast a second time for the private root field, and both casts refer to the
      // same object.
      return new PopupRecentQrcodeBinding((ConstraintLayout) rootView, clLayout, clQRCode,
          constraintQrpopup, ivClose, ivExperience, ivQrimg, llAddFnb, llCancel, loader,
          rlCinemaNameLayout, rlExperience, tvAddfnb, tvCinemaName, tvDate, tvExperience,
          tvHereyour, tvMveName, tvRewardNumber, tvSelectedSeats, tvTicketless, tvTime, tvUsername,
          view);
    }
    // getResourceName returns the package:type/entry form, so a missing llCancel is reported as
    // "Missing required view with ID: <package>:id/llCancel". Only the first absent id in lookup
    // order appears, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
