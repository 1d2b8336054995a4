// Stand-in for Play services location's geofence type under its R8 name parcel.GeofenceEntry (the decompiled
// location client of the first commit names it so; play-services-location is not on the build's path): one
// geofence of a geofencing request or of a geofencing event, by its request id (app.geofence.GeofenceController).
package parcel;

public interface GeofenceEntry {
    String getRequestId();
}
