/*
 * Wraps the pizzamodifier_viewlayout resource in a ViewBinding so callers reach it through one
 * typed object. Both inflate overloads build the view and pass its root to bind. bind only checks
 * the root for null and looks up no children, so ViewPizza and getRoot() return the same View
 * instance.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

public final class PizzamodifierViewlayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View ViewPizza;

  private PizzamodifierViewlayoutBinding(@NonNull View rootView, @NonNull View ViewPizza) {
    this.rootView = rootView;
    this.ViewPizza = ViewPizza;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PizzamodifierViewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PizzamodifierViewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent while not attaching lets the root keep the layout params it
    // would get inside that parent. Attaching is done by hand just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pizzamodifier_viewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PizzamodifierViewlayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here: the field is simply another reference to the root.
    View ViewPizza = rootView;

    return new PizzamodifierViewlayoutBinding((View) rootView, ViewPizza);
  }
}
