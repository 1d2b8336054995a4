/*
 * Binds the expinfo_dialog layout: a ConstraintLayout root with two image children, one of them a
 * CircleImageView from the de.hdodenhof library. inflate builds the tree and passes the root to
 * bind. bind finds ivClosePopup and then ivExpPopupImg by id, and builds the binding only when
 * both are found. Otherwise it throws NullPointerException with the missing resource name.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ExpinfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a CircleImageView or a subclass. A plain ImageView there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivClosePopup;

  @NonNull
  public final ImageView ivExpPopupImg;

  private ExpinfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivClosePopup, @NonNull ImageView ivExpPopupImg) {
    this.rootView = rootView;
    this.ivClosePopup = ivClosePopup;
    this.ivExpPopupImg = ivExpPopupImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always returns the layout root because attachToRoot is false. A true
   * attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ExpinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expinfo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up both children under rootView in a fixed order and stops at the first one not found.
   */
  @NonNull
  public static ExpinfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClosePopup;
      CircleImageView ivClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopup == null) {
        break missingId;
      }

      id = R.id.ivExpPopupImg;
      ImageView ivExpPopupImg = ViewBindings.findChildViewById(rootView, id);
      if (ivExpPopupImg == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ExpinfoDialogBinding((ConstraintLayout) rootView, ivClosePopup, ivExpPopupImg);
    }
    // id still holds the failed lookup's id. If ivClosePopup is absent, ivExpPopupImg is never
    // searched and the name ends in id/ivClosePopup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
