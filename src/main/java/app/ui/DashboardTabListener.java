/*
 * Handles tab changes on the bookings dashboard. Every selection first restyles each tab's text
 * view as selected or unselected, then acts on the chosen position: position 0 builds the watched
 * list from the account response captured at construction, and position 1 first checks stored
 * login and token state, then either signs out, requests a token refresh with the activity's
 * subscriptionCallback, or calls MovieFlexDashboardActivity.cancelBooking directly. Because the
 * account response is captured once, re-selecting the watched tab shows that snapshot and does not
 * fetch new data. Other positions only get restyled.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.LastSeen;
import com.zentenia.marcus.theatres.api.ApiModels.myaccount.MyAccountResp;
import com.zentenia.marcus.theatres.api.ApiModels.refreshToken.RefreshTokenRequest;
import com.zentenia.marcus.theatres.homepage.MovieFlexDashboardActivity;

import java.util.ArrayList;

import app.adapter.BookingListAdapter;
import app.ui4.AppConstants;
import app.ui4.LoginNavigator;
import app.ui4.PrefsHelper;
import app.ui4.RefreshCallback;

public final class DashboardTabListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
   public final MovieFlexDashboardActivity activity;
   /**
    * Snapshot whose booking history feeds the watched tab.
    */
   public final MyAccountResp myAccount;

   public DashboardTabListener(MovieFlexDashboardActivity movieFlexDashboardActivity, MyAccountResp myAccountResp) {
      this.activity = movieFlexDashboardActivity;
      this.myAccount = myAccountResp;
   }

   @Override
   public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
      // Reselecting a tab does nothing beyond the null check.
      Intrinsics.checkNotNullParameter(tab, "tab");
   }

   @Override
   public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab selectedTab) {
      Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
      // The loop runs index from 0 through tabCount inclusive; getTabAt returns null for the last
      // index, which leaves customView null and skips styling.
      int tabCount = this.activity.getBinding().tabLayout.getTabCount();
      if (tabCount >= 0) {
         int index = 0;

         while (true) {
            com.google.android.material.tabs.TabLayout.Tab tab = this.activity.getBinding().tabLayout.getTabAt(index);
            View customView = null;
            if (tab != null) {
               customView = tab.getCustomView();
            }

            TextView tabText;
            if (customView instanceof TextView) {
               tabText = (TextView)customView;
               tabText.setTextAppearance(
                  this.activity.getContext(),
                  Intrinsics.areEqual(selectedTab, tab) ? R.style.MineCustomTabText_Selected : R.style.MineCustomTabTextUnselect
               );
            }

            // Exit is checked after styling, so the tab at index tabCount is looked up too.
            if (index == tabCount) {
               break;
            }

            ++index;
         }
      }

      // Positions other than 0 and 1 get no content change.
      if (selectedTab.getPosition() == 0) {
         // An empty last_seen list goes straight to the "no watched movies" text.
         if (!this.myAccount.getDATA().getBooking_history().getLast_seen().isEmpty()) {
            ArrayList list = new ArrayList();
            int position = 0;
            int size = this.myAccount.getDATA().getBooking_history().getLast_seen().size();

            while (true) {
               if (position >= size) {
                  if (list.isEmpty()) {
                     this.activity.getBinding().rvWatched.setVisibility(View.GONE);
                     this.activity.getBinding().rvCanceled.setVisibility(View.GONE);
                     this.activity.getBinding().tvNoMovies.setVisibility(View.VISIBLE);
                     this.activity.getBinding().tvNoMovies.setText(this.activity.getString(R.string.no_watched_movies));
                  } else {
                     this.activity.getBinding().rvCanceled.setVisibility(View.GONE);
                     this.activity.getBinding().rvWatched.setVisibility(View.VISIBLE);
                     this.activity.getBinding().tvNoMovies.setVisibility(View.GONE);
                     Context context = this.activity.getContext();
                     // Mode 2 makes the adapter render watched bookings, unlike mode 1 used for
                     // canceled ones.
                     this.activity.watchedAdapter = new BookingListAdapter(list, context, 2);
                     RecyclerView watchedList = this.activity.getBinding().rvWatched;
                     BookingListAdapter adapter = this.activity.watchedAdapter;
                     if (adapter != null) {
                        watchedList.setAdapter(adapter);
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("watchedAdapter");
                        throw null;
                     }
                  }
                  break;
               }

               // Only entries with sub tickets, each added once
               if (Intrinsics.areEqual(((LastSeen)this.myAccount.getDATA().getBooking_history().getLast_seen().get(position)).getSub_tickets(), "1")
                  && !list.contains(this.myAccount.getDATA().getBooking_history().getLast_seen().get(position))) {
                  // Same filter as the canceled list: sub_tickets must be "1" and duplicates by
                  // equals are skipped, e.g. [X "1", Y "0"] yields [X].
                  list.add(this.myAccount.getDATA().getBooking_history().getLast_seen().get(position));
               }

               ++position;
            }
         } else {
            this.activity.getBinding().rvWatched.setVisibility(View.GONE);
            this.activity.getBinding().rvCanceled.setVisibility(View.GONE);
            this.activity.getBinding().tvNoMovies.setVisibility(View.VISIBLE);
            this.activity.getBinding().tvNoMovies.setText(this.activity.getString(R.string.no_watched_movies));
         }
      } else if (selectedTab.getPosition() == 1) {
         // A logged-in user needs a usable token first: refresh it if possible, otherwise sign out
         if (!kotlin.text.StringsKt.isBlank(PrefsHelper.getString(this.activity.getContext(), "userid"))
            && PrefsHelper.getString(this.activity.getContext(), "userid").length() > 0
            && PrefsHelper.getString(this.activity.getContext(), AppConstants.SESSION_FLAG).equals("")) {
            // The token path is taken only for a non-blank user id with an empty session flag;
            // everything else calls cancelBooking directly.
            if (!LoginNavigator.isTokenExpired(PrefsHelper.getString(this.activity.getContext(), AppConstants.ACCESS_TOKEN))) {
               String key = AppConstants.REFRESH_TOKEN;
               // When isTokenExpired is false for both tokens the user is signed out; when it is
               // true for the refresh token a refresh is requested instead.
               if (!LoginNavigator.isTokenExpired(PrefsHelper.getString(this.activity.getContext(), key))) {
                  LoginNavigator.signOut(this.activity.getContext());
               } else {
                  // The request carries the stored refresh token; subscriptionCallback decides
                  // what happens once the refresh succeeds.
                  RefreshTokenRequest request = new RefreshTokenRequest(
                     PrefsHelper.getString(this.activity.getContext(), key)
                  );
                  RefreshCallback callback = this.activity.subscriptionCallback;
                  LoginNavigator.refreshToken(this.activity.getContext(), request, callback);
               }
            } else {
               MovieFlexDashboardActivity.cancelBooking(this.activity);
            }
         } else {
            // With no user id or a non-empty session flag the token checks are skipped entirely.
            MovieFlexDashboardActivity.cancelBooking(this.activity);
         }
      }
   }
}
