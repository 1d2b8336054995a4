/*
 * Callback that receives geofence data on a hit and returns a boolean.
 */
package geofence3;

import geofence2.GeofenceData;

public interface GeofenceListener {
  public boolean geofenceHit(GeofenceData geofenceInfo);
}
