/*
 * Binds the subscription_success layout. inflate builds R.layout.subscription_success, and bind
 * pulls five child views out of the RelativeLayout root by ID: a Button, a LinearLayout, a nested
 * RelativeLayout and two TextViews. The lookups run in the order btnYes, llOk, rlBottomlayout,
 * tvMsg, tvThankyou. The first missing view ends bind with an exception, so later views are not
 * searched. A successful call gives an object whose six final fields are all set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class SubscriptionSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final RelativeLayout rlBottomlayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvThankyou;

  private SubscriptionSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btnYes,
      @NonNull LinearLayout llOk, @NonNull RelativeLayout rlBottomlayout, @NonNull TextView tvMsg,
      @NonNull TextView tvThankyou) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.llOk = llOk;
    this.rlBottomlayout = rlBottomlayout;
    this.tvMsg = tvMsg;
    this.tvThankyou = tvThankyou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params but not for attaching; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the error path after a break knows which
    // view was absent; for example, with tvMsg missing, btnYes, llOk and rlBottomlayout are found
    // first and the message names tvMsg.
    missingId: {
      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.llOk;
      LinearLayout llOk = ViewBindings.findChildViewById(rootView, id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rlBottomlayout;
      // The nested RelativeLayout is looked up like any other child; the search covers views below
      // the root, not the root itself.
      RelativeLayout rlBottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomlayout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvThankyou;
      TextView tvThankyou = ViewBindings.findChildViewById(rootView, id);
      if (tvThankyou == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new SubscriptionSuccessBinding((RelativeLayout) rootView, btnYes, llOk, rlBottomlayout,
          tvMsg, tvThankyou);
    }
    // Converts the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
