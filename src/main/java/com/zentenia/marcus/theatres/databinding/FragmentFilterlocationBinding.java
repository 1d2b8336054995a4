/*
 * Gives a location filter screen typed access to the fragment_filterlocation layout: a view under
 * the id Vsearch, a search EditText and a cinema RecyclerView under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind checks the three ids in order and returns a populated
 * instance, or throws a NullPointerException naming the first id it could not find.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentFilterlocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View Vsearch;

  @NonNull
  public final EditText etSearchByMve;

  @NonNull
  public final RecyclerView rvCinema;

  private FragmentFilterlocationBinding(@NonNull ConstraintLayout rootView, @NonNull View Vsearch,
      @NonNull EditText etSearchByMve, @NonNull RecyclerView rvCinema) {
    this.rootView = rootView;
    this.Vsearch = Vsearch;
    this.etSearchByMve = etSearchByMve;
    this.rvCinema = rvCinema;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attach set to false still
   * lets the parent provide the root's layout params.
   */
  @NonNull
  public static FragmentFilterlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filterlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast happens only after all three lookups succeed.
   */
  @NonNull
  public static FragmentFilterlocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Vsearch;
      View Vsearch = ViewBindings.findChildViewById(rootView, id);
      if (Vsearch == null) {
        break missingId;
      }

      id = R.id.etSearchByMve;
      // The found view must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
      EditText etSearchByMve = ViewBindings.findChildViewById(rootView, id);
      if (etSearchByMve == null) {
        break missingId;
      }

      id = R.id.rvCinema;
      RecyclerView rvCinema = ViewBindings.findChildViewById(rootView, id);
      if (rvCinema == null) {
        break missingId;
      }

      return new FragmentFilterlocationBinding((ConstraintLayout) rootView, Vsearch, etSearchByMve,
          rvCinema);
    }
    // For example, if Vsearch and etSearchByMve exist but rvCinema does not, id holds
    // R.id.rvCinema and the message ends in id/rvCinema.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
