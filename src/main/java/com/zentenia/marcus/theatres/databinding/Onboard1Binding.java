/*
 * Wraps the inflated onboard1 layout, a RelativeLayout holding one required ImageView, so callers
 * get that image as a typed field. Both inflate overloads end in bind, which looks the child up by
 * ID and throws at once if it is absent.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class Onboard1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivintro1;

  private Onboard1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivintro1) {
    this.rootView = rootView;
    this.ivintro1 = ivintro1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params are applied, and attachment is done below;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.onboard1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboard1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it names the view that was not
      // found.
      id = R.id.ivintro1;
      ImageView ivintro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivintro1 == null) {
        break missingId;
      }

      // This cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new Onboard1Binding((RelativeLayout) rootView, ivintro1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
