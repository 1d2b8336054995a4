// Stand-in for Firebase crash's binder proxy under the name app.system.AppEnvironment gives it
// (app.system.LoyaltyAdapter; Firebase crash is not served): wraps the crash service's binder.
package app.system;

import android.os.IBinder;
import android.os.IInterface;

public final class LoyaltyAdapter implements IInterface {
    private final IBinder binder;

    public LoyaltyAdapter(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
