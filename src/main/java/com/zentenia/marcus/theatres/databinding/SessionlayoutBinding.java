/*
 * Binds the sessionlayout layout, a LinearLayout root with two TextViews, to typed fields. The
 * root is also exposed as llSession. inflate inflates unattached, optionally adds it to parent,
 * and passes it to bind. bind checks tvSession and then viewSession, throwing for the first absent
 * one.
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

public final class SessionlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView viewSession;

  private SessionlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSession,
      @NonNull TextView tvSession, @NonNull TextView viewSession) {
    this.rootView = rootView;
    this.llSession = llSession;
    this.tvSession = tvSession;
    this.viewSession = viewSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sessionlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionlayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root cast runs before the lookups, so a non-LinearLayout root fails with
      // ClassCastException first.
      LinearLayout llSession = (LinearLayout) rootView;

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.viewSession;
      // Although named like a view, this child must be a TextView; another class under this id
      // throws ClassCastException on assignment.
      TextView viewSession = ViewBindings.findChildViewById(rootView, id);
      if (viewSession == null) {
        break missingId;
      }

      return new SessionlayoutBinding((LinearLayout) rootView, llSession, tvSession, viewSession);
    }
    // id is the first id not found; tvSession absent reports R.id.tvSession even if viewSession is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
