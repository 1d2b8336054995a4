/*
 * Binds the empty_layout resource: a LinearLayout root with a TextView and a plain View child,
 * each found by id. inflate builds the tree and passes the root to bind. bind looks up the
 * TextView first and then the View, and constructs the binding only when both exist. Otherwise it
 * throws naming the absent id.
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

/**
 * Only bind creates instances, so both child fields are non-null views found under the root.
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyheightView;

  @NonNull
  public final View viewSeperator;

  private EmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyheightView,
      @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.tvEmptyheightView = tvEmptyheightView;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, or addView throws
   * NullPointerException. The inflater always returns the layout root because attachToRoot is
   * false.
   */
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException if a child
   * or the root has the wrong class.
   */
  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up first, so if both views are absent the message names tvEmptyheightView.
      id = R.id.tvEmptyheightView;
      TextView tvEmptyheightView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyheightView == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      return new EmptyLayoutBinding((LinearLayout) rootView, tvEmptyheightView, viewSeperator);
    }
    // id is the id of the lookup that returned null. A missing viewSeperator yields a resource
    // name ending in id/viewSeperator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
