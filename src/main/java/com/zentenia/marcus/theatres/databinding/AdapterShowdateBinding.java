/*
 * Binds the adapter_showdate layout, whose root is a LinearLayout holding three TextViews for
 * date, day and month. inflate creates the tree and hands its root to bind. bind exposes the root
 * both as getRoot and as linearDate, then looks up the three TextViews in order, throwing on the
 * first one missing.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterShowdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  private AdapterShowdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDate, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.linearDate = linearDate;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_showdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearDate is the root itself, not a looked-up child, so it can never be missing, and
      // linearDate and getRoot return the same object. The cast runs before any lookup, so a root
      // that is not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout linearDate = (LinearLayout) rootView;

      // From here each lookup sets id before searching, so id is always assigned whenever a break
      // reaches the throw.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast again only to fit the constructor's parameter, and the same view is
      // passed twice.
      return new AdapterShowdateBinding((LinearLayout) rootView, linearDate, tvDate, tvDay,
          tvMonth);
    }
    // For example, if tvDate and tvDay are found but tvMonth is not, id holds R.id.tvMonth and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
