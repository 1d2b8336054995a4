/*
 * Binds a show date row: the root ConstraintLayout plus a nested ConstraintLayout and two
 * TextViews looked up beneath it. Both inflate methods end in bind. bind looks up each child in a
 * fixed order and throws on the first one that is absent, so a returned binding always has all
 * three fields set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterShowtimedateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowdate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  private AdapterShowtimedateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowdate, @NonNull TextView tvDate, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.clShowdate = clShowdate;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowtimedateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowtimedateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_showtimedate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowtimedateBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump past the constructor. id still holds the id that
    // failed, so if tvDate and tvDay are both absent, the message names tvDate.
    missingId: {
      id = R.id.clShowdate;
      ConstraintLayout clShowdate = ViewBindings.findChildViewById(rootView, id);
      if (clShowdate == null) {
        break missingId;
      }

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

      return new AdapterShowtimedateBinding((ConstraintLayout) rootView, clShowdate, tvDate, tvDay);
    }
    // getResourceName turns the int id into a name of the form package:id/tvDay for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
