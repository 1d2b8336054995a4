/*
 * Builds a log prefix from the record's tag and the geofence step; kind 0 means fetch, and any
 * other kind means hit.
 */
package app.geofence2

import app.inapp.InAppViewManager
import kotlin.jvm.internal.Lambda

class GeofenceLogMessage(val geofenceRecord: InAppViewManager, val kind: Int) : Lambda<String>(0), Function0<String> {
  override fun invoke(): String {
    return when (kind) {
      0 -> "${geofenceRecord.tag} fetchGeofence() : "
      else -> "${geofenceRecord.tag} geofenceHit() : "
    }
  }
}
