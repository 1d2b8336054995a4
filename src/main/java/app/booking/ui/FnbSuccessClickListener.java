/*
 * Handles clicks on the food-and-beverage success screen by action code. Codes 0 and 1 both act as
 * Back. Any other code, when a network is available, shows progress and asks the activity's
 * theatres view model to load theatres: with the stored latitude, longitude and preferred-cinema
 * list when both coordinates are set, otherwise with the preferred cinemas alone.
 */
package app.booking.ui;

import android.view.View;

import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresGPS.OTGPSReq;
import com.zentenia.marcus.theatres.api.ApiModels.OurTheatresNonGPS.OTNonGPSReq;
import com.zentenia.marcus.theatres.myaccount.managebooking.FnbGuestSuccessActivity;

import app.net.AppHelper;

import app.ui4.PrefsHelper;

import validation.StringUtils;

import java.util.ArrayList;

public final class FnbSuccessClickListener implements View.OnClickListener {
    public final int action;
    public final FnbGuestSuccessActivity activity;

    public FnbSuccessClickListener(FnbGuestSuccessActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        FnbGuestSuccessActivity fnbGuestSuccessActivity = this.activity;
        switch (action) {
            case 0:
                fnbGuestSuccessActivity.onBackPressed();
                break;
            case 1:
                fnbGuestSuccessActivity.onBackPressed();
                break;
            default:
                FnbGuestSuccessActivity context = fnbGuestSuccessActivity;
                if (AppHelper.isNetworkAvailable(context)) {
                    AppHelper.showProgressDialog(context);
                    // The preferred-cinema list, longitude and latitude come from shared
                    // preferences under these keys; the list goes into either request.
                    ArrayList preferredCinemas = PrefsHelper.getArrayList(context, "preferedcinema");
                    String longitude = PrefsHelper.getString(context, "longitude");
                    String latitude = PrefsHelper.getString(context, "latitude");
                    // Without a stored location, load the theatres from the preferred cinemas only.
                    if (StringUtils.isBlank(longitude) || StringUtils.isBlank(latitude)) {
                        OTNonGPSReq oTNonGPSReq = new OTNonGPSReq("android", "5.29", preferredCinemas, "1");
                        if (AppHelper.isNetworkAvailable(context)) {
                            AppHelper.showProgressDialog(context);
                            fnbGuestSuccessActivity.getTheatresVM().loadOurTheatresNonGps(oTNonGPSReq);
                        }
                    } else {
                        // Reached only when both latitude and longitude are non-blank; a single
                        // blank value falls back to the non-GPS request above, and here latitude
                        // goes before longitude in the request.
                        OTGPSReq oTGPSReq = new OTGPSReq("android", "5.29", latitude, longitude, preferredCinemas, "1");
                        if (AppHelper.isNetworkAvailable(context)) {
                            AppHelper.showProgressDialog(context);
                            fnbGuestSuccessActivity.getTheatresVM().loadOurTheatresGps(oTGPSReq);
                        }
                    }
                }
                break;
        }
    }
}
