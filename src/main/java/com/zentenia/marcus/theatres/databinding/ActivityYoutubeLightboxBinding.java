/*
 * Binds the YouTube lightbox layout, whose root is a RelativeLayout holding a WebView. Both
 * inflate overloads end in bind, which checks only for the WebView. The root itself fills both
 * getRoot and relativeLayoutYoutubeActivity, so those two refer to one object.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class ActivityYoutubeLightboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayoutYoutubeActivity;

  @NonNull
  public final WebView webViewYoutube;

  private ActivityYoutubeLightboxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativeLayoutYoutubeActivity, @NonNull WebView webViewYoutube) {
    this.rootView = rootView;
    this.relativeLayoutYoutubeActivity = relativeLayoutYoutubeActivity;
    this.webViewYoutube = webViewYoutube;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeLightboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeLightboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_youtube_lightbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeLightboxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    RelativeLayout relativeLayoutYoutubeActivity = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.webView_youtube;
      WebView webViewYoutube = ViewBindings.findChildViewById(rootView, id);
      if (webViewYoutube == null) {
        break missingId;
      }

      return new ActivityYoutubeLightboxBinding((RelativeLayout) rootView,
          relativeLayoutYoutubeActivity, webViewYoutube);
    }
    // Only the WebView lookup can break out, so the message here always names webView_youtube.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
