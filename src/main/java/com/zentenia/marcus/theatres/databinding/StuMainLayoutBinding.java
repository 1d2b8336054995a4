/*
 * Binds the stu_main_layout layout. inflate turns R.layout.stu_main_layout into a view tree, and
 * bind finds its two ImageViews and one TextView by ID under the RelativeLayout root. The lookups
 * run in a fixed order: background, thumbnail, then label. The first lookup that returns null
 * stops bind with an exception naming that ID. On success all four references are kept in final
 * fields for callers to read.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class StuMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView stuBackground;

  @NonNull
  public final ImageView stuImgThumb;

  @NonNull
  public final TextView stuTextLabel;

  private StuMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stuBackground,
      @NonNull ImageView stuImgThumb, @NonNull TextView stuTextLabel) {
    this.rootView = rootView;
    this.stuBackground = stuBackground;
    this.stuImgThumb = stuImgThumb;
    this.stuTextLabel = stuTextLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StuMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StuMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the later addView attaches the view, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.stu_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StuMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, after a break it holds exactly the ID that was
    // not found; for example, if only stu_img_thumb is missing, id equals R.id.stu_img_thumb.
    missingId: {
      id = R.id.stu_background;
      ImageView stuBackground = ViewBindings.findChildViewById(rootView, id);
      if (stuBackground == null) {
        break missingId;
      }

      id = R.id.stu_img_thumb;
      ImageView stuImgThumb = ViewBindings.findChildViewById(rootView, id);
      if (stuImgThumb == null) {
        break missingId;
      }

      id = R.id.stu_text_label;
      TextView stuTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (stuTextLabel == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other type throws ClassCastException.
      return new StuMainLayoutBinding((RelativeLayout) rootView, stuBackground, stuImgThumb,
          stuTextLabel);
    }
    // Turns the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
