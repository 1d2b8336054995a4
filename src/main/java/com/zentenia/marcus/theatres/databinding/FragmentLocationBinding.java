/*
 * Wraps the fragment_location layout in an object whose fields point straight at its views, so
 * callers skip repeated id lookups. Both inflate overloads load the layout and pass its root to
 * bind. bind searches for each required child by id in a fixed order and stops at the first one
 * that is absent, reporting that view's resource name. A successful result holds final references
 * to the root ConstraintLayout and thirteen public view fields, and it stays tied to the one view
 * tree it was bound from.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentLocationBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; scrollLayoutParent refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCityname;

  @NonNull
  public final Group grpTextSeekBar;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ExpandableListView lvExp;

  /**
   * Filled with the root view itself rather than by an id search, so it can never cause the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout scrollLayoutParent;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final Spinner spnLocation;

  @NonNull
  public final Spinner spnManualLocation;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitTxt;

  @NonNull
  public final TextView tvLimitedTxt;

  @NonNull
  public final TextView tvMylocation;

  @NonNull
  public final View viewLineSeekbar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentLocationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCityname,
      @NonNull Group grpTextSeekBar, @NonNull ImageView ivLocationIcon,
      @NonNull ExpandableListView lvExp, @NonNull ConstraintLayout scrollLayoutParent,
      @NonNull SeekBar seekbar, @NonNull Spinner spnLocation, @NonNull Spinner spnManualLocation,
      @NonNull TextView tvLimit, @NonNull TextView tvLimitTxt, @NonNull TextView tvLimitedTxt,
      @NonNull TextView tvMylocation, @NonNull View viewLineSeekbar) {
    this.rootView = rootView;
    this.etCityname = etCityname;
    this.grpTextSeekBar = grpTextSeekBar;
    this.ivLocationIcon = ivLocationIcon;
    this.lvExp = lvExp;
    this.scrollLayoutParent = scrollLayoutParent;
    this.seekbar = seekbar;
    this.spnLocation = spnLocation;
    this.spnManualLocation = spnManualLocation;
    this.tvLimit = tvLimit;
    this.tvLimitTxt = tvLimitTxt;
    this.tvLimitedTxt = tvLimitedTxt;
    this.tvMylocation = tvMylocation;
    this.viewLineSeekbar = viewLineSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment, so the caller must add getRoot() to a view
   * tree itself.
   */
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params suited to
    // that parent; whether the root is actually attached is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any null lookup breaks to the throw after it, and full success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.etCityname;
      EditText etCityname = ViewBindings.findChildViewById(rootView, id);
      if (etCityname == null) {
        break missingId;
      }

      id = R.id.grpTextSeekBar;
      Group grpTextSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (grpTextSeekBar == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.lvExp;
      ExpandableListView lvExp = ViewBindings.findChildViewById(rootView, id);
      if (lvExp == null) {
        break missingId;
      }

      // The root is cast instead of searched, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, after the first four lookups and before the rest.
      ConstraintLayout scrollLayoutParent = (ConstraintLayout) rootView;

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.spnLocation;
      Spinner spnLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnLocation == null) {
        break missingId;
      }

      id = R.id.spnManualLocation;
      Spinner spnManualLocation = ViewBindings.findChildViewById(rootView, id);
      if (spnManualLocation == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvLimitTxt;
      TextView tvLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTxt == null) {
        break missingId;
      }

      id = R.id.tvLimitedTxt;
      TextView tvLimitedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedTxt == null) {
        break missingId;
      }

      id = R.id.tvMylocation;
      TextView tvMylocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMylocation == null) {
        break missingId;
      }

      id = R.id.viewLineSeekbar;
      View viewLineSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeekbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their views; the root is cast again to fill the
      // private rootView field.
      return new FragmentLocationBinding((ConstraintLayout) rootView, etCityname, grpTextSeekBar,
          ivLocationIcon, lvExp, scrollLayoutParent, seekbar, spnLocation, spnManualLocation,
          tvLimit, tvLimitTxt, tvLimitedTxt, tvMylocation, viewLineSeekbar);
    }
    // id still holds the lookup that failed. If ivLocationIcon is absent, for example, id is
    // R.id.ivLocationIcon and the message ends with its full package:id/ivLocationIcon name, and
    // the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
