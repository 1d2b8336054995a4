/*
 * Serves many unrelated callback interfaces from one object: each method casts the shared target
 * field to the one collaborator it needs, and kind picks the branch in onRequest and continueWith.
 * Constructors fix both fields up front and setBreadcrumbReceiver later replaces target, so a
 * dispatcher only works for the methods matching what it was built with; other calls fail with
 * ClassCastException or NullPointerException. The write methods encode fields into an output that
 * the output-taking constructor points back at this dispatcher. Other paths forward menu
 * selections to the home screen, remote requests to binder services and analytics events to crash
 * breadcrumbs.
 */
package app.theatres;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.u0_2;

import analytics.EventLogger;

import api.ApiClient;
import app.parcel2.QueueSection;
import api.ServiceClient;

import app.chat2.ViewTask;
import app.core2.PushHandler;
import app.parcel3.ParcelReader;
import app.parcel3.SessionRequest;

import binder.BaseBinder;

import breadcrumbs.BreadcrumbSource;

import castapi.ApiHelper;
import castapi.CastService;

import common.CastLauncher;
import common.ChatScrollListener;

import compat.FnbReviewCompanion;
import compat.ViewCompat;
import compat.WindowInsetsWrapper;

import crash.BreadcrumbHandler;
import crash.CrashController;
import crash.CrashCore;
import app.chat.core2.DatabaseWriteTask;

import deferred.FrameSource;
import deferred.FrameSourceHolder;

import frames.FrameMetadata;

import text.StringBuilderUtils;

import metrics.ChatMessageAdapter;
import metrics.RpcUtil;
import metrics.ServiceHost;

import navigation.DialogCallbacks2;
import navigation.NavigationListener;

import parcelcodec.ParcelCodec;

import validation.StringUtils;

import app.ui4.AppConstants;
import app.ui4.PrefsHelper;

import remote.RemoteRequest;

import source.DataSource;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.cast.w_2;
import com.google.android.gms.internal.clearcut.i3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.vision.a1_2;
import com.google.android.gms.internal.vision.b3_2;
import com.google.android.gms.internal.vision.c1_2;
import com.google.android.gms.internal.vision.q2_2;
import com.google.android.gms.internal.vision.t0_2;
import com.google.android.gms.internal.vision.u1_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.components.ComponentDiscoveryService;
import com.zentenia.marcus.theatres.R;
import com.zentenia.marcus.theatres.homepage.HomeActivity;
import com.zentenia.marcus.theatres.homepage.MovieFlexWebviewActivity;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.ContinuationListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import text.CollapsingTextController;
import text.TypefaceCallback;

public final class Dispatcher implements OnCompleteListener, ChatScrollListener, com.google.android.gms.internal.clearcut.f_2, ChatMessageAdapter, ContinuationListener, FnbReviewCompanion, TypefaceCallback, DataSource, RemoteRequest, MenuBuilder.Callback, EventLogger, BreadcrumbSource {

    /**
     * Selects the branch. onRequest handles 3 and 4 and sends every other value to its default
     * branch, continueWith acts only on 15, and the int constructor skips creating a PushHandler
     * for 28; no method here reads any other value.
     */
    public int kind;
    /**
     * The single collaborator every method casts to, so its type must match the methods the caller
     * will use. logEvent tolerates null here; the other methods throw on it.
     */
    public Object target;

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {

    }

    /**
     * Routes a bottom-navigation selection to the home screen reached through target's listener,
     * and does nothing when no listener is set. The home, movies, upcoming and more items return
     * false after acting; only the movie-flex item returns true.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        int stability = DialogCallbacks2.STABILITY;
        ((DialogCallbacks2) this.target).getClass();
        NavigationListener listener = ((DialogCallbacks2) this.target).listener;
        if (listener != null) {
            HomeActivity homeContext = ((HomeActivity) ((androidx.core.app.h_2) listener).x);
            int homeStability = HomeActivity.STABILITY;
            Intrinsics.checkNotNullParameter(homeContext, "");
            Intrinsics.checkNotNullParameter(menuItem, "item");
            // Runs before the branch on every selection, so the first item is made checkable
            // whichever item was chosen.
            homeContext.getBottomNavigation().getMenu().getItem(0).setCheckable(true);
            if (menuItem.getItemId() == homeContext.homeItemId) {
                homeContext.openHome();
            } else if (menuItem.getItemId() == homeContext.moviesItemId) {
                String userIdKey = AppConstants.USER_ID;
                // The member redirect applies only when all four hold: a non-blank stored user id,
                // an empty stored member id, the member user type and a non-empty redirect pref.
                // In that case the movies request is remembered and the redirect is shown instead
                // of the movies screen.
                if (!StringUtils.isBlank(PrefsHelper.getString(homeContext, "userid")) && Intrinsics.areEqual(PrefsHelper.getString(homeContext.getActivityContext(), AppConstants.MEMBER_ID_KEY), "") && Intrinsics.areEqual(homeContext.getUserType(), AppConstants.MEMBER_USER_TYPE) && PrefsHelper.getString(homeContext.getActivityContext(), AppConstants.REDIRECT_KEY).length() > 0) {
                    homeContext.moviesRequested = true;
                    homeContext.homeRequested = false;
                    homeContext.movieFlexRequested = false;
                    homeContext.showMemberRedirect();
                } else {
                    // Otherwise movies opens on tab "0" with upcoming cleared, the counterpart of
                    // the secondary item below, which uses tab "1".
                    homeContext.moviesRequested = false;
                    homeContext.movieTab = "0";
                    AppConstants.upcomingSelected = false;
                    homeContext.openMovies();
                }
            } else if (menuItem.getItemId() == homeContext.movieFlexItemId) {
                // These flags are set before the gate, so movie flex is marked requested whether
                // the redirect or the web view follows.
                homeContext.homeRequested = false;
                homeContext.movieFlexRequested = true;
                String userIdKey = AppConstants.USER_ID;
                // Same four-part gate as the movies branch; when it passes, the member redirect
                // replaces the web view.
                if (!StringUtils.isBlank(PrefsHelper.getString(homeContext, "userid")) && Intrinsics.areEqual(PrefsHelper.getString(homeContext.getActivityContext(), AppConstants.MEMBER_ID_KEY), "") && Intrinsics.areEqual(homeContext.getUserType(), AppConstants.MEMBER_USER_TYPE)
                        && PrefsHelper.getString(homeContext.getActivityContext(), AppConstants.REDIRECT_KEY).length() > 0) {
                    homeContext.showMemberRedirect();
                } else {
                    // Launches the web view activity with a fixed URL and the localized movie-flex
                    // title as extras.
                    Intent intent = new Intent((homeContext.getActivityContext()), MovieFlexWebviewActivity.class);
                    intent.putExtra("url", "https://movieclub.example?wv=true");
                    intent.putExtra("name", homeContext.getString(R.string.str_movieflex));
                    homeContext.startActivity(intent);
                }
                return true;
            } else if (menuItem.getItemId() == homeContext.moviesSecondaryItemId) {
                // The static flag and tab "1" are set before openMovies runs.
                AppConstants.upcomingSelected = true;
                homeContext.movieTab = "1";
                homeContext.openMovies();
            } else if (menuItem.getItemId() == homeContext.moreItemId) {
                homeContext.openMore();
            }
        }
        return false;
    }

    /**
     * For every kind except 28, target starts as a new PushHandler(6), which getImage and
     * setImageData later cast. Kind 28 leaves target null.
     */
    public Dispatcher(int i) {
        this.kind = i;
        if (i != 28) {
            this.target = new PushHandler(6);
        }
    }

    public Dispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the pair unchanged, as the (int, Object) form does. The toggle-group and no-argument
     * constructors delegate here.
     */
    public Dispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Encoder constructor: a null output throws, and output.b is set to this dispatcher.
     * writeGroup and writeMessageWithLength then pass output.b to the schema for nested messages.
     */
    public Dispatcher(c1_2 output) {
        kind = 12;
        Charset charset = u1_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        this.target = output;
        output.b = this;
    }

    /**
     * Kind 13, with the host checked for null through ParcelReader.checkNotNull before it is
     * stored.
     */
    public Dispatcher(ServiceHost host) {
        kind = 13;
        ParcelReader.checkNotNull(host);
        this.target = host;
    }

    /**
     * Kind 22 with the toggle group as target.
     */
    public Dispatcher(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 22);
    }

    /**
     * Kind 27 with the ComponentDiscoveryService class object as target.
     */
    public Dispatcher() {
        this(ComponentDiscoveryService.class, 27);
    }

    /**
     * Makes the remote call chosen by kind and completes the task source passed as obj. Any
     * Throwable, checked ones included, leaves as it is through rethrowUnchecked, without
     * wrapping.
     */
    @Override
    public final void onRequest(ApiClient client, Object obj) {
        try {
            switch (this.kind) {
                case 3: {
                    ApiHelper apiHelper = (ApiHelper) client;
                    TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj;
                    CastService castService = (CastService) apiHelper.getService();
                    SessionRequest sessionRequest = (SessionRequest) this.target;
                    // getClass() only throws NullPointerException early when target is null; the
                    // request object itself is never written.
                    sessionRequest.getClass();
                    // Two one-way transactions run in order, codes 18 then 17, and the first
                    // passes its data through g_2.d with null. The task completes with null only
                    // after both have been sent.
                    Parcel data = castService.obtainData();
                    com.google.android.gms.internal.cast.g_2.d(data, null);
                    castService.transactOneWay(data, 18);
                    CastService castService2 = (CastService) apiHelper.getService();
                    castService2.transactOneWay(castService2.obtainData(), 17);
                    taskCompletionSource2.setResult(null);
                    return;
                }

                case 4: {
                    ServiceClient telemetryClient = (TelemetryClient) client;
                    TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) obj;
                    BaseBinder telemetryService = (TelemetryService) telemetryClient.getService();
                    Parcelable payload = (QueueSection) this.target;
                    // The parcel is built by hand: the interface token, then a presence int that
                    // is 0 for a null payload, or 1 followed by the payload's own fields.
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(telemetryService.descriptor);
                    int mode = ParcelCodec.MODE;
                    if (payload == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        payload.writeToParcel(parcel, 0);
                    }
                    // recycle sits in finally, so the parcel goes back to the pool even if
                    // transact throws. In that case setResult below is skipped and the exception
                    // leaves through the outer catch.
                    try {
                        // One-way call: no reply parcel is read.
                        telemetryService.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    taskCompletionSource3.setResult(null);
                    return;
                }

                // Every kind other than 3 and 4 lands here. Unlike the other branches, the task
                // source is not completed directly: it is wrapped in m_2, and that object is sent
                // with code 2 through transactWithReply.
                default: {
                    w_2 castClient = (w_2) client;
                    TaskCompletionSource taskCompletionSource4 = (TaskCompletionSource) obj;
                    com.google.android.gms.internal.cast.m_2 resultCallback = new com.google.android.gms.internal.cast.m_2(taskCompletionSource4);
                    BaseBinder castBinder = (com.google.android.gms.internal.cast.t_2) castClient.getService();
                    Parcel data2 = castBinder.obtainData();
                    com.google.android.gms.internal.cast.g_2.d(data2, resultCallback);
                    castBinder.transactWithReply(data2, 2);
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Rethrows th unchanged. The cast to T is erased at run time, so checked exceptions pass with
     * no declaration and no wrapping. Callers put throw before the call only so that Java's flow
     * analysis sees the catch block end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Calls E with codes 3 and 4 on the same field number around the body, the same pair that
     * writeStartGroup and writeEndGroup use, and lets the schema write the body through output.b.
     */
    public final void writeGroup(int i, b3_2 schema, Object obj) {
        c1_2 output = (c1_2) this.target;
        q2_2 message = (q2_2) obj;
        output.E(i, 3);
        schema.i(message, output.b);
        output.E(i, 4);
    }

    /**
     * Int32 and enum go through D, uint32 and sint32 go through L, and int64, uint64 and sint64
     * all go through F.
     */
    public final void writeInt32(int i, int i2) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        output.D(i2);
    }

    public final void writeInt64(int i, long j) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        output.F(j);
    }

    /**
     * Fixed32 and sfixed32 make identical calls, code 5 then T. The 64-bit pair likewise uses code
     * 1 then Q, as writeDouble does.
     */
    public final void writeFixed32(int i, int i2) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 5);
        output.T(i2);
    }

    public final void writeFixed64(int i, long j) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 1);
        output.Q(j);
    }

    public final void writeUInt32(int i, int i2) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        output.L(i2);
    }

    /**
     * Keeps small magnitudes small: j<<1 doubles the value, and j>>63 is 0 for non-negative j or
     * all ones for negative j, which flips every bit. For example 0, -1, 1 and -2 become 0, 1, 2
     * and 3.
     */
    public final void writeSInt64(int i, long j) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        // ZigZag encoding
        output.F((j << 1) ^ (j >> 63));
    }

    /**
     * Same mapping on 32 bits. For i2 = -1, (-1>>31) is -1 and (-1<<1) is -2, and -1 ^ -2 gives 1;
     * for i2 = 1 the result is 2.
     */
    public final void writeSInt32(int i, int i2) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        // ZigZag encoding
        output.L((i2 >> 31) ^ (i2 << 1));
    }

    /**
     * Takes the value before the field number, the reverse of the other writers. Raw bits keep NaN
     * payloads unchanged, unlike doubleToLongBits, which collapses every NaN to one form.
     */
    public final void writeDouble(double d, int i) {
        c1_2 output = (c1_2) this.target;
        output.getClass();
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        output.E(i, 1);
        output.Q(doubleToRawLongBits);
    }

    /**
     * Same argument order and raw-bit handling as writeDouble, on 32 bits with code 5.
     */
    public final void writeFloat(float f, int i) {
        c1_2 output = (c1_2) this.target;
        output.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        output.E(i, 5);
        output.T(floatToRawIntBits);
    }

    /**
     * A boolean goes out as a single byte, 1 or 0, through C after E with code 0.
     */
    public final void writeBool(int i, boolean z) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        output.C(z ? (byte) 1 : (byte) 0);
    }

    public final void writeStartGroup(int i) {
        ((c1_2) this.target).E(i, 3);
    }

    public final void writeEndGroup(int i) {
        ((c1_2) this.target).E(i, 4);
    }

    public final void writeEnum(int i, int i2) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        output.D(i2);
    }

    public final void writeSFixed64(int i, long j) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 1);
        output.Q(j);
    }

    public final void writeSFixed32(int i, int i2) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 5);
        output.T(i2);
    }

    public final void writeUInt64(int i, long j) {
        c1_2 output = (c1_2) this.target;
        output.E(i, 0);
        output.F(j);
    }

    /**
     * Calls E with code 2, and the length is written before the body. A c() result of -1 means no
     * length yet: the schema's f computes one and it is passed to b before L writes it, so the
     * length always comes ahead of schema.i writing the body.
     */
    public final void writeMessageWithLength(int i, b3_2 schema, Object obj) {
        c1_2 output = (c1_2) this.target;
        q2_2 message = (q2_2) obj;
        output.E(i, 2);
        t0_2 sizedMessage = (t0_2) message;
        int c = sizedMessage.c();
        if (c == -1) {
            c = schema.f(sizedMessage);
            sizedMessage.b(c);
        }
        output.L(c);
        schema.i(message, output.b);
    }

    /**
     * Uses code 2 as messages do, but the bytes object is handed whole to G.
     */
    public final void writeBytes(int fieldNumber, a1_2 bytes) {
        c1_2 output = (c1_2) this.target;
        output.E(fieldNumber, 2);
        output.G(bytes);
    }

    /**
     * target must be a clearcut c_2; getClass() throws early if it is null, before the static
     * content resolver is read.
     */
    @Override
    public final Object a() {
        com.google.android.gms.internal.clearcut.c_2 clearcutSource = (com.google.android.gms.internal.clearcut.c_2) this.target;
        clearcutSource.getClass();
        return i3_2.b(com.google.android.gms.internal.clearcut.c_2.h.getContentResolver(), clearcutSource.c);
    }

    /**
     * Adds the insets to the padding record and applies it relative to layout direction. Direction
     * 1 is right-to-left, so the left and right insets swap. With left 10, right 20 and start
     * padding 4, LTR gives start 14 and adds 20 to end, while RTL gives start 24 and adds 10 to
     * end. The record is changed in place, so passing the same record again adds the insets again.
     */
    @Override
    public final WindowInsetsWrapper applyWindowInsets(View view, WindowInsetsWrapper insets, u0_2 padding) {
        int i = padding.e;
        padding.e = insets.bottomInset() + i;
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        boolean z = view.getLayoutDirection() == 1;
        int b = insets.leftInset();
        int c = insets.rightInset();
        padding.b += z ? c : b;
        padding.d += z ? b : c;
        view.setPaddingRelative(padding.b, padding.c, padding.d, padding.e);
        return insets;
    }

    /**
     * With no handler set, the event is dropped. Otherwise the time elapsed since core.startTime
     * and the JSON string go into a DatabaseWriteTask submitted to the controller's executor, so
     * this method does not wait for the write. A JSONException only logs a warning.
     */
    @Override
    public final void logEvent(String str, Bundle bundle) {
        BreadcrumbHandler handler = (BreadcrumbHandler) this.target;
        if (handler != null) {
            try {
                String jsonEventString = "" + buildEventJson(str, bundle);
                CrashCore core = handler.core;
                core.getClass();
                long j = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                controller.getClass();
                DatabaseWriteTask writeTask = new DatabaseWriteTask(controller, j, jsonEventString);
                controller.executor.submit(writeTask);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    /**
     * For name "purchase" and a bundle holding value=5, this yields an object with name "purchase"
     * and parameters {"value":5}. A null bundle throws NullPointerException, and a non-finite
     * number makes put throw JSONException, which logEvent catches.
     */
    public static String buildEventJson(String name, Bundle params) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String param : params.keySet()) {
            jSONObject2.put(param, params.get(param));
        }
        jSONObject.put("name", name);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    /**
     * Kind 15 copies target's elements into a new list, so later changes to that collection don't
     * reach the result, and wraps the list with ParcelReader.forResult. Every other kind returns
     * null.
     */
    @Override
    public final Object continueWith(Task task) {
        switch (this.kind) {
            case 15:
                ArrayList arrayList = new ArrayList<>();
                arrayList.addAll((Collection) this.target);
                return ParcelReader.forResult(arrayList);
            default:
                return null;
        }
    }

    /**
     * Needs image data first: setImageData fills secondary, and extra is the other accepted
     * source; with neither set it throws IllegalStateException. target must be the PushHandler the
     * int constructor creates.
     */
    public final PushHandler getImage() {
        PushHandler holder = (PushHandler) this.target;
        if (holder.secondary == null && holder.extra == null) {
            StringBuilderUtils.check(holder.tertiary);
            throw new IllegalStateException("Missing image data.  Call either setBitmap or setImageData to specify the image");
        }
        return holder;
    }

    /**
     * Width times height must fit within the buffer's capacity, not its remaining bytes, so a 640
     * by 480 frame needs a capacity of at least 307200. Both checks run before any field is set,
     * so a failed call leaves the holder unchanged.
     */
    public final void setImageData(ByteBuffer byteBuffer, int i, int i2) {
        if (byteBuffer == null) {
            throw new IllegalArgumentException("Null image data supplied.");
        }
        if (byteBuffer.capacity() < i * i2) {
            throw new IllegalArgumentException("Invalid image data size.");
        }
        PushHandler holder = (PushHandler) this.target;
        holder.secondary = byteBuffer;
        FrameMetadata metadata = (FrameMetadata) holder.primary;
        metadata.width = i;
        metadata.height = i2;
    }

    /**
     * The new source is installed before the queue drains, so the pending ViewTasks run in list
     * order after it is in place. The list is cleared only after the loop, because removing from
     * it inside the for-each would throw ConcurrentModificationException; state is then reset to
     * null.
     */
    public final void setFrameSource(FrameSource newFrameSource) {
        FrameSourceHolder holder = (FrameSourceHolder) this.target;
        holder.frameSource = newFrameSource;
        for (ViewTask viewTask : (LinkedList<ViewTask>) holder.pendingTasks) {
            FrameSource current = ((FrameSourceHolder) this.target).frameSource;
            viewTask.execute();
        }
        ((FrameSourceHolder) this.target).pendingTasks.clear();
        ((FrameSourceHolder) this.target).state = null;
    }

    /**
     * Reads a two-column cursor into a map, with column 0 as key and column 1 as value; a later
     * row with the same key overwrites the earlier one. A null cursor or zero rows yield the
     * immutable empty map, and any rows give a mutable map. Up to 256 rows use ArrayMap. Larger
     * counts use a HashMap with load factor 1.0 and initial capacity count, rounded up to a power
     * of two, so 300 rows get 512 slots and the map never resizes.
     */
    public final Object queryCursorMap() {
        d3_2 source = (d3_2) this.target;
        Cursor cursor = source.a.query(source.b, d3_2.h, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        // The zero-row return is inside try, so finally closes the cursor on that path too.
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map = count <= 256 ? new ArrayMap(count) : new HashMap<>(count, 1.0F);
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            cursor.close();
        }
    }

    /**
     * Replaces whatever target held with the handler that logEvent reads. The debug line is
     * written only when the tag is loggable at level 3, Log.DEBUG.
     */
    @Override
    public final void setBreadcrumbReceiver(BreadcrumbHandler breadcrumbHandler) {
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Passes every argument unchanged to the RpcUtil in target.
     */
    @Override
    public final void onRecord(String str, int logCode, Throwable useCause, byte[] messageBuffer, Map map) {
        ((RpcUtil) this.target).onResponse(str, logCode, useCause, messageBuffer, map);
    }

    /**
     * Keeps the insets only when the layout fits system windows and stores null otherwise. Layout
     * is requested only when the stored value actually changes, so repeated equal insets cause no
     * new layout pass. The return value comes from consume on the insets' impl.
     */
    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        collapsingToolbarLayout.getClass();
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        WindowInsetsWrapper newInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(collapsingToolbarLayout.W, newInsets)) {
            collapsingToolbarLayout.W = newInsets;
            collapsingToolbarLayout.requestLayout();
        }
        return insets.impl.consume();
    }

    /**
     * Uses the CastLauncher only for the null check from getClass(), then passes the task to
     * ActivityContext.reportTaskResult under the name launchApplication.
     */
    @Override
    public final void onComplete(Task task) {
        ((CastLauncher) this.target).getClass();
        ActivityContext.reportTaskResult(null, "launchApplication", task);
    }

    /**
     * Recalculates only when updateTypeface returns true, passing false to recalculate; a false
     * result triggers no recalculation.
     */
    @Override
    public final void setTypeface(Typeface typeface) {
        CollapsingTextController textController = (CollapsingTextController) this.target;
        if (textController.updateTypeface(typeface)) {
            textController.recalculate(false);
        }
    }
}
