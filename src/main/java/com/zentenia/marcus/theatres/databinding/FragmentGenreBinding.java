/*
 * Binds the fragment_genre layout, whose ConstraintLayout root holds a single FlowLayout, so
 * callers get that FlowLayout as a typed field. inflate builds the tree and passes it to bind.
 * bind finds the FlowLayout by id or throws, then keeps both views in an instance whose fields
 * never change.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentGenreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flGenre;

  private FragmentGenreBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flGenre) {
    this.rootView = rootView;
    this.flGenre = flGenre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's root; addView below
    // performs attachment when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    missingId: {
      id = R.id.flGenre;
      FlowLayout flGenre = ViewBindings.findChildViewById(rootView, id);
      if (flGenre == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentGenreBinding((ConstraintLayout) rootView, flGenre);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
