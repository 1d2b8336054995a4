/*
 * Acts as one shared Parcelable.Creator for many parcelable types, choosing the type from the
 * integer tag fixed at construction. newArray and createFromParcel switch on the same tag, so one
 * instance always makes arrays and objects of the same type. Tags 0 to 28 each map to their own
 * type, and every other value falls through to ParcelableRecord. Some cases hand the parcel to the
 * type's own Parcel constructor. Others read fields directly, and there the read order must match
 * the order in which the matching writer wrote them.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.j_2;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.x0;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.y1_2;
import androidx.recyclerview.widget.z1_2;
import androidx.versionedparcelable.ParcelImpl;

import app.core2.ConfigBuilder;
import app.ui2.PageSavedState;

import common.ParcelState;

import java.util.ArrayList;

import model.ParcelModel;

import records.ParcelableRecord;
import records.SignInParcel;

import sdk.SourceData;
import sdk.SourceDetails;
import sdk.SourceEntry;
import sdk.SourceInfo;
import sdk.SourceItem;
import sdk.SourceRecord;
import sdk.SourceState;

import view.IntSavedState;

import widget.WidgetSavedState;

public final class a_2 implements Parcelable.Creator {
    /**
     * Type tag set once in the constructor and never reassigned, so both factory methods of an
     * instance agree on the type. Any value outside 0 to 28, negative ones included, selects
     * ParcelableRecord.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each tag here must name the same type as in createFromParcel, because Parcel fills the
        // array this returns with objects made by createFromParcel; a mismatch would cause an
        // ArrayStoreException.
        switch (this.a) {
            case 0:
                return new MediaBrowserCompat$MediaItem[i];
            case 1:
                return new MediaDescriptionCompat[i];
            case 2:
                return new MediaMetadataCompat[i];
            case 3:
                return new RatingCompat[i];
            case 4:
                return new ParcelState[i];
            case 5:
                return new androidx.activity.result.a_2[i];
            case 6:
                return new j_2[i];
            case 7:
                return new IntSavedState[i];
            case 8:
                return new androidx.fragment.app.b_2[i];
            case 9:
                return new androidx.fragment.app.c_2[i];
            case 10:
                return new r0_2[i];
            case 11:
                return new x0[i];
            case 12:
                return new c1_2[i];
            case 13:
                return new e0_2[i];
            case 14:
                return new y1_2[i];
            case 15:
                return new z1_2[i];
            case 16:
                return new WidgetSavedState[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new PageSavedState[i];
            case 19:
                return new com.auth0.android.jwt.c_2[i];
            case 20:
                return new ParcelModel[i];
            case 21:
                return new SourceRecord[i];
            case 22:
                return new SourceItem[i];
            case 23:
                return new SourceInfo[i];
            case 24:
                return new SourceDetails[i];
            case 25:
                return new SourceEntry[i];
            case 26:
                return new SourceState[i];
            case 27:
                return new SourceData[i];
            case 28:
                return new SignInParcel[i];
            default:
                return new ParcelableRecord[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Parcelable.Creator creator;
        // Only case 14 reads flag, as its default before an int decides it. obj stays null and is
        // returned by case 1 when no MediaDescription could be read.
        int i = this.a;
        boolean flag = true;
        Object obj = null;
        switch (i) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // Reads the platform MediaDescription with its own CREATOR, then copies it into
                // the compat type, so this case follows the platform's parcel layout and not one
                // of its own.
                creator = MediaDescription.CREATOR;
                MediaDescription mediaDescription = (MediaDescription) creator.createFromParcel(parcel);
                if (mediaDescription != null) {
                    d_2 builder = new d_2();
                    builder.a = b_2.g(mediaDescription);
                    builder.b = b_2.i(mediaDescription);
                    builder.c = b_2.h(mediaDescription);
                    builder.d = b_2.c(mediaDescription);
                    builder.e = b_2.e(mediaDescription);
                    builder.f = b_2.f(mediaDescription);
                    Bundle bundle = b_2.d(mediaDescription);
                    if (bundle != null) {
                        // Extras are passed through ConfigBuilder.unparcel only when present,
                        // before any key inside them is read.
                        bundle = ConfigBuilder.unparcel(bundle);
                    }
                    // The media URI can travel inside the extras under the MEDIA_URI key; with no
                    // extras there is no URI to look up.
                    Uri uri = bundle != null ? (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    if (uri != null) {
                        // Extras that hold exactly the two marker keys stand for "no extras" and
                        // become null. Otherwise both markers are stripped so callers see only
                        // their own keys. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives null,
                        // while {MEDIA_URI, "k"} gives {"k"}.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) {
                            bundle = null;
                        } else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    builder.h = bundle;
                    // A URI found in the extras takes priority over the one that c_2.a reads from
                    // the description.
                    if (uri != null) {
                        builder.g = uri;
                    } else {
                        builder.g = c_2.a(mediaDescription);
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat((String) builder.a, (CharSequence) builder.b, (CharSequence) builder.c, (CharSequence) builder.d, (Bitmap) builder.e, (Uri) builder.f, (Bundle) builder.h, (Uri) builder.g);
                    // Keeps the platform object on E next to the converted copy.
                    mediaDescriptionCompat.E = mediaDescription;
                    obj = mediaDescriptionCompat;
                }
                return obj;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The style int comes before the float value in the parcel, but the constructor
                // takes value first; swapping these reads would mix the two up.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingValue, ratingStyle);
            case 4:
                return new ParcelState(parcel);
            case 5:
                return new androidx.activity.result.a_2(parcel);
            case 6:
                support.RuntimeUtils.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, and checkNotNull fails if it is not. The
                // Intent after it may be null, and two ints follow in written order.
                Object parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                support.RuntimeUtils.checkNotNull(parcelable);
                return new j_2((IntentSender) parcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                // The Parcel constructor consumes its own part of the parcel first, so value must
                // be read after it.
                IntSavedState intSavedState = new IntSavedState(parcel);
                intSavedState.value = parcel.readInt();
                return intSavedState;
            case 8:
                return new androidx.fragment.app.b_2(parcel);
            case 9:
                return new androidx.fragment.app.c_2(parcel);
            case 10:
                // Reads a String, then an int, into p and x.
                r0_2 info = new r0_2();
                info.p = parcel.readString();
                info.x = parcel.readInt();
                return info;
            case 11:
                // A, B and C get defaults first, and each is then replaced by the reads below. The
                // order is two string lists, a typed array of b_2, an int, a String, a string
                // list, and typed lists of c_2 and r0_2.
                x0 state = new x0();
                state.A = null;
                state.B = new ArrayList();
                state.C = new ArrayList();
                state.p = parcel.createStringArrayList();
                state.x = parcel.createStringArrayList();
                state.y = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                state.z = parcel.readInt();
                state.A = parcel.readString();
                state.B = parcel.createStringArrayList();
                state.C = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                state.D = parcel.createTypedArrayList(r0_2.CREATOR);
                return state;
            case 12:
                return new c1_2(parcel);
            case 13:
                e0_2 savedState = new e0_2();
                savedState.p = parcel.readInt();
                savedState.x = parcel.readInt();
                // Booleans are sent as ints: only 1 means true, and any other value gives false.
                savedState.y = parcel.readInt() != 1 ? false : true;
                return savedState;
            case 14:
                y1_2 item = new y1_2();
                item.p = parcel.readInt();
                item.x = parcel.readInt();
                // Same int-as-boolean rule, applied to flag, which starts out true.
                if (parcel.readInt() != 1) {
                    flag = false;
                }
                item.z = flag;
                // A size of 0 or less leaves y unassigned and reads no array; a size of 3
                // allocates int[3] and fills it from the parcel.
                int size = parcel.readInt();
                if (size > 0) {
                    int[] values = new int[size];
                    item.y = values;
                    parcel.readIntArray(values);
                }
                return item;
            case 15:
                z1_2 layoutState = new z1_2();
                layoutState.p = parcel.readInt();
                layoutState.x = parcel.readInt();
                // Both sizes are stored on y and A even when they are zero, while the arrays z and
                // B are only created and read for positive sizes.
                int firstSize = parcel.readInt();
                layoutState.y = firstSize;
                if (firstSize > 0) {
                    int[] firstValues = new int[firstSize];
                    layoutState.z = firstValues;
                    parcel.readIntArray(firstValues);
                }
                int secondSize = parcel.readInt();
                layoutState.A = secondSize;
                if (secondSize > 0) {
                    int[] secondValues = new int[secondSize];
                    layoutState.B = secondValues;
                    parcel.readIntArray(secondValues);
                }
                // Three int-encoded booleans (1 means true) come next, then a list of y1_2 items
                // read with y1_2's class loader.
                layoutState.D = parcel.readInt() == 1;
                layoutState.E = parcel.readInt() == 1;
                layoutState.F = parcel.readInt() != 1 ? false : true;
                layoutState.C = parcel.readArrayList(y1_2.class.getClassLoader());
                return layoutState;
            case 16:
                return new WidgetSavedState(parcel);
            case 17:
                return new ParcelImpl(parcel);
            case 18:
                // As with IntSavedState, position follows whatever the Parcel constructor
                // consumed.
                PageSavedState pageSavedState = new PageSavedState(parcel);
                pageSavedState.position = parcel.readInt();
                return pageSavedState;
            case 19:
                // Built from one String alone.
                return new com.auth0.android.jwt.c_2(parcel.readString());
            case 20:
                return new ParcelModel(parcel);
            case 21:
                // Cases 21 to 28 check that the parcel is non-null before handing it to each
                // type's Parcel constructor.
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SourceRecord(parcel);
            case 22:
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SourceItem(parcel);
            case 23:
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SourceInfo(parcel);
            case 24:
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SourceDetails(parcel);
            case 25:
                support.RuntimeUtils.checkNotNullParameter(parcel, "parcel");
                // Reads three ints and then four Strings in constructor order. The last three
                // constructor arguments are fixed to null, null and false and are not taken from
                // the parcel.
                return new SourceEntry(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            case 26:
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SourceState(parcel);
            case 27:
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SourceData(parcel);
            case 28:
                support.RuntimeUtils.checkNotNullParameter(parcel, "source");
                return new SignInParcel(parcel);
            default:
                // Fallback for every tag above 28 or below 0: three Strings, then the start and
                // end times as longs.
                support.RuntimeUtils.checkNotNullParameter(parcel, "parcel");
                ParcelableRecord parcelableRecord = new ParcelableRecord();
                parcelableRecord.first = parcel.readString();
                parcelableRecord.second = parcel.readString();
                parcelableRecord.third = parcel.readString();
                parcelableRecord.startTime = parcel.readLong();
                parcelableRecord.endTime = parcel.readLong();
                return parcelableRecord;
        }
    }
}
