/*
 * Wraps the activity_greeting_custom_p layout so callers get each of its fourteen named child
 * views as a typed final field instead of calling findViewById themselves. Either inflate overload
 * creates the view tree and hands it to bind, which looks up every child by resource ID in a fixed
 * order and only then calls the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. The object holds no state beyond these references, each set once, so getRoot
 * and the fields always describe the same tree.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityGreetingCustomPBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etReceipent;

  @NonNull
  public final EditText etWisher;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageRender;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final WebView lanscape;

  @NonNull
  public final ConstraintLayout portraitLayout;

  @NonNull
  public final ConstraintLayout rrBottomLayout;

  @NonNull
  public final TextView tvEventLabel;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final View view;

  @NonNull
  public final WebView wvRender;

  /**
   * Private so instances come only from bind, which passes only non-null views found in the same
   * tree.
   */
  private ActivityGreetingCustomPBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessage, @NonNull EditText etReceipent, @NonNull EditText etWisher,
      @NonNull Guideline guideline, @NonNull ImageView imageRender, @NonNull ImageView ivBackToolbar,
      @NonNull WebView lanscape, @NonNull ConstraintLayout portraitLayout,
      @NonNull ConstraintLayout rrBottomLayout, @NonNull TextView tvEventLabel,
      @NonNull TextView tvPay, @NonNull TextView tvPreview, @NonNull View view,
      @NonNull WebView wvRender) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.etReceipent = etReceipent;
    this.etWisher = etWisher;
    this.guideline = guideline;
    this.imageRender = imageRender;
    this.ivBackToolbar = ivBackToolbar;
    this.lanscape = lanscape;
    this.portraitLayout = portraitLayout;
    this.rrBottomLayout = rrBottomLayout;
    this.tvEventLabel = tvEventLabel;
    this.tvPay = tvPay;
    this.tvPreview = tvPreview;
    this.view = view;
    this.wvRender = wvRender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree with no parent: the layout is inflated without parent layout
   * parameters and attached nowhere, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityGreetingCustomPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true, so parent only
   * supplies layout parameters and the view is added afterwards by addView. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGreetingCustomPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_greeting_custom_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreetingCustomPBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so when a view is missing the break leaves id naming
    // exactly that view. The first absent ID in this order is the one reported, even if later ones
    // are also absent.
    missingId: {
      id = R.id.etMessage;
      // findChildViewById searches below rootView, never rootView itself, and reaches nested
      // levels, so a view's depth in the layout does not matter.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.etReceipent;
      EditText etReceipent = ViewBindings.findChildViewById(rootView, id);
      if (etReceipent == null) {
        break missingId;
      }

      id = R.id.etWisher;
      EditText etWisher = ViewBindings.findChildViewById(rootView, id);
      if (etWisher == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageRender;
      ImageView imageRender = ViewBindings.findChildViewById(rootView, id);
      if (imageRender == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.lanscape;
      WebView lanscape = ViewBindings.findChildViewById(rootView, id);
      if (lanscape == null) {
        break missingId;
      }

      // The layout ID portrait_layout uses an underscore, but the field is the camel-cased
      // portraitLayout.
      id = R.id.portrait_layout;
      ConstraintLayout portraitLayout = ViewBindings.findChildViewById(rootView, id);
      if (portraitLayout == null) {
        break missingId;
      }

      id = R.id.rrBottomLayout;
      ConstraintLayout rrBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvEventLabel;
      TextView tvEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEventLabel == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wvRender;
      WebView wvRender = ViewBindings.findChildViewById(rootView, id);
      if (wvRender == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the inflated root to
      // be a ConstraintLayout, otherwise it throws ClassCastException instead of the missing-ID
      // error.
      return new ActivityGreetingCustomPBinding((ConstraintLayout) rootView, etMessage, etReceipent,
          etWisher, guideline, imageRender, ivBackToolbar, lanscape, portraitLayout, rrBottomLayout,
          tvEventLabel, tvPay, tvPreview, view, wvRender);
    }
    // getResourceName turns the numeric ID into its full resource name in the form
    // package:id/name, so the message names the missing view. The failure is thrown rather than
    // returned, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
