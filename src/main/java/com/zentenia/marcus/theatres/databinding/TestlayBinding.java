/*
 * Binds the testlay layout. inflate builds R.layout.testlay, and bind looks up a Button, a
 * ScrollView and a TextView by ID below the LinearLayout root. The lookups go btAddGiftCard,
 * scrollView, tvGiftCard, and the first one that finds nothing stops bind with an exception naming
 * its ID. A returned object therefore has all four fields set.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class TestlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAddGiftCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvGiftCard;

  private TestlayBinding(@NonNull LinearLayout rootView, @NonNull Button btAddGiftCard,
      @NonNull ScrollView scrollView, @NonNull TextView tvGiftCard) {
    this.rootView = rootView;
    this.btAddGiftCard = btAddGiftCard;
    this.scrollView = scrollView;
    this.tvGiftCard = tvGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.testlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestlayBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves the missing view's ID in it; for
    // example, a missing scrollView produces a message with that ID's resource name even though
    // btAddGiftCard was found.
    missingId: {
      id = R.id.btAddGiftCard;
      Button btAddGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddGiftCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The search runs through the root's descendants, so the ScrollView may sit at any depth
      // below the root.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvGiftCard;
      TextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCard == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or it throws ClassCastException.
      return new TestlayBinding((LinearLayout) rootView, btAddGiftCard, scrollView, tvGiftCard);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
