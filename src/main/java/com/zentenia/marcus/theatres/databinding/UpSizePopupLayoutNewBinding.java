/*
 * Binds the up_size_popup_layout_new resource, whose root is a LinearLayout, to typed public
 * fields. inflate inflates the layout without attaching it, optionally adds it to a parent, and
 * then calls bind. bind resolves the children by id in a fixed order and builds a binding that
 * cannot change afterwards. The first child it cannot find makes it throw a NullPointerException
 * carrying that child's resource name.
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

public final class UpSizePopupLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivProduct;

  /**
   * Holds the root LinearLayout itself, the same object getRoot returns, not a separate child.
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

  private UpSizePopupLayoutNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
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
  public static UpSizePopupLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpSizePopupLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent while
    // keeping the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.up_size_popup_layout_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here the parameter named view is the layout root, not the child with id view.
   */
  @NonNull
  public static UpSizePopupLayoutNewBinding bind(@NonNull View view) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing view's id,
    // skipping the return and reaching the throw.
    missingId: {
      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(view, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(view, id);
      if (ivProduct == null) {
        break missingId;
      }

      // The root, cast rather than looked up, so it cannot be missing; a root of another type
      // throws ClassCastException.
      LinearLayout llBreakup = (LinearLayout) view;

      id = R.id.rrTicketDetailsLayout;
      RelativeLayout rrTicketDetailsLayout = ViewBindings.findChildViewById(view, id);
      if (rrTicketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(view, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(view, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(view, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(view, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Named view_ because view is already the root parameter; the field view receives this
      // child, not the root.
      View view_ = ViewBindings.findChildViewById(view, id);
      if (view_ == null) {
        break missingId;
      }

      // The root is passed both as the root and as llBreakup, so those fields share one object.
      return new UpSizePopupLayoutNewBinding((LinearLayout) view, icClose, ivProduct, llBreakup,
          rrTicketDetailsLayout, tvAdd, tvDesc, tvDesc1, tvNo, tvTitle, view_);
    }
    // Converts the id of the failed lookup into its package:id/name string for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
