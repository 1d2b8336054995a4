// Stand-in for MoEngage internal geofence.repository.GeofenceRepository: the first-commit copy (src/main/java/geofence/repository/GeofenceRepository.kt) needs a chain of
// library internals that exist nowhere; this carries the members the app calls (the log tag
// ViewBinderFactory reads). Delete it when the copy comes in.
package geofence.repository

class GeofenceRepository {
    @JvmField
    val tag = "Geofence_5.0.0_GeofenceRepository"
}
