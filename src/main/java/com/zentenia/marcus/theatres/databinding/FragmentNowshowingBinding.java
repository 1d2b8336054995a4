/*
 * Binds the fragment_nowshowing layout, keeping its RelativeLayout root, a RecyclerView and a
 * TextView tvNomovie. Either inflate overload creates the layout and passes the root to bind, and
 * bind can also take a root inflated elsewhere. bind looks up movies_recyclerview, then tvNomovie,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentNowshowingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView moviesRecyclerview;

  @NonNull
  public final TextView tvNomovie;

  private FragmentNowshowingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView moviesRecyclerview, @NonNull TextView tvNomovie) {
    this.rootView = rootView;
    this.moviesRecyclerview = moviesRecyclerview;
    this.tvNomovie = tvNomovie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNowshowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNowshowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout root; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_nowshowing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNowshowingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor call; id then still holds the id
    // whose lookup returned null, e.g. R.id.tvNomovie when only the TextView is absent.
    missingId: {
      id = R.id.movies_recyclerview;
      RecyclerView moviesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moviesRecyclerview == null) {
        break missingId;
      }

      id = R.id.tvNomovie;
      TextView tvNomovie = ViewBindings.findChildViewById(rootView, id);
      if (tvNomovie == null) {
        break missingId;
      }

      return new FragmentNowshowingBinding((RelativeLayout) rootView, moviesRecyclerview,
          tvNomovie);
    }
    // Reached only after a break; getResourceName gives the full resource name so the message
    // shows the view's name instead of a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
