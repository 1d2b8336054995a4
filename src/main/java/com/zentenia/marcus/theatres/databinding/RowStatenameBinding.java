/*
 * Binds the row_statename layout, a LinearLayout root containing one TextView, to typed fields.
 * inflate inflates without attaching, optionally adds the root to parent, then calls bind. bind
 * finds the text view by id or throws naming that id.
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

public final class RowStatenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStatename;

  private RowStatenameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStatename) {
    this.rootView = rootView;
    this.tvStatename = tvStatename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStatenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStatenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_statename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStatenameBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvStatename;
      TextView tvStatename = ViewBindings.findChildViewById(rootView, id);
      if (tvStatename == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout rows, this root is cast to LinearLayout. Any other root class
      // throws ClassCastException.
      return new RowStatenameBinding((LinearLayout) rootView, tvStatename);
    }
    // There is only one lookup, so this message always names R.id.tvStatename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
