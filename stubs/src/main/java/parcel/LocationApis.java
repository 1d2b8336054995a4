// Stand-in for Play services location's API holder (LocationServices) under its R8 name parcel.LocationApis: its api,
// whose client (y6.ChatScrollListener) talks to the location service of the device (api.LocationServiceDevice).
package parcel;

import api.ApiDescriptor;
import y6.ChatScrollListener;

public final class LocationApis {
    public static final ApiDescriptor api =
            new ApiDescriptor("LocationServices.API", ChatScrollListener::new);

    private LocationApis() {
    }
}
