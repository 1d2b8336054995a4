// Stand-in for Play services' Api descriptor under its R8 name api.ApiDescriptor: an API's name and how a client of
// its service is made once api.ApiClient has connected to Google Play services on the device (parcel.LocationApis).
package api;

import com.google.android.gms.common.api.Api;

import java.util.function.Supplier;

public final class ApiDescriptor {
    public final String name;
    private final Supplier<Api.AnyClient> clientBuilder;

    public ApiDescriptor(String name, Supplier<Api.AnyClient> clientBuilder) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public Api.AnyClient buildClient() {
        return clientBuilder.get();
    }
}
