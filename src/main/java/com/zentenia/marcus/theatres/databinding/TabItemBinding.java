/*
 * Wraps the tab_item layout, whose root is a single TextView. inflate builds R.layout.tab_item,
 * and bind casts that root and exposes it both through getRoot and as tabCustomTextView. No child
 * lookup happens, so the two references always point to one view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabCustomTextView;

  private TabItemBinding(@NonNull TextView rootView, @NonNull TextView tabCustomTextView) {
    this.rootView = rootView;
    this.tabCustomTextView = tabCustomTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which runs only when attachToParent is true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    // The cast below would let a null pass, so null is rejected first with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the tab text view; a root that is not a TextView throws
    // ClassCastException here.
    TextView tabCustomTextView = (TextView) rootView;

    return new TabItemBinding((TextView) rootView, tabCustomTextView);
  }
}
