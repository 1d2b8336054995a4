/*
 * Binds fooditempopuplayout, a LinearLayout root holding a close icon, item name and description
 * texts, further text views and a plain View, to typed fields. inflate builds the views from the
 * layout resource and hands the root to bind. bind checks each child by id in a fixed order and
 * either returns a complete holder or throws, naming the first id that is missing. The root is
 * exposed twice, through getRoot and as llBreakup.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FooditempopuplayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final LinearLayout llBreakup;

  /**
   * Typed as RelativeLayout; a view of another class at this id fails with ClassCastException
   * during bind rather than being reported as missing.
   */
  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tviChoose;

  @NonNull
  public final View view;

  private FooditempopuplayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull LinearLayout llBreakup, @NonNull RelativeLayout rrTicketDetailsLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvItemName, @NonNull TextView tvPrevious,
      @NonNull TextView tvRepeat, @NonNull TextView tviChoose, @NonNull View view) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.llBreakup = llBreakup;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.tvDesc = tvDesc;
    this.tvItemName = tvItemName;
    this.tvPrevious = tvPrevious;
    this.tvRepeat = tvRepeat;
    this.tviChoose = tviChoose;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooditempopuplayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the root is added to it
   * afterwards, only when attachToParent is true.
   */
  @NonNull
  public static FooditempopuplayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fooditempopuplayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooditempopuplayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block, bypassing the return so the code below can report
    // the id that was being checked.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up. id still holds R.id.icClose, which
      // cannot be reported because the next step reassigns id before any further break. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBreakup = (LinearLayout) rootView;

      id = R.id.rrTicketDetailsLayout;
      RelativeLayout rrTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tviChoose;
      TextView tviChoose = ViewBindings.findChildViewById(rootView, id);
      if (tviChoose == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Both rootView and llBreakup receive the same root object.
      return new FooditempopuplayoutBinding((LinearLayout) rootView, icClose, llBreakup, rrTicketDetailsLayout, tvDesc, tvItemName, tvPrevious, tvRepeat, tviChoose, view);
    }
    // With tvRepeat absent, the exception message ends with a resource name of the form
    // package:id/tvRepeat, and the lookups for tviChoose and view never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
