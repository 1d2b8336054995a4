/*
 * Turns a click on a home banner into opening a web page. The kind value fixed at construction
 * picks the path through onClick: kind 0 opens WebviewActivity with the banner URL plus the user's
 * stored name, email, zip code, phone and membership number as query parameters, and any other
 * kind opens MovieFlexWebviewActivity with the bare URL and the menu name. The listener holds the
 * activity and banner data for its whole life and reads the preferences only when it is clicked.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.home.HomeBannerData;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;
import com.zentenia.marcus.theatres.homepage.WebviewActivity;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;
import app.ui4.SecurePrefs;

public final class BannerClickListener2 implements View.OnClickListener {
   /**
    * 0 selects the user-detail web view branch; every other value, including 1, selects the
    * identical bare-URL branch.
    */
   public final int kind;
   public final HomeBannerData data;
   public final HomeActivity activity;

   /**
    * Kind is fixed at 0 here, so listeners built this way always take the user-detail branch.
    */
   public BannerClickListener2(HomeActivity activity, HomeBannerData data) {
      this.kind = 0;
      this.activity = activity;
      this.data = data;
   }

   public BannerClickListener2(HomeBannerData data, HomeActivity activity, int kind) {
      this.kind = kind;
      this.data = data;
      this.activity = activity;
   }

   /**
    * String.valueOf turns a null preference into the text "null" before Uri.encode percent-escapes
    * it, so values with spaces or '&' cannot break the query; for example "Ann Lee" is sent as
    * "Ann%20Lee".
    */
   private static String enc(Object value) {
      return Uri.encode(String.valueOf(value));
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(this.data, "$data");
            Intent intent = new Intent(this.activity, WebviewActivity.class);
            // The separator depends on whether the URL already has a query: "page" becomes
            // "page?fname=...", while "page?a=1" becomes "page?a=1&fname=...". The addr and city
            // parameters are always sent empty.
            intent.putExtra("url",
               this.data.getRedirecturl() + (this.data.getRedirecturl().contains("?") ? "&" : "?") + "fname=" + enc(this.activity.getPreferencesHelper().getValue(SecurePrefs.FIRST_NAME)) + "&lname="
               + enc(this.activity.getPreferencesHelper().getValue(SecurePrefs.LAST_NAME)) + "&email=" + enc(this.activity.getPreferencesHelper().getValue(SecurePrefs.EMAIL))
               + "&addr=&city=&zipcode=" + enc(PrefsHelper.getString(this.activity, AppConstants.ZIP_CODE)) + "&phno="
               + enc(this.activity.getPreferencesHelper().getValue(SecurePrefs.PHONE)) + "&mmrno=" + enc(this.activity.getPreferencesHelper().getValue(SecurePrefs.MMR_NUMBER)));
            // These extras go to WebviewActivity along with the banner title, which it receives
            // under "title".
            intent.putExtra("back", "no");
            intent.putExtra("from", "banner");
            intent.putExtra("title", this.data.getTitle());
            this.activity.startActivity(intent);
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(this.data, "$data");
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // A blank redirect URL makes the click do nothing; note this branch builds its Intent
            // from getContext(), not from the activity itself.
            if (this.data.getRedirecturl().length() > 0) {
               Intent intent = new Intent(this.activity.getContext(), MovieFlexWebviewActivity.class);
               intent.putExtra("url", this.data.getRedirecturl());
               intent.putExtra("name", this.data.getMenuname());
               this.activity.startActivity(intent);
            }
            return;
         }
         // Same behaviour as kind 1, so any unexpected kind still opens the bare URL.
         default: {
            Intrinsics.checkNotNullParameter(this.data, "$data");
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            if (this.data.getRedirecturl().length() > 0) {
               Intent intent = new Intent(this.activity.getContext(), MovieFlexWebviewActivity.class);
               intent.putExtra("url", this.data.getRedirecturl());
               intent.putExtra("name", this.data.getMenuname());
               this.activity.startActivity(intent);
            }
            return;
         }
      }
   }
}
