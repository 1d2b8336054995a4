/*
 * Gives typed access to the views of the fragment_location_nong layout, whose root is a ScrollView
 * rather than a ConstraintLayout. The inflate overloads load the layout and pass the root to bind.
 * bind checks seven children by id in order and throws with the name of the first one missing. The
 * result keeps final references to the root and eight public view fields, one of them the root
 * itself.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentLocationNongBinding implements ViewBinding {
  /**
   * The ScrollView given to bind and returned by getRoot; scrollLayoutParent points to the same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etCityname;

  /**
   * Typed as TextView, so callers see only TextView methods on it unless they cast.
   */
  @NonNull
  public final TextView etSearchLocations;

  @NonNull
  public final LinearLayout llAutodetectLocation;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final RecyclerView rvSelectedCinema;

  @NonNull
  public final RecyclerView rvStatelist;

  /**
   * Taken from the root by a cast, not by an id search, so it cannot be reported as missing.
   */
  @NonNull
  public final ScrollView scrollLayoutParent;

  @NonNull
  public final TextView tvNoLocationFound;

  /**
   * Reachable only through bind, which has already checked every view against null.
   */
  private FragmentLocationNongBinding(@NonNull ScrollView rootView, @NonNull EditText etCityname,
      @NonNull TextView etSearchLocations, @NonNull LinearLayout llAutodetectLocation,
      @NonNull ExpandableListView lvExp, @NonNull RecyclerView rvSelectedCinema,
      @NonNull RecyclerView rvStatelist, @NonNull ScrollView scrollLayoutParent,
      @NonNull TextView tvNoLocationFound) {
    this.rootView = rootView;
    this.etCityname = etCityname;
    this.etSearchLocations = etSearchLocations;
    this.llAutodetectLocation = llAutodetectLocation;
    this.lvExp = lvExp;
    this.rvSelectedCinema = rvSelectedCinema;
    this.rvStatelist = rvStatelist;
    this.scrollLayoutParent = scrollLayoutParent;
    this.tvNoLocationFound = tvNoLocationFound;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationNongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationNongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; the flag below controls
    // attachment.
    View root = inflater.inflate(R.layout.fragment_location_nong, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationNongBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves the block and falls through to the throw; the return inside is the
    // only success exit.
    missingId: {
      id = R.id.etCityname;
      EditText etCityname = ViewBindings.findChildViewById(rootView, id);
      if (etCityname == null) {
        break missingId;
      }

      id = R.id.etSearchLocations;
      TextView etSearchLocations = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocations == null) {
        break missingId;
      }

      id = R.id.llAutodetectLocation;
      LinearLayout llAutodetectLocation = ViewBindings.findChildViewById(rootView, id);
      if (llAutodetectLocation == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      id = R.id.rvSelectedCinema;
      RecyclerView rvSelectedCinema = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedCinema == null) {
        break missingId;
      }

      id = R.id.rvStatelist;
      RecyclerView rvStatelist = ViewBindings.findChildViewById(rootView, id);
      if (rvStatelist == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after six lookups but
      // before tvNoLocationFound is searched.
      ScrollView scrollLayoutParent = (ScrollView) rootView;

      id = R.id.tvNoLocationFound;
      TextView tvNoLocationFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocationFound == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast again for the private
      // rootView field.
      return new FragmentLocationNongBinding((ScrollView) rootView, etCityname, etSearchLocations,
          llAutodetectLocation, lvExp, rvSelectedCinema, rvStatelist, scrollLayoutParent,
          tvNoLocationFound);
    }
    // id names the first absent view. If llAutodetectLocation is missing, the message gives its
    // resource name and lvExp and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
