/*
 * Wraps the views of the activity_our_theatres layout in one object with a typed final field per
 * view, so callers need no findViewById calls of their own. Callers either use inflate, which
 * inflates the layout and passes its root to bind, or call bind on a root they already have. bind
 * looks up every required id under that root in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Only when all lookups succeed does it call the private
 * constructor, so a returned instance never holds a missing view. The toolbar is kept as a nested
 * ToolbarBackTitleBinding built from its own root view.
 */
package com.zentenia.marcus.theatres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityOurTheatresBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOurTheatres;

  @NonNull
  public final ConstraintLayout clTheatresLocationNonGps;

  @NonNull
  public final ConstraintLayout clTheatresNearYouGPS;

  /**
   * Typed as the app's CustomAutoCompleteView, so the element with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CustomAutoCompleteView etSearchLocations;

  @NonNull
  public final NestedScrollView nestedscrollviewOurtheatre;

  @NonNull
  public final RecyclerView rvHorizontalPreferredLocations;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final RecyclerView rvTheatresListGPS;

  @NonNull
  public final TabLayout tabStateLocs;

  /**
   * Holds the nested binding of the included toolbar, not the toolbar view itself; the toolbar's
   * view is reached through this binding's getRoot.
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
  public final TextView tvTheatresYouLike;

  @NonNull
  public final WrapContentHeightViewPager vpTheatreLocationNonGPS;

  private ActivityOurTheatresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOurTheatres, @NonNull ConstraintLayout clTheatresLocationNonGps,
      @NonNull ConstraintLayout clTheatresNearYouGPS, @NonNull CustomAutoCompleteView etSearchLocations,
      @NonNull NestedScrollView nestedscrollviewOurtheatre,
      @NonNull RecyclerView rvHorizontalPreferredLocations, @NonNull RecyclerView rvSearch,
      @NonNull RecyclerView rvTheatresListGPS, @NonNull TabLayout tabStateLocs,
      @NonNull ToolbarBackTitleBinding toolbarTheatre, @NonNull TextView tvNearYou,
      @NonNull TextView tvNoDataOutTheatre, @NonNull TextView tvTheatreLocation,
      @NonNull TextView tvTheatresYouLike,
      @NonNull WrapContentHeightViewPager vpTheatreLocationNonGPS) {
    this.rootView = rootView;
    this.clOurTheatres = clOurTheatres;
    this.clTheatresLocationNonGps = clTheatresLocationNonGps;
    this.clTheatresNearYouGPS = clTheatresNearYouGPS;
    this.etSearchLocations = etSearchLocations;
    this.nestedscrollviewOurtheatre = nestedscrollviewOurtheatre;
    this.rvHorizontalPreferredLocations = rvHorizontalPreferredLocations;
    this.rvSearch = rvSearch;
    this.rvTheatresListGPS = rvTheatresListGPS;
    this.tabStateLocs = tabStateLocs;
    this.toolbarTheatre = toolbarTheatre;
    this.tvNearYou = tvNearYou;
    this.tvNoDataOutTheatre = tvNoDataOutTheatre;
    this.tvTheatreLocation = tvTheatreLocation;
    this.tvTheatresYouLike = tvTheatresYouLike;
    this.vpTheatreLocationNonGPS = vpTheatreLocationNonGPS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ActivityOurTheatresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOurTheatresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind always receives the layout's own
    // root rather than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_our_theatres, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns its result cast to the declared variable type, so an id that exists
   * but belongs to a view of another class throws ClassCastException instead of being reported
   * missing.
   */
  @NonNull
  public static ActivityOurTheatresBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; when
      // several views are absent, the earliest one in this sequence is the one reported.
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

      id = R.id.nestedscrollview_ourtheatre;
      NestedScrollView nestedscrollviewOurtheatre = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewOurtheatre == null) {
        break missingId;
      }

      id = R.id.rvHorizontalPreferredLocations;
      RecyclerView rvHorizontalPreferredLocations = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontalPreferredLocations == null) {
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

      // Found as a plain View and then handed to ToolbarBackTitleBinding.bind, which resolves the
      // toolbar's own child views from it.
      id = R.id.toolbar_theatre;
      View toolbarTheatre = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTheatre == null) {
        break missingId;
      }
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

      id = R.id.tvTheatresYouLike;
      TextView tvTheatresYouLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTheatresYouLike == null) {
        break missingId;
      }

      id = R.id.vpTheatreLocationNonGPS;
      WrapContentHeightViewPager vpTheatreLocationNonGPS = ViewBindings.findChildViewById(rootView, id);
      if (vpTheatreLocationNonGPS == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ActivityOurTheatresBinding((ConstraintLayout) rootView, clOurTheatres,
          clTheatresLocationNonGps, clTheatresNearYouGPS, etSearchLocations,
          nestedscrollviewOurtheatre, rvHorizontalPreferredLocations, rvSearch, rvTheatresListGPS,
          tabStateLocs, binding_toolbarTheatre, tvNearYou, tvNoDataOutTheatre, tvTheatreLocation,
          tvTheatresYouLike, vpTheatreLocationNonGPS);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with, for example, id/rvSearch when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
