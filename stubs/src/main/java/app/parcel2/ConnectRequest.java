// Stand-in for Play services' service request parcel under its R8 name app.parcel2.ConnectRequest
// (R8 name; exists nowhere here): one of the SafeParcelable types that app.parcel2.ParcelCreator reads (kind 4)
// and writes (writeToParcel): the fields in the order of their field numbers, with the default scopes and features.
package app.parcel2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class ConnectRequest {
    public final int type;
    public final int sessionId;
    public final int uid;
    public final String token;
    public final IBinder packageName;
    public final Scope[] options;
    public final Bundle attributes;
    public final Account account;
    public final Feature[] scopes;
    public final Feature[] features;
    public final boolean alwaysAllow;
    public final int clientVersion;
    public final boolean verified;
    public final String callbackToken;
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final Feature[] DEFAULT_FEATURES = new Feature[0];

    public ConnectRequest(int type, int sessionId, int uid, String token, IBinder packageName, Scope[] options, Bundle attributes, Account account, Feature[] scopes, Feature[] features, boolean alwaysAllow, int clientVersion, boolean verified, String callbackToken) {
        this.type = type;
        this.sessionId = sessionId;
        this.uid = uid;
        this.token = token;
        this.packageName = packageName;
        this.options = options;
        this.attributes = attributes;
        this.account = account;
        this.scopes = scopes;
        this.features = features;
        this.alwaysAllow = alwaysAllow;
        this.clientVersion = clientVersion;
        this.verified = verified;
        this.callbackToken = callbackToken;
    }
}
