/*
 * Displays a page described by three intent extras: a header image loaded with Glide, a title, and
 * a URL opened in a WebView with JavaScript and automatic image loading on. All three are read in
 * onCreate after the content view is set from the binding. The activity needs an extras bundle,
 * and a missing one stops onCreate with an exception.
 */
package com.zentenia.marcus.theatres.specials;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;

import app.clicks.ActionClickListener;
import app.clicks.WebDialogClient;

import kotlin.Lazy;

import app.ui.log.ViewBinderFactory;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SpecialWebBinding;

import dialogs.DialogBuilder;

import app.ui4.BaseActivity;

public final class SpecialWebActivity extends BaseActivity {
   public static final int DEFAULT_VALUE;
   public final Lazy binding;

   static {
      DEFAULT_VALUE = 0;
   }

   public SpecialWebActivity() {
      // The binding is kept in a Lazy and read through getBinding. setContentView uses its
      // root before any of its child views are touched.
      this.binding = DialogBuilder.lazy(new ViewBinderFactory(this, 0));
   }

   public final SpecialWebBinding getBinding() {
      return (SpecialWebBinding)binding.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().root);
      BaseBundle extras = this.getIntent().getExtras();
      // Throws if the activity was started without extras. Individual keys may still be absent,
      // and getString then returns null.
      Intrinsics.checkNotNull(extras);
      String weburl = extras.getString("weburl");
      extras = this.getIntent().getExtras();
      Intrinsics.checkNotNull(extras);
      String title = extras.getString("title");
      extras = this.getIntent().getExtras();
      Intrinsics.checkNotNull(extras);
      String image = extras.getString("image");
      Glide.with(this).load(image).into(this.getBinding().imageView);
      this.getBinding().titleText.setText(title);
      this.getBinding().webView.setWebViewClient(new WebDialogClient(this, 11));
      this.getBinding().webView.getSettings().setJavaScriptEnabled(true);
      this.getBinding().webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
      this.getBinding().webView.getSettings().setLoadsImagesAutomatically(true);
      // String.valueOf turns a missing URL into the text "null", so loadUrl always gets a non-null
      // argument. For example, no "weburl" extra loads "null".
      this.getBinding().webView.loadUrl(String.valueOf(weburl));
      this.getBinding().actionButton.setOnClickListener(new ActionClickListener(this, 26));
   }
}
