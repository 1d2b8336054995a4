/*
 * Holds the geofence listeners of one app id, in insertion order and without duplicates.
 */
package app.geofence;

import java.util.LinkedHashSet;

public final class GeofenceListenerSet {
    public final LinkedHashSet listeners = new LinkedHashSet();
}
