/*
 * Registers geofences built from campaigns through a location API client and turns incoming
 * geofence broadcasts into tracked hit events. addGeofences validates campaigns with
 * buildGeofences, asks removeGeofencesById to drop the ids already stored, then submits the new
 * fences with a pending intent aimed at the geofence broadcast receiver. When that receiver's
 * intent comes back, handleGeofenceIntent first offers it to the listeners registered for this
 * instance. Only if no listener claims it does the method match each triggered entry to a stored
 * identifier and call trackGeofenceHit. Controllers, repositories and listener sets are looked up
 * per app id through GeofenceRegistry.
 */
package app.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;

import validation.StringUtils;

import actions.ResponseDialogAction;

import registry.SdkRegistry;

import app.config.model.SdkInstance;

import com.google.android.gms.internal.cast.n_2;
import com.moengage.geofence.internal.GeoFenceBroadcastReceiver;

import app.myaccount.ui.ResultDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import com.google.android.gms.tasks.Task;
import tasks.TaskExecutors;

import org.json.JSONException;

import app.work.task.SdkTaskRunner;

import y6.TagRecord;
import y6.TaskCallbackAdapter;

import geofence.campaigns.GeoCampaign;
import geofence.campaigns.GeoIdentifier;

import kotlin.jvm.internal.Intrinsics;

import app.log.RemoteLogger;

import parcel.GeofenceEntry;
import app.parcel.GeoZone;
import parcel.LocationApis;

import geofence3.GeofenceListener;

import geofence2.GeofenceData;

import mapping.CampaignMapper;

import app.parcel3.ParcelReader;

import geo.LatLng;

import app.startup2.TaskRunnable;

import dialogs.DialogBuilder;

import rf.InvalidStateException;

import api.ApiClient;
import api.ApiDescriptor;

import callbacks.CallbackDispatcher;

import app.core2.DependencyDao;

import jobs.JobInfo2;

public final class GeofenceController {
    public final String tag = "Geofence_5.0.0_GeofenceController";
    public final SdkInstance sdkInstance;
    public boolean registered;

    /**
     * Throws at once on a null instance; GeofenceRegistry creates one controller per app id.
     */
    public GeofenceController(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }

    // Validates each campaign the way a geofence builder does and converts it.
    public static ArrayList buildGeofences(List campaigns) {
        // Each campaign yields one record, in input order; the first invalid campaign throws, so
        // no partial list is ever returned.
        ArrayList geofences = new ArrayList(campaigns.size());
        for (GeoCampaign campaign : (List<GeoCampaign>) campaigns) {
            LatLng location = campaign.location;
            double latitude = location.latitude;
            double longitude = location.longitude;
            float radius = campaign.radius;
            // The negated comparison makes NaN fail: for NaN both comparisons are false, so
            // latitudeValid ends up false.
            boolean latitudeValid = !(latitude < -90.0) && latitude <= 90.0;
            // Sizes the message builder exactly, since 18 is the length of the latitude prefix;
            // latitude 12.5 (four characters) gives capacity 22.
            int latitudeLength = String.valueOf(latitude).length();
            ParcelReader.checkArgument(new StringBuilder(latitudeLength + 18).append("Invalid latitude: ").append(latitude).toString(), latitudeValid);
            // Same bounds rule for longitude over [-180, 180]; 19 is the length of its prefix.
            boolean longitudeValid = !(longitude < -180.0) && longitude <= 180.0;
            int longitudeLength = String.valueOf(longitude).length();
            ParcelReader.checkArgument(new StringBuilder(longitudeLength + 19).append("Invalid longitude: ").append(longitude).toString(), longitudeValid);
            boolean radiusValid = true;
            // Zero, negative and NaN radii are rejected; only strictly positive values pass.
            if (!(radius > 0.0F)) {
                radiusValid = false;
            }
            int radiusLength = String.valueOf(radius).length();
            // 16 matches the length of the radius prefix.
            ParcelReader.checkArgument(new StringBuilder(radiusLength + 16).append("Invalid radius: ").append(radius).toString(), radiusValid);
            String requestId = campaign.requestId;
            ParcelReader.checkNotNull(requestId, "Request ID can't be set to null");
            int transitionTypes = campaign.transitionType;
            long expiryDuration = campaign.expiryDuration;
            long expirationTime;
            // A negative duration becomes -1; otherwise the duration is added to the boot-relative
            // clock, so 3600000 ms at an elapsedRealtime of 5000 gives 3605000.
            if (expiryDuration < 0L) {
                expirationTime = -1L;
            } else {
                expirationTime = SystemClock.elapsedRealtime() + expiryDuration;
            }
            int loiteringDelay = campaign.loiteringDelay;
            if (loiteringDelay == -1) {
                loiteringDelay = -1;
            }
            int responsiveness = campaign.responsiveness;
            // An unset responsiveness of -1 is replaced by 0, so the non-negative check below
            // passes.
            if (responsiveness == -1) {
                responsiveness = 0;
            }
            // Transition bits follow the mapping in handleGeofenceIntent (1 enter, 2 exit, 4
            // dwell); a zero mask is rejected.
            if (transitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            // Dwell needs a loitering delay: mask 5 (enter plus dwell) with delay -1 throws, while
            // mask 3 with delay -1 is accepted.
            if ((transitionTypes & 4) != 0 && loiteringDelay < 0) {
                throw new IllegalArgumentException("Non-negative loitering delay needs to be set when transition types include GEOFENCE_TRANSITION_DWELL.");
            }
            if (expirationTime == Long.MIN_VALUE) {
                throw new IllegalArgumentException("Expiration not set.");
            }
            if (responsiveness < 0) {
                throw new IllegalArgumentException("Notification responsiveness should be nonnegative.");
            }
            // The record carries the validated coordinates and radius together with the absolute
            // expiry computed above.
            geofences.add(new TagRecord(requestId, transitionTypes, (short) 1, latitude, longitude, radius, expirationTime, responsiveness, loiteringDelay));
        }
        return geofences;
    }

    /**
     * Lets registered listeners claim the hit first, then resolves each triggered entry to a
     * stored campaign and tracks it; every failure is logged, never thrown.
     */
    public final void handleGeofenceIntent(Context context, Intent intent) {
        SdkInstance sdkInstance = this.sdkInstance;
        Intrinsics.checkNotNullParameter(intent, "intent");
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new GeofenceTaskLogMessage(this, 7), 7);
            GeofenceData geofenceData = new GeofenceData(CampaignMapper.accountMeta(sdkInstance), intent);
            // Every listener is called even after one returns true, and a listener that throws is
            // logged without stopping the others; the results are OR-ed together.
            Iterator it = GeofenceRegistry.getListenerSet(sdkInstance).listeners.iterator();
            boolean handled = false;
            while (it.hasNext()) {
                GeofenceListener listener = (GeofenceListener) it.next();
                try {
                    handled |= listener.geofenceHit(geofenceData);
                } catch (Throwable e) {
                    RemoteLogger.log(sdkInstance.logger, 1, e, null, new GeofenceTaskLogMessage(this, 8), 4);
                }
            }
            // Any listener claiming the hit suppresses the built-in tracking entirely.
            if (handled) {
                return;
            }
            // A null parse result or a null entry list ends handling silently.
            androidx.activity.result.i_2 result = androidx.activity.result.i_2.b(intent);
            if (result == null) {
                return;
            }
            List list = (List) result.y;
            if (list == null) {
                return;
            }
            int transition = result.x;
            String transitionString;
            // Codes 1, 2 and 4 map to enter, exit and dwell; any other code drops the intent
            // without logging.
            if (transition != 1) {
                if (transition != 2) {
                    if (transition != 4) {
                        transitionString = null;
                    } else {
                        transitionString = "dwell";
                    }
                } else {
                    transitionString = "exit";
                }
            } else {
                transitionString = "enter";
            }
            if (transitionString == null) {
                return;
            }
            // Stored identifiers are read once and reused for every triggered entry.
            List geoIdentifiers = GeofenceRegistry.getGeofenceManager(context, sdkInstance).getGeoIdentifiers();
            // Each triggered entry is tracked and also reported as a location event, carrying the
            // foreground flag as read at that moment.
            for (GeofenceEntry triggeredGeofence : (List<GeofenceEntry>) list) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new TaskRunnable(28, this, triggeredGeofence), 7);
                String requestId = ((TagRecord) triggeredGeofence).requestId;
                Intrinsics.checkNotNullExpressionValue(requestId, "getRequestId(...)");
                String requestIdForSearch = ((TagRecord) triggeredGeofence).requestId;
                Intrinsics.checkNotNullExpressionValue(requestIdForSearch, "getRequestId(...)");
                // The geo id is the request id's tail after the last underscore, so
                // campaign_abc_42 gives 42.
                String geoId = requestId.substring(StringUtils.lastIndexOf(requestIdForSearch, "_", 0, false, 6) + 1);
                Intrinsics.checkNotNullExpressionValue(geoId, "substring(...)");
                Iterator iterator = ((Iterable) geoIdentifiers).iterator();
                int count = 0;
                Object match = null;
                // Keeps the only identifier with this geo id; none or several give null.
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (!Intrinsics.areEqual(((GeoIdentifier) next).geoId, geoId)) {
                            continue;
                        }
                        if (count == 0) {
                            match = next;
                            count = 1;
                            continue;
                        }
                    } else if (count != 0) {
                        break;
                    }
                    match = null;
                    break;
                }
                GeoIdentifier geoIdentifier = (GeoIdentifier) match;
                if (geoIdentifier == null) {
                    return;
                }
                // The campaign id comes from the single matching identifier, and the same
                // transition string goes into both the tracked event and the location event sent
                // next.
                trackGeofenceHit(context, geoIdentifier.campaignId, transitionString, (Location) result.z, geoId);
                GeofenceRegistry.getGeofenceManager(context, sdkInstance).sendLocationEvent(geoId, transitionString, DialogBuilder.isForeground);
            }
        } catch (Throwable error) {
            // InvalidStateException is logged without its stack trace; any other error is logged
            // with it.
            if (error instanceof InvalidStateException) {
                RemoteLogger.log(sdkInstance.logger, 1, null, null, new GeofenceTaskLogMessage(this, 9), 6);
            } else {
                RemoteLogger.log(sdkInstance.logger, 1, error, null, new GeofenceTaskLogMessage(this, 10), 4);
            }
        }
    }

    /**
     * Collects the geo id of every stored identifier and, when there is at least one, submits a
     * single removal call covering all of them; with none, no client call is made.
     */
    public final void removeGeofencesById(Context context) throws JSONException {
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashMap controllers = GeofenceRegistry.controllers;
        List list = GeofenceRegistry.getGeofenceManager(context, sdkInstance).getGeoIdentifiers();
        List geoIds;
        if (list.isEmpty()) {
            geoIds = EmptyList.INSTANCE;
        } else {
            Iterable iterable = (Iterable) list;
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (GeoIdentifier identifier : (Iterable<GeoIdentifier>) iterable) {
                ids.add(identifier.geoId);
            }
            geoIds = ids;
        }
        if (geoIds.isEmpty()) {
            return;
        }
        ApiDescriptor locationApi = LocationApis.api;
        ApiClient client = new n_2(context, 2);
        ResponseDialogAction action = new ResponseDialogAction();
        action.runner = new TaskCallbackAdapter(geoIds, 4);
        action.methodKey = 2425;
        // The task returned by the removal call is not observed, so its outcome is not reported
        // here.
        client.execute(1, action.build());
    }

    /**
     * Replaces the registered fences with those built from campaigns; an empty list does nothing,
     * and any exception is caught and logged.
     */
    public final void addGeofences(List campaigns, Context context) {
        Intrinsics.checkNotNullParameter(campaigns, "campaigns");
        try {
            if (campaigns.isEmpty()) {
                return;
            }
            ArrayList tagRecords = buildGeofences(campaigns);
            // Removal is requested only after every campaign has passed validation, so an invalid
            // batch leaves the existing fences in place.
            removeGeofencesById(context);
            // API 31 and later require a mutability flag; older versions get FLAG_UPDATE_CURRENT
            // alone.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, GeoFenceBroadcastReceiver.class), Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
            ArrayList geofences = new ArrayList();
            for (GeofenceEntry entry : (ArrayList<GeofenceEntry>) tagRecords) {
                // buildGeofences only produces TagRecord objects, so this check guards the cast
                // below.
                ParcelReader.checkArgument("Geofence must be created using Geofence.Builder.", entry instanceof TagRecord);
                geofences.add((TagRecord) entry);
            }
            ApiDescriptor locationApi = LocationApis.api;
            ApiClient client = new n_2(context, 2);
            // Cannot fail here, because campaigns was non-empty and each campaign yields one
            // record.
            ParcelReader.checkArgument("No geofence has been added to this request.", !geofences.isEmpty());
            GeoZone geoZone = new GeoZone(5, null, new ArrayList(geofences));
            ResponseDialogAction action = new ResponseDialogAction();
            action.runner = new DependencyDao(geoZone, broadcast, 9);
            action.methodKey = 2424;
            // The success callback runs on the background executor; the failure listener,
            // registered without an executor, runs on the main thread.
            Task promise = client.execute(1, action.build());
            CallbackDispatcher dispatcher = new CallbackDispatcher(this, 9);
            androidx.core.app.h_2 callback = new androidx.core.app.h_2(dispatcher, 7);
            promise.getClass();
            promise.addOnSuccessListener(TaskExecutors.BACKGROUND_EXECUTOR, callback);
            promise.addOnFailureListener(new ResultDispatcher(this, 6));
        } catch (Throwable error) {
            RemoteLogger.log(sdkInstance.logger, 1, error, null, new GeofenceTaskLogMessage(this, 12), 4);
        }
    }

    /**
     * Builds the hit attributes and queues a track-event job on the instance registered under this
     * controller's app id; if no instance is registered under that id, nothing is tracked.
     */
    public final void trackGeofenceHit(Context context, String campaignId, String transitionType, Location triggerLocation, String geoId) {
        com.moengage.core.Properties attributes = new com.moengage.core.Properties();
        attributes.a(campaignId, "campaign_id");
        attributes.a(transitionType, "transition_type");
        attributes.a(triggerLocation, "trigger_location");
        attributes.a(geoId, "geo_id");
        attributes.b = false;
        String appId = sdkInstance.instanceMeta.appId;
        Intrinsics.checkNotNullParameter(appId, "appId");
        // The instance is read again from the registry rather than taken from the stored field, so
        // the job goes to whichever instance is current for the app id.
        SdkInstance instance = SdkRegistry.getInstance(appId);
        if (instance != null) {
            JobInfo2 jobInfo = new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(instance, context, "MOE_GEOFENCE_HIT", attributes, 5));
            instance.taskHandler.execute(jobInfo);
        }
    }
}
