/*
 * Gives typed access to the onboard3 layout: a RelativeLayout root with one required ImageView.
 * Callers either inflate a new tree or bind an existing one, and both paths build the object only
 * after the ImageView has been found.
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

public final class Onboard3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivintro3;

  /**
   * Private, so instances come only from bind once the lookup has succeeded.
   */
  private Onboard3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivintro3) {
    this.rootView = rootView;
    this.ivintro3 = ivintro3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still applies parent's layout params; attachment, when
    // requested, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.onboard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboard3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // On a miss, the break leaves this ID behind for the error message that follows the block.
      id = R.id.ivintro3;
      ImageView ivintro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivintro3 == null) {
        break missingId;
      }
      return new Onboard3Binding((RelativeLayout) rootView, ivintro3);
    }
    // The ID is turned into its full resource name so the exception states which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
