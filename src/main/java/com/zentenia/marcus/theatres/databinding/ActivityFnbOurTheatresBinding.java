/*
 * Binds the activity_fnb_our_theatres layout to typed references. inflate turns the layout
 * resource into a view tree and hands it to bind, which finds each required child by ID and passes
 * them to the private constructor. getRoot then returns the top ConstraintLayout. The
 * toolbar_theatre child is wrapped in its own ToolbarBackTitleBinding rather than kept as a bare
 * view. Any missing child ends binding with a NullPointerException naming that resource, so a
 * caller gets either a fully populated binding or none at all.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.customview.WrapContentHeightViewPager;
import com.zentenia.marcus.theatres.theatres.CustomAutoCompleteView;

public final class ActivityFnbOurTheatresBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, exposed only through getRoot. It is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOurTheatres;

  @NonNull
  public final ConstraintLayout clTheatresLocationNonGps;

  @NonNull
  public final ConstraintLayout clTheatresNearYouGPS;

  @NonNull
  public final CustomAutoCompleteView etSearchLocations;

  @NonNull
  public final NestedScrollView nestedscrollviewOurtheatre;

  @NonNull
  public final ImageView newHeader;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTheatresListGPS;

  @NonNull
  public final TabLayout tabStateLocs;

  /**
   * Nested binding for the included toolbar layout, which gives typed access to that layout's own
   * children instead of a single View.
   */
  @NonNull
  public final ToolbarBackTitleBinding toolbarTheatre;

  @NonNull
  public final TextView tvNearYou;

  @NonNull
  public final TextView tvNoDataOutTheatre;

  @NonNull
  public final TextView tvTheatreLocation;

  @NonNull
  public final WrapContentHeightViewPager vpTheatreLocationNonGPS;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor only stores references and does no lookup.
   */
  private ActivityFnbOurTheatresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOurTheatres, @NonNull ConstraintLayout clTheatresLocationNonGps,
      @NonNull ConstraintLayout clTheatresNearYouGPS, @NonNull CustomAutoCompleteView etSearchLocations,
      @NonNull NestedScrollView nestedscrollviewOurtheatre, @NonNull ImageView newHeader,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvTheatresListGPS,
      @NonNull TabLayout tabStateLocs, @NonNull ToolbarBackTitleBinding toolbarTheatre,
      @NonNull TextView tvNearYou, @NonNull TextView tvNoDataOutTheatre,
      @NonNull TextView tvTheatreLocation, @NonNull WrapContentHeightViewPager vpTheatreLocationNonGPS) {
    this.rootView = rootView;
    this.clOurTheatres = clOurTheatres;
    this.clTheatresLocationNonGps = clTheatresLocationNonGps;
    this.clTheatresNearYouGPS = clTheatresNearYouGPS;
    this.etSearchLocations = etSearchLocations;
    this.nestedscrollviewOurtheatre = nestedscrollviewOurtheatre;
    this.newHeader = newHeader;
    this.rvSearch = rvSearch;
    this.rvTheatresListGPS = rvTheatresListGPS;
    this.tabStateLocs = tabStateLocs;
    this.toolbarTheatre = toolbarTheatre;
    this.tvNearYou = tvNearYou;
    this.tvNoDataOutTheatre = tvNoDataOutTheatre;
    this.tvTheatreLocation = tvTheatreLocation;
    this.vpTheatreLocationNonGPS = vpTheatreLocationNonGPS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFnbOurTheatresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is
    // attached nowhere; the caller must place it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFnbOurTheatresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attachment is always false here and done by hand below, so the returned view is the layout
    // root rather than the parent. Calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fnb_our_theatres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFnbOurTheatresBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found, and the
    // error message is built from it.
    int id;
    // Labeled block used as an early exit: a null lookup breaks out, skips the constructor and
    // falls through to the throw. Lookups run in the order written, so only the first missing ID
    // is reported.
    missingId: {
      id = R.id.clOurTheatres;
      ConstraintLayout clOurTheatres = ViewBindings.findChildViewById(rootView, id);
      if (clOurTheatres == null) {
        break missingId;
      }

      id = R.id.clTheatresLocationNonGps;
      ConstraintLayout clTheatresLocationNonGps = ViewBindings.findChildViewById(rootView, id);
      if (clTheatresLocationNonGps == null) {
        break missingId;
      }

      id = R.id.clTheatresNearYouGPS;
      ConstraintLayout clTheatresNearYouGPS = ViewBindings.findChildViewById(rootView, id);
      if (clTheatresNearYouGPS == null) {
        break missingId;
      }

      id = R.id.etSearchLocations;
      CustomAutoCompleteView etSearchLocations = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLocations == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as nestedscrollview_ourtheatre, map to camel-case
      // fields; search the layout XML for the underscored form.
      id = R.id.nestedscrollview_ourtheatre;
      NestedScrollView nestedscrollviewOurtheatre = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewOurtheatre == null) {
        break missingId;
      }

      id = R.id.new_header;
      ImageView newHeader = ViewBindings.findChildViewById(rootView, id);
      if (newHeader == null) {
        break missingId;
      }

      id = R.id.rvSearch;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.rvTheatresListGPS;
      RecyclerView rvTheatresListGPS = ViewBindings.findChildViewById(rootView, id);
      if (rvTheatresListGPS == null) {
        break missingId;
      }

      id = R.id.tabStateLocs;
      TabLayout tabStateLocs = ViewBindings.findChildViewById(rootView, id);
      if (tabStateLocs == null) {
        break missingId;
      }

      id = R.id.toolbar_theatre;
      // Fetched as a plain View because it is the root of an included layout. The null check runs
      // before the nested bind, so a missing include is reported under this ID.
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
      // If a child inside the toolbar layout is missing, this nested bind throws, and the outer
      // bind never completes.
      ToolbarBackTitleBinding binding_toolbarTheatre = ToolbarBackTitleBinding.bind(toolbarTheatre);

      id = R.id.tvNearYou;
      TextView tvNearYou = ViewBindings.findChildViewById(rootView, id);
      if (tvNearYou == null) {
        break missingId;
      }

      id = R.id.tvNoDataOutTheatre;
      TextView tvNoDataOutTheatre = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataOutTheatre == null) {
        break missingId;
      }

      id = R.id.tvTheatreLocation;
      TextView tvTheatreLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatreLocation == null) {
        break missingId;
      }

      id = R.id.vpTheatreLocationNonGPS;
      WrapContentHeightViewPager vpTheatreLocationNonGPS = ViewBindings.findChildViewById(rootView, id);
      if (vpTheatreLocationNonGPS == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A layout root of any class other than
      // ConstraintLayout would raise a ClassCastException here.
      return new ActivityFnbOurTheatresBinding((ConstraintLayout) rootView, clOurTheatres,
          clTheatresLocationNonGps, clTheatresNearYouGPS, etSearchLocations,
          nestedscrollviewOurtheatre, newHeader, rvSearch, rvTheatresListGPS, tabStateLocs,
          binding_toolbarTheatre, tvNearYou, tvNoDataOutTheatre, tvTheatreLocation,
          vpTheatreLocationNonGPS);
    }
    // Turns the numeric ID into its resource name, in the form package:id/name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
