/*
 * Binds the row_showmorefooter layout, a ConstraintLayout root with one Button, to typed fields.
 * inflate inflates the layout without attaching, optionally adds it to parent, and then calls
 * bind. bind finds the button by id or throws with its resource name.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class RowShowmorefooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewMore;

  private RowShowmorefooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewMore) {
    this.rootView = rootView;
    this.btnViewMore = btnViewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShowmorefooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShowmorefooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_showmorefooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShowmorefooterBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnViewMore;
      Button btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      // The root cast happens only after the button is found, and a non-ConstraintLayout root
      // raises ClassCastException here.
      return new RowShowmorefooterBinding((ConstraintLayout) rootView, btnViewMore);
    }
    // With only one lookup, reaching this line always means R.id.btnViewMore was not found under
    // the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
