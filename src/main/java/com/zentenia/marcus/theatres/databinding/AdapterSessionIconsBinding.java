/*
 * Wraps the adapter_session_icons layout, exposing its one ID'd child, the AppCompatImageView
 * ivSessionicons, under a ConstraintLayout root. inflate creates the tree and passes its root to
 * bind, which returns a binding or throws if that child is absent.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterSessionIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSessionicons;

  private AdapterSessionIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSessionicons) {
    this.rootView = rootView;
    this.ivSessionicons = ivSessionicons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSessionIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSessionIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned. Attaching
    // follows through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_session_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSessionIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSessionicons;
      // The result is cast to AppCompatImageView through the assignment, so a view of another
      // class under this ID fails with ClassCastException rather than returning null.
      AppCompatImageView ivSessionicons = ViewBindings.findChildViewById(rootView, id);
      if (ivSessionicons == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded. The root must be a ConstraintLayout for this cast
      // to work.
      return new AdapterSessionIconsBinding((ConstraintLayout) rootView, ivSessionicons);
    }
    // The break can only come from the one lookup, so the message always names ivSessionicons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
