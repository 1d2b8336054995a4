/*
 * Binds the maintenance screen layout to typed references for its logo, refresh icon, retry text
 * and website link text. inflate creates the tree from the layout resource and hands it to bind.
 * bind resolves the four ids in order and returns a binding only when all are present, throwing
 * otherwise. getRoot exposes the top ConstraintLayout for use as the content view.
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

public final class ActivityMaintananceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, not a Button, so callers see only TextView methods on it.
   */
  @NonNull
  public final TextView btGotoWebsite;

  @NonNull
  public final ImageView ivMaintananceLogo;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvTryAgain;

  /**
   * Private, so instances come only from bind, after all four views have been found.
   */
  private ActivityMaintananceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btGotoWebsite, @NonNull ImageView ivMaintananceLogo,
      @NonNull ImageView ivRefresh, @NonNull TextView tvTryAgain) {
    this.rootView = rootView;
    this.btGotoWebsite = btGotoWebsite;
    this.ivMaintananceLogo = ivMaintananceLogo;
    this.ivRefresh = ivRefresh;
    this.tvTryAgain = tvTryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintananceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintananceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the inflater never attaches, and the check below does
    // so only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintanance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btGotoWebsite, ivMaintananceLogo, ivRefresh, tvTryAgain. If both ivRefresh and
   * tvTryAgain were absent, the message would name only ivRefresh, since the block exits at the
   * first null.
   */
  @NonNull
  public static ActivityMaintananceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btGotoWebsite;
      TextView btGotoWebsite = ViewBindings.findChildViewById(rootView, id);
      if (btGotoWebsite == null) {
        break missingId;
      }

      id = R.id.ivMaintananceLogo;
      ImageView ivMaintananceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintananceLogo == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityMaintananceBinding((ConstraintLayout) rootView, btGotoWebsite,
          ivMaintananceLogo, ivRefresh, tvTryAgain);
    }
    // id holds the id of the first failed lookup; its full resource name goes into the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
