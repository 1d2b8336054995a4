/*
 * Binds the fragment_preferences layout, a ScrollView root holding two FlowLayout containers and
 * two TextViews. The inflate overloads create the layout and pass its root to bind, which looks up
 * flGenre, flLanguage, tvMyLanguage and tvMygenre in that order and builds the instance only when
 * all four are found. The first missing id stops the lookups and is reported in a
 * NullPointerException.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

import org.apmem.tools.layouts.FlowLayout;

public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * FlowLayout comes from the org.apmem.tools.layouts library; this class only holds the reference
   * and adds no children to it.
   */
  @NonNull
  public final FlowLayout flGenre;

  @NonNull
  public final FlowLayout flLanguage;

  @NonNull
  public final TextView tvMyLanguage;

  @NonNull
  public final TextView tvMygenre;

  private FragmentPreferencesBinding(@NonNull ScrollView rootView, @NonNull FlowLayout flGenre,
      @NonNull FlowLayout flLanguage, @NonNull TextView tvMyLanguage, @NonNull TextView tvMygenre) {
    this.rootView = rootView;
    this.flGenre = flGenre;
    this.flLanguage = flLanguage;
    this.tvMyLanguage = tvMyLanguage;
    this.tvMygenre = tvMygenre;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, goes to bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it identifies the failing view; with both
    // FlowLayouts missing, the message names flGenre.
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

      id = R.id.tvMyLanguage;
      TextView tvMyLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLanguage == null) {
        break missingId;
      }

      id = R.id.tvMygenre;
      TextView tvMygenre = ViewBindings.findChildViewById(rootView, id);
      if (tvMygenre == null) {
        break missingId;
      }

      // The root must be a ScrollView; another root type fails this cast with ClassCastException.
      return new FragmentPreferencesBinding((ScrollView) rootView, flGenre, flLanguage,
          tvMyLanguage, tvMygenre);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
