/*
 * Rebuilds objects from a Parcel for thirty target types, with parcelType choosing the branch in
 * both newArray and createFromParcel. Values 0 to 28 each have their own branch, and any other
 * value, negative ones included, falls to the ConfigEntry branch. Branches 0–3 and 5–7 pass the
 * parcel to the target type's own constructor, and branch 4 reads a FoodItemBundle in a fixed
 * order. Branch 8 onward, and the else branch, share one tagged-field loop over ParcelReader:
 * readHeader first, then a read per field until the parcel position reaches the returned bound,
 * then finishHeader, and only then the object is built.
 */
package auth.signin.parcel

import android.accounts.Account
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.dispatch.DispatchInfo
import app.dispatch.DispatchSlot
import app.dispatch.DispatchState
import app.dispatch.DispatchTag
import app.parcel3.AdBreakClip
import app.parcel3.AppInfo
import app.parcel3.ConfigEntry
import app.parcel3.MediaMetadata
import app.parcel3.MediaQueueRange
import app.parcel3.ParcelReader
import app.parcel3.PriorityHolder
import app.parcel3.StringPair
import app.parcel3.Vector3
import app.parcel3.Vector3Pair
import app.theatres.BooleanParcel
import app.theatres.IntParcel
import app.theatres.TheatreSummary
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.SignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.common.api.Scope
import device.DeviceConfig
import device.DeviceStatus
import device.DeviceToken
import maps.ImmutableMaps
import parcels.ParcelMaps
import session.SessionInfo

/**
 * Creator shared by several parcelable types; [parcelType] selects which one is read or allocated.
 */
class SignInParcelCreator(val parcelType: Int) : Parcelable.Creator<Any> {

    /**
     * Returns an empty array of the element type that createFromParcel builds for the same
     * parcelType. The two when blocks must keep the same index-to-type pairing, since a caller
     * will store createFromParcel results into this array; for example, parcelType 9 gives
     * SignInConfiguration in both. Any parcelType outside 0..28 yields a ConfigEntry array, just
     * as createFromParcel falls back to ConfigEntry.
     */
    override fun newArray(size: Int): Array<out Any?> = when (parcelType) {
        0 -> arrayOfNulls<DelayedNavigation>(size)
        1 -> arrayOfNulls<CardSyncManager>(size)
        2 -> arrayOfNulls<BookingHistoryAdapter2>(size)
        3 -> arrayOfNulls<AppContextHolder>(size)
        4 -> arrayOfNulls<FoodItemBundle>(size)
        5 -> arrayOfNulls<ResponseDialogAction>(size)
        6 -> arrayOfNulls<DismissClickListener>(size)
        7 -> arrayOfNulls<RecentBookingListener>(size)
        8 -> arrayOfNulls<SessionInfo>(size)
        9 -> arrayOfNulls<SignInConfiguration>(size)
        10 -> arrayOfNulls<GoogleSignInAccount>(size)
        11 -> arrayOfNulls<GoogleSignInOptions>(size)
        12 -> arrayOfNulls<SignInAccount>(size)
        13 -> arrayOfNulls<DispatchInfo>(size)
        14 -> arrayOfNulls<DispatchSlot>(size)
        15 -> arrayOfNulls<DispatchTag>(size)
        16 -> arrayOfNulls<DispatchState>(size)
        17 -> arrayOfNulls<BooleanParcel>(size)
        18 -> arrayOfNulls<IntParcel>(size)
        19 -> arrayOfNulls<TheatreSummary>(size)
        20 -> arrayOfNulls<DeviceConfig>(size)
        21 -> arrayOfNulls<DeviceStatus>(size)
        22 -> arrayOfNulls<DeviceToken>(size)
        23 -> arrayOfNulls<MediaQueueRange>(size)
        24 -> arrayOfNulls<StringPair>(size)
        25 -> arrayOfNulls<Vector3>(size)
        26 -> arrayOfNulls<Vector3Pair>(size)
        27 -> arrayOfNulls<AdBreakClip>(size)
        28 -> arrayOfNulls<PriorityHolder>(size)
        else -> arrayOfNulls<ConfigEntry>(size)
    }

    /**
     * Reads one object starting at the parcel's current data position and leaves the position
     * after it, so a caller reading several objects in sequence relies on each branch consuming
     * exactly what was written. The branch is fixed by parcelType, not by anything in the parcel,
     * so choosing the wrong creator instance misreads the bytes.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (parcelType) {
        // Branches 0 through 3 leave all reading to the target class's Parcel constructor; this
        // creator adds nothing before or after.
        0 -> DelayedNavigation(parcel)
        1 -> CardSyncManager(parcel)
        2 -> BookingHistoryAdapter2(parcel)
        3 -> AppContextHolder(parcel)
        4 -> {
            // The bundle is created before its items so each FoodItem can point back to it through
            // parent while the array is walked.
            val itemBundle = FoodItemBundle()
            // Set before reading so the bundle holds -1 during item loading; the value read from
            // the parcel further down replaces it.
            itemBundle.selectedIndex = -1
            // A null array read is treated as empty, so the loop runs zero times and items ends up
            // as an empty array rather than null.
            val parcelables = parcel.readParcelableArray(FoodItem::class.java.classLoader)
                ?: arrayOfNulls<Parcelable>(0)
            val items = ArrayList<FoodItem>()
            // Elements that are null or not FoodItem are dropped, so items can be shorter than the
            // parcel array; for example, an array of three with one null entry yields two items.
            for (parcelable in parcelables) {
                val item = parcelable as? FoodItem
                if (item != null) {
                    item.parent = itemBundle
                }
                if (item != null) {
                    items.add(item)
                }
            }
            itemBundle.items = items.toTypedArray()
            // The read order here (item array, selected index, action, first map, second map) has
            // to match the write order exactly, as these are positional reads with no field tags.
            itemBundle.selectedIndex = parcel.readInt()
            itemBundle.action = parcel.readParcelable<ResponseDialogAction>(ResponseDialogAction::class.java.classLoader)
            // Each map stays null when ParcelMaps.readHashMap returns null; otherwise the result
            // of ImmutableMaps.copyOf is stored.
            val primary = ParcelMaps.readHashMap(parcel)
            itemBundle.primaryMap = if (primary == null) null else ImmutableMaps.copyOf(primary)
            val secondary = ParcelMaps.readHashMap(parcel)
            itemBundle.secondaryMap = if (secondary != null) ImmutableMaps.copyOf(secondary) else null
            itemBundle
        }
        // Branches 5 through 7 again hand the parcel straight to the target class's constructor.
        5 -> ResponseDialogAction(parcel)
        6 -> DismissClickListener(parcel)
        7 -> RecentBookingListener(parcel)
        8 -> {
            // The value from readHeader is used only as the position where this object's fields
            // end; the loop below keeps reading field headers while the data position is before
            // it.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            var arg2 = 0
            var arg3: Bundle? = null
            while (parcel.dataPosition() < headerStart) {
                // Each field begins with an int header whose low 16 bits are the field id; for
                // example, 0x00080002 and 0x0008 bits in the upper half still select id 2. The
                // whole header is passed on to the ParcelReader call, which reads that field's
                // value. A field whose id is never seen keeps its initial value; a repeated id
                // overwrites the earlier one.
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    1 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    2 -> arg2 = ParcelReader.readIntField(parcel, fieldHeader)
                    3 -> arg3 = ParcelReader.readBundleField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            // Called with the same bound once the loop ends, and before the object is built, in
            // every tagged branch.
            ParcelReader.finishHeader(parcel, headerStart)
            // The three ids 1, 2 and 3 map in order to the three constructor arguments; an absent
            // int stays 0 and an absent Bundle stays null.
            SessionInfo(arg1, arg2, arg3)
        }
        9 -> {
            // Only ids 2 and 5 are used here; ids 1, 3 and 4 would be handed to skipUnknownField
            // like any other unknown id.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2: GoogleSignInOptions? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    // The nested options object is read through GoogleSignInOptions.CREATOR, which
                    // is the type's own creator object, not this class.
                    5 -> arg2 = ParcelReader.readParcelableField(parcel, fieldHeader, GoogleSignInOptions.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            SignInConfiguration(arg1, arg2)
        }
        10 -> {
            // Ids 1 through 12 map one to one onto arg1 through arg12 and reach the constructor in
            // that order, so id 8, a long, becomes the eighth argument.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            var arg2: String? = null
            var arg3: String? = null
            var arg4: String? = null
            var arg5: String? = null
            var arg6: Uri? = null
            var arg7: String? = null
            var arg8 = 0L
            var arg9: String? = null
            var arg10: ArrayList<Scope>? = null
            var arg11: String? = null
            var arg12: String? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    1 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    2 -> arg2 = ParcelReader.readStringField(parcel, fieldHeader)
                    3 -> arg3 = ParcelReader.readStringField(parcel, fieldHeader)
                    4 -> arg4 = ParcelReader.readStringField(parcel, fieldHeader)
                    5 -> arg5 = ParcelReader.readStringField(parcel, fieldHeader)
                    6 -> arg6 = ParcelReader.readParcelableField(parcel, fieldHeader, Uri.CREATOR)
                    7 -> arg7 = ParcelReader.readStringField(parcel, fieldHeader)
                    8 -> arg8 = ParcelReader.readLongField(parcel, fieldHeader)
                    9 -> arg9 = ParcelReader.readStringField(parcel, fieldHeader)
                    // The scope list is read with Scope.CREATOR for its elements; if id 10 is
                    // absent the list stays null.
                    10 -> arg10 = ParcelReader.readTypedListField(parcel, fieldHeader, Scope.CREATOR)
                    11 -> arg11 = ParcelReader.readStringField(parcel, fieldHeader)
                    12 -> arg12 = ParcelReader.readStringField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            GoogleSignInAccount(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12)
        }
        11 -> {
            // The argument names here do not follow field ids: id 2 fills arg8, id 3 fills arg9,
            // ids 4 to 6 fill arg2 to arg4, id 9 fills arg10 and id 10 fills arg7.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            var arg2 = false
            var arg3 = false
            var arg4 = false
            var arg5: String? = null
            var arg6: String? = null
            var arg7: String? = null
            var arg8: ArrayList<Scope>? = null
            var arg9: Account? = null
            var arg10: ArrayList<SessionInfo>? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    1 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    2 -> arg8 = ParcelReader.readTypedListField(parcel, fieldHeader, Scope.CREATOR)
                    3 -> arg9 = ParcelReader.readParcelableField(parcel, fieldHeader, Account.CREATOR)
                    4 -> arg2 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    5 -> arg3 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    6 -> arg4 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    7 -> arg5 = ParcelReader.readStringField(parcel, fieldHeader)
                    8 -> arg6 = ParcelReader.readStringField(parcel, fieldHeader)
                    9 -> arg10 = ParcelReader.readTypedListField(parcel, fieldHeader, SessionInfo.CREATOR)
                    10 -> arg7 = ParcelReader.readStringField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            // Constructor order is arg1, arg8, arg9, arg2 and so on, so values land in id order;
            // for example, the scope list from id 2 is the second argument and the account from id
            // 3 is the third. The list from id 9 goes through GoogleSignInOptions.p before being
            // passed as the ninth argument.
            GoogleSignInOptions(
                arg1,
                arg8,
                arg9,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                GoogleSignInOptions.p(arg10),
                arg7
            )
        }
        12 -> {
            // Ids 4, 7 and 8 fill the three constructor arguments in order; the two strings start
            // non-null here while the nested account starts null.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = ""
            var arg2: GoogleSignInAccount? = null
            var arg3: String? = ""
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    4 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    // The nested account is read with GoogleSignInAccount.CREATOR; any id outside
                    // 4, 7 and 8 is skipped.
                    7 -> arg2 = ParcelReader.readParcelableField(parcel, fieldHeader, GoogleSignInAccount.CREATOR)
                    8 -> arg3 = ParcelReader.readStringField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            SignInAccount(arg1, arg2, arg3)
        }
        13 -> {
            // Ids 2 through 7 map in order to arg1 through arg6; id 4 is read as an IBinder and id
            // 5 as a nested DispatchState.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2: String? = null
            var arg3: IBinder? = null
            var arg4: DispatchState? = null
            var arg5 = false
            var arg6 = false
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readStringField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readBinderField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readParcelableField(parcel, fieldHeader, DispatchState.CREATOR)
                    6 -> arg5 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            DispatchInfo(arg1, arg2, arg3, arg4, arg5, arg6)
        }
        14 -> {
            // Three int fields with ids 2, 3 and 4; each one that is absent stays 0.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            var arg2 = 0
            var arg3 = 0
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readIntField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readIntField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            DispatchSlot(arg1, arg2, arg3)
        }
        15 -> {
            // Ids 2, 3 and 4 give a string, an int and a string, passed to the constructor in that
            // order.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2 = 0
            var arg3: String? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readIntField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readStringField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            DispatchTag(arg1, arg2, arg3)
        }
        16 -> {
            // Each id n from 2 to 35 fills arg(n-1); for example, id 20 fills arg19 and id 33,
            // read as an IBinder, fills arg32. Ids 6 to 32 are all ints and any of them left out
            // of the parcel stays 0.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: ArrayList<*>? = null
            var arg2: IntArray? = null
            var arg3 = 0L
            var arg4: String? = null
            var arg5 = 0
            var arg6 = 0
            var arg7 = 0
            var arg8 = 0
            var arg9 = 0
            var arg10 = 0
            var arg11 = 0
            var arg12 = 0
            var arg13 = 0
            var arg14 = 0
            var arg15 = 0
            var arg16 = 0
            var arg17 = 0
            var arg18 = 0
            var arg19 = 0
            var arg20 = 0
            var arg21 = 0
            var arg22 = 0
            var arg23 = 0
            var arg24 = 0
            var arg25 = 0
            var arg26 = 0
            var arg27 = 0
            var arg28 = 0
            var arg29 = 0
            var arg30 = 0
            var arg31 = 0
            var arg32: IBinder? = null
            var arg33 = false
            var arg34 = false
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    // Id 2 uses readListField and id 3 readIntArrayField; both stay null when
                    // absent.
                    2 -> arg1 = ParcelReader.readListField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readIntArrayField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readLongField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readStringField(parcel, fieldHeader)
                    6 -> arg5 = ParcelReader.readIntField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readIntField(parcel, fieldHeader)
                    8 -> arg7 = ParcelReader.readIntField(parcel, fieldHeader)
                    9 -> arg8 = ParcelReader.readIntField(parcel, fieldHeader)
                    10 -> arg9 = ParcelReader.readIntField(parcel, fieldHeader)
                    11 -> arg10 = ParcelReader.readIntField(parcel, fieldHeader)
                    12 -> arg11 = ParcelReader.readIntField(parcel, fieldHeader)
                    13 -> arg12 = ParcelReader.readIntField(parcel, fieldHeader)
                    14 -> arg13 = ParcelReader.readIntField(parcel, fieldHeader)
                    15 -> arg14 = ParcelReader.readIntField(parcel, fieldHeader)
                    16 -> arg15 = ParcelReader.readIntField(parcel, fieldHeader)
                    17 -> arg16 = ParcelReader.readIntField(parcel, fieldHeader)
                    18 -> arg17 = ParcelReader.readIntField(parcel, fieldHeader)
                    19 -> arg18 = ParcelReader.readIntField(parcel, fieldHeader)
                    20 -> arg19 = ParcelReader.readIntField(parcel, fieldHeader)
                    21 -> arg20 = ParcelReader.readIntField(parcel, fieldHeader)
                    22 -> arg21 = ParcelReader.readIntField(parcel, fieldHeader)
                    23 -> arg22 = ParcelReader.readIntField(parcel, fieldHeader)
                    24 -> arg23 = ParcelReader.readIntField(parcel, fieldHeader)
                    25 -> arg24 = ParcelReader.readIntField(parcel, fieldHeader)
                    26 -> arg25 = ParcelReader.readIntField(parcel, fieldHeader)
                    27 -> arg26 = ParcelReader.readIntField(parcel, fieldHeader)
                    28 -> arg27 = ParcelReader.readIntField(parcel, fieldHeader)
                    29 -> arg28 = ParcelReader.readIntField(parcel, fieldHeader)
                    30 -> arg29 = ParcelReader.readIntField(parcel, fieldHeader)
                    31 -> arg30 = ParcelReader.readIntField(parcel, fieldHeader)
                    32 -> arg31 = ParcelReader.readIntField(parcel, fieldHeader)
                    33 -> arg32 = ParcelReader.readBinderField(parcel, fieldHeader)
                    34 -> arg33 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    35 -> arg34 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            // All 34 values go to the constructor in arg1 to arg34 order, which is also field id
            // order.
            DispatchState(
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                arg10,
                arg11,
                arg12,
                arg13,
                arg14,
                arg15,
                arg16,
                arg17,
                arg18,
                arg19,
                arg20,
                arg21,
                arg22,
                arg23,
                arg24,
                arg25,
                arg26,
                arg27,
                arg28,
                arg29,
                arg30,
                arg31,
                arg32,
                arg33,
                arg34
            )
        }
        17 -> {
            // Holds a single boolean at id 2; it stays false if id 2 is absent.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = false
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            BooleanParcel(arg1)
        }
        18 -> {
            // Holds a single int at id 2; it stays 0 if id 2 is absent.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            IntParcel(arg1)
        }
        19 -> {
            // Ids 2 through 14 fill arg1 through arg13; id 15 is not stored, so from id 16 on the
            // mapping shifts by two, for example id 17 fills arg15 and id 18 fills arg16.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2: ArrayList<*>? = null
            var arg3 = false
            var arg4: ConfigEntry? = null
            var arg5 = false
            var arg6: DispatchInfo? = null
            var arg7 = false
            var arg8 = 0.0
            var arg9 = false
            var arg10 = false
            var arg11 = false
            var arg12: ArrayList<*>? = null
            var arg13 = false
            var arg14 = false
            var arg15: BooleanParcel? = null
            var arg16: IntParcel? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readListField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    // The nested ConfigEntry here is read with ConfigEntry.CREATOR, which may be a
                    // separate creator object from this class's else branch.
                    5 -> arg4 = ParcelReader.readParcelableField(parcel, fieldHeader, ConfigEntry.CREATOR)
                    6 -> arg5 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readParcelableField(parcel, fieldHeader, DispatchInfo.CREATOR)
                    8 -> arg7 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    9 -> arg8 = ParcelReader.readDoubleField(parcel, fieldHeader)
                    10 -> arg9 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    11 -> arg10 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    12 -> arg11 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    13 -> arg12 = ParcelReader.readListField(parcel, fieldHeader)
                    14 -> arg13 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    // Field 15 is read and discarded.
                    15 -> ParcelReader.readIntField(parcel, fieldHeader)
                    // Id 16 fills arg14 because id 15 takes no argument slot.
                    16 -> arg14 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    17 -> arg15 = ParcelReader.readParcelableField(parcel, fieldHeader, BooleanParcel.CREATOR)
                    18 -> arg16 = ParcelReader.readParcelableField(parcel, fieldHeader, IntParcel.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            // The sixteen stored values go to the constructor in arg order, which matches field id
            // order with id 15 left out.
            TheatreSummary(
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                arg10,
                arg11,
                arg12,
                arg13,
                arg14,
                arg15,
                arg16
            )
        }
        20 -> {
            // Ids 2 through 10 map in order to arg1 through arg9: an int, two booleans, five
            // strings and a final boolean.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            var arg2 = false
            var arg3 = false
            var arg4: String? = null
            var arg5: String? = null
            var arg6: String? = null
            var arg7: String? = null
            var arg8: String? = null
            var arg9 = false
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readStringField(parcel, fieldHeader)
                    6 -> arg5 = ParcelReader.readStringField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readStringField(parcel, fieldHeader)
                    8 -> arg7 = ParcelReader.readStringField(parcel, fieldHeader)
                    9 -> arg8 = ParcelReader.readStringField(parcel, fieldHeader)
                    10 -> arg9 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            DeviceConfig(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9)
        }
        21 -> {
            // Ids 2 through 8 map in order to arg1 through arg7, read as double, boolean, int,
            // nested MediaMetadata, int, nested Vector3Pair and double.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0.0
            var arg2 = false
            var arg3 = 0
            var arg4: MediaMetadata? = null
            var arg5 = 0
            var arg6: Vector3Pair? = null
            var arg7 = 0.0
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readDoubleField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readIntField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readParcelableField(parcel, fieldHeader, MediaMetadata.CREATOR)
                    6 -> arg5 = ParcelReader.readIntField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readParcelableField(parcel, fieldHeader, Vector3Pair.CREATOR)
                    8 -> arg7 = ParcelReader.readDoubleField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            // Built with the no-argument constructor and then filled by property assignment; every
            // property is assigned even when its id was absent, so an absent field ends up as the
            // loop's initial value (0.0, false, 0 or null) rather than any value the constructor
            // may set.
            val value = DeviceStatus()
            value.weight = arg1
            value.enabled = arg2
            value.level = arg3
            value.metadata = arg4
            value.mode = arg5
            value.bounds = arg6
            value.scale = arg7
            value
        }
        22 -> {
            // A single string at id 2; the token is null when id 2 is absent.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            DeviceToken(arg1)
        }
        23 -> {
            // Ids 2 through 13 map in order to arg1 through arg12; ids 4 and 11 are longs, id 13
            // is a nested AppInfo and the rest are strings.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2: String? = null
            var arg3 = 0L
            var arg4: String? = null
            var arg5: String? = null
            var arg6: String? = null
            var arg7: String? = null
            var arg8: String? = null
            var arg9: String? = null
            var arg10 = 0L
            var arg11: String? = null
            var arg12: AppInfo? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readStringField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readLongField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readStringField(parcel, fieldHeader)
                    6 -> arg5 = ParcelReader.readStringField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readStringField(parcel, fieldHeader)
                    8 -> arg7 = ParcelReader.readStringField(parcel, fieldHeader)
                    9 -> arg8 = ParcelReader.readStringField(parcel, fieldHeader)
                    10 -> arg9 = ParcelReader.readStringField(parcel, fieldHeader)
                    11 -> arg10 = ParcelReader.readLongField(parcel, fieldHeader)
                    12 -> arg11 = ParcelReader.readStringField(parcel, fieldHeader)
                    13 -> arg12 = ParcelReader.readParcelableField(parcel, fieldHeader, AppInfo.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            // The twelve values reach the constructor in field id order.
            MediaQueueRange(
                arg1,
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                arg7,
                arg8,
                arg9,
                arg10,
                arg11,
                arg12
            )
        }
        24 -> {
            // The ids start at 1 here rather than 2: id 1 is the first string and id 2 the second.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2: String? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    1 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    2 -> arg2 = ParcelReader.readStringField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            StringPair(arg1, arg2)
        }
        25 -> {
            // Three floats at ids 2, 3 and 4, each left at 0.0f when absent.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0.0f
            var arg2 = 0.0f
            var arg3 = 0.0f
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readFloatField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readFloatField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readFloatField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            Vector3(arg1, arg2, arg3)
        }
        26 -> {
            // Both parts are read with Vector3.CREATOR from ids 2 and 3, and either may stay null
            // if its id is missing.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: Vector3? = null
            var arg2: Vector3? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readParcelableField(parcel, fieldHeader, Vector3.CREATOR)
                    3 -> arg2 = ParcelReader.readParcelableField(parcel, fieldHeader, Vector3.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            Vector3Pair(arg1, arg2)
        }
        27 -> {
            // Ids 2 through 8 map in order to arg1 through arg7; id 6 is read as a string array
            // and stays null when absent.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0L
            var arg2: String? = null
            var arg3 = 0L
            var arg4 = false
            var arg5: Array<String?>? = null
            var arg6 = false
            var arg7 = false
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readLongField(parcel, fieldHeader)
                    3 -> arg2 = ParcelReader.readStringField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readLongField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    6 -> arg5 = ParcelReader.readStringArrayField(parcel, fieldHeader)
                    7 -> arg6 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    8 -> arg7 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            AdBreakClip(arg1, arg2, arg3, arg4, arg5, arg6, arg7)
        }
        28 -> {
            // A single int at id 2, left at 0 when absent.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1 = 0
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg1 = ParcelReader.readIntField(parcel, fieldHeader)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            PriorityHolder(arg1)
        }
        else -> {
            // Reached for every parcelType outside 0..28; the argument names are crossed, with id
            // 2 filling arg2 and id 3 filling arg1.
            val headerStart = ParcelReader.readHeader(parcel)
            var arg1: String? = null
            var arg2 = false
            var arg3 = false
            var arg4: StringPair? = null
            while (parcel.dataPosition() < headerStart) {
                val fieldHeader = parcel.readInt()
                when (fieldHeader and 0xFFFF) {
                    2 -> arg2 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    3 -> arg1 = ParcelReader.readStringField(parcel, fieldHeader)
                    4 -> arg3 = ParcelReader.readBooleanField(parcel, fieldHeader)
                    5 -> arg4 = ParcelReader.readParcelableField(parcel, fieldHeader, StringPair.CREATOR)
                    else -> ParcelReader.skipUnknownField(parcel, fieldHeader)
                }
            }

            ParcelReader.finishHeader(parcel, headerStart)
            // The boolean from id 2 is passed first and the string from id 3 second, so the
            // constructor's order follows field ids even though the variable names do not.
            ConfigEntry(arg2, arg1, arg3, arg4)
        }
    }
}
