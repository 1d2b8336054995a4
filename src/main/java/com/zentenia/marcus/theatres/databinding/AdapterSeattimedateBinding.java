/*
 * Gives typed access to the two ID'd views of the adapter_seattimedate layout: a RelativeLayout
 * and a TextView. inflate builds the tree and hands its root to bind. bind looks up both views in
 * order and returns a binding, or throws naming the first ID it could not find.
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

public final class AdapterSeattimedateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlShowtime;

  @NonNull
  public final TextView tvTime;

  private AdapterSeattimedateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlShowtime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlShowtime = rlShowtime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSeattimedateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSeattimedateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and passed
    // to bind. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_seattimedate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSeattimedateBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below with id still set to the ID that failed.
    missingId: {
      id = R.id.rlShowtime;
      RelativeLayout rlShowtime = ViewBindings.findChildViewById(rootView, id);
      if (rlShowtime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // both lookups succeed.
      return new AdapterSeattimedateBinding((ConstraintLayout) rootView, rlShowtime, tvTime);
    }
    // For example, if rlShowtime is found but tvTime is not, id holds R.id.tvTime and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
