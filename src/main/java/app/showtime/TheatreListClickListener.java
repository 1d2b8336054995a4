/*
 * Reacts to a tapped position in one of three theatre lists on the OurTheatres screen. The mode
 * picks how items are read: 0 as GPS preferences, 1 as all theatres, any other value as non-GPS
 * preferences. Each branch copies the tapped theatre's details into shared preferences for the
 * showtime screen. It then opens that screen directly when the service status is not "1", or, when
 * it is "1" and a network is available, shows a progress dialog and asks OurTheatres to fetch
 * showtimes.
 */
package app.showtime;

import android.content.Context;
import android.content.Intent;

import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.AllTheatre;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.Preference;
import com.zentenia.marcus.theatres.api.ApiModels.theatreshowtime.TheatreShowtimeRequest;
import com.zentenia.marcus.theatres.theatres.OurTheatres;
import com.zentenia.marcus.theatres.theatres.TheatreShowTimeNewActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.net.AppHelper;
import app.ui.PositionListener;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class TheatreListClickListener implements PositionListener {
    /**
     * Must match the element type of items. A mismatch fails with a ClassCastException on the
     * first cast.
     */
    public final int mode;
    public final OurTheatres theatres;
    /**
     * position must be a valid index into this list, or the first get throws
     * IndexOutOfBoundsException.
     */
    public final List items;

    public TheatreListClickListener(OurTheatres theatres, List items, int n) {
        this.mode = n;
        this.theatres = theatres;
        this.items = items;
    }

    @Override
    public final void onPositionSelected(int position) {
        OurTheatres theatres = this.theatres;
        List list = this.items;
        int n = this.mode;
        switch (n) {
            // The GPS preference list stores its address as one string and the theatre code under
            // THEATRE_CODE only.
            case 0: {
                Intrinsics.checkNotNullParameter(theatres, "this$0");
                Intrinsics.checkNotNullParameter(list, "$preferences");
                Context context = theatres.context;
                // This is written before the details so the key is set on both paths below, even
                // when no screen is opened.
                PrefsHelper.putString(context, "theatreshowtime", "theatrelist");
                PrefsHelper.putString(context, AppConstants.THEATRE_CODE, ((Preference) list.get(position)).getTheatre_code());
                PrefsHelper.putString(context, AppConstants.THEATRE_IMAGE_URL, ((Preference) list.get(position)).getImage_url());
                PrefsHelper.putString(context, AppConstants.THEATRE_NAME, ((Preference) list.get(position)).getName());
                PrefsHelper.putString(context, AppConstants.THEATRE_SHORT_NOTICE, ((Preference) list.get(position)).getShort_notice());
                PrefsHelper.putString(context, AppConstants.THEATRE_ADDRESS, ((Preference) list.get(position)).getAddress());
                PrefsHelper.putString(context, AppConstants.THEATRE_SERVICE_STATUS, ((Preference) list.get(position)).getService_status());
                // A null or empty subscription is stored as "". For example, null and "" both
                // become "", while "gold" is stored as it is.
                String subscription = ((Preference) list.get(position)).getSubscription();
                if (subscription != null && subscription.length() != 0) {
                    PrefsHelper.putString(context, AppConstants.THEATRE_SUBSCRIPTION, ((Preference) list.get(position)).getSubscription());
                } else {
                    PrefsHelper.putString(context, AppConstants.THEATRE_SUBSCRIPTION, "");
                }
                // Only null maps to "" here. An empty warning is stored unchanged, which gives the
                // same result.
                if (((Preference) list.get(position)).getWarning_desc() != null) {
                    PrefsHelper.putString(context, AppConstants.THEATRE_WARNING_DESC, ((Preference) list.get(position)).getWarning_desc());
                } else {
                    PrefsHelper.putString(context, AppConstants.THEATRE_WARNING_DESC, "");
                }
                // A status other than the exact string "1", null included, opens the showtime
                // screen without fetching. That screen then reads the details just saved.
                if (!Intrinsics.areEqual(((Preference) list.get(position)).getService_status(), "1")) {
                    Intent intent = new Intent(context, TheatreShowTimeNewActivity.class);
                    PrefsHelper.putString(context, "theatreshowtime", "theatrelist");
                    context.startActivity(intent);
                } else if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context);
                    // The request carries the theatre code, two fixed strings and the "userid"
                    // read from OurTheatres' own preferences.
                    theatres.fetchShowtimes(new TheatreShowtimeRequest(((Preference) list.get(position)).getTheatre_code(), "5.29", "android", PrefsHelper.getString(theatres, "userid")));
                }
                break;
            }
            // The all-theatres list reads getCode. It writes that code to both THEATRE_CODE and
            // CINEMA_CODE, and joins two address fields into one.
            case 1: {
                Intrinsics.checkNotNullParameter(theatres, "this$0");
                Intrinsics.checkNotNullParameter(list, "$allTheatres");
                Context context2 = theatres.context;
                PrefsHelper.putString(context2, "theatreshowtime", "theatrelist");
                PrefsHelper.putString(context2, AppConstants.THEATRE_CODE, ((AllTheatre) list.get(position)).getCode());
                PrefsHelper.putString(context2, AppConstants.CINEMA_CODE, ((AllTheatre) list.get(position)).getCode());
                PrefsHelper.putString(context2, AppConstants.THEATRE_IMAGE_URL, ((AllTheatre) list.get(position)).getImage_url());
                PrefsHelper.putString(context2, AppConstants.THEATRE_NAME, ((AllTheatre) list.get(position)).getName());
                PrefsHelper.putString(context2, AppConstants.THEATRE_SHORT_NOTICE, ((AllTheatre) list.get(position)).getShort_notice());
                // The address is joined with a comma and a space. For example, "12 Main St" and
                // "Suite 4" are stored as "12 Main St, Suite 4".
                PrefsHelper.putString(context2, AppConstants.THEATRE_ADDRESS, ((AllTheatre) list.get(position)).getAddress1() + ", " + ((AllTheatre) list.get(position)).getAddress2());
                PrefsHelper.putString(context2, AppConstants.THEATRE_SERVICE_STATUS, ((AllTheatre) list.get(position)).getService_status());
                String subscription = ((AllTheatre) list.get(position)).getSubscription();
                if (subscription != null && subscription.length() != 0) {
                    PrefsHelper.putString(context2, AppConstants.THEATRE_SUBSCRIPTION, ((AllTheatre) list.get(position)).getSubscription());
                } else {
                    PrefsHelper.putString(context2, AppConstants.THEATRE_SUBSCRIPTION, "");
                }
                if (((AllTheatre) list.get(position)).getWarning_desc() != null) {
                    PrefsHelper.putString(context2, AppConstants.THEATRE_WARNING_DESC, ((AllTheatre) list.get(position)).getWarning_desc());
                } else {
                    PrefsHelper.putString(context2, AppConstants.THEATRE_WARNING_DESC, "");
                }
                // The same status rule as mode 0 applies: only "1" leads to a fetch, and only when
                // a network is available.
                if (!Intrinsics.areEqual(((AllTheatre) list.get(position)).getService_status(), "1")) {
                    Intent intent2 = new Intent(context2, TheatreShowTimeNewActivity.class);
                    PrefsHelper.putString(context2, "theatreshowtime", "theatrelist");
                    context2.startActivity(intent2);
                } else if (AppHelper.isNetworkAvailable(context2)) {
                    AppHelper.showProgressDialog(context2);
                    theatres.fetchShowtimes(new TheatreShowtimeRequest(((AllTheatre) list.get(position)).getCode(), "5.29", "android", PrefsHelper.getString(theatres, "userid")));
                }
                break;
            }
            // Any mode other than 0 or 1 reads the items as non-GPS preferences. The steps are
            // otherwise the same as mode 0, without a break because this is the last case.
            default: {
                Intrinsics.checkNotNullParameter(theatres, "this$0");
                Intrinsics.checkNotNullParameter(list, "$preferences");
                Context context3 = theatres.context;
                PrefsHelper.putString(context3, "theatreshowtime", "theatrelist");
                PrefsHelper.putString(context3, AppConstants.THEATRE_CODE, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getTheatre_code());
                PrefsHelper.putString(context3, AppConstants.THEATRE_IMAGE_URL, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getImage_url());
                PrefsHelper.putString(context3, AppConstants.THEATRE_NAME, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getName());
                PrefsHelper.putString(context3, AppConstants.THEATRE_SHORT_NOTICE, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getShort_notice());
                PrefsHelper.putString(context3, AppConstants.THEATRE_ADDRESS, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getAddress());
                PrefsHelper.putString(context3, AppConstants.THEATRE_SERVICE_STATUS, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getService_status());
                String subscription = ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getSubscription();
                if (subscription != null && subscription.length() != 0) {
                    PrefsHelper.putString(context3, AppConstants.THEATRE_SUBSCRIPTION, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getSubscription());
                } else {
                    PrefsHelper.putString(context3, AppConstants.THEATRE_SUBSCRIPTION, "");
                }
                if (((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getWarning_desc() != null) {
                    PrefsHelper.putString(context3, AppConstants.THEATRE_WARNING_DESC, ((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getWarning_desc());
                } else {
                    PrefsHelper.putString(context3, AppConstants.THEATRE_WARNING_DESC, "");
                }
                if (!Intrinsics.areEqual(((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getService_status(), "1")) {
                    Intent intent3 = new Intent(context3, TheatreShowTimeNewActivity.class);
                    PrefsHelper.putString(context3, "theatreshowtime", "theatrelist");
                    context3.startActivity(intent3);
                } else if (AppHelper.isNetworkAvailable(context3)) {
                    AppHelper.showProgressDialog(context3);
                    // As in mode 0, the fetch uses the theatre code, the same two fixed strings
                    // and the stored "userid".
                    theatres.fetchShowtimes(new TheatreShowtimeRequest(((com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.Preference) list.get(position)).getTheatre_code(), "5.29", "android", PrefsHelper.getString(theatres, "userid")));
                }
            }
        }
    }
}
