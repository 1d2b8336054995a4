/*
 * Binds the views of the row_cinemalocation layout to typed, final fields. Inflation and binding
 * take the same path as the other row bindings: inflate builds the tree and bind resolves the
 * address, name, notice and divider views by id. Any missing id stops bind with a
 * NullPointerException before an instance exists. The root ConstraintLayout is exposed both
 * through getRoot and as locationAdapterLayout.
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

public final class RowCinemalocationBinding implements ViewBinding {
  /**
   * Set once from the cast root. Every public field is final, so a binding always describes the
   * tree it was built from.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout locationAdapterLayout;

  @NonNull
  public final TextView tvCinemaAddress;

  @NonNull
  public final TextView tvCinemaAddressNextLine;

  @NonNull
  public final TextView tvCinemaName;

  @NonNull
  public final TextView tvShortnotice;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private RowCinemalocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationAdapterLayout, @NonNull TextView tvCinemaAddress,
      @NonNull TextView tvCinemaAddressNextLine, @NonNull TextView tvCinemaName,
      @NonNull TextView tvShortnotice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.locationAdapterLayout = locationAdapterLayout;
    this.tvCinemaAddress = tvCinemaAddress;
    this.tvCinemaAddressNextLine = tvCinemaAddressNextLine;
    this.tvCinemaName = tvCinemaName;
    this.tvShortnotice = tvShortnotice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCinemalocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCinemalocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving the inflater's attach flag false means attachment happens only
    // through addView below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.row_cinemalocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCinemalocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout locationAdapterLayout = (ConstraintLayout) rootView;

      id = R.id.tvCinemaAddress;
      // The generic lookup casts to the declared type. A view that has this id but a different
      // class fails here with ClassCastException, not the missing-view error.
      TextView tvCinemaAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddress == null) {
        break missingId;
      }

      id = R.id.tvCinemaAddressNextLine;
      TextView tvCinemaAddressNextLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaAddressNextLine == null) {
        break missingId;
      }

      id = R.id.tvCinemaName;
      TextView tvCinemaName = ViewBindings.findChildViewById(rootView, id);
      if (tvCinemaName == null) {
        break missingId;
      }

      id = R.id.tvShortnotice;
      TextView tvShortnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnotice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as plain View, so any view class with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RowCinemalocationBinding((ConstraintLayout) rootView, locationAdapterLayout,
          tvCinemaAddress, tvCinemaAddressNextLine, tvCinemaName, tvShortnotice, viewLine);
    }
    // id still holds the last id tried. If tvCinemaName is absent, for example, the message names
    // the tvCinemaName resource, and the later tvShortnotice and viewLine lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
