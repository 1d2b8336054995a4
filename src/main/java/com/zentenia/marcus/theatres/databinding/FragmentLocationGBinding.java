/*
 * Exposes the views of the fragment_location_g layout as typed fields of one object. The inflate
 * overloads load the layout and send its root to bind. bind looks up each required child by id in
 * a fixed sequence and throws as soon as one is missing, naming that view's resource. A finished
 * binding keeps final references to the root ConstraintLayout and thirteen public view fields; no
 * other state is held.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentenia.marcus.theatres.R;

public final class FragmentLocationGBinding implements ViewBinding {
  /**
   * Root handed to bind and returned from getRoot; scrollLayoutParent is this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCityname;

  @NonNull
  public final Group grpTextSeekBar;

  @NonNull
  public final LinearLayout llChooseLocManually;

  @NonNull
  public final ExpandableListView lvExp;

  @NonNull
  public final RecyclerView rvSelectedCinema;

  /**
   * bind takes this straight from the root instead of looking it up, so it is never the reason
   * bind fails.
   */
  @NonNull
  public final ConstraintLayout scrollLayoutParent;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final Spinner spnLocation;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLimitTxt;

  @NonNull
  public final TextView tvLimitedTxt;

  @NonNull
  public final TextView tvNoLocationFound;

  @NonNull
  public final View viewLineSeekbar;

  /**
   * Only bind calls this, after confirming each view exists, so every final field is non-null.
   */
  private FragmentLocationGBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCityname, @NonNull Group grpTextSeekBar,
      @NonNull LinearLayout llChooseLocManually, @NonNull ExpandableListView lvExp,
      @NonNull RecyclerView rvSelectedCinema, @NonNull ConstraintLayout scrollLayoutParent,
      @NonNull SeekBar seekbar, @NonNull Spinner spnLocation, @NonNull TextView tvLimit,
      @NonNull TextView tvLimitTxt, @NonNull TextView tvLimitedTxt,
      @NonNull TextView tvNoLocationFound, @NonNull View viewLineSeekbar) {
    this.rootView = rootView;
    this.etCityname = etCityname;
    this.grpTextSeekBar = grpTextSeekBar;
    this.llChooseLocManually = llChooseLocManually;
    this.lvExp = lvExp;
    this.rvSelectedCinema = rvSelectedCinema;
    this.scrollLayoutParent = scrollLayoutParent;
    this.seekbar = seekbar;
    this.spnLocation = spnLocation;
    this.tvLimit = tvLimit;
    this.tvLimitTxt = tvLimitTxt;
    this.tvLimitedTxt = tvLimitedTxt;
    this.tvNoLocationFound = tvNoLocationFound;
    this.viewLineSeekbar = viewLineSeekbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root is unattached until the caller
   * adds it.
   */
  @NonNull
  public static FragmentLocationGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given: the parent only shapes the
    // root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_location_g, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationGBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup exits this block early, and success returns from within it, so the
    // statements after the block form the error path alone.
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

      id = R.id.llChooseLocManually;
      LinearLayout llChooseLocManually = ViewBindings.findChildViewById(rootView, id);
      if (llChooseLocManually == null) {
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

      // A direct cast rather than a lookup: a root of another type throws ClassCastException here,
      // after five children have been found but before seekbar is searched.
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

      id = R.id.tvNoLocationFound;
      TextView tvNoLocationFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocationFound == null) {
        break missingId;
      }

      id = R.id.viewLineSeekbar;
      View viewLineSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeekbar == null) {
        break missingId;
      }

      // Only reached after all twelve id lookups succeed; rootView receives the same cast root as
      // scrollLayoutParent.
      return new FragmentLocationGBinding((ConstraintLayout) rootView, etCityname, grpTextSeekBar,
          llChooseLocManually, lvExp, rvSelectedCinema, scrollLayoutParent, seekbar, spnLocation,
          tvLimit, tvLimitTxt, tvLimitedTxt, tvNoLocationFound, viewLineSeekbar);
    }
    // Because id is assigned before each search, it names the first view not found. If
    // rvSelectedCinema were missing, the message would carry the resource name for
    // R.id.rvSelectedCinema and nothing later would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
