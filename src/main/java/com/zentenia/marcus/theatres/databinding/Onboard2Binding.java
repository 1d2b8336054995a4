/*
 * Binds the onboard2 layout, whose RelativeLayout root must contain one ImageView, and exposes
 * that image as a field. inflate creates the view tree and hands it to bind, which resolves the
 * child by ID or throws naming the missing resource.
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

public final class Onboard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivintro2;

  private Onboard2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivintro2) {
    this.rootView = rootView;
    this.ivintro2 = ivintro2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false the inflater only borrows parent's layout params; the explicit addView below does
    // the attaching, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.onboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboard2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Keeping the ID in the shared variable lets the code after the labeled block report exactly
      // which lookup failed.
      id = R.id.ivintro2;
      ImageView ivintro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivintro2 == null) {
        break missingId;
      }

      return new Onboard2Binding((RelativeLayout) rootView, ivintro2);
    }
    // getResourceName returns the "package:id/ivintro2" form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
