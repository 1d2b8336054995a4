/*
 * Binds the modifiergroup_layout tree, which has a LinearLayout root plus two text views found by
 * id. bind builds the binding only when both text views exist and otherwise throws naming the
 * missing one. inflate funnels into bind after inflating.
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

public final class ModifiergroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout modifierGroupLayout;

  @NonNull
  public final TextView tvModifierGroupName;

  @NonNull
  public final TextView tvPizzaText;

  private ModifiergroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout modifierGroupLayout, @NonNull TextView tvModifierGroupName,
      @NonNull TextView tvPizzaText) {
    this.rootView = rootView;
    this.modifierGroupLayout = modifierGroupLayout;
    this.tvModifierGroupName = tvModifierGroupName;
    this.tvPizzaText = tvPizzaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifiergroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifiergroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.modifiergroup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifiergroupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This needs no lookup, so the error path below can only be reached after id has been set by
      // a text view lookup that failed.
      LinearLayout modifierGroupLayout = (LinearLayout) rootView;

      id = R.id.tvModifierGroupName;
      TextView tvModifierGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvModifierGroupName == null) {
        break missingId;
      }

      id = R.id.tvPizzaText;
      TextView tvPizzaText = ViewBindings.findChildViewById(rootView, id);
      if (tvPizzaText == null) {
        break missingId;
      }

      return new ModifiergroupLayoutBinding((LinearLayout) rootView, modifierGroupLayout,
          tvModifierGroupName, tvPizzaText);
    }
    // Reached with id set to whichever of the two text view ids was not found first,
    // tvModifierGroupName being checked before tvPizzaText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
