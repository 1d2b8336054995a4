/*
 * Binds the timelayout layout. inflate creates R.layout.timelayout, and bind finds the TextViews
 * tvShowtime and tvTime under the LinearLayout root, in that order. If either is absent, bind
 * throws with that view's resource name, so a returned object always has both text views.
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

public final class TimelayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShowtime;

  @NonNull
  public final TextView tvTime;

  private TimelayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShowtime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvShowtime = tvShowtime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor; id then names the view whose lookup returned
    // null, for example R.id.tvTime when only the second lookup fails.
    missingId: {
      id = R.id.tvShowtime;
      TextView tvShowtime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowtime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new TimelayoutBinding((LinearLayout) rootView, tvShowtime, tvTime);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
