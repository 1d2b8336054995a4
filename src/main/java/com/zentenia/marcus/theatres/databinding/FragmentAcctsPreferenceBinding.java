/*
 * Gives an account preferences screen typed access to the fragment_accts_preference layout: three
 * flow containers with their label texts, an edit text link, a divider view and an included
 * toolbar. Either inflate overload leads to bind. bind resolves nine ids in order and builds an
 * instance only when all of them are present; otherwise it throws, naming the first missing id.
 * The toolbar is kept as a nested ToolbarBackTitleBinding, so its children are reached through
 * that object rather than through fields here.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentAcctsPreferenceBinding implements ViewBinding {
  /**
   * Root view, typed as ConstraintLayout to match the cast in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flGenre;

  @NonNull
  public final FlowLayout flLanguage;

  @NonNull
  public final FlowLayout flLocation;

  /**
   * Nested binding created in bind from the view found under toolbar_theatre.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvEditPreferences;

  @NonNull
  public final TextView tvGenreLabel;

  @NonNull
  public final TextView tvLanguageLabel;

  @NonNull
  public final TextView tvLocationlable;

  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private FragmentAcctsPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flGenre, @NonNull FlowLayout flLanguage, @NonNull FlowLayout flLocation,
      @NonNull ToolbarBackTitleBinding toolbarTheatre, @NonNull TextView tvEditPreferences,
      @NonNull TextView tvGenreLabel, @NonNull TextView tvLanguageLabel,
      @NonNull TextView tvLocationlable, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flGenre = flGenre;
    this.flLanguage = flLanguage;
    this.flLocation = flLocation;
    this.toolbarTheatre = toolbarTheatre;
    this.tvEditPreferences = tvEditPreferences;
    this.tvGenreLabel = tvGenreLabel;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvLocationlable = tvLocationlable;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcctsPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is added with addView.
   * Passing false to the inflater lets the parent shape the root's layout params without attaching
   * it twice.
   */
  @NonNull
  public static FragmentAcctsPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accts_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout only after all lookups succeed, so a root of another type
   * fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static FragmentAcctsPreferenceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flGenre;
      FlowLayout flGenre = ViewBindings.findChildViewById(rootView, id);
      if (flGenre == null) {
        break missingId;
      }

      id = R.id.flLanguage;
      FlowLayout flLanguage = ViewBindings.findChildViewById(rootView, id);
      if (flLanguage == null) {
        break missingId;
      }

      id = R.id.flLocation;
      FlowLayout flLocation = ViewBindings.findChildViewById(rootView, id);
      if (flLocation == null) {
        break missingId;
      }

      // Only the include's root carries this id in this layout, so it is first found as a plain
      // View before its own children are bound.
      id = R.id.toolbar_theatre;
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws propagates ahead of the checks
      // for tvEditPreferences and the later ids.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.tvEditPreferences;
      TextView tvEditPreferences = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPreferences == null) {
        break missingId;
      }

      id = R.id.tvGenreLabel;
      TextView tvGenreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreLabel == null) {
        break missingId;
      }

      id = R.id.tvLanguageLabel;
      TextView tvLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageLabel == null) {
        break missingId;
      }

      id = R.id.tvLocationlable;
      TextView tvLocationlable = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationlable == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups, including the nested toolbar bind, have completed.
      return new FragmentAcctsPreferenceBinding((ConstraintLayout) rootView, flGenre, flLanguage,
          flLocation, binding_toolbarTheatre, tvEditPreferences, tvGenreLabel, tvLanguageLabel,
          tvLocationlable, viewLine);
    }
    // For example, if only tvGenreLabel is absent, id holds R.id.tvGenreLabel at this point and
    // the message ends in id/tvGenreLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
