/*
 * Wraps a showtime row whose root is a RelativeLayout and holds a reference to its single
 * TextView. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind, and both inflate paths end in bind. bind checks that the child
 * exists and throws if it does not.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterShowtimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than searching
   * for it.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvTime;

  private AdapterShowtimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relative, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.relative = relative;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so the parent only
    // supplies layout params. addView then attaches the view by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_showtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowtimeBinding bind(@NonNull View rootView) {
    RelativeLayout relative = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterShowtimeBinding((RelativeLayout) rootView, relative, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
