// Stand-in for Play services location's API holder (LocationServices) under its R8 name parcel.LocationApis: its api,
// whose client (y6.ChatScrollListener) talks to the location service of the device, here api.LocationServiceDevice,
// which offers no optional features (its callers then take their plain paths).
package parcel;

import com.google.android.gms.common.Feature;

import api.ApiDescriptor;
import api.LocationServiceDevice;
import y6.ChatScrollListener;

public final class LocationApis {
    public static final ApiDescriptor api =
            new ApiDescriptor("LocationServices.API", () -> new ChatScrollListener(LocationServiceDevice.INSTANCE, new Feature[0]));

    private LocationApis() {
    }
}
