// Stand-in for MoEngage geofence internal app.parcel.FenceData (MoEngage SDK, not served; nothing in the tree
// declares it; the left-out GeofenceController names it parcel.GeofenceEntry): a triggered fence, by its
// request id, as app.startup2.TaskRunnable kind 28 logs it.
package app.parcel

class FenceData(@JvmField val requestId: String) {
    override fun toString(): String = "FenceData(requestId=$requestId)"
}
