/*
 * Wraps the views of the spinner_manuallayout layout. The inflate methods build the view tree from
 * R.layout.spinner_manuallayout and pass its root to bind. bind finds the single TextView child by
 * R.id.spinner and keeps both views in final fields. Callers reach the ConstraintLayout through
 * getRoot and the text view through the public spinner field. A missing child makes bind throw
 * rather than return a partial object.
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

public final class SpinnerManuallayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView spinner;

  private SpinnerManuallayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerManuallayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerManuallayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use it for layout params while leaving
    // attachment to the next step; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.spinner_manuallayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerManuallayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so the code after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.spinner;
      TextView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new SpinnerManuallayoutBinding((ConstraintLayout) rootView, spinner);
    }
    // Reached only through break: the numeric ID is turned into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
