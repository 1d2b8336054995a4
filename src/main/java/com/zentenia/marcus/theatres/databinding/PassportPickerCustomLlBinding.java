/*
 * Binds the passport_picker_custom_ll layout, a LinearLayout root holding an ImageView, three
 * wheel views, a nested LinearLayout, a ConstraintLayout, four TextViews and two plain Views, and
 * exposes each as a final field. inflate creates the tree and passes it to bind, which resolves
 * the twelve children one by one in a fixed order. The binding is built only after every lookup
 * has succeeded; the first child that is missing ends the sequence and raises an exception naming
 * its ID, so a layout lacking any of these views cannot produce a half-filled binding.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.zentenia.marcus.theatres.R;

public final class PassportPickerCustomLlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Private, so every instance comes from bind and all twelve fields are non-null when it exists.
   */
  private PassportPickerCustomLlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView textView8, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.relativeLayout = relativeLayout;
    this.textView8 = textView8;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.view7 = view7;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportPickerCustomLlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportPickerCustomLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point; addView attaches the view
    // afterwards when asked to, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.passport_picker_custom_ll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportPickerCustomLlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, and id is set before each one so that after a break it holds
      // the ID of the first view not found.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // If, say, tv_add is absent, id is left as R.id.tv_add, the lookups for tv_cancel,
      // tv_finish, view7 and view8 never run, and the exception names tv_add.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only once all twelve lookups have succeeded; the cast requires the layout's root
      // to be a LinearLayout, or it throws ClassCastException.
      return new PassportPickerCustomLlBinding((LinearLayout) rootView, ivClose, options1, options2,
          options3, optionspicker, relativeLayout, textView8, tvAdd, tvCancel, tvFinish, view7,
          view8);
    }
    // Only the first missing view is reported, even if several are absent, because the lookups
    // stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
