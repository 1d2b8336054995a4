/*
 * Binds the fragment_lang_genre layout, whose root is a ScrollView holding two FlowLayouts and two
 * text views, to typed fields. inflate builds the tree and passes it to bind. bind looks up the
 * four children in order and either returns an instance holding them or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentLangGenreBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlowLayout flGenre;

  @NonNull
  public final FlowLayout flLanguage;

  @NonNull
  public final TextView tvMyLanguage;

  @NonNull
  public final TextView tvMygenre;

  private FragmentLangGenreBinding(@NonNull ScrollView rootView, @NonNull FlowLayout flGenre,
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
  public static FragmentLangGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLangGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root rather than the parent; addView
    // below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lang_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLangGenreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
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

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException, and this happens only after all four lookups succeeded.
      return new FragmentLangGenreBinding((ScrollView) rootView, flGenre, flLanguage, tvMyLanguage,
          tvMygenre);
    }
    // getResourceName turns the failed id into a readable name, such as package:id/tvMygenre, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
