/*
 * Routes taps on the entry screen, where the action code set at construction selects signup (0),
 * login (1), guest checkout (2) or going back (any other code). The first three each record an
 * analytics event tagged Login Screen before navigating. Signup and login reset the guest flag in
 * the shared AppConstants state. The guest path signs out any stored member and sets the guest
 * flag. It then picks the next screen from whether the app came from the splash and whether a
 * preferred cinema is saved.
 */
package app.login;

import com.zentenia.marcus.theatres.homepage.HomeActivity;
import android.content.Intent;
import android.view.View;

import com.moengage.core.Properties;

import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.guestcheckout.GuestScreenNew;
import com.zentenia.marcus.theatres.login.EntryScreen;
import com.zentenia.marcus.theatres.login.LoginScreenNew;
import com.zentenia.marcus.theatres.signup.SignupNew;

import java.util.LinkedHashMap;

import app.ui4.MoEngageTracker;
import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

public final class EntryScreenClickListener implements View.OnClickListener {
    public final int action;
    public final EntryScreen screen;


    public EntryScreenClickListener(EntryScreen screen, int action) {
        this.action = action;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:

                Properties signupEvent = new Properties();
                signupEvent.a("Create a user profile", "Flow");
                new LinkedHashMap();
                new LinkedHashMap();
                new LinkedHashMap();
                MoEngageTracker.trackEvent(signupEvent, "Login Screen");

                // Signup draft values are emptied so the signup screen starts blank, and the guest
                // flag is reset because this path creates a member account.
                AppConstants.signupEmail = "";
                AppConstants.signupName = "";
                AppConstants.isGuestCheckout = false;

                screen.startActivity(new Intent(screen.context, SignupNew.class));

                break;
            case 1:

                AppConstants.isGuestCheckout = false;
                Properties loginEvent = new Properties();
                loginEvent.a("Login to your user profile", "Flow");
                new LinkedHashMap();
                new LinkedHashMap();
                new LinkedHashMap();
                MoEngageTracker.trackEvent(loginEvent, "Login Screen");

                screen.startActivity(new Intent(screen.context, LoginScreenNew.class));

                break;
            case 2:

                Properties guestEvent = new Properties();
                guestEvent.a("Guest", "Flow");
                new LinkedHashMap();
                new LinkedHashMap();
                new LinkedHashMap();
                MoEngageTracker.trackEvent(guestEvent, "Login Screen");

                EntryScreen context = screen.context;


                PrefsHelper.getString(context, "userid");


                // A signed-in user continuing as guest is logged out first
                if (PrefsHelper.getString(context, "userid").length() > 0) {

                    // Clearing wipes the member's stored session; userid and the login data are then
                    // written back as empty values, so the keys exist but hold nothing.
                    PrefsHelper.clear(context);

                    PrefsHelper.putString(context, "userid", "");


                    PrefsHelper.putObject(context, "", AppConstants.loginDataKey);
                }

                // The guest flag is set in memory and is also persisted as the string 1 under
                // guestFlagKey.
                AppConstants.isGuestCheckout = true;

                PrefsHelper.putString(context, AppConstants.guestFlagKey, "1");

                // fromSplash is consumed here: it is reset to false before navigating, so a later
                // guest tap goes to GuestScreenNew unless the flag is set again.
                if (AppConstants.fromSplash) {
                    AppConstants.fromSplash = false;


                    PrefsHelper.getList(context, "preferedcinema");


                    // With at least one saved preferred cinema, the location prompt is turned off
                    // and the home screen opens; with an empty list, the location screen opens
                    // instead. Both branches finish the entry screen, so back does not return to
                    // it.
                    if (!PrefsHelper.getList(context, "preferedcinema").isEmpty()) {


                        AppConstants.showLocationPrompt = false;

                        screen.startActivity(new Intent(context, HomeActivity.class));
                        screen.finish();
                        screen.overridePendingTransition(R.animator.slide_from_left, R.animator.slide_to_right);

                    } else {
                        screen.startActivity(new Intent(context, LocationActivity.class));
                        screen.finish();
                    }
                } else {
                    // Without the splash entry, finish is not called, so the entry screen stays on
                    // the back stack under the guest screen.
                    screen.startActivity(new Intent(context, GuestScreenNew.class));
                }

                break;
            default:

                // Any action code other than 0 to 2 acts as a back press.
                screen.onBackPressed();

                break;

        }
    }
}
