/*
 * Holds one GeofenceHandler, built when the object is first accessed, or null if building it
 * fails.
 */
package geofence

import app.crash2.CoreLogMessage
import app.theme.SdkUtils as Logger
import com.moengage.core.internal.location.GeofenceHandler
import com.moengage.geofence.internal.GeofenceHandlerImpl

internal object GeofenceHolder {

    internal var geofenceHandler: GeofenceHandler? = null

    init {
        try {
            // Any Throwable from construction leaves the field null and is logged rather than
            // breaking initialization.
            geofenceHandler = GeofenceHandlerImpl::class.java.newInstance() as GeofenceHandler
        } catch (e: Throwable) {
            geofenceHandler = null
            Logger.print(3, message = CoreLogMessage(24))
        }
    }
}
