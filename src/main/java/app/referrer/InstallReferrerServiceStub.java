/*
 * Abstract Binder base for the install referrer service, with a flags constant of 0.
 */
package app.referrer;

import android.os.Binder;

public abstract class InstallReferrerServiceStub extends Binder implements InstallReferrerService {
    public static final int flags = 0;
}
