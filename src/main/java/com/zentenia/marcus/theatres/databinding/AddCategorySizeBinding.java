/*
 * Binds the add_category_size layout, whose LinearLayout root holds a close icon, a ticket-details
 * RelativeLayout, a RecyclerView for sizes, a TextView and a plain View. inflate feeds bind, which
 * resolves each child and builds the holder. The root is exposed twice, through getRoot and as
 * llBreakup, and both references point at the same LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AddCategorySizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * This is the same object as rootView. bind sets it from the root rather than finding it by id,
   * so it is always present.
   */
  @NonNull
  public final LinearLayout llBreakup;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final RecyclerView rvPreferredSize;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final View view;

  private AddCategorySizeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull LinearLayout llBreakup, @NonNull RelativeLayout rrTicketDetailsLayout,
      @NonNull RecyclerView rvPreferredSize, @NonNull TextView tvPrevious, @NonNull View view) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.llBreakup = llBreakup;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.rvPreferredSize = rvPreferredSize;
    this.tvPrevious = tvPrevious;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCategorySizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCategorySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_category_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCategorySizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // No lookup is done for llBreakup because the root itself is that view. id is left
      // unchanged, and this step can never break out of the block.
      LinearLayout llBreakup = (LinearLayout) rootView;

      id = R.id.rrTicketDetailsLayout;
      RelativeLayout rrTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.rvPreferredSize;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      RecyclerView rvPreferredSize = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferredSize == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AddCategorySizeBinding((LinearLayout) rootView, icClose, llBreakup,
          rrTicketDetailsLayout, rvPreferredSize, tvPrevious, view);
    }
    // Any missing child among icClose, rrTicketDetailsLayout, rvPreferredSize, tvPrevious and view
    // lands here with id set to that child's id. For example, a layout lacking tvPrevious yields a
    // message ending in id/tvPrevious.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
