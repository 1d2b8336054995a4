/*
 * Binds a theatre search result row whose root ConstraintLayout holds a LinearLayout, five
 * TextViews and a plain View. Both inflate methods inflate the adapter_theatre_search layout
 * detached, optionally add it to the parent, and hand it to bind. bind takes the root as
 * theatreSearchLayout by cast and checks the seven children one by one in field order. The first
 * missing child ends the checks with a NullPointerException carrying its resource name, so no
 * binding is ever built with a null field.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AdapterTheatreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of rootView, obtained by cast because the child lookup used in bind skips the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout theatreSearchLayout;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvSearchCinemaLocation;

  @NonNull
  public final TextView tvSearchCinemaLocationIn;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or a subclass. The
   * generic result of findChildViewById is cast to that type on assignment.
   */
  @NonNull
  public final LinearLayout tvSearchCinemaLocationLayout;

  @NonNull
  public final TextView tvSearchCinemaname;

  @NonNull
  public final TextView tvShortnotice;

  @NonNull
  public final View viewLine;

  private AdapterTheatreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout theatreSearchLayout, @NonNull TextView tvMiles,
      @NonNull TextView tvSearchCinemaLocation, @NonNull TextView tvSearchCinemaLocationIn,
      @NonNull LinearLayout tvSearchCinemaLocationLayout, @NonNull TextView tvSearchCinemaname,
      @NonNull TextView tvShortnotice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.theatreSearchLayout = theatreSearchLayout;
    this.tvMiles = tvMiles;
    this.tvSearchCinemaLocation = tvSearchCinemaLocation;
    this.tvSearchCinemaLocationIn = tvSearchCinemaLocationIn;
    this.tvSearchCinemaLocationLayout = tvSearchCinemaLocationLayout;
    this.tvSearchCinemaname = tvSearchCinemaname;
    this.tvShortnotice = tvShortnotice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTheatreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With no parent, the root gets no parent layout
    // params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTheatreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_theatre_search, parent, false);
    // Calling this with attachToParent true and a null parent fails here with a
    // NullPointerException, so callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTheatreSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id holding the lookup that failed. For example, if
    // tvSearchCinemaname is absent, id equals R.id.tvSearchCinemaname and the later checks never
    // run.
    missingId: {
      ConstraintLayout theatreSearchLayout = (ConstraintLayout) rootView;

      id = R.id.tvMiles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tvSearchCinemaLocation;
      TextView tvSearchCinemaLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCinemaLocation == null) {
        break missingId;
      }

      id = R.id.tvSearchCinemaLocationIn;
      TextView tvSearchCinemaLocationIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCinemaLocationIn == null) {
        break missingId;
      }

      id = R.id.tvSearchCinemaLocationLayout;
      LinearLayout tvSearchCinemaLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCinemaLocationLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchCinemaname;
      TextView tvSearchCinemaname = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCinemaname == null) {
        break missingId;
      }

      id = R.id.tvShortnotice;
      TextView tvShortnotice = ViewBindings.findChildViewById(rootView, id);
      if (tvShortnotice == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterTheatreSearchBinding((ConstraintLayout) rootView, theatreSearchLayout,
          tvMiles, tvSearchCinemaLocation, tvSearchCinemaLocationIn, tvSearchCinemaLocationLayout,
          tvSearchCinemaname, tvShortnotice, viewLine);
    }
    // The resolved name, of the form package:id/tvShortnotice, is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
