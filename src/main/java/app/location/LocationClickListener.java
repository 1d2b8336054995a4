/*
 * Handles taps on the two location buttons: mode 0 starts the device-location flow, and any other
 * mode starts manual theatre selection. Both paths send a "GPS Locator" tracking event whose
 * "Flow" value comes from the stored "social" preference. Both read the activity's
 * late-initialized context and prefVM and set its isGpsFlow flag. The GPS path runs
 * LocationFetchCoroutine synchronously on the click thread, while the manual path makes the same
 * location request inline with isGpsFlow cleared, so StateListObserver later knows which flow to
 * continue.
 */
package app.location;

import android.view.View;

import com.moengage.core.Properties;

import app.locations.PreferenceCallback;
import app.locations.PreferenceRepository;
import app.net.AppHelper;
import app.ui4.MoEngageTracker;
import app.ui4.PrefsHelper;

import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.preferences.PreferenceVM;

import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class LocationClickListener implements View.OnClickListener {

    public final int mode;
    public final LocationActivity activity;

    public LocationClickListener(LocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LocationActivity activity = this.activity;
        switch (mode){
            case 0: {
                // Find theatres through the device location
                Properties properties = new Properties();
                properties.a("Find Theatre Near You", "Action");
                LocationActivity context = activity.context;
                // context is a late-initialized property of the activity; if it is still unset
                // this throws UninitializedPropertyAccessException before any event is sent.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                // An empty stored "social" string gives "Manual" as the Flow value; otherwise the
                // stored string itself is used, read a second time in the else branch.
                if (PrefsHelper.getString(context, "social").length() == 0) {
                    properties.a("Manual", "Flow");
                } else {
                    LocationActivity locationActivity = activity.context;
                    if (locationActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    properties.a(PrefsHelper.getString(locationActivity, "social"), "Flow");
                }
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                MoEngageTracker.trackEvent(properties, "GPS Locator");
                try {
                    // runBlocking holds this thread until the coroutine body returns; that body
                    // sets the flag and queues the request without suspending, so the call ends
                    // once that is done.
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new LocationFetchCoroutine(activity, null));
                } catch (InterruptedException e) {
                    // runBlocking can throw InterruptedException; restoring the interrupt flag
                    // keeps it visible to code further up this thread.
                    Thread.currentThread().interrupt();
                }
                return;
            }
            default: {
                // Let the user pick theatres by hand
                activity.isGpsFlow = false;
                // With no network nothing is requested and no progress dialog appears, but the
                // tracking event below is still sent.
                if (AppHelper.isNetworkAvailable(activity)) {
                    AppHelper.showProgressDialog(activity);
                    PreferenceVM preferenceVM = activity.prefVM;
                    if (preferenceVM == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefVM");
                        throw null;
                    }
                    PreferenceRepository preferenceRepository = preferenceVM.repository;
                    preferenceRepository.api.getAllLocations("Basic API_CREDENTIALS_PLACEHOLDER").enqueue(new PreferenceCallback(preferenceRepository, 0));
                }
                Properties properties = new Properties();
                properties.a("Select Theatres Manually", "Action");
                LocationActivity context = activity.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                if (PrefsHelper.getString(context, "social").length() == 0) {
                    properties.a("Manual", "Flow");
                } else {
                    LocationActivity locationActivity = activity.context;
                    if (locationActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    properties.a(PrefsHelper.getString(locationActivity, "social"), "Flow");
                }
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                new LinkedHashMap<>();
                MoEngageTracker.trackEvent(properties, "GPS Locator");
                return;
            }
        }
    }
}
