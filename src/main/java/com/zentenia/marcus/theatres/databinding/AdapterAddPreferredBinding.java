/*
 * Binds one row layout for a preferred entry: a RelativeLayout plus three TextViews under a
 * ConstraintLayout root. Inflating through either inflate method, or handing an existing row view
 * to bind, yields the same kind of object. Each reference is found once at bind time, so callers
 * can update the views repeatedly without searching the row again.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterAddPreferredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlAddPreferred;

  @NonNull
  public final TextView tvPreferredMinus;

  @NonNull
  public final TextView tvPreferredName;

  @NonNull
  public final TextView tvPreferredPrice;

  private AdapterAddPreferredBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAddPreferred, @NonNull TextView tvPreferredMinus,
      @NonNull TextView tvPreferredName, @NonNull TextView tvPreferredPrice) {
    this.rootView = rootView;
    this.rlAddPreferred = rlAddPreferred;
    this.tvPreferredMinus = tvPreferredMinus;
    this.tvPreferredName = tvPreferredName;
    this.tvPreferredPrice = tvPreferredPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPreferredBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-derived layout params. The three-argument
    // form with a parent and attachToParent false keeps those params while leaving attachment to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPreferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced false so inflate returns the row root, which bind needs; true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_add_preferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddPreferredBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups go rlAddPreferred, tvPreferredMinus, tvPreferredName, tvPreferredPrice; the first
    // null stops the block with id left at that view.
    missingId: {
      id = R.id.rlAddPreferred;
      RelativeLayout rlAddPreferred = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPreferred == null) {
        break missingId;
      }

      id = R.id.tvPreferredMinus;
      TextView tvPreferredMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredMinus == null) {
        break missingId;
      }

      id = R.id.tvPreferredName;
      TextView tvPreferredName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredName == null) {
        break missingId;
      }

      id = R.id.tvPreferredPrice;
      TextView tvPreferredPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferredPrice == null) {
        break missingId;
      }

      // Requires the row root to be a ConstraintLayout; otherwise this cast throws even after all
      // four lookups succeeded.
      return new AdapterAddPreferredBinding((ConstraintLayout) rootView, rlAddPreferred,
          tvPreferredMinus, tvPreferredName, tvPreferredPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
