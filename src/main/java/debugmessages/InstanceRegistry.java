/*
 * Keeps one ForwardingSession per app id in a shared static map and hands it out through
 * getInstance. A lookup reads the map under the map's own lock. On a miss, it looks again inside a
 * second locked block and builds a session over a new SessionDataSource only if that second look
 * also misses, then stores it under config.appId.
 */
package debugmessages;

import android.content.Context;

import app.config.model.SdkInstance;

import app.session.wrapper.ForwardingSession;

import storage.SessionDataSource;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstanceRegistry {
    /**
     * Maps an app id string to its ForwardingSession; every access in this class synchronizes on
     * this map object.
     */
    public static final LinkedHashMap instances = new LinkedHashMap();

    public static ForwardingSession getInstance(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap linkedHashMap = instances;
        // The first lookup takes the lock too: an unlocked read can meet another caller's put.
        ForwardingSession forwardingSession;
        synchronized (linkedHashMap) {
            forwardingSession = (ForwardingSession) linkedHashMap.get(sdkInstance.config.appId);
        }
        if (forwardingSession == null) {
            synchronized (linkedHashMap) {
                forwardingSession = (ForwardingSession) linkedHashMap.get(sdkInstance.config.appId);
                // Re-checked inside the lock so that two callers who both missed above end up
                // sharing one session instead of each building their own.
                if (forwardingSession == null) {
                    forwardingSession = new ForwardingSession(new SessionDataSource(context, sdkInstance));
                }
                linkedHashMap.put(sdkInstance.config.appId, forwardingSession);
            }
        }
        return forwardingSession;
    }
}
