// Stand-in for MoEngage internal app.core2.DependencyDao (MoEngage SDK, not served; nothing in the
// tree declares it): the app side passes it to the initialisation log lines, which read its tag; the SDK's
// initialisation (app.work.task.SdkTaskRunner kind 6) tells it when an instance is ready, which registers the
// modules' user-state observers. As the cards' evaluator it tells which cards are eligible.
// Kind 9 is Play services location's call that adds geofences (app.geofence.GeofenceController's TaskApiCall).
package app.core2

import android.content.Context
import app.config.model.SdkInstance
import android.app.PendingIntent
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource

class DependencyDao(@JvmField val tag: String) : RemoteCall<Api.AnyClient, Any> {
    /** As WorkManager's dependency DAO (androidx.activity.e_2's enqueue): its database (x) and the insertion (y) of
     *  a dependency row, the work and the work it waits for, in the dependency table of androidx.work.impl.WorkDatabase. */
    constructor(database: room.Database) : this("WM-DependencyDao") {
        x = database
        y = object : room.InsertionAdapter(database) {
            override val table = "dependency"

            override fun bind(values: android.content.ContentValues, entity: Any?) {
                val row = entity as androidx.work.impl.model.Dependency
                values.put("work_spec_id", row.workSpecId)
                values.put("prerequisite_id", row.prerequisiteId)
            }
        }
    }

    @JvmField
    var x: Any? = null

    @JvmField
    var y: Any? = null

    /** The cards' evaluator (app.inapp.messages.CardTrackingTask): which cards can be shown now. */
    constructor(logger: app.log.RemoteLogger) : this("CardsCore_3.0.0_Evaluator")

    /** The core's data marshalling for one instance (app.transport.event.SdkHelper kind 6, the migration helper): its context and instance. */
    constructor(context: Context, sdkInstance: SdkInstance) : this("Core_MarshallingHelper") {
        this.context = context
        this.sdkInstance = sdkInstance
    }

    /** Kind 9: the geofencing request (x) and the PendingIntent (y) its geofences fire, for the location service. */
    constructor(request: app.parcel.GeoZone, pendingIntent: PendingIntent, kind: Int) : this("LocationClient_addGeofences") {
        x = request
        y = pendingIntent
    }

    /** Kind 9 on the connected location client: the request and its PendingIntent go to the location service
     *  (api.LocationServiceDevice), each as a flag and its parcel; the task succeeds once the service has kept them. */
    override fun accept(client: Api.AnyClient, resultSource: Any) {
        val service = (client as app.parcel2.ServiceClient).service as r6.BinderProxy
        val data = service.obtainData()
        for (parcelable in listOf(x as app.parcel.GeoZone, y as PendingIntent)) {
            data.writeInt(1)
            parcelable.writeToParcel(data, 0)
        }
        service.transact(data, api.LocationServiceDevice.ADD_GEOFENCES)
        @Suppress("UNCHECKED_CAST")
        (resultSource as TaskCompletionSource<Any?>).trySetResult(null)
    }

    @JvmField
    var context: Context? = null

    @JvmField
    var sdkInstance: SdkInstance? = null

    /** A card is eligible until its deletion time (seconds; 0 never) has passed. */
    fun isEligible(card: entities.CardEntity, currentTimeMillis: Long): Boolean =
        card.deletionTime == 0L || card.deletionTime * 1000 > currentTimeMillis

    fun onInitializationComplete(context: Context, sdkInstance: SdkInstance) {
        // The modules' user-state observers (the in-app and cards controllers keep theirs), once per
        // instance (bf.q_2 adds it, and it is initialised, once): a logout or an identity change reaches
        // them through user.identity.IdentityManager.
        val appContext = context.applicationContext
        val inApp = app.userstate.UserStateObserver(appContext, sdkInstance, 1)
        app.inapp.InAppInstanceRegistry.getController(sdkInstance).inAppListener = inApp
        val cards = app.userstate.UserStateObserver(appContext, sdkInstance, 0)
        app.inapp.messages.CardRegistry.getController(sdkInstance).listener = cards
        for (observer in listOf(inApp, cards, richpush2.RichUserStateObserver(appContext, sdkInstance))) {
            user.identity.IdentityManager.addListener(sdkInstance, observer)
        }
    }
}
