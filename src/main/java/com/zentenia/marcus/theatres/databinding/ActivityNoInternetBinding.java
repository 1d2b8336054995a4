/*
 * Gives typed access to the six views of the no-internet screen layout. The inflate overloads
 * inflate R.layout.activity_no_internet and pass the root to bind, which finds each id in turn.
 * bind either returns a fully populated instance or throws NullPointerException naming the first
 * id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RelativeLayout rlMmrcard;

  @NonNull
  public final TextView tvNoInternet;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvWhoops;

  /**
   * Called only from bind, with references that have already passed the null checks.
   */
  private ActivityNoInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoInternet, @NonNull ImageView ivRefresh,
      @NonNull RelativeLayout rlMmrcard, @NonNull TextView tvNoInternet,
      @NonNull TextView tvTryAgain, @NonNull TextView tvWhoops) {
    this.rootView = rootView;
    this.ivNoInternet = ivNoInternet;
    this.ivRefresh = ivRefresh;
    this.rlMmrcard = rlMmrcard;
    this.tvNoInternet = tvNoInternet;
    this.tvTryAgain = tvTryAgain;
    this.tvWhoops = tvWhoops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() in a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, which bind relies on; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out to the throw below, so ivNoInternet is checked first and a
    // missing tvWhoops is reported only when the other five are present.
    missingId: {
      id = R.id.ivNoInternet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rlMmrcard;
      RelativeLayout rlMmrcard = ViewBindings.findChildViewById(rootView, id);
      if (rlMmrcard == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      TextView tvNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.tvTryAgain;
      TextView tvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvTryAgain == null) {
        break missingId;
      }

      id = R.id.tvWhoops;
      TextView tvWhoops = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoops == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed; a different root
      // class throws ClassCastException here.
      return new ActivityNoInternetBinding((ConstraintLayout) rootView, ivNoInternet, ivRefresh,
          rlMmrcard, tvNoInternet, tvTryAgain, tvWhoops);
    }
    // id holds the failed lookup, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
