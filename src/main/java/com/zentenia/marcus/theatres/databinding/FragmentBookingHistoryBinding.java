/*
 * Gives a booking history screen typed access to the fragment_booking_history layout: three lists
 * with their heading texts, a not-found text, a view-more button, a Widget view, two plain views
 * and an included toolbar. Both inflate overloads end in bind. bind checks twelve ids in a fixed
 * order and returns a fully populated instance, or throws naming the first id it could not find.
 * The included toolbar is wrapped in its own ToolbarBackTitleBinding, so its inner views are
 * reached through that nested object.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.raltetia.roktsdk.Widget;

public final class FragmentBookingHistoryBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btViewMore;

  @NonNull
  public final Widget roktWidget;

  @NonNull
  public final RecyclerView rvCancelled;

  @NonNull
  public final RecyclerView rvComingUp;

  @NonNull
  public final RecyclerView rvLastSeen;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under
   * toolbar_theatre.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComingUp;

  @NonNull
  public final TextView tvLastSeen;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind with all references non-null.
   */
  private FragmentBookingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btViewMore, @NonNull Widget roktWidget, @NonNull RecyclerView rvCancelled,
      @NonNull RecyclerView rvComingUp, @NonNull RecyclerView rvLastSeen,
      @NonNull ToolbarBackTitleBinding toolbarTheatre, @NonNull TextView tvCancel,
      @NonNull TextView tvComingUp, @NonNull TextView tvLastSeen, @NonNull TextView tvNotFound,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.btViewMore = btViewMore;
    this.roktWidget = roktWidget;
    this.rvCancelled = rvCancelled;
    this.rvComingUp = rvComingUp;
    this.rvLastSeen = rvLastSeen;
    this.toolbarTheatre = toolbarTheatre;
    this.tvCancel = tvCancel;
    this.tvComingUp = tvComingUp;
    this.tvLastSeen = tvLastSeen;
    this.tvNotFound = tvNotFound;
    this.view = view;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root manually, so the parent can supply layout params either
   * way. attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_booking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, because the constructor call casts to it. Each lookup result
   * is cast to its local's type, so a view of a different class fails on assignment with
   * ClassCastException.
   */
  @NonNull
  public static FragmentBookingHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btViewMore;
      Button btViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btViewMore == null) {
        break missingId;
      }

      id = R.id.roktWidget;
      // The view found here must be a Widget or a subclass, since the assignment casts it to that
      // type.
      Widget roktWidget = ViewBindings.findChildViewById(rootView, id);
      if (roktWidget == null) {
        break missingId;
      }

      id = R.id.rvCancelled;
      RecyclerView rvCancelled = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelled == null) {
        break missingId;
      }

      id = R.id.rvComingUp;
      RecyclerView rvComingUp = ViewBindings.findChildViewById(rootView, id);
      if (rvComingUp == null) {
        break missingId;
      }

      id = R.id.rvLastSeen;
      RecyclerView rvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (rvLastSeen == null) {
        break missingId;
      }

      // The include is located through its root id and returned as a plain View, because its
      // children belong to the nested layout.
      id = R.id.toolbar_theatre;
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // Runs before tvCancel and the later lookups, so an exception thrown here surfaces before
      // those ids are checked.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComingUp;
      TextView tvComingUp = ViewBindings.findChildViewById(rootView, id);
      if (tvComingUp == null) {
        break missingId;
      }

      id = R.id.tvLastSeen;
      TextView tvLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSeen == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have succeeded. The root cast is the last thing that
      // can fail.
      return new FragmentBookingHistoryBinding((ConstraintLayout) rootView, btViewMore, roktWidget,
          rvCancelled, rvComingUp, rvLastSeen, binding_toolbarTheatre, tvCancel, tvComingUp,
          tvLastSeen, tvNotFound, view, view1);
    }
    // For example, if btViewMore and roktWidget exist but rvCancelled is absent, id holds
    // R.id.rvCancelled and the message ends in id/rvCancelled.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in the lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
