// Stand-in for Play services location's client identity parcel under its R8 name y6.ClientIdentity
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 23):
// uid, package, attribution tag, listener id, features, and the client it acts for.
package y6;

import android.os.Parcelable;
import app.parcel2.ParcelCreator;
import com.google.android.gms.common.Feature;
import java.util.List;

public final class ClientIdentity {
    public static final Parcelable.Creator<ClientIdentity> CREATOR = new ParcelCreator(23);
    public final int uid;
    public final String packageName;
    public final String attributionTag;
    public final String listenerId;
    public final List<Feature> features;
    public final ClientIdentity impersonator;

    public ClientIdentity(int uid, String packageName, String attributionTag, String listenerId, List<Feature> features, ClientIdentity impersonator) {
        this.uid = uid;
        this.packageName = packageName;
        this.attributionTag = attributionTag;
        this.listenerId = listenerId;
        this.features = features;
        this.impersonator = impersonator;
    }
}
