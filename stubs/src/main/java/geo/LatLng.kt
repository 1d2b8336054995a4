// Stand-in for MoEngage geofence internal geo.LatLng (MoEngage SDK, not served; nothing in the tree
// declares it): a device position in degrees.
package geo

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) {
    override fun toString(): String = "LatLng(latitude=$latitude, longitude=$longitude)"
}
