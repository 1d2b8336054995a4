/*
 * Binds the fragment_recycler layout, whose root is itself a RecyclerView, so no child lookups are
 * made.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zentenia.marcus.theatres.R;

public final class FragmentRecyclerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RecyclerView beverageRecyclerView;

  private FragmentRecyclerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView beverageRecyclerView) {
    this.rootView = rootView;
    this.beverageRecyclerView = beverageRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecyclerBinding bind(@NonNull View rootView) {
    // With no findChildViewById call, this check is the only place a null root is caught before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView, so it is cast directly instead of being searched for; a root
    // of another type throws ClassCastException.
    RecyclerView beverageRecyclerView = (RecyclerView) rootView;

    return new FragmentRecyclerBinding((RecyclerView) rootView, beverageRecyclerView);
  }
}
