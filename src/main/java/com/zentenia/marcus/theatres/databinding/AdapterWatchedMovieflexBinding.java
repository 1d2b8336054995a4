/*
 * Binds a watched-movie row from adapter_watched_movieflex: three TextViews for date, movie name
 * and primary/secondary name, plus two plain Views. inflate builds the tree and hands it to bind.
 * bind resolves the five children in order and constructs the holder, or throws with the first
 * missing id. The two View fields are typed only as View, so any widget class in the layout
 * satisfies them.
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

public final class AdapterWatchedMovieflexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoviename;

  @NonNull
  public final TextView tvPrimarySecondaryname;

  @NonNull
  public final View view;

  @NonNull
  public final View vvLastrow;

  private AdapterWatchedMovieflexBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvMoviename,
      @NonNull TextView tvPrimarySecondaryname, @NonNull View view, @NonNull View vvLastrow) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMoviename = tvMoviename;
    this.tvPrimarySecondaryname = tvPrimarySecondaryname;
    this.view = view;
    this.vvLastrow = vvLastrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWatchedMovieflexBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form never attaches, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWatchedMovieflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_watched_movieflex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWatchedMovieflexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoviename;
      TextView tvMoviename = ViewBindings.findChildViewById(rootView, id);
      if (tvMoviename == null) {
        break missingId;
      }

      id = R.id.tvPrimarySecondaryname;
      TextView tvPrimarySecondaryname = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimarySecondaryname == null) {
        break missingId;
      }

      // This id is named plain view in the layout. It is looked up like the others and is just as
      // required, so its absence aborts binding.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vvLastrow;
      View vvLastrow = ViewBindings.findChildViewById(rootView, id);
      if (vvLastrow == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The root is cast to
      // ConstraintLayout, so a different root type fails with ClassCastException.
      return new AdapterWatchedMovieflexBinding((ConstraintLayout) rootView, tvDate, tvMoviename,
          tvPrimarySecondaryname, view, vvLastrow);
    }
    // If tvDate and tvMoviename exist but tvPrimarySecondaryname does not, id holds its id and the
    // exception names it; the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
