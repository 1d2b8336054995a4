package booking;

import android.content.Context;

/**
 * A screen that asks for the device location (CallbackDispatcher 2): it gives the context to
 * geocode with and keeps the state code found for the location.
 */
public abstract class LocationHost {
    public String state;

    public abstract Context currentContext();
}
