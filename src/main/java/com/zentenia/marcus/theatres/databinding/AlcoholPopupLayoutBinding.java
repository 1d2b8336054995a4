/*
 * Binds the alcohol_popup_layout dialog: a checkbox with its text, a message TextView, a centre
 * image, a close image and an OK Button. Inflating passes through bind, which resolves the six
 * views in declaration order. It builds the holder on a ConstraintLayout root, or throws naming
 * the first missing id. Several layout ids use underscores (alcohol_message1, center_icon,
 * checkbox_text, close_button, ok_button) while the Java fields are camelCase, so renaming either
 * side must keep the bind lookups in step.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class AlcoholPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the private constructor, so the set of bound
   * views cannot change after bind returns.
   */
  @NonNull
  public final CheckBox alcoholCheckbox;

  @NonNull
  public final TextView alcoholMessage1;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button okButton;

  private AlcoholPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox alcoholCheckbox, @NonNull TextView alcoholMessage1,
      @NonNull ImageView centerIcon, @NonNull TextView checkboxText,
      @NonNull ImageView closeButton, @NonNull Button okButton) {
    this.rootView = rootView;
    this.alcoholCheckbox = alcoholCheckbox;
    this.alcoholMessage1 = alcoholMessage1;
    this.centerIcon = centerIcon;
    this.checkboxText = checkboxText;
    this.closeButton = closeButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlcoholPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlcoholPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attaching is done separately below and only when
    // requested.
    View root = inflater.inflate(R.layout.alcohol_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlcoholPopupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alcoholCheckbox;
      CheckBox alcoholCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCheckbox == null) {
        break missingId;
      }

      // The field name differs from the resource id here, and bind is where the two are linked.
      id = R.id.alcohol_message1;
      TextView alcoholMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (alcoholMessage1 == null) {
        break missingId;
      }

      id = R.id.center_icon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // This is typed as Button, so the layout element must be a Button or a subclass. A
      // mismatched type fails at this assignment with ClassCastException rather than with the
      // missing-id error.
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new AlcoholPopupLayoutBinding((ConstraintLayout) rootView, alcoholCheckbox,
          alcoholMessage1, centerIcon, checkboxText, closeButton, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
