// Stand-in for MoEngage's OnGeofenceHitListener (MoEngage geofence, not served; obfuscated ai.a_2).
package ai;

public interface a_2 {
    boolean geofenceHit(bi.a_2 geofenceData);
}
