/*
 * Exposes the onboard5 layout as a RelativeLayout root plus one required ImageView. Callers reach
 * the image through the field; both inflate overloads delegate to bind, which finds the child by
 * ID or throws an exception naming the missing resource.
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

public final class Onboard5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivintro5;

  private Onboard5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivintro5) {
    this.rootView = rootView;
    this.ivintro5 = ivintro5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboard5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboard5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps parent's layout params while leaving attachment to
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboard5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id keeps the last ID tried, so a failed lookup below is reported by that name.
      id = R.id.ivintro5;
      ImageView ivintro5 = ViewBindings.findChildViewById(rootView, id);
      if (ivintro5 == null) {
        break missingId;
      }
      // Reached only when the lookup succeeded; the cast requires the layout's root to be a
      // RelativeLayout.
      return new Onboard5Binding((RelativeLayout) rootView, ivintro5);
    }
    // The message ends with the resource name, for example "package:id/ivintro5" when that image
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
