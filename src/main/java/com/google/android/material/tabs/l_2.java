/*
 * Routes tab-selection events from a TabLayout to one of six screens, with the variant given at
 * construction choosing the screen. The host object is cast to that screen's type on each event,
 * so a host of the wrong type only fails when a tab event arrives. One group of cases moves a
 * state-location pager to the chosen tab and scrolls its scroll view to the top. Another group
 * shows or hides a spotlight view and sends a "Movie Type Click" event with the tab's page title.
 * A booking case swaps two layouts and rebinds an action button, and unselect and reselect change
 * no UI.
 */
package com.google.android.material.tabs;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import com.moengage.core.Properties;
import androidx.viewpager.widget.ViewPager;

import app.booking.ui.ManageBookingClickListener;
import app.ui.FragmentTabAdapter;
import app.ui.HomeFragment;

import com.zentenia.marcus.theatres.customview.WrapContentHeightViewPager;
import com.zentenia.marcus.theatres.foodandbeverage.FnbLocationListFragment;
import com.zentenia.marcus.theatres.foodandbeverage.FnbTheatres;
import com.zentenia.marcus.theatres.movielisting.MovieListingActivity;
import com.zentenia.marcus.theatres.myaccount.managebooking.ManageBookingActivity;
import com.zentenia.marcus.theatres.theatres.OurTheatres;

import java.util.LinkedHashMap;

import app.ui4.MoEngageTracker;
import kotlin.jvm.internal.Intrinsics;

public final class l_2 implements TabLayout.OnTabSelectedListener {
    /**
     * Set once and never changed; both callbacks switch on it, and any value other than 0 to 4
     * falls to the default case.
     */
    public final int variant;
    /**
     * Cast per variant: 0 expects a ViewPager, 1 FnbTheatres, 2 HomeFragment, 3
     * MovieListingActivity, 4 ManageBookingActivity, and any other value OurTheatres. A mismatch
     * throws ClassCastException inside the callback.
     */
    public final Object host;

    /**
     * Nothing is checked here, so a null or mistyped host goes unnoticed until the first tab
     * event.
     */
    public l_2(Object host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stays null unless variant 2 or 3 finds a tab adapter. String.valueOf then turns a null
        // title into the text "null", so the event is still sent.
        CharSequence pageTitle = null;
        switch (this.variant) {
            case 0:
                ((ViewPager) this.host).setCurrentItem(tab.getPosition());
                return;
            case 1:
                // Throws before any view is touched if tab is null.
                Intrinsics.checkNotNullParameter(tab, "tab");
                FnbTheatres fnbTheatres = (FnbTheatres) this.host;
                WrapContentHeightViewPager statePager = fnbTheatres.vpStateLocations;
                if (statePager != null) {
                    statePager.setCurrentItem(tab.getPosition());
                    // The field is read again rather than reusing statePager, so the null check is
                    // repeated before the index and layout are updated.
                    WrapContentHeightViewPager wrapContentHeightViewPager = fnbTheatres.vpStateLocations;
                    if (wrapContentHeightViewPager != null) {
                        // The index is stored on the pager before requestLayout, so any measure
                        // pass caused by that request runs with the new index already set.
                        wrapContentHeightViewPager.currentPage = tab.getPosition();
                        wrapContentHeightViewPager.requestLayout();
                        NestedScrollView nestedScrollView = fnbTheatres.nestedScrollOurTheatre;
                        if (nestedScrollView != null) {
                            // Resets both scroll offsets so the newly chosen list starts at its
                            // top rather than at the previous tab's position.
                            nestedScrollView.scrollTo(0, 0);
                            // fragmentslist must hold a FnbLocationListFragment for index tab.getPosition(), or
                            // the lookup, cast or tab name read fails after the pager has already
                            // moved.
                            fnbTheatres.trackState(((FnbLocationListFragment) fnbTheatres.fragmentslist.get(tab.getPosition())).getTabname());
                            return;
                        }
                        // If any of these views is null, the case ends in throw null, never a
                        // normal return. In Java that raises a NullPointerException if that call itself
                        // returns.
                        Intrinsics.throwUninitializedPropertyAccessException("nestedscrollview_ourtheatre");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vpStateLocations");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vpStateLocations");
                throw null;
            case 2:
                // Throws if tab is null; unlike case 1, no parameter name is passed.
                Intrinsics.checkNotNull(tab);
                int homePosition = tab.getPosition();
                // Only index 3 shows the spotlight.
                if (homePosition == 3) {
                    View spotlight = ((HomeFragment) this.host).llSpotlight;
                    if (spotlight != null) {
                        spotlight.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llSpotlight");
                        throw null;
                    }
                } else {
                    View spotlight = ((HomeFragment) this.host).llSpotlight;
                    if (spotlight != null) {
                        spotlight.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llSpotlight");
                        throw null;
                    }
                }
                // A null adapter is tolerated here, unlike the spotlight view: the event is sent
                // with a null title.
                FragmentTabAdapter fragmentTabAdapter = ((HomeFragment) this.host).tabAdapter;
                if (fragmentTabAdapter != null) {
                    pageTitle = fragmentTabAdapter.getPageTitle(homePosition);
                }
                Properties homeProperties = new Properties();
                homeProperties.a(String.valueOf(pageTitle), "Type of movie clicked");
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                // Sent on every selection, for any index, after the spotlight visibility is set.
                MoEngageTracker.trackEvent(homeProperties, "Movie Type Click");
                return;
            // Same steps as case 2 on a MovieListingActivity host: the same index rule, the same
            // property key and the same event name.
            case 3:
                Intrinsics.checkNotNull(tab);
                int listingPosition = tab.getPosition();
                if (listingPosition == 3) {
                    View spotlight = ((MovieListingActivity) this.host).llSpotlight;
                    if (spotlight != null) {
                        spotlight.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llSpotlight");
                        throw null;
                    }
                } else {
                    View spotlight = ((MovieListingActivity) this.host).llSpotlight;
                    if (spotlight != null) {
                        spotlight.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("llSpotlight");
                        throw null;
                    }
                }
                FragmentTabAdapter listingTabAdapter = ((MovieListingActivity) this.host).tabAdapter;
                if (listingTabAdapter != null) {
                    pageTitle = listingTabAdapter.getPageTitle(listingPosition);
                }
                Properties listingProperties = new Properties();
                listingProperties.a(String.valueOf(pageTitle), "Type of movie clicked");
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                MoEngageTracker.trackEvent(listingProperties, "Movie Type Click");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tab, "tab");
                int bookingPosition = tab.getPosition();
                // Only positions 0 and 1 change the screen; any other index returns without
                // touching the layouts or the button.
                if (bookingPosition == 0) {
                    ManageBookingActivity manageBookingActivity = (ManageBookingActivity) this.host;
                    manageBookingActivity.getBinding().layoutFirst.setVisibility(View.VISIBLE);
                    manageBookingActivity.getBinding().layoutSecond.setVisibility(View.GONE);
                    // Each selection installs a new click listener that replaces the previous one,
                    // so the button follows the last chosen tab; tab 0 passes 2 and tab 1 passes
                    // 3.
                    manageBookingActivity.getBinding().actionButton.setOnClickListener(new ManageBookingClickListener(manageBookingActivity, 2));
                    return;
                } else if (bookingPosition == 1) {
                    ManageBookingActivity manageBookingActivity = (ManageBookingActivity) this.host;
                    // Exactly one of the two layouts is visible after either branch, mirroring tab
                    // 0.
                    manageBookingActivity.getBinding().layoutFirst.setVisibility(View.GONE);
                    manageBookingActivity.getBinding().layoutSecond.setVisibility(View.VISIBLE);
                    manageBookingActivity.getBinding().actionButton.setOnClickListener(new ManageBookingClickListener(manageBookingActivity, 3));
                    return;
                } else {
                    return;
                }
            // Same pager sync and scroll reset as case 1, on an OurTheatres host and without
            // recording a tab name.
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                OurTheatres ourTheatres = (OurTheatres) this.host;
                WrapContentHeightViewPager stateViewPager = ourTheatres.stateViewPager;
                if (stateViewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vpStateLocations");
                    throw null;
                }
                stateViewPager.setCurrentItem(tab.getPosition());
                // The field is read again after setCurrentItem, so a null here still ends in the
                // uninitialized-property exception rather than a plain null dereference.
                WrapContentHeightViewPager resizedViewPager = ourTheatres.stateViewPager;
                if (resizedViewPager != null) {
                    resizedViewPager.currentPage = tab.getPosition();
                    resizedViewPager.requestLayout();
                    NestedScrollView theatreScrollView = ourTheatres.nestedScrollOurTheatre;
                    if (theatreScrollView != null) {
                        theatreScrollView.scrollTo(0, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("nestedscrollview_ourtheatre");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("vpStateLocations");
                throw null;
        }
    }

    /**
     * No variant changes the UI here. Only variants 1, 4 and the default pass tab to Intrinsics.checkNotNullParameter.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
            default:
                Intrinsics.checkNotNullParameter(tab, "tab");
                return;
        }
    }
}
