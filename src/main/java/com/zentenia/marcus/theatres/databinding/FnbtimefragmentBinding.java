/*
 * Ties the fnbtimefragment layout to typed references for its root LinearLayout, a FlowLayout and
 * a TextView. Callers either inflate the layout, which hands the new view tree to bind, or call
 * bind directly on a tree they already have. bind finds each child by id in a fixed order and
 * builds the holder only when both are present, so no instance ever holds a null view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FnbtimefragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flTimee;

  @NonNull
  public final TextView tvTimeSlot;

  private FnbtimefragmentBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flTimee,
      @NonNull TextView tvTimeSlot) {
    this.rootView = rootView;
    this.flTimee = flTimee;
    this.tvTimeSlot = tvTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FnbtimefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets that parent's layout params, but with
   * false, so the inflater returns the inflated root rather than the parent; the view is added by
   * hand only when attachToParent is set.
   */
  @NonNull
  public static FnbtimefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fnbtimefragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FnbtimefragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // exception below with id still naming the missing view.
    missingId: {
      id = R.id.flTimee;
      FlowLayout flTimee = ViewBindings.findChildViewById(rootView, id);
      if (flTimee == null) {
        break missingId;
      }

      id = R.id.tvTimeSlot;
      TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSlot == null) {
        break missingId;
      }

      return new FnbtimefragmentBinding((LinearLayout) rootView, flTimee, tvTimeSlot);
    }
    // If tvTimeSlot is absent, the message is "Missing required view with ID: " followed by a
    // resource name of the form package:id/tvTimeSlot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
