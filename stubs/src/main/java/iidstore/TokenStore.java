// Stand-in for firebase-iid's token store (not served; R8 name iidstore.TokenStore, which the first-commit
// app.core2.PushHandler names): tokens kept in shared preferences under a key per subtype, authorized
// entity and scope. Called members only.
package iidstore;

import android.content.Context;

public final class TokenStore {
    public final Object preferences;

    public TokenStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    public static String buildKey(String subtype, String authorizedEntity, String scope) {
        return subtype + "|T|" + authorizedEntity + "|" + scope;
    }
}
