/*
 * Binds the four views of the activity_mmregister_success layout (a button, an image, a loading
 * indicator and a text view) to typed final fields. inflate creates the layout and passes its root
 * to bind. bind looks each view up by id, throws a NullPointerException naming the first one
 * missing, and otherwise builds the instance through the private constructor.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityMmregisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivMail;

  /**
   * bind assigns the looked-up view to this type, so a different view class under R.id.loader
   * throws ClassCastException during binding.
   */
  @NonNull
  public final AVLoadingIndicatorView loader;

  @NonNull
  public final TextView tvtext;

  private ActivityMmregisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivMail,
      @NonNull AVLoadingIndicatorView loader, @NonNull TextView tvtext) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivMail = ivMail;
    this.loader = loader;
    this.tvtext = tvtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmregisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmregisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, bind receives the layout root, not parent, while a non-null parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_mmregister_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMmregisterSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btContinue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ivMail;
      ImageView ivMail = ViewBindings.findChildViewById(rootView, id);
      if (ivMail == null) {
        break missingId;
      }

      id = R.id.loader;
      AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvtext;
      TextView tvtext = ViewBindings.findChildViewById(rootView, id);
      if (tvtext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new ActivityMmregisterSuccessBinding((ConstraintLayout) rootView, btContinue, ivMail,
          loader, tvtext);
    }
    // Runs only after a break, with id set to the failed lookup; if the button and image exist but
    // the indicator does not, it names R.id.loader and tvtext is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
