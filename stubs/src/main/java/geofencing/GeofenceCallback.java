// Stand-in for a MoEngage geofence interface under its R8 name geofencing.GeofenceCallback (MoEngage SDK, not served;
// nothing in the tree declares it): a type app.geofence.GeofenceReceiverHandler implements; it calls none of its members.
package geofencing;

public interface GeofenceCallback {
}
