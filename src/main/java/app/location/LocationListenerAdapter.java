/*
 * Routes each location fix to one of four receivers chosen by mode: 0 a LocationActivity, 1 a
 * HomeActivity, 2 a HomeFragment, and any other value a CitySearchFragment. target is cast to the
 * type that matches mode, so the two constructor arguments must agree or the first fix throws
 * ClassCastException. Only the HomeFragment case does its own work here: it reverse-geocodes the
 * fix into an address before updating the fragment.
 */
package app.location;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.locations.CitySearchFragment;
import app.ui.HomeFragment;

import com.zentenia.marcus.theatres.findlocation.LocationActivity;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.preferences.PreferenceActivity;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocationListenerAdapter implements LocationListener {

    public final int mode;
    public final Object target;

    public LocationListenerAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Provider state changes are not acted upon.
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }
    
    @Override
    public final void onLocationChanged(Location location) {
        Object target = this.target;
        switch (mode){
            case 0:
                LocationActivity.onLocationReceived((LocationActivity) target, location);
                break;

            case 1:
                HomeActivity.onLocationReceived((HomeActivity) target, location);
                break;

            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                try {
                    Geocoder geocoder = new Geocoder(homeFragment.requireContext(), Locale.getDefault());
                    // At most one address is requested. An empty list makes get(0) throw, a null
                    // list fails checkNotNull, and a geocoder I/O error also throws, so each of
                    // these ends in the catch below.
                    List<Address> fromLocation = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    Intrinsics.checkNotNull(fromLocation);
                    String current = HomeFragment.getAddressText(fromLocation.get(0));
                    Intrinsics.checkNotNull(current);
                    // currentAddress is stored first; updateLocation then gets latitude and
                    // longitude as decimal strings plus that address.
                    homeFragment.currentAddress = current;
                    homeFragment.updateLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), homeFragment.currentAddress);
                    return;
                } catch (Exception e10) {
                    // Fall back to manual theatre selection
                    Intent intent = new Intent(homeFragment.requireContext(), PreferenceActivity.class);
                    intent.putExtra("GPSFLOW", false);
                    intent.putExtra(homeFragment.locationExtraKey, true);
                    homeFragment.startActivity(intent);
                    return;
                }

            default:
                CitySearchFragment.onLocationReceived((CitySearchFragment) target, location);
                break;
        }
    }
}
