/*
 * Binds the activity_location layout, giving typed access to its button, background image, three
 * labels and one plain View. The inflate overloads produce the tree and delegate to bind. bind
 * requires all six IDs to be present before it builds the object, and a missing one aborts with an
 * exception naming that ID.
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

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFindnow;

  @NonNull
  public final ImageView ivWorldbg;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectManually;

  @NonNull
  public final TextView tvWhatsplaying;

  /**
   * Typed as plain View, so the layout may declare any view class under viewLine without breaking
   * the binding.
   */
  @NonNull
  public final View viewLine;

  private ActivityLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFindnow,
      @NonNull ImageView ivWorldbg, @NonNull TextView tvLocation,
      @NonNull TextView tvSelectManually, @NonNull TextView tvWhatsplaying, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnFindnow = btnFindnow;
    this.ivWorldbg = ivWorldbg;
    this.tvLocation = tvLocation;
    this.tvSelectManually = tvSelectManually;
    this.tvWhatsplaying = tvWhatsplaying;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters come from a container and the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order. id is overwritten before each one, so a break leaves it on
    // the view that was missing.
    missingId: {
      id = R.id.btnFindnow;
      Button btnFindnow = ViewBindings.findChildViewById(rootView, id);
      if (btnFindnow == null) {
        break missingId;
      }

      id = R.id.ivWorldbg;
      ImageView ivWorldbg = ViewBindings.findChildViewById(rootView, id);
      if (ivWorldbg == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectManually;
      TextView tvSelectManually = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectManually == null) {
        break missingId;
      }

      id = R.id.tvWhatsplaying;
      TextView tvWhatsplaying = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsplaying == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child lookups do not
      // check the root's type.
      return new ActivityLocationBinding((ConstraintLayout) rootView, btnFindnow, ivWorldbg,
          tvLocation, tvSelectManually, tvWhatsplaying, viewLine);
    }
    // Turns the numeric ID into its resource name; for example, a missing tvWhatsplaying yields a
    // message ending in id/tvWhatsplaying.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
