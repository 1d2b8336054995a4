// Stand-in for MoEngage geofence internal yh.LocalRepository (MoEngage SDK, not served; nothing in the tree
// declares it): what geofence.repository.GeofenceRepository keeps on the device through its local
// repository: the fences it watches and when they were last fetched.
package yh

import geofence.campaigns.GeoIdentifier

interface LocalRepository {
    fun updateRegisteredGeoFence(geoFences: ArrayList<GeoIdentifier>)

    fun getGeoIdentifiers(): List<GeoIdentifier>

    fun lastSyncTime(time: Long)
}
