/*
 * Wraps one SharedPreferences lookup, or one guarded service call, as a Callable so it can run on
 * whatever thread it is submitted to. The first constructor stores the preferences, key, default
 * and a kind from 0 to 3, which picks getBoolean, getInt, getLong or getString. The second
 * constructor fixes kind 4 and stores the binder in defaultValue and the request in source.
 */
package prefs;

import android.content.SharedPreferences;

import service.ServiceBinder;
import service.ServiceHost;
import service.ServiceRequest;
import service.ServiceWorker;

import java.util.concurrent.Callable;

public final class PrefsReader implements Callable {
    public final int kind;
    public final Object defaultValue;
    public final String key;
    public final Object source;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The default must be boxed to match the kind, for example a Boolean for kind 0,
                // or the cast throws ClassCastException.
                return Boolean.valueOf(((SharedPreferences) this.source).getBoolean(this.key, ((Boolean) this.defaultValue).booleanValue()));
            case 1:
                return Integer.valueOf(((SharedPreferences) this.source).getInt(this.key, ((Integer) this.defaultValue).intValue()));
            case 2:
                return Long.valueOf(((SharedPreferences) this.source).getLong(this.key, ((Long) this.defaultValue).longValue()));
            case 3:
                return ((SharedPreferences) this.source).getString(this.key, (String) this.defaultValue);
            default:
                // If none of the host and worker checks throws first, this branch ends in
                // IllegalStateException, so kind 4 never returns a value.
                ServiceBinder binder = (ServiceBinder) this.defaultValue;
                binder.host.checkReady();
                ServiceWorker worker = binder.host.worker;
                ServiceHost.ensureInitialized(worker);
                worker.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    public PrefsReader(SharedPreferences preferences, String str, Object obj, int i) {
        this.kind = i;
        this.source = preferences;
        this.key = str;
        this.defaultValue = obj;
    }

    public PrefsReader(ServiceBinder binder, ServiceRequest request, String str) {
        this.kind = 4;
        this.defaultValue = binder;
        this.source = request;
        this.key = str;
    }
}
