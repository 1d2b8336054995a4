/*
 * Shares one set of untyped slots among several jobs, with kind deciding how each slot is read.
 * Kind 0 works as the builder for InternalEvent (setPayload, putMetadata, buildEvent), and the
 * same slots can also be filled for buildDeviceState. Kinds 2 and 3 prepare registration requests:
 * sendRequest fills a Bundle through populateRequestBundle and sends it over the Rpc slot, and
 * parseRegistrationResponse reads the reply. Kind 5 tracks events, attributes, installs and
 * updates against an SdkInstance, and the migration kinds hold their inputs and per-store helpers.
 * Methods cast slots without checking kind, so calling another kind's method can fail with
 * ClassCastException.
 */
package app.transport.event;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.moengage.core.Properties;
import androidx.recyclerview.widget.i0_2;

import com.google.android.gms.internal.measurement.e3_2;

import text.StringBuilderUtils;
import app.config.model.Event;
import app.config.model.SdkInstance;
import app.config.model.UserAttribute;
import app.core2.DependencyDao;
import app.color.ValueHolder;
import app.database.log.CardDatabase;
import app.log.RemoteLogger;
import app.parcel3.ParcelReader;
import app.user.IdentifierTask;
import app.user.UserIdentityHandler;
import app.user.UserIdentityLogMessage;
import app.work.task.SdkTaskRunner;
import registry.SdkRegistry;
import conversation.ConversationItemCallback;
import com.google.firebase.platforminfo.UserAgentPublisher;
import appinstance.FirebaseAppInstance;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import platform.DeviceInfoProvider;
import platform.MainExecutor;
import kotlin.Lazy;
import com.google.firebase.inject.Provider;
import tracking.DeviceAttributeTask;
import tracking.TaskRunnable;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.installations.FirebaseInstallationsApi;
import jobs.JobInfo2;
import app.device.ConfigHandler;
import app.event.AttributeAction;
import lh.CoreUtils;
import hardware.DeviceInfo;
import background.BackgroundExecutor;
import state.DeviceState;
import sdk.storage.CardMapper;
import transportruntime.EncodedData;
import kotlin.jvm.internal.Intrinsics;
import logtype.LogTypeMapper;
import com.google.android.gms.tasks.Task;
import helper.DeviceInfoHelper;
import dialogs.DialogBuilder;
import install.InstallStateStore;
import com.google.android.gms.cloudmessaging.Rpc;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ExecutionException;

// Multi-purpose holder: what each field stores depends on kind.
public final class SdkHelper {
    /**
     * 0 for the event builder, 2 and 3 for the two registration variants, 5 for tracking, 6 to 9
     * for specific migration helpers; any other value given to the migration constructor takes its
     * default branch. Every method that switches on kind treats each value other than 2 as its
     * default case.
     */
    public int kind;
    /**
     * Integer event code for kind 0 (optional in buildEvent), SdkInstance for kind 5,
     * DeviceInfoProvider for kinds 2 and 3, the encrypted SdkInstance for kinds 6 to 9, the
     * Context for the default migration case, and batteryVelocity for buildDeviceState.
     */
    public Object instanceRef;
    /**
     * String transport name for kind 0, a log tag for kind 5 and the migration kinds,
     * FirebaseAppInstance for kinds 2 and 3, and a Double that buildDeviceState passes on without
     * a null check.
     */
    public Object transportName;
    /**
     * EncodedData for kind 0, the ValueHolder event handler for kind 5, the Rpc sender for kinds 2
     * and 3, the unencrypted adapter for kinds 6 to 9, the unencrypted SdkInstance for the default
     * migration case, proximityOn for buildDeviceState.
     */
    public Object payload;
    /**
     * Long eventMillis for kind 0, ConfigHandler for kind 5, Provider of UserAgentPublisher for
     * kinds 2 and 3, the encrypted adapter (6 to 9) or encrypted SdkInstance (default migration),
     * ramUsed for buildDeviceState.
     */
    public Object timestamp;
    /**
     * Long uptimeMillis for kind 0, a Lazy yielding UserIdentityHandler for kind 5, Provider of
     * HeartBeatInfo for kinds 2 and 3, a helper bound to the unencrypted instance (6 to 9), the
     * unencrypted adapter (default migration), diskUsed for buildDeviceState.
     */
    public Object uptime;
    /**
     * Map autoMetadata for kind 0, a second Lazy for kind 5, FirebaseInstallationsApi for kinds 2
     * and 3, a helper bound to the encrypted instance (6 to 9), the encrypted adapter (default
     * migration), orientation for buildDeviceState.
     */
    public Object metadata;

    /**
     * Leaves every slot null; toBuilder passes 0 and then fills the slots, and buildEvent rejects
     * any required slot still null.
     */
    public SdkHelper(int kind) {
        this.kind = kind;
    }

    // Constructor for SdkInstance
    public SdkHelper(SdkInstance sdkInstance) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Assigned before the ConfigHandler below, which reads the instance back through this
        // field.
        this.instanceRef = sdkInstance;
        this.transportName = "Core_DataTrackingHandler";
        this.payload = new ValueHolder(sdkInstance);
        this.timestamp = new ConfigHandler((SdkInstance) this.instanceRef, 0);
        // The TaskRunnable objects receive this before construction finishes; updateAttributes
        // later reads this Lazy as a UserIdentityHandler.
        this.uptime = DialogBuilder.lazy(new TaskRunnable(this, 2));
        this.metadata = DialogBuilder.lazy(new TaskRunnable(this, 3));
    }

    // Database migration helper variants, selected by kind
    public SdkHelper(Context context, SdkInstance unencryptedSdkInstance, SdkInstance encryptedSdkInstance, CardDatabase unencryptedDbAdapter, CardDatabase encryptedDbAdapter, int kind) {
        this.kind = kind;
        // Every branch null-checks all five arguments, even those it only stores. Kinds 6 to 9
        // keep the encrypted instance in instanceRef and the adapters in payload and timestamp,
        // and build one store helper per instance; any other kind keeps the five inputs as given.
        switch (kind) {
            case 6:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(unencryptedSdkInstance, "unencryptedSdkInstance");
                Intrinsics.checkNotNullParameter(encryptedSdkInstance, "encryptedSdkInstance");
                Intrinsics.checkNotNullParameter(unencryptedDbAdapter, "unencryptedDbAdapter");
                Intrinsics.checkNotNullParameter(encryptedDbAdapter, "encryptedDbAdapter");
                this.instanceRef = encryptedSdkInstance;
                this.payload = unencryptedDbAdapter;
                this.timestamp = encryptedDbAdapter;
                // The tag also becomes the prefix of migrationCloseMessage.
                this.transportName = "Core_DatabaseMigrationHelper";
                this.uptime = new DependencyDao(context, unencryptedSdkInstance);
                // Reads the encrypted instance through instanceRef, so it must follow that
                // assignment; kinds 7 to 9 rely on the same order.
                this.metadata = new DependencyDao(context, (SdkInstance) this.instanceRef);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(unencryptedSdkInstance, "unencryptedSdkInstance");
                Intrinsics.checkNotNullParameter(encryptedSdkInstance, "encryptedSdkInstance");
                Intrinsics.checkNotNullParameter(unencryptedDbAdapter, "unencryptedDbAdapter");
                Intrinsics.checkNotNullParameter(encryptedDbAdapter, "encryptedDbAdapter");
                this.instanceRef = encryptedSdkInstance;
                this.payload = unencryptedDbAdapter;
                this.timestamp = encryptedDbAdapter;
                this.transportName = "InApp_9.1.0_DatabaseMigrationHelper";
                this.uptime = new CardMapper(context, unencryptedSdkInstance, 2);
                this.metadata = new CardMapper(context, (SdkInstance) this.instanceRef, 2);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(unencryptedSdkInstance, "unencryptedSdkInstance");
                Intrinsics.checkNotNullParameter(encryptedSdkInstance, "encryptedSdkInstance");
                Intrinsics.checkNotNullParameter(unencryptedDbAdapter, "unencryptedDbAdapter");
                Intrinsics.checkNotNullParameter(encryptedDbAdapter, "encryptedDbAdapter");
                this.instanceRef = encryptedSdkInstance;
                this.payload = unencryptedDbAdapter;
                this.timestamp = encryptedDbAdapter;
                this.transportName = "PushBase_9.1.0_DatabaseMigrationHelper";
                this.uptime = new CardMapper(context, unencryptedSdkInstance, 3);
                this.metadata = new CardMapper(context, (SdkInstance) this.instanceRef, 3);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(unencryptedSdkInstance, "unencryptedSdkInstance");
                Intrinsics.checkNotNullParameter(encryptedSdkInstance, "encryptedSdkInstance");
                Intrinsics.checkNotNullParameter(unencryptedDbAdapter, "unencryptedDbAdapter");
                Intrinsics.checkNotNullParameter(encryptedDbAdapter, "encryptedDbAdapter");
                this.instanceRef = encryptedSdkInstance;
                this.payload = unencryptedDbAdapter;
                this.timestamp = encryptedDbAdapter;
                this.transportName = "TriggerEvaluator_2.0.0_DatabaseMigrationHandler";
                this.uptime = new e3_2(context, unencryptedSdkInstance);
                this.metadata = new e3_2(context, (SdkInstance) this.instanceRef);
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(unencryptedSdkInstance, "unencryptedSdkInstance");
                Intrinsics.checkNotNullParameter(encryptedSdkInstance, "encryptedSdkInstance");
                Intrinsics.checkNotNullParameter(unencryptedDbAdapter, "unencryptedDbAdapter");
                Intrinsics.checkNotNullParameter(encryptedDbAdapter, "encryptedDbAdapter");
                this.instanceRef = context;
                this.payload = unencryptedSdkInstance;
                this.timestamp = encryptedSdkInstance;
                this.uptime = unencryptedDbAdapter;
                this.metadata = encryptedDbAdapter;
                this.transportName = "CardsCore_3.0.0_DatabaseMigrationHelper";
                return;
        }
    }

    // Shared constructor for the instance-id and messaging variants
    public SdkHelper(FirebaseAppInstance appInstance, Object instanceRef, Rpc sender, Provider timestamp, Provider uptime, FirebaseInstallationsApi metadata, int kind) {
        // Stores arguments slot by slot; the app instance lands in transportName and the device
        // info in instanceRef, where the request methods look for them.
        this.kind = kind;
        this.transportName = appInstance;
        this.instanceRef = instanceRef;
        this.payload = sender;
        this.timestamp = timestamp;
        this.uptime = uptime;
        this.metadata = metadata;
    }

    /**
     * Runs while the delegating constructor evaluates its arguments, before any slot is set;
     * ensureActive is called before the context is read.
     */
    private static Rpc bundleSender(FirebaseAppInstance appInstance) {
        appInstance.ensureActive();
        Context context = appInstance.context;
        return new Rpc(context);
    }

    // Instance-id variant
    public SdkHelper(FirebaseAppInstance appInstance, DeviceInfoProvider deviceInfo, Provider timestamp, Provider uptime, FirebaseInstallationsApi tokenSource) {
        // Kind 2: requests and log lines use the instance-id tag and client version, and
        // applySchedulers continues on MainExecutor.
        this(appInstance, deviceInfo, bundleSender(appInstance), timestamp, uptime, tokenSource, 2);
    }

    // Messaging variant; the int argument only distinguishes the overload
    public SdkHelper(FirebaseAppInstance appInstance, DeviceInfoProvider deviceInfo, Provider timestamp, Provider uptime, FirebaseInstallationsApi tokenSource, int kind) {
        // Stores kind 3 whatever int is passed, so every kind-switched method takes its default
        // branch.
        this(appInstance, deviceInfo, bundleSender(appInstance), timestamp, uptime, tokenSource, 3);
    }

    /**
     * Chains a continuation onto the given Task and returns the new Task; kind 2 runs an i0_2
     * callback on MainExecutor, every other kind a ConversationItemCallback on BackgroundExecutor.
     */
    public final Task applySchedulers(Task promise) {
        switch (this.kind) {
            case 2:
                return promise.continueWith(MainExecutor.EXECUTOR, new i0_2(this));
            default:
                return promise.continueWith(BackgroundExecutor.EXECUTOR, new ConversationItemCallback(this, 1));
        }
    }

    /**
     * SHA-1 of the app name, Base64 encoded URL-safe, with no wrap and no padding.
     * The 20-byte digest gives 27 characters with no "=" and no newline. getBytes uses the
     * platform default charset. If SHA-1 is unavailable, "[HASH-ERROR]" is returned instead of
     * throwing. Both branches behave the same.
     */
    public final String getAppNameHash() {
        int i = this.kind;
        String s = "[HASH-ERROR]";
        switch (i) {
            case 2:
                FirebaseAppInstance firebaseAppInstance = (FirebaseAppInstance) this.transportName;
                firebaseAppInstance.ensureActive();
                String str3 = firebaseAppInstance.name;
                try {
                    byte[] digest = MessageDigest.getInstance("SHA-1").digest(str3.getBytes());
                    return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                } catch (NoSuchAlgorithmException unused) {
                    return s;
                }
            default:
                FirebaseAppInstance firebaseAppInstance2 = (FirebaseAppInstance) this.transportName;
                firebaseAppInstance2.ensureActive();
                String str4 = firebaseAppInstance2.name;
                try {
                    byte[] digest = MessageDigest.getInstance("SHA-1").digest(str4.getBytes());
                    return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                } catch (NoSuchAlgorithmException unused2) {
                    return s;
                }
        }
    }

    /**
     * Resolution order: a null bundle fails with SERVICE_NOT_AVAILABLE, then registration_id is
     * returned if present, then the unregistered value, and only then does error pick the
     * exception. A bundle holding only error=RST throws IOException("INSTANCE_ID_RESET"), and
     * error=X throws IOException("X"). IOException is not declared here; it leaves unchanged
     * through rethrow.
     */
    public final String parseRegistrationResponse(Bundle bundle) {
        try {
            switch (this.kind) {
                case 2: {
                    String tagForException;
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (string2 != null) {
                                throw new IOException(string2);
                            } else {
                                tagForException = "FirebaseInstanceId";
                                String valueOf = String.valueOf(bundle);
                                // 21 is the length of "Unexpected response: ", so the builder is
                                // sized to the whole message; the fresh Throwable puts the current
                                // stack trace in the log.
                                Log.w(tagForException, StringBuilderUtils.buildString(new StringBuilder(valueOf.length() + 21), "Unexpected response: ", valueOf), new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
                }
                default: {
                    String tagForException2;
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String string2 = bundle.getString("error");
                            if ("RST".equals(string2)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            } else if (string2 != null) {
                                throw new IOException(string2);
                            } else {
                                tagForException2 = "FirebaseMessaging";
                                String valueOf = String.valueOf(bundle);
                                Log.w(tagForException2, StringBuilderUtils.buildString(new StringBuilder(valueOf.length() + 21), "Unexpected response: ", valueOf), new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                    }
                    return string;
                }
            }
        } catch (Throwable th2) {
            // rethrow never returns; the throw keyword only satisfies the compiler, and the
            // original Throwable, checked or not, reaches the caller as it was.
            throw rethrow(th2);
        }
    }

    /**
     * Parameters are the app id, the sender (written as both sender and subtype) and the scope,
     * and the bundle is changed in place. The method waits on the installation token task; a
     * failed or empty token is only logged, so the request still goes out without the auth entry.
     */
    public final void populateRequestBundle(String str, String str2, String str3, Bundle bundle) {
        switch (this.kind) {
            case 2:
                bundle.putString("scope", str3);
                bundle.putString("sender", str2);
                bundle.putString("subtype", str2);
                bundle.putString("appid", str);
                FirebaseAppInstance firebaseAppInstance = (FirebaseAppInstance) this.transportName;
                firebaseAppInstance.ensureActive();
                bundle.putString("gmp_app_id", firebaseAppInstance.options.getApplicationId());
                bundle.putString("gmsv", Integer.toString(((DeviceInfoProvider) this.instanceRef).getGmsVersionCode()));
                bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
                bundle.putString("app_ver", ((DeviceInfoProvider) this.instanceRef).getAppVersion());
                bundle.putString("app_ver_name", ((DeviceInfoProvider) this.instanceRef).getAppVersionName());
                bundle.putString("firebase-app-name-hash", getAppNameHash());
                try {
                    // getToken(false) asks for the installation token without forcing a refresh.
                    String a = ((InstallationTokenResult) ParcelReader.await(((FirebaseInstallationsApi) this.metadata).getToken(false))).getToken();
                    if (!TextUtils.isEmpty(a)) {
                        bundle.putString("Goog-Firebase-Installations-Auth", a);
                    } else {
                        Log.w("FirebaseInstanceId", "FIS auth token is empty");
                    }
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
                }
                bundle.putString("cliv", "fiid-21.1.0");
                // The uptime slot supplies HeartBeatInfo and the timestamp slot the
                // UserAgentPublisher; if either provider yields null, both client entries are left
                // out.
                HeartBeatInfo heartbeatSource = (HeartBeatInfo) ((Provider) this.uptime).get();
                UserAgentPublisher userAgentProvider = (UserAgentPublisher) ((Provider) this.timestamp).get();
                if (heartbeatSource != null && userAgentProvider != null) {
                    // R8 unboxed the HeartBeat enum to its ordinal + 1 (1 is NONE).
                    int a2 = ((HeartBeatInfo) heartbeatSource).getHeartBeatCode("fire-iid").ordinal() + 1;
                    // Any code other than 1 adds both entries; code 3, for example, writes
                    // LogTypeMapper.toLogType(3) and the user agent string.
                    if (a2 != 1) {
                        bundle.putString("Firebase-Client-Log-Type", Integer.toString(LogTypeMapper.toLogType(a2)));
                        bundle.putString("Firebase-Client", userAgentProvider.getUserAgent());
                        return;
                    }
                    return;
                }
                return;
            default:
                bundle.putString("scope", str3);
                bundle.putString("sender", str2);
                bundle.putString("subtype", str2);
                bundle.putString("appid", str);
                FirebaseAppInstance firebaseAppInstance2 = (FirebaseAppInstance) this.transportName;
                firebaseAppInstance2.ensureActive();
                bundle.putString("gmp_app_id", firebaseAppInstance2.options.getApplicationId());
                bundle.putString("gmsv", Integer.toString(((DeviceInfoProvider) this.instanceRef).getGmsVersionCode()));
                bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
                bundle.putString("app_ver", ((DeviceInfoProvider) this.instanceRef).getAppVersion());
                bundle.putString("app_ver_name", ((DeviceInfoProvider) this.instanceRef).getAppVersionName());
                bundle.putString("firebase-app-name-hash", getAppNameHash());
                try {
                    String a3 = ((InstallationTokenResult) ParcelReader.await(((FirebaseInstallationsApi) this.metadata).getToken(false))).getToken();
                    if (!TextUtils.isEmpty(a3)) {
                        bundle.putString("Goog-Firebase-Installations-Auth", a3);
                    } else {
                        Log.w("FirebaseMessaging", "FIS auth token is empty");
                    }
                } catch (ExecutionException | InterruptedException e2) {
                    Log.e("FirebaseMessaging", "Failed to get FIS auth token", e2);
                }
                // The default branch differs from kind 2 only in its log tag and client version
                // string.
                bundle.putString("cliv", "fcm-22.0.0");
                HeartBeatInfo heartbeatSource2 = (HeartBeatInfo) ((Provider) this.uptime).get();
                UserAgentPublisher userAgentProvider2 = (UserAgentPublisher) ((Provider) this.timestamp).get();
                if (heartbeatSource2 != null && userAgentProvider2 != null) {
                    int a4 = ((HeartBeatInfo) heartbeatSource2).getHeartBeatCode("fire-iid").ordinal() + 1;
                    if (a4 != 1) {
                        bundle.putString("Firebase-Client-Log-Type", Integer.toString(LogTypeMapper.toLogType(a4)));
                        bundle.putString("Firebase-Client", userAgentProvider2.getUserAgent());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Fills the caller's bundle first, so it holds the request keys afterwards, then sends it
     * through the Rpc built from the app instance's context and returns the Rpc's Task.
     */
    public final Task sendRequest(String str, String str2, String str3, Bundle bundle) {
        switch (this.kind) {
            case 2:
                populateRequestBundle(str, str2, str3, bundle);
                return ((Rpc) this.payload).send(bundle);
            default:
                populateRequestBundle(str, str2, str3, bundle);
                return ((Rpc) this.payload).send(bundle);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Casts transportName to String, so it suits the tracking and migration kinds whose slot holds
     * a tag; on kinds 2 and 3 the cast fails.
     */
    public static String migrationCloseMessage(SdkHelper helper) {
        return StringBuilderUtils.buildString(new StringBuilder(), (String) helper.transportName, " migrateAttributeCacheTable() : Closing cursor");
    }

    /**
     * Needs a map already in the metadata slot, as toBuilder provides, and throws rather than
     * creating one; that map is the builder's own copy, so the source event is unaffected.
     */
    public final void putMetadata(String key, String value) {
        Map map = (Map) this.metadata;
        if (map == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        map.put(key, value);
    }

    public final InternalEvent buildEvent() {
        // Collects every missing name before throwing, so one exception lists all gaps; each name
        // carries its leading space, so with transportName and uptime unset the message reads
        // "Missing required properties: transportName uptimeMillis". instanceRef is not checked,
        // so the code may stay null.
        String missingProperty = "";
        if (((String) this.transportName) == null) {
            missingProperty = " transportName";
        }
        if (((EncodedData) this.payload) == null) {
            missingProperty = missingProperty.concat(" encodedPayload");
        }
        if (((Long) this.timestamp) == null) {
            missingProperty = StringBuilderUtils.concat(missingProperty, " eventMillis");
        }
        if (((Long) this.uptime) == null) {
            missingProperty = StringBuilderUtils.concat(missingProperty, " uptimeMillis");
        }
        if (((Map) this.metadata) == null) {
            missingProperty = StringBuilderUtils.concat(missingProperty, " autoMetadata");
        }
        if (!missingProperty.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperty);
        }
        // The Long slots unbox into the long fields; the checks above keep that from throwing.
        return new InternalEvent((String) this.transportName, (Integer) this.instanceRef, (EncodedData) this.payload, (Long) this.timestamp, (Long) this.uptime, (Map) this.metadata);
    }

    /**
     * Same pattern as buildEvent with the slots read as device readings; transportName passes as a
     * Double without a check and may be null, while the other five are required.
     */
    public final DeviceState buildDeviceState() {
        String missingProperty = "";
        if (((Integer) this.instanceRef) == null) {
            missingProperty = " batteryVelocity";
        }
        if (((Boolean) this.payload) == null) {
            missingProperty = missingProperty.concat(" proximityOn");
        }
        if (((Integer) this.metadata) == null) {
            missingProperty = StringBuilderUtils.concat(missingProperty, " orientation");
        }
        if (((Long) this.timestamp) == null) {
            missingProperty = StringBuilderUtils.concat(missingProperty, " ramUsed");
        }
        if (((Long) this.uptime) == null) {
            missingProperty = StringBuilderUtils.concat(missingProperty, " diskUsed");
        }
        if (!missingProperty.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missingProperty);
        }
        return new DeviceState((Double) this.transportName, (Integer) this.instanceRef, (Boolean) this.payload, (Integer) this.metadata, (Long) this.timestamp, (Long) this.uptime);
    }

    public final void updateAttributes(Context context, Map map) {
        UserIdentityHandler lazyValueHolder = (UserIdentityHandler) ((Lazy) this.uptime).getValue();
        // getClass() throws NullPointerException if the Lazy yields null, before anything is
        // logged or updated; the identifiers are then logged and handed to updateIdentifiers with
        // AttributeAction(26).
        lazyValueHolder.getClass();
        RemoteLogger.log(lazyValueHolder.sdkInstance.logger, 4, null, new IdentifierTask(0, map), new UserIdentityLogMessage(lazyValueHolder, 0), 2);
        lazyValueHolder.updateIdentifiers(context, map, new AttributeAction(26));
    }

    /**
     * Rejects null up front, so the encodedPayload check in buildEvent only fires when the slot
     * was never set.
     */
    public final void setPayload(EncodedData apiResponseCallback) {
        if (apiResponseCallback == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = apiResponseCallback;
    }

    /**
     * Does not track on the spot: it submits a TRACK_DEVICE_ATTRIBUTE job wrapping a
     * DeviceAttributeTask to the instance's task handler. Only context is null-checked.
     */
    public final void trackDeviceAttribute(Context context, UserAttribute userAttribute, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        ((SdkInstance) this.instanceRef).taskHandler.submit(new JobInfo2("TRACK_DEVICE_ATTRIBUTE", false, new DeviceAttributeTask(this, context, userAttribute, z)));
    }

    /**
     * Nothing escapes: the inner catch logs failures from the ValueHolder handler, the outer one
     * failures while building the Event, each with its own TaskRunnable message. The null-check on
     * name reports it as "action".
     */
    public final void trackEvent(Context context, String name, Properties properties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "action");
        Intrinsics.checkNotNullParameter(properties, "properties");
        try {
            Event event = new Event(name, properties.c());
            try {
                ((ValueHolder) this.payload).handleEvent(context, event);
            } catch (Throwable th) {
                RemoteLogger.log(((SdkInstance) this.instanceRef).logger, 1, th, null, new TaskRunnable(this, 7), 4);
            }
        } catch (Throwable th2) {
            RemoteLogger.log(((SdkInstance) this.instanceRef).logger, 1, th2, null, new TaskRunnable(this, 5), 4);
        }
    }

    /**
     * If the store says the install was tracked, it logs and returns. Otherwise it sends an
     * INSTALL event with version, SDK version, install time and OS fields, and marks the store
     * even when no registered SdkInstance exists, so later calls return early.
     */
    public final void trackInstall(Context context, InstallStateStore store, int code) {
        if (store.repository.isInstallTracked()) {
            RemoteLogger.log(((SdkInstance) this.instanceRef).logger, 0, null, null, new TaskRunnable(this, 6), 7);
            return;
        }
        DeviceInfo deviceInfo = DeviceInfoHelper.getDeviceInfo(context);
        Properties properties = new Properties();
        // The Properties setter takes the value first and the key second.
        properties.a(code, "VERSION");
        properties.a(CoreUtils.getSdkVersion(), "sdk_ver");
        // Epoch milliseconds at the moment of this call.
        properties.a(System.currentTimeMillis(), "INSTALLED_TIME");
        properties.a(deviceInfo.osName, "os");
        properties.a(deviceInfo.osType, "moe_os_type");
        String str = ((SdkInstance) this.instanceRef).instanceMeta.appId;
        Intrinsics.checkNotNullParameter(str, "appId");
        // The instance is looked up again by appId and the job goes to that instance's task
        // handler; an unregistered appId skips the job without error.
        SdkInstance instance = SdkRegistry.getInstance(str);
        if (instance != null) {
            JobInfo2 job = new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(instance, context, "INSTALL", properties, 5));
            instance.taskHandler.submit(job);
        }
        store.markInstallTracked();
    }

    /**
     * Compares the stored version with code, and equal values only log. With stored 41 and code 42
     * it sends an UPDATE event with VERSION_FROM 41, VERSION_TO 42 and the current Date. The store
     * is not written here.
     */
    public final void trackUpdate(Context context, InstallStateStore store, int code) {
        int s0 = store.repository.getTrackedAppVersion();
        if (code == s0) {
            RemoteLogger.log(((SdkInstance) this.instanceRef).logger, 2, null, null, new TaskRunnable(this, 4), 6);
            return;
        }
        Properties properties = new Properties();
        properties.a(s0, "VERSION_FROM");
        properties.a(code, "VERSION_TO");
        properties.a(new Date(), "UPDATED_ON");
        String str = ((SdkInstance) this.instanceRef).instanceMeta.appId;
        Intrinsics.checkNotNullParameter(str, "appId");
        SdkInstance instance = SdkRegistry.getInstance(str);
        if (instance != null) {
            JobInfo2 job = new JobInfo2("TRACK_EVENT", false, new SdkTaskRunner(instance, context, "UPDATE", properties, 5));
            instance.taskHandler.submit(job);
        }
    }
}
