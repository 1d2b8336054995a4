/*
 * Gives a screen typed access to the fragment_date layout, whose only looked-up child is the
 * editDOB text field under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * returns an instance when that child exists and otherwise throws a NullPointerException with the
 * field's resource name.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editDOB;

  private FragmentDateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editDOB) {
    this.rootView = rootView;
    this.editDOB = editDOB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added with addView
   * after a detached inflate.
   */
  @NonNull
  public static FragmentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because it is cast to that type once editDOB is found.
   */
  @NonNull
  public static FragmentDateBinding bind(@NonNull View rootView) {
    int id;
    // editDOB is the only lookup, so leaving this block always means id is R.id.editDOB.
    missingId: {
      id = R.id.editDOB;
      EditText editDOB = ViewBindings.findChildViewById(rootView, id);
      if (editDOB == null) {
        break missingId;
      }

      return new FragmentDateBinding((ConstraintLayout) rootView, editDOB);
    }
    // If editDOB is absent, the thrown message ends in id/editDOB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
