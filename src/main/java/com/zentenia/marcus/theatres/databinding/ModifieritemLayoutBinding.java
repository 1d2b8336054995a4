/*
 * Binds the modifieritem_layout tree, a LinearLayout root holding a check box and two text views.
 * inflate inflates without attaching and then calls bind. bind looks up the three children by id,
 * builds the binding when all are present, and otherwise throws with the first missing id's
 * resource name. The root doubles as the llModifierItem field.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ModifieritemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbModifierItem;

  /**
   * Not a child view: bind fills it with the root itself, so it and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llModifierItem;

  @NonNull
  public final TextView tvModifiterItem;

  @NonNull
  public final TextView tvModifiterItemAmnt;

  private ModifieritemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbModifierItem,
      @NonNull LinearLayout llModifierItem, @NonNull TextView tvModifiterItem,
      @NonNull TextView tvModifiterItemAmnt) {
    this.rootView = rootView;
    this.cbModifierItem = cbModifierItem;
    this.llModifierItem = llModifierItem;
    this.tvModifiterItem = tvModifiterItem;
    this.tvModifiterItemAmnt = tvModifiterItemAmnt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifieritemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifieritemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because attaching is done with parent.addView
    // and not by the inflater.
    View root = inflater.inflate(R.layout.modifieritem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifieritemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cbModifierItem;
      CheckBox cbModifierItem = ViewBindings.findChildViewById(rootView, id);
      if (cbModifierItem == null) {
        break missingId;
      }

      // Assigned from the root without an id lookup, so it adds no missing-view case; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llModifierItem = (LinearLayout) rootView;

      id = R.id.tvModifiterItem;
      TextView tvModifiterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiterItem == null) {
        break missingId;
      }

      id = R.id.tvModifiterItemAmnt;
      TextView tvModifiterItemAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiterItemAmnt == null) {
        break missingId;
      }

      return new ModifieritemLayoutBinding((LinearLayout) rootView, cbModifierItem, llModifierItem,
          tvModifiterItem, tvModifiterItemAmnt);
    }
    // For example, if only the amount text view is missing, the check box and name lookups pass,
    // the third breaks, and the message names R.id.tvModifiterItemAmnt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
