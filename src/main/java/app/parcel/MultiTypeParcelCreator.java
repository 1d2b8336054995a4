/*
 * Turns a Parcel into one of thirty object types and builds typed arrays for that same type; the
 * integer given to the constructor picks the type. Each createFromParcel branch first gets an end
 * position from ParcelReader.readHeaderEnd. It then loops: it reads one int header per field,
 * dispatches on the header's low 16 bits to a typed ParcelReader call, and sends unknown ids to
 * skipField. It finishes with assertReadEnd and builds the result from locals that start at
 * per-field defaults. newArray switches on the same type, so type values 0 to 28 and the default
 * map to the same class in both methods. The two static writers emit the field layouts that types
 * 19 and 20 read back, placing their fields between ParcelWriter.beginObjectHeader and
 * endObjectHeader.
 */
package app.parcel;

import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import app.parcel2.AccountSignInRequest;
import app.parcel2.ServiceConnection;

import app.chat2.ImageFactory;
import app.parcel3.ParcelReader;
import chat.utils.ParcelWriter;

import bitmaps.BitmapDescriptorImpl;

import mapmodel.CameraUpdate;
import mapmodel.MarkerOptions;
import mapmodel.SpanRecord;

import events.BundleHolder;
import events.EventRecord;
import events.LoggedEvent;
import events.ProfileRecord;
import events.SessionEvent;

import extensions.ExtensionEntry;

import results.ActivityIntent;
import results.ConnectionRecord;
import results.ResultRecord;
import results.TagList;

import wallet.creators.AddressRecord;
import wallet.creators.CalendarRecord;
import wallet.creators.ContactRecord;
import wallet.creators.EmailRecord;
import wallet.creators.NameRecord;
import wallet.creators.PersonRecord;
import wallet.creators.PhoneRecord;
import records.PlaceDetailRecord;
import wallet.creators.PlaceRecord;
import wallet.creators.StringListRecord;
import wallet.creators.UrlRecord;
import wallet.creators.WebsiteRecord;

import y6.ClientIdentity;
import y6.TagRecord;

import errors.ErrorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator shared by several record types; the type given to the
 * constructor selects which one is read and which array is created.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction and read by both createFromParcel and newArray. Values 0 to 28 pick
     * their own branch; any other value, negative ones included, falls to the default branch,
     * which reads a PlaceRecord.
     */
    public final int type;

    /**
     * The value is not range-checked here, and because the field is final one instance serves a
     * single layout for its whole life, so each distinct type needs its own instance.
     */
    public MultiTypeParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object from the current parcel position, with the layout chosen by type. Every
     * branch has the same shape: locals start at defaults, so a field missing from the parcel
     * keeps its default. A field id that appears twice is overwritten by the later copy. The
     * object is built only after the whole field run has been read, so constructor argument order,
     * not field id order, decides where each value ends up.
     */
    @Override
    public final Object createFromParcel(Parcel p) {
        // This outer switch runs once per call; the inner switches below dispatch once per field
        // within the chosen layout.
        switch (type) {
            case 0: {
                // The returned value is compared with dataPosition in the loop below, so it marks
                // where this object's fields stop; bytes after it belong to whatever the caller
                // reads next.
                int end = ParcelReader.readHeaderEnd(p);
                // Defaults used when the matching id is absent: Long.MAX_VALUE for field 1, 0 for
                // field 2, false for field 3 and null for the ClientIdentity in field 5.
                long maxWaitTime = Long.MAX_VALUE;
                int maxRefreshCount = 0;
                boolean includeSensors = false;
                ClientIdentity clientIdentity = null;
                // Each pass consumes one header int and then whatever its reader takes; the loop
                // exits as soon as the position reaches or passes end.
                while (p.dataPosition() < end) {
                    // The whole header int is kept and passed to each reader, not just the id
                    // extracted from it below.
                    int header = p.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00080003 selects case 3 no matter what its upper 16 bits hold.
                    switch ((char) header) {
                        case 1:
                            maxWaitTime = ParcelReader.readLongField(p, header);
                            break;
                        case 2:
                            maxRefreshCount = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            includeSensors = ParcelReader.readBooleanField(p, header);
                            break;
                        case 5:
                            // A nested object is built by its own class's CREATOR, so this read
                            // also depends on the layout that creator expects.
                            clientIdentity = (ClientIdentity) ParcelReader.readParcelableField(p, header, ClientIdentity.CREATOR);
                            break;
                        // Ids this layout has no case for, such as 4 here, are handed to skipField
                        // with their header instead of failing the switch.
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                // Called once the loop has reached or passed end, with the same end value that
                // bounded the loop.
                ParcelReader.assertReadEnd(p, end);
                // Constructor order is fields 1, 2, 3 and 5, matching the order in which the
                // locals were declared.
                return new ActivityRecord(maxWaitTime, maxRefreshCount, includeSensors, clientIdentity);
            }
            // Type 1 builds a LocationAvailability. When absent, field 4 defaults to 1000, fields
            // 1 and 2 default to 1, field 3 to 0 and field 5 to null.
            case 1: {
                int end = ParcelReader.readHeaderEnd(p);
                int durationMillis = 1000;
                SensorSample[] sensorSamples = null;
                int cellStatus = 1;
                int locationStatus = 1;
                long elapsedRealtimeNanos = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            locationStatus = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            cellStatus = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            elapsedRealtimeNanos = ParcelReader.readLongField(p, header);
                            break;
                        case 4:
                            durationMillis = ParcelReader.readIntField(p, header);
                            break;
                        case 5:
                            // The cast succeeds only if the array built inside readTypedArrayField
                            // has SensorSample, or a subclass, as its component type; a mismatch
                            // throws ClassCastException here.
                            sensorSamples = (SensorSample[]) ParcelReader.readTypedArrayField(p, header, SensorSample.CREATOR);
                            break;
                        case 6:
                            ParcelReader.readBooleanField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments go in field order 4, 1, 2, 3, 5. Three of them are ints, so swapping
                // any two would still compile while moving values into the wrong parameters.
                return new LocationAvailability(durationMillis, locationStatus, cellStatus, elapsedRealtimeNanos, sensorSamples);
            }
            // Type 2 builds a LocationRequest from up to fifteen optional fields; ids 4 and 14
            // have no case and go to skipField.
            case 2: {
                int end = ParcelReader.readHeaderEnd(p);
                // Absent-field defaults: 102 for field 1, 3600000 and 600000 for fields 2 and 3, 0
                // for field 8, Long.MAX_VALUE for fields 5 and 10, Integer.MAX_VALUE for field 6,
                // and -1 for field 11.
                int priority = 102;
                long intervalMillis = 3600000L;
                long fastestInterval = 600000L;
                long maxWaitTime = 0L;
                long durationMillis = Long.MAX_VALUE;
                long expirationTime = Long.MAX_VALUE;
                int maxUpdates = Integer.MAX_VALUE;
                float minUpdateDistanceMeters = 0.0F;
                boolean waitForAccurateLocation = false;
                long maxCacheAgeMillis = -1L;
                int granularity = 0;
                int throttleBehavior = 0;
                boolean bypass = false;
                // A new WorkSource is created on every call, so an absent field 16 gives an empty
                // WorkSource rather than null, and no two results share this default. Field 17 has
                // no such fallback and stays null.
                WorkSource workSource = new WorkSource();
                ClientIdentity clientIdentity = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            priority = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            intervalMillis = ParcelReader.readLongField(p, header);
                            break;
                        case 3:
                            fastestInterval = ParcelReader.readLongField(p, header);
                            break;
                        case 5:
                            durationMillis = ParcelReader.readLongField(p, header);
                            break;
                        case 6:
                            maxUpdates = ParcelReader.readIntField(p, header);
                            break;
                        case 7:
                            minUpdateDistanceMeters = ParcelReader.readFloatField(p, header);
                            break;
                        case 8:
                            maxWaitTime = ParcelReader.readLongField(p, header);
                            break;
                        case 9:
                            waitForAccurateLocation = ParcelReader.readBooleanField(p, header);
                            break;
                        case 10:
                            expirationTime = ParcelReader.readLongField(p, header);
                            break;
                        case 11:
                            maxCacheAgeMillis = ParcelReader.readLongField(p, header);
                            break;
                        case 12:
                            granularity = ParcelReader.readIntField(p, header);
                            break;
                        case 13:
                            throttleBehavior = ParcelReader.readIntField(p, header);
                            break;
                        case 15:
                            bypass = ParcelReader.readBooleanField(p, header);
                            break;
                        case 16:
                            workSource = (WorkSource) ParcelReader.readParcelableField(p, header, WorkSource.CREATOR);
                            break;
                        case 17:
                            clientIdentity = (ClientIdentity) ParcelReader.readParcelableField(p, header, ClientIdentity.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // maxWaitTime comes from field 8 yet is the fourth argument, right after fields 1,
                // 2 and 3; the remaining arguments follow field ids 5, 10, 6, 7, 9, 11, 12, 13,
                // 15, 16 and 17.
                return new LocationRequest(priority, intervalMillis, fastestInterval, maxWaitTime, durationMillis,
                        expirationTime, maxUpdates, minUpdateDistanceMeters, waitForAccurateLocation, maxCacheAgeMillis,
                        granularity, throttleBehavior, bypass, workSource, clientIdentity);
            }
            // Type 3 builds a LocationResult from the single Location list carried in field 1.
            case 3: {
                int end = ParcelReader.readHeaderEnd(p);
                // When field 1 is absent, the constructor receives the static LocationResult.x
                // itself: the same object on every such call, not a new list.
                List locations = LocationResult.x;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            // Each element is built with Location.CREATOR; a present field
                            // replaces the default reference entirely.
                            locations = ParcelReader.readTypedListField(p, header, Location.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new LocationResult(locations);
            }
            // Type 4 builds a LocationBatch from a list in field 1 and two flags in fields 2 and
            // 3; these default to null, false and false.
            case 4: {
                int end = ParcelReader.readHeaderEnd(p);
                ArrayList locationRequests = null;
                boolean triggerUpdate = false;
                boolean batchingEnabled = false;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            // Elements are read by LocationRequest.CREATOR, so one batch nests
                            // whole request objects inside its own field run.
                            locationRequests = ParcelReader.readTypedListField(p, header, LocationRequest.CREATOR);
                            break;
                        case 2:
                            triggerUpdate = ParcelReader.readBooleanField(p, header);
                            break;
                        case 3:
                            batchingEnabled = ParcelReader.readBooleanField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new LocationBatch(locationRequests, triggerUpdate, batchingEnabled);
            }
            // Type 5 builds a DetailRecord from a Status in field 1 and a CarrierFilter in field
            // 2; either one stays null when its field is missing.
            case 5: {
                int end = ParcelReader.readHeaderEnd(p);
                Status status = null;
                CarrierFilter carrierFilter = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            status = (Status) ParcelReader.readParcelableField(p, header, Status.CREATOR);
                            break;
                        case 2:
                            // The nested object is read by CarrierFilter.CREATOR, the same class
                            // that type 6 returns.
                            carrierFilter = (CarrierFilter) ParcelReader.readParcelableField(p, header, CarrierFilter.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new DetailRecord(status, carrierFilter);
            }
            // Type 6 builds a CarrierFilter from six booleans in fields 1 to 6. Each is false when
            // absent, and the constructor takes them in field order.
            case 6: {
                int end = ParcelReader.readHeaderEnd(p);
                boolean n7Allowed = false;
                boolean jioAllowed = false;
                boolean vi = false;
                boolean other = false;
                boolean noGesture = false;
                boolean pendingIntent = false;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            n7Allowed = ParcelReader.readBooleanField(p, header);
                            break;
                        case 2:
                            jioAllowed = ParcelReader.readBooleanField(p, header);
                            break;
                        case 3:
                            vi = ParcelReader.readBooleanField(p, header);
                            break;
                        case 4:
                            other = ParcelReader.readBooleanField(p, header);
                            break;
                        case 5:
                            noGesture = ParcelReader.readBooleanField(p, header);
                            break;
                        case 6:
                            pendingIntent = ParcelReader.readBooleanField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new CarrierFilter(n7Allowed, jioAllowed, vi, other, noGesture, pendingIntent);
            }
            // Type 7 builds a SensorSample. Fields 1 and 2 default to 1, and fields 3 and 4
            // default to -1 when missing.
            case 7: {
                int end = ParcelReader.readHeaderEnd(p);
                int sensorType = 1;
                int reportingMode = 1;
                long samplingPeriodUs = -1L;
                long maxReportLatencyUs = -1L;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            sensorType = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            reportingMode = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            samplingPeriodUs = ParcelReader.readLongField(p, header);
                            break;
                        case 4:
                            maxReportLatencyUs = ParcelReader.readLongField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Constructor order matches field ids 1 to 4.
                return new SensorSample(sensorType, reportingMode, samplingPeriodUs, maxReportLatencyUs);
            }
            // Type 8 builds a ScanSettings. Id 8 has no case and is skipped, and the
            // ClientIdentity arrives in field 9.
            case 8: {
                int end = ParcelReader.readHeaderEnd(p);
                // Absent-field defaults: 102 for field 3, Long.MAX_VALUE for fields 1 and 4, 0 for
                // fields 2 and 7, and a new empty WorkSource per call for field 6.
                int scanTimeoutBackoffStatus = 102;
                long scanExpirationAlarmSeconds = Long.MAX_VALUE;
                int scanLevel = 0;
                long maxDurationMillis = Long.MAX_VALUE;
                boolean maxExtensions = false;
                WorkSource workSource = new WorkSource();
                int scanExtensionCount = 0;
                ClientIdentity clientIdentity = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            maxDurationMillis = ParcelReader.readLongField(p, header);
                            break;
                        case 2:
                            scanLevel = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            scanTimeoutBackoffStatus = ParcelReader.readIntField(p, header);
                            break;
                        case 4:
                            scanExpirationAlarmSeconds = ParcelReader.readLongField(p, header);
                            break;
                        case 5:
                            maxExtensions = ParcelReader.readBooleanField(p, header);
                            break;
                        case 6:
                            workSource = (WorkSource) ParcelReader.readParcelableField(p, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            scanExtensionCount = ParcelReader.readIntField(p, header);
                            break;
                        case 9:
                            clientIdentity = (ClientIdentity) ParcelReader.readParcelableField(p, header, ClientIdentity.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow ids 1, 2, 3, 4, 5, 7, 6, 9: the int from field 7 comes before
                // the WorkSource from field 6.
                return new ScanSettings(maxDurationMillis, scanLevel, scanTimeoutBackoffStatus, scanExpirationAlarmSeconds,
                        maxExtensions, scanExtensionCount, workSource, clientIdentity);
            }
            // Type 9 builds a GeoZone from a TagRecord list in field 1, an int in field 2 and a
            // string in field 4; id 3 is skipped.
            case 9: {
                int end = ParcelReader.readHeaderEnd(p);
                String tag = null;
                int triggerMode = 0;
                ArrayList entries = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            entries = ParcelReader.readTypedListField(p, header, TagRecord.CREATOR);
                            break;
                        case 2:
                            triggerMode = ParcelReader.readIntField(p, header);
                            break;
                        case 4:
                            tag = ParcelReader.readStringField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // The constructor takes field 2, then field 4, then field 1, which differs from
                // both the read order and the declaration order.
                return new GeoZone(triggerMode, tag, entries);
            }
            // Type 10 builds a CameraPosition. Its ids start at 2, so an id 1, if present, goes to
            // skipField; all floats default to 0.
            case 10: {
                int end = ParcelReader.readHeaderEnd(p);
                LatLng target = null;
                float bearing = 0;
                float tilt = 0.0f;
                float zoom = 0.0f;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            target = (LatLng) ParcelReader.readParcelableField(p, header, LatLng.CREATOR);
                            break;
                        case 3:
                            bearing = ParcelReader.readFloatField(p, header);
                            break;
                        case 4:
                            tilt = ParcelReader.readFloatField(p, header);
                            break;
                        case 5:
                            zoom = ParcelReader.readFloatField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow field ids 2, 3, 4, 5.
                return new CameraPosition(target, bearing, tilt, zoom);
            }
            // Type 11 builds a CameraUpdate through its no-argument constructor, then assigns the
            // public fields one by one after the loop.
            case 11: {
                int end = ParcelReader.readHeaderEnd(p);
                // Locals default to 0, null or false. Field 3 is read as a double, fields 4 and 7
                // as floats, fields 5 and 6 as ints, and fields 8 and 9 as booleans.
                int cameraUpdateFactoryDelegate = 0;
                LatLng paddingUp = null;
                int paddingLeft = 0;
                double zoom = 0;
                float paddingRight = 0.0f;
                float paddingDown = 0.0f;
                boolean bearing = false;
                boolean tilt = false;
                ArrayList newLatLngBounds = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            paddingUp = (LatLng) ParcelReader.readParcelableField(p, header, LatLng.CREATOR);
                            break;
                        case 3:
                            zoom = ParcelReader.readDoubleField(p, header);
                            break;
                        case 4:
                            paddingRight = ParcelReader.readFloatField(p, header);
                            break;
                        case 5:
                            paddingLeft = ParcelReader.readIntField(p, header);
                            break;
                        case 6:
                            cameraUpdateFactoryDelegate = ParcelReader.readIntField(p, header);
                            break;
                        case 7:
                            paddingDown = ParcelReader.readFloatField(p, header);
                            break;
                        case 8:
                            bearing = ParcelReader.readBooleanField(p, header);
                            break;
                        case 9:
                            tilt = ParcelReader.readBooleanField(p, header);
                            break;
                        case 10:
                            // Elements are SpanRecord objects built by SpanRecord.CREATOR, the
                            // same class that type 15 returns.
                            newLatLngBounds = ParcelReader.readTypedListField(p, header, SpanRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // After the loop, field 2 goes to target, 3 to zoom, 4 to paddingRight, 5 to
                // paddingLeft, 6 to factoryDelegate, 7 to paddingDown, 8 to bearing, 9 to tilt and
                // 10 to bounds; the local names do not follow these targets.
                CameraUpdate cameraUpdate = new CameraUpdate();
                cameraUpdate.target = paddingUp;
                cameraUpdate.zoom = zoom;
                cameraUpdate.paddingRight = paddingRight;
                cameraUpdate.paddingLeft = paddingLeft;
                cameraUpdate.factoryDelegate = cameraUpdateFactoryDelegate;
                cameraUpdate.paddingDown = paddingDown;
                cameraUpdate.bearing = bearing;
                cameraUpdate.tilt = tilt;
                cameraUpdate.bounds = newLatLngBounds;
                return cameraUpdate;
            }
            // Type 12 builds a LatLngBounds from two LatLng fields, 2 and 3, passed in that order;
            // a missing one stays null.
            case 12: {
                int end = ParcelReader.readHeaderEnd(p);
                LatLng southwest = null;
                LatLng northeast = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            // Both corners are read by LatLng.CREATOR, the class that type 13
                            // returns.
                            southwest = (LatLng) ParcelReader.readParcelableField(p, header, LatLng.CREATOR);
                            break;
                        case 3:
                            northeast = (LatLng) ParcelReader.readParcelableField(p, header, LatLng.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new LatLngBounds(southwest, northeast);
            }
            // Type 13 builds a LatLng from two doubles, each 0 when absent.
            case 13: {
                int end = ParcelReader.readHeaderEnd(p);
                double latitude = 0;
                double longitude = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            longitude = ParcelReader.readDoubleField(p, header);
                            break;
                        case 3:
                            latitude = ParcelReader.readDoubleField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Field 2 is passed as the first constructor argument and field 3 as the second;
                // the local names do not change that order.
                return new LatLng(longitude, latitude);
            }
            // Type 14 builds MarkerOptions from fields 2 to 15. Missing fields keep the local
            // defaults, such as 0.5 for field 12 and 1.0 for field 14, and the booleans default to
            // false.
            case 14: {
                int end = ParcelReader.readHeaderEnd(p);
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder icon = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                float rotation = 0.0f;
                float infoWindowAnchorU = 0.5f;
                float infoWindowAnchorV = 0.0f;
                float alpha = 1.0f;
                float zIndex = 0.0f;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            position = (LatLng) ParcelReader.readParcelableField(p, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = ParcelReader.readStringField(p, header);
                            break;
                        case 4:
                            snippet = ParcelReader.readStringField(p, header);
                            break;
                        case 5:
                            icon = ParcelReader.readIBinderField(p, header);
                            break;
                        case 6:
                            anchorU = ParcelReader.readFloatField(p, header);
                            break;
                        case 7:
                            anchorV = ParcelReader.readFloatField(p, header);
                            break;
                        case 8:
                            draggable = ParcelReader.readBooleanField(p, header);
                            break;
                        case 9:
                            visible = ParcelReader.readBooleanField(p, header);
                            break;
                        case 10:
                            flat = ParcelReader.readBooleanField(p, header);
                            break;
                        case 11:
                            rotation = ParcelReader.readFloatField(p, header);
                            break;
                        case 12:
                            infoWindowAnchorU = ParcelReader.readFloatField(p, header);
                            break;
                        case 13:
                            infoWindowAnchorV = ParcelReader.readFloatField(p, header);
                            break;
                        case 14:
                            alpha = ParcelReader.readFloatField(p, header);
                            break;
                        case 15:
                            zIndex = ParcelReader.readFloatField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // The preset values assigned here are later replaced by the locals below, so the
                // returned object holds values from the parcel or from the local defaults above.
                MarkerOptions markerOptions = new MarkerOptions(0);
                markerOptions.anchorU = 0.5F;
                markerOptions.anchorV = 1.0F;
                markerOptions.visible = true;
                markerOptions.flat = false;
                markerOptions.rotation = 0.0F;
                markerOptions.infoWindowAnchorU = 0.5F;
                markerOptions.infoWindowAnchorV = 0.0F;
                markerOptions.alpha = 1.0F;
                markerOptions.position = position;
                markerOptions.title = title;
                markerOptions.snippet = snippet;
                // A null binder from field 5 leaves icon null. Otherwise the binder is passed
                // through ImageFactory.asInterface and wrapped in a BitmapDescriptorImpl, with 1
                // as its second argument.
                if (icon == null) {
                    markerOptions.icon = null;
                } else {
                    markerOptions.icon = new BitmapDescriptorImpl(ImageFactory.asInterface(icon), 1);
                }
                markerOptions.anchorU = anchorU;
                markerOptions.anchorV = anchorV;
                markerOptions.draggable = draggable;
                markerOptions.visible = visible;
                markerOptions.flat = flat;
                markerOptions.rotation = rotation;
                markerOptions.infoWindowAnchorU = infoWindowAnchorU;
                markerOptions.infoWindowAnchorV = infoWindowAnchorV;
                markerOptions.alpha = alpha;
                markerOptions.zIndex = zIndex;
                return markerOptions;
            }
            // Type 15 builds a SpanRecord from an int in field 2 and a boxed Float in field 3; the
            // Float stays null when its field is absent.
            case 15: {
                int end = ParcelReader.readHeaderEnd(p);
                int type = 0;
                Float length = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            type = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            length = ParcelReader.readFloatObjectField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new SpanRecord(type, length);
            }
            // Type 16 builds GoogleMapOptions. Most settings arrive as single bytes, default to
            // -1, and pass through ParcelReader.byteToBoolean after the loop. Fields 16, 17 and 20
            // are boxed values that stay null when absent, and id 13 has no case.
            case 16: {
                int end = ParcelReader.readHeaderEnd(p);
                byte maxNativeBounds = -1;
                byte nativeMinAlpha = -1;
                int nativeMaxType = 0;
                CameraPosition camera = null;
                byte nativeCamera = -1;
                byte liteMode = -1;
                byte rotateGesturesEnabled = -1;
                byte tiltGesturesEnabled = -1;
                byte zoomControlsEnabled = -1;
                byte zoomGesturesEnabled = -1;
                byte useViewLifeCycleInFragment = -1;
                byte myLocationEnabled = -1;
                byte trafficEnabled = -1;
                byte indoorLevelPicker = -1;
                Float maxZoomPreference = null;
                Float viewDetailLevel = null;
                LatLngBounds latLngBoundsForCameraTarget = null;
                Integer ambientEnabled = null;
                String mapId = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            maxNativeBounds = ParcelReader.readByteField(p, header);
                            break;
                        case 3:
                            nativeMinAlpha = ParcelReader.readByteField(p, header);
                            break;
                        case 4:
                            nativeMaxType = ParcelReader.readIntField(p, header);
                            break;
                        case 5:
                            // Field 5 nests a CameraPosition, read by CameraPosition.CREATOR, the
                            // class that type 10 returns.
                            camera = (CameraPosition) ParcelReader.readParcelableField(p, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            nativeCamera = ParcelReader.readByteField(p, header);
                            break;
                        case 7:
                            liteMode = ParcelReader.readByteField(p, header);
                            break;
                        case 8:
                            rotateGesturesEnabled = ParcelReader.readByteField(p, header);
                            break;
                        case 9:
                            tiltGesturesEnabled = ParcelReader.readByteField(p, header);
                            break;
                        case 10:
                            zoomControlsEnabled = ParcelReader.readByteField(p, header);
                            break;
                        case 11:
                            zoomGesturesEnabled = ParcelReader.readByteField(p, header);
                            break;
                        case 12:
                            useViewLifeCycleInFragment = ParcelReader.readByteField(p, header);
                            break;
                        case 14:
                            myLocationEnabled = ParcelReader.readByteField(p, header);
                            break;
                        case 15:
                            trafficEnabled = ParcelReader.readByteField(p, header);
                            break;
                        case 16:
                            maxZoomPreference = ParcelReader.readFloatObjectField(p, header);
                            break;
                        case 17:
                            viewDetailLevel = ParcelReader.readFloatObjectField(p, header);
                            break;
                        case 18:
                            // Field 18 nests a LatLngBounds, read by LatLngBounds.CREATOR, the
                            // class that type 12 returns.
                            latLngBoundsForCameraTarget = (LatLngBounds) ParcelReader.readParcelableField(p, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            indoorLevelPicker = ParcelReader.readByteField(p, header);
                            break;
                        case 20:
                            ambientEnabled = ParcelReader.readIntegerObjectField(p, header);
                            break;
                        case 21:
                            mapId = ParcelReader.readStringField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // The result's fields are filled by assignment. Each byte local goes through
                // byteToBoolean, while the int from field 4, the CameraPosition, both Floats, the
                // LatLngBounds, the Integer and the String are stored as read.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.y = -1;
                googleMapOptions.J = null;
                googleMapOptions.K = null;
                googleMapOptions.L = null;
                googleMapOptions.N = null;
                googleMapOptions.O = null;
                googleMapOptions.p = ParcelReader.byteToBoolean(maxNativeBounds);
                googleMapOptions.x = ParcelReader.byteToBoolean(nativeMinAlpha);
                googleMapOptions.y = nativeMaxType;
                googleMapOptions.z = camera;
                googleMapOptions.A = ParcelReader.byteToBoolean(nativeCamera);
                googleMapOptions.B = ParcelReader.byteToBoolean(liteMode);
                googleMapOptions.C = ParcelReader.byteToBoolean(rotateGesturesEnabled);
                googleMapOptions.D = ParcelReader.byteToBoolean(tiltGesturesEnabled);
                googleMapOptions.E = ParcelReader.byteToBoolean(zoomControlsEnabled);
                googleMapOptions.F = ParcelReader.byteToBoolean(zoomGesturesEnabled);
                googleMapOptions.G = ParcelReader.byteToBoolean(useViewLifeCycleInFragment);
                googleMapOptions.H = ParcelReader.byteToBoolean(myLocationEnabled);
                googleMapOptions.I = ParcelReader.byteToBoolean(trafficEnabled);
                googleMapOptions.J = maxZoomPreference;
                googleMapOptions.K = viewDetailLevel;
                googleMapOptions.L = latLngBoundsForCameraTarget;
                googleMapOptions.M = ParcelReader.byteToBoolean(indoorLevelPicker);
                googleMapOptions.N = ambientEnabled;
                googleMapOptions.O = mapId;
                return googleMapOptions;
            }
            // Type 17 builds a SessionEvent from strings, longs, one boolean, a LoggedEvent and up
            // to three EventRecord objects. Fields 8, 10 and 12 all use EventRecord.CREATOR, so
            // only the id tells them apart.
            case 17: {
                int end = ParcelReader.readHeaderEnd(p);
                String requestId = null;
                String appInstanceId = null;
                LoggedEvent loggedEvent = null;
                long timeoutMs = 0L;
                boolean isActive = false;
                String sessionTag = null;
                EventRecord beginEvent = null;
                long eventCount = 0L;
                EventRecord engagementTime = null;
                long sessionScoped = 0L;
                EventRecord endEvent = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            requestId = ParcelReader.readStringField(p, header);
                            break;
                        case 3:
                            appInstanceId = ParcelReader.readStringField(p, header);
                            break;
                        case 4:
                            // Field 4 nests a LoggedEvent, the class that type 20 returns.
                            loggedEvent = (LoggedEvent) ParcelReader.readParcelableField(p, header, LoggedEvent.CREATOR);
                            break;
                        case 5:
                            timeoutMs = ParcelReader.readLongField(p, header);
                            break;
                        case 6:
                            isActive = ParcelReader.readBooleanField(p, header);
                            break;
                        case 7:
                            sessionTag = ParcelReader.readStringField(p, header);
                            break;
                        case 8:
                            beginEvent = (EventRecord) ParcelReader.readParcelableField(p, header, EventRecord.CREATOR);
                            break;
                        case 9:
                            eventCount = ParcelReader.readLongField(p, header);
                            break;
                        case 10:
                            engagementTime = (EventRecord) ParcelReader.readParcelableField(p, header, EventRecord.CREATOR);
                            break;
                        case 11:
                            sessionScoped = ParcelReader.readLongField(p, header);
                            break;
                        case 12:
                            endEvent = (EventRecord) ParcelReader.readParcelableField(p, header, EventRecord.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow field ids 2 through 12 in order.
                return new SessionEvent(requestId, appInstanceId, loggedEvent, timeoutMs, isActive, sessionTag, beginEvent, eventCount, engagementTime, sessionScoped, endEvent);
            }
            // Type 18 builds a BundleHolder around the Bundle in field 2, or around null when that
            // field is missing.
            case 18: {
                int end = ParcelReader.readHeaderEnd(p);
                Bundle bundle = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            bundle = ParcelReader.readBundleField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new BundleHolder(bundle);
            }
            // Type 19 builds an EventRecord from fields 2 to 5. writeSessionEvent below writes
            // these same ids and types, so a change to one side has to be matched on the other.
            case 19: {
                int end = ParcelReader.readHeaderEnd(p);
                String name = null;
                BundleHolder content = null;
                String source = null;
                long timestamp = 0L;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            name = ParcelReader.readStringField(p, header);
                            break;
                        case 3:
                            // Field 3 nests a BundleHolder, the class that type 18 returns.
                            content = (BundleHolder) ParcelReader.readParcelableField(p, header, BundleHolder.CREATOR);
                            break;
                        case 4:
                            source = ParcelReader.readStringField(p, header);
                            break;
                        case 5:
                            timestamp = ParcelReader.readLongField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow field ids 2, 3, 4, 5; the timestamp is 0 when field 5 is
                // absent.
                return new EventRecord(name, content, source, timestamp);
            }
            // Type 20 builds a LoggedEvent. writeLoggedEvent below writes ids 1 to 8 in this
            // layout, and fields 4, 5 and 8 can come back null.
            case 20: {
                int end = ParcelReader.readHeaderEnd(p);
                int eventCode = 0;
                String name = null;
                long logTimestamp = 0L;
                Long timestampMicros = null;
                Float screenNumber = null;
                String language = null;
                String country = null;
                Double value = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            eventCode = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            name = ParcelReader.readStringField(p, header);
                            break;
                        case 3:
                            logTimestamp = ParcelReader.readLongField(p, header);
                            break;
                        case 4:
                            // a field of size zero stands for null
                            int datumSz = ParcelReader.readSizeField(p, header);
                            if (datumSz == 0) {
                                timestampMicros = null;
                            } else {
                                // A non-zero size is checked against 8, the byte count of a long,
                                // before the value is read straight from the parcel.
                                ParcelReader.checkFieldSize(p, datumSz, 8);
                                timestampMicros = p.readLong();
                            }
                            break;
                        case 5:
                            screenNumber = ParcelReader.readFloatObjectField(p, header);
                            break;
                        case 6:
                            language = ParcelReader.readStringField(p, header);
                            break;
                        case 7:
                            country = ParcelReader.readStringField(p, header);
                            break;
                        case 8:
                            // datumSz was declared under case 4, and the inner switch body is a
                            // single scope, so case 8 can assign it without a new declaration even
                            // when case 4 never ran.
                            datumSz = ParcelReader.readSizeField(p, header);
                            if (datumSz == 0) {
                                value = null;
                            } else {
                                // Same size check as field 4, with 8 bytes for a double.
                                ParcelReader.checkFieldSize(p, datumSz, 8);
                                value = p.readDouble();
                            }
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Fields 4, 5 and 8 reach the constructor as boxed values that may be null; the
                // other arguments fall back to 0 or null.
                return new LoggedEvent(eventCode, name, logTimestamp, timestampMicros, screenNumber, language, country, value);
            }
            // Type 21 builds a ProfileRecord from up to 22 fields; ids 17 and 20 have no case.
            case 21: {
                int end = ParcelReader.readHeaderEnd(p);
                String identifier = "";
                // Fields 9 and 16 default to true rather than false, so an absent field reads back
                // as true.
                boolean allowed12Hour = true;
                boolean allowed24Hour = true;
                // -2147483648L equals Integer.MIN_VALUE widened to long and is kept when field 11
                // is absent.
                long offsetMillis = -2147483648L;
                long createdTimestamp = 0L;
                long lastSeenTimestamp = 0L;
                long firstSeenTimestamp = 0L;
                long updateTimestamp = 0L;
                long syncTimestamp = 0L;
                String region = null;
                String countryCode = null;
                String timeZoneId = null;
                String nonCurrentProfile = null;
                String fullConversion = null;
                boolean syncEnabled = false;
                String lastKnownCountry = null;
                int profileVersion = 0;
                boolean limited = false;
                String displayName = null;
                Boolean consent = null;
                ArrayList tags = null;
                String locale = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            region = ParcelReader.readStringField(p, header);
                            break;
                        case 3:
                            countryCode = ParcelReader.readStringField(p, header);
                            break;
                        case 4:
                            timeZoneId = ParcelReader.readStringField(p, header);
                            break;
                        case 5:
                            nonCurrentProfile = ParcelReader.readStringField(p, header);
                            break;
                        case 6:
                            createdTimestamp = ParcelReader.readLongField(p, header);
                            break;
                        case 7:
                            lastSeenTimestamp = ParcelReader.readLongField(p, header);
                            break;
                        case 8:
                            fullConversion = ParcelReader.readStringField(p, header);
                            break;
                        case 9:
                            allowed12Hour = ParcelReader.readBooleanField(p, header);
                            break;
                        case 10:
                            syncEnabled = ParcelReader.readBooleanField(p, header);
                            break;
                        case 11:
                            offsetMillis = ParcelReader.readLongField(p, header);
                            break;
                        case 12:
                            lastKnownCountry = ParcelReader.readStringField(p, header);
                            break;
                        case 13:
                            firstSeenTimestamp = ParcelReader.readLongField(p, header);
                            break;
                        case 14:
                            updateTimestamp = ParcelReader.readLongField(p, header);
                            break;
                        case 15:
                            profileVersion = ParcelReader.readIntField(p, header);
                            break;
                        case 16:
                            allowed24Hour = ParcelReader.readBooleanField(p, header);
                            break;
                        case 18:
                            limited = ParcelReader.readBooleanField(p, header);
                            break;
                        case 19:
                            displayName = ParcelReader.readStringField(p, header);
                            break;
                        case 21:
                            // Field 21 is a boxed Boolean, so its absence leaves null, which is
                            // distinct from false.
                            consent = ParcelReader.readBooleanObjectField(p, header);
                            break;
                        case 22:
                            syncTimestamp = ParcelReader.readLongField(p, header);
                            break;
                        case 23:
                            // Field 23 is read as a list of strings and stays null when absent.
                            tags = ParcelReader.readStringListField(p, header);
                            break;
                        case 24:
                            locale = ParcelReader.readStringField(p, header);
                            break;
                        case 25:
                            identifier = ParcelReader.readStringField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow ids 2 to 16 in order, then 18, 19, 21, 22, 23 and 24, with
                // field 25 last.
                return new ProfileRecord(region, countryCode, timeZoneId, nonCurrentProfile,
                        createdTimestamp, lastSeenTimestamp, fullConversion, allowed12Hour, syncEnabled, offsetMillis, lastKnownCountry,
                        firstSeenTimestamp, updateTimestamp, profileVersion, allowed24Hour, limited, displayName,
                        consent, syncTimestamp, tags,
                        locale, identifier);
            }
            // Type 22 builds an ExtensionEntry. Field 2 is a string, field 3 a byte array, field 8
            // an int array, and fields 4 to 7 and 9 are arrays of byte arrays; all are null when
            // absent.
            case 22: {
                int end = ParcelReader.readHeaderEnd(p);
                String disclaimerText = null;
                byte[] disclaimerHash = null;
                byte[][] profileCheckInSuccess = null;
                byte[][] deviceCheckInSuccess = null;
                byte[][] serviceStatus = null;
                byte[][] filter = null;
                int[] paymentProfileId = null;
                byte[][] paymentProfileStatus = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            disclaimerText = ParcelReader.readStringField(p, header);
                            break;
                        case 3:
                            disclaimerHash = ParcelReader.readByteArrayField(p, header);
                            break;
                        case 4:
                            profileCheckInSuccess = ParcelReader.readByteArrayArrayField(p, header);
                            break;
                        case 5:
                            deviceCheckInSuccess = ParcelReader.readByteArrayArrayField(p, header);
                            break;
                        case 6:
                            serviceStatus = ParcelReader.readByteArrayArrayField(p, header);
                            break;
                        case 7:
                            filter = ParcelReader.readByteArrayArrayField(p, header);
                            break;
                        case 8:
                            paymentProfileId = ParcelReader.readIntArrayField(p, header);
                            break;
                        case 9:
                            paymentProfileStatus = ParcelReader.readByteArrayArrayField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow field ids 2 to 9 in order.
                return new ExtensionEntry(disclaimerText, disclaimerHash, profileCheckInSuccess, deviceCheckInSuccess, serviceStatus, filter, paymentProfileId, paymentProfileStatus);
            }
            // Type 23 builds an ActivityIntent from two ints and an Intent read by Intent.CREATOR.
            case 23: {
                int end = ParcelReader.readHeaderEnd(p);
                Intent data = null;
                int resultCode = 0;
                int requestCode = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            resultCode = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            requestCode = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            data = (Intent) ParcelReader.readParcelableField(p, header, Intent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow ids 1, 2, 3: resultCode, then requestCode, then the Intent,
                // which stays null when field 3 is missing.
                return new ActivityIntent(resultCode, requestCode, data);
            }
            // Type 24 builds a TagList. The constructor takes the string list from field 1 before
            // the string from field 2.
            case 24: {
                int end = ParcelReader.readHeaderEnd(p);
                String tagName = null;
                ArrayList items = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            items = ParcelReader.readStringListField(p, header);
                            break;
                        case 2:
                            tagName = ParcelReader.readStringField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new TagList(items, tagName);
            }
            // Type 25 builds a ConnectionRecord from an int in field 1 and an AccountSignInRequest
            // in field 2.
            case 25: {
                int end = ParcelReader.readHeaderEnd(p);
                int id = 0;
                AccountSignInRequest account = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            id = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            account = (AccountSignInRequest) ParcelReader.readParcelableField(p, header, AccountSignInRequest.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                return new ConnectionRecord(id, account);
            }
            // Type 26 builds a ResultRecord from an int in field 1, an ErrorInfo in field 2 and a
            // ServiceConnection in field 3.
            case 26: {
                int end = ParcelReader.readHeaderEnd(p);
                ServiceConnection connection = null;
                ErrorInfo error = null;
                int code = 0;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 1:
                            code = ParcelReader.readIntField(p, header);
                            break;
                        case 2:
                            error = (ErrorInfo) ParcelReader.readParcelableField(p, header, ErrorInfo.CREATOR);
                            break;
                        case 3:
                            connection = (ServiceConnection) ParcelReader.readParcelableField(p, header, ServiceConnection.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Arguments follow ids 1, 2, 3, although the locals were declared in a different
                // order.
                return new ResultRecord(code, error, connection);
            }
            // Type 27 builds a StringListRecord by assignment after the loop: the int from field 2
            // and the string array from field 3.
            case 27: {
                int end = ParcelReader.readHeaderEnd(p);
                int page = 0;
                String[] countryIds = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            page = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            countryIds = ParcelReader.readStringArrayField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                StringListRecord regionSpec = new StringListRecord();
                regionSpec.page = page;
                regionSpec.countryIds = countryIds;
                return regionSpec;
            }
            // Type 28 builds a PlaceDetailRecord from up to sixteen fields, nine of them nested
            // parcelables with their own creators, plus a Point array in field 6.
            case 28: {
                int end = ParcelReader.readHeaderEnd(p);
                byte[] rawBytes = null;
                int valueType = 0;
                boolean flag = false;
                int kind = 0;
                String text = null;
                String displayText = null;
                Point[] corners = null;
                PhoneRecord phone = null;
                CalendarRecord calendar = null;
                NameRecord nameRecord = null;
                WebsiteRecord website = null;
                PersonRecord person = null;
                UrlRecord url = null;
                ContactRecord contact = null;
                EmailRecord email = null;
                AddressRecord address = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            kind = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            text = ParcelReader.readStringField(p, header);
                            break;
                        case 4:
                            displayText = ParcelReader.readStringField(p, header);
                            break;
                        case 5:
                            valueType = ParcelReader.readIntField(p, header);
                            break;
                        case 6:
                            // Each Point is built by Point.CREATOR; the cast holds only if the
                            // returned array's component type is Point.
                            corners = (Point[]) ParcelReader.readTypedArrayField(p, header, Point.CREATOR);
                            break;
                        case 7:
                            phone = (PhoneRecord) ParcelReader.readParcelableField(p, header, PhoneRecord.CREATOR);
                            break;
                        case 8:
                            calendar = (CalendarRecord) ParcelReader.readParcelableField(p, header, CalendarRecord.CREATOR);
                            break;
                        case 9:
                            nameRecord = (NameRecord) ParcelReader.readParcelableField(p, header, NameRecord.CREATOR);
                            break;
                        case 10:
                            website = (WebsiteRecord) ParcelReader.readParcelableField(p, header, WebsiteRecord.CREATOR);
                            break;
                        case 11:
                            person = (PersonRecord) ParcelReader.readParcelableField(p, header, PersonRecord.CREATOR);
                            break;
                        case 12:
                            url = (UrlRecord) ParcelReader.readParcelableField(p, header, UrlRecord.CREATOR);
                            break;
                        case 13:
                            // Field 13 fills email and field 14 fills contact.
                            email = (EmailRecord) ParcelReader.readParcelableField(p, header, EmailRecord.CREATOR);
                            break;
                        case 14:
                            contact = (ContactRecord) ParcelReader.readParcelableField(p, header, ContactRecord.CREATOR);
                            break;
                        case 15:
                            address = (AddressRecord) ParcelReader.readParcelableField(p, header, AddressRecord.CREATOR);
                            break;
                        case 16:
                            rawBytes = ParcelReader.readByteArrayField(p, header);
                            break;
                        case 17:
                            flag = ParcelReader.readBooleanField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // The result is filled by assignment, so field order does not matter here; each
                // local is stored in the field of the same name.
                PlaceDetailRecord placeDetailRecord = new PlaceDetailRecord();
                placeDetailRecord.kind = kind;
                placeDetailRecord.text = text;
                placeDetailRecord.rawBytes = rawBytes;
                placeDetailRecord.displayText = displayText;
                placeDetailRecord.valueType = valueType;
                placeDetailRecord.corners = corners;
                placeDetailRecord.flag = flag;
                placeDetailRecord.phone = phone;
                placeDetailRecord.calendar = calendar;
                placeDetailRecord.nameRecord = nameRecord;
                placeDetailRecord.website = website;
                placeDetailRecord.person = person;
                placeDetailRecord.url = url;
                placeDetailRecord.email = email;
                placeDetailRecord.contact = contact;
                placeDetailRecord.address = address;
                return placeDetailRecord;
            }
            // Any type value not listed above, negative ones included, reads a PlaceRecord from
            // ints in fields 2 to 7, a boolean in field 8 and a string in field 9.
            default: {
                int end = ParcelReader.readHeaderEnd(p);
                int x = 0;
                int y = 0;
                int z = 0;
                int left = 0;
                int top = 0;
                int colorDepth = 0;
                boolean flag = false;
                String label = null;
                while (p.dataPosition() < end) {
                    int header = p.readInt();
                    switch ((char) header) {
                        case 2:
                            x = ParcelReader.readIntField(p, header);
                            break;
                        case 3:
                            y = ParcelReader.readIntField(p, header);
                            break;
                        case 4:
                            z = ParcelReader.readIntField(p, header);
                            break;
                        case 5:
                            left = ParcelReader.readIntField(p, header);
                            break;
                        case 6:
                            top = ParcelReader.readIntField(p, header);
                            break;
                        case 7:
                            colorDepth = ParcelReader.readIntField(p, header);
                            break;
                        case 8:
                            flag = ParcelReader.readBooleanField(p, header);
                            break;
                        case 9:
                            label = ParcelReader.readStringField(p, header);
                            break;
                        default:
                            ParcelReader.skipField(p, header);
                            break;
                    }
                }
                ParcelReader.assertReadEnd(p, end);
                // Fields 2, 3 and 4 are stored in posX, posY and posZ; the rest go to fields of
                // the same name.
                PlaceRecord record = new PlaceRecord();
                record.posX = x;
                record.posY = y;
                record.posZ = z;
                record.left = left;
                record.top = top;
                record.colorDepth = colorDepth;
                record.flag = flag;
                record.label = label;
                return record;
            }
        }
    }

    /**
     * Returns an array whose component class matches what createFromParcel returns for the same
     * type, so those results can be stored in it without an ArrayStoreException. A negative length
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int length) {
        switch (type) {
            case 0: return new ActivityRecord[length];
            case 1: return new LocationAvailability[length];
            case 2: return new LocationRequest[length];
            case 3: return new LocationResult[length];
            case 4: return new LocationBatch[length];
            case 5: return new DetailRecord[length];
            case 6: return new CarrierFilter[length];
            case 7: return new SensorSample[length];
            case 8: return new ScanSettings[length];
            case 9: return new GeoZone[length];
            case 10: return new CameraPosition[length];
            case 11: return new CameraUpdate[length];
            case 12: return new LatLngBounds[length];
            case 13: return new LatLng[length];
            case 14: return new MarkerOptions[length];
            case 15: return new SpanRecord[length];
            case 16: return new GoogleMapOptions[length];
            case 17: return new SessionEvent[length];
            case 18: return new BundleHolder[length];
            case 19: return new EventRecord[length];
            case 20: return new LoggedEvent[length];
            case 21: return new ProfileRecord[length];
            case 22: return new ExtensionEntry[length];
            case 23: return new ActivityIntent[length];
            case 24: return new TagList[length];
            case 25: return new ConnectionRecord[length];
            case 26: return new ResultRecord[length];
            case 27: return new StringListRecord[length];
            case 28: return new PlaceDetailRecord[length];
            // This default has to stay aligned with the default branch of createFromParcel; both
            // map every unlisted type to PlaceRecord.
            default: return new PlaceRecord[length];
        }
    }

    /**
     * Writes an EventRecord in the layout that type 19 reads: a string in field 2, a parcelable in
     * field 3, a string in field 4, and field 5 as a header declaring 8 bytes followed by the
     * long.
     */
    public static void writeSessionEvent(EventRecord eventRecord, Parcel parcel, int flags) {
        // The returned value is handed to endObjectHeader after the last field, and every field
        // write goes between those two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, eventRecord.name);
        // flags is forwarded only to this nested parcelable write; the other fields do not use it.
        ParcelWriter.writeParcelable(parcel, 3, eventRecord.content, flags);
        ParcelWriter.writeString(parcel, 4, eventRecord.source);
        // The declared size of 8 has to match the long written next, because the reader takes the
        // field's size from this header.
        ParcelWriter.writeFixedSizeHeader(parcel, 5, 8);
        parcel.writeLong(eventRecord.timestamp);
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Writes a LoggedEvent in the layout read by case 20. Field 5 (screenNumber) is written only
     * when it is non-null, so a null screenNumber reads back as null.
     */
    public static void writeLoggedEvent(LoggedEvent loggedEvent, Parcel parcel) {
        // Opened here and closed by endObjectHeader at the end, in the same way as
        // writeSessionEvent.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        int n = loggedEvent.eventCode;
        // Field 1 is a 4-byte header followed by the int, which the reader for type 20 takes with
        // readIntField.
        ParcelWriter.writeFixedSizeHeader(parcel, 1, 4);
        parcel.writeInt(n);
        ParcelWriter.writeString(parcel, 2, loggedEvent.name);
        ParcelWriter.writeFixedSizeHeader(parcel, 3, 8);
        parcel.writeLong(loggedEvent.logTimestamp);
        Long z = loggedEvent.timestampMicros;
        // A null timestampMicros writes nothing for field 4, so the reader keeps its null default
        // for that field.
        if (z != null) {
            ParcelWriter.writeFixedSizeHeader(parcel, 4, 8);
            parcel.writeLong(z);
        }
        Float screenNumber = loggedEvent.screenNumber;
        if (screenNumber != null) {
            ParcelWriter.writeFixedSizeHeader(parcel, 5, 4);
            parcel.writeFloat(screenNumber);
        }
        // Fields 6 and 7 are written with writeString whatever their value; the reader stores them
        // through readStringField.
        ParcelWriter.writeString(parcel, 6, loggedEvent.language);
        ParcelWriter.writeString(parcel, 7, loggedEvent.country);
        Double c = loggedEvent.value;
        // Like field 4, field 8 is written only when value is non-null; otherwise the reader
        // leaves value null.
        if (c != null) {
            ParcelWriter.writeFixedSizeHeader(parcel, 8, 8);
            parcel.writeDouble(c);
        }
        // Closes the object using the value from beginObjectHeader, after all eight fields have
        // had their chance to be written.
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }

}
