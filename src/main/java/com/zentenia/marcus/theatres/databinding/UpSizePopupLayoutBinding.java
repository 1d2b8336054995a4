/*
 * Binds the up_size_popup_layout resource, whose root is a LinearLayout, to typed public fields.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, and then calls
 * bind. bind resolves each child by id and builds a binding that cannot change afterwards. A
 * missing child makes it throw a NullPointerException naming that child's id.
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

public final class UpSizePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Not a separate child: bind fills it with the root LinearLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llBreakup;

  @NonNull
  public final RelativeLayout rrTicketDetailsLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private UpSizePopupLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llBreakup,
      @NonNull RelativeLayout rrTicketDetailsLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc1, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.ivProduct = ivProduct;
    this.llBreakup = llBreakup;
    this.rrTicketDetailsLayout = rrTicketDetailsLayout;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpSizePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpSizePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind gets the layout root rather than the parent; parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.up_size_popup_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpSizePopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing view, which
    // leads to the throw after the block.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so there is nothing to check and no break
      // follows. id keeps the ivProduct value until the next lookup sets it.
      LinearLayout llBreakup = (LinearLayout) rootView;

      id = R.id.rrTicketDetailsLayout;
      // A view with this id but a different class raises ClassCastException at the assignment, not
      // the missing-view error.
      RelativeLayout rrTicketDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as llBreakup, so both fields hold the
      // same LinearLayout.
      return new UpSizePopupLayoutBinding((LinearLayout) rootView, icClose, ivProduct, llBreakup,
          rrTicketDetailsLayout, tvAdd, tvDesc, tvDesc1, tvNo, tvTitle, view);
    }
    // Resolves the numeric id of the failed lookup to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
