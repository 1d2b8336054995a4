/*
 * Builds, on demand, the text of one of many diagnostic log lines, choosing by index and joining a
 * tag or name field read from target with argument. Each case casts target and argument to its own
 * types, so the index, target and argument must be created as a matching set. Most cases only
 * return a String. Case 3 instead looks up the session context for the given context and SDK
 * instance, logs through its remote logger, may start session tracking, and returns
 * VoidResult.INSTANCE. Case 28 pretty-prints a JSON config and rethrows any JSONException
 * unchecked through sneakyThrow.
 */
package com.moe.pushlibrary.activities;

import android.content.Context;

import com.moengage.core.Properties;

import com.google.android.gms.internal.clearcut.n_2;

import text.StringBuilderUtils;

import app.analytics.UserSession;
import app.broadcast.WindowInsetsHandler;
import app.config.model.Event;
import app.config.model.SdkInstance;
import app.config.model.UserAttribute;
import app.crash2.CrashExceptionHandler;
import app.inapp.CardsManager;
import app.log.RemoteLogger;
import app.parcel2.RemoteLog;
import session.SessionContext;
import app.session.SessionLogMessage;
import app.state2.UserStateData;
import state.UserStateNotifier;
import app.support.TaggedHolder;
import app.transport.event.SdkHelper;
import app.user.UserIdentityHandler;
import app.user.UserTracker;

import registry.CoreRegistry;

import core.device.DeviceAddHandler;

import result.VoidResult;

import storage.DataPoint;
import storage.IntegratedModulesMeta;
import storage.SyncMeta;

import status.InstallStatus;
import status.SdkStatus;

import environment.SdkEnvironment;

import notifier.StateData;
import notifier.StateNotifier;

import observer.ObserverNotifier;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import push.rich.RichPushBuilder;

import sync.RetryBatch;

import function.ValueProvider;

import dialogs.DialogBuilder;

import install.InstallStateStore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MoEActivitySwitchSupplier implements ValueProvider {
    /**
     * Selects the branch in invoke(); it is final, so one instance keeps producing the same kind
     * of message.
     */
    public final int index;
    /**
     * Source of the tag or name prefix; its required type depends on index, and a mismatch
     * surfaces only when invoke() runs, as a ClassCastException.
     */
    public final Object target;
    /**
     * Second value used by the message; for case 3 it is the CardsManager whose sdkInstance
     * selects the session context.
     */
    public final Object argument;

    public MoEActivitySwitchSupplier(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Any index without its own case, including 4, negative values and anything above 28,
        // reaches the default branch, which expects an InstallStateStore target and a String
        // argument.
        switch (this.index) {
            case 0:
                return MoEActivity$onCreate$4.logMessageFor((MoEActivity) this.target, (String) this.argument);
            case 1:
                return n_2.n(new StringBuilder(), (String) ((Properties) this.target).c, " processObjectAttribute() : Passed datatype for ", (String) this.argument, " isn't supported.");
            case 2: {
                StringBuilder message = new StringBuilder();
                message.append(((CardsManager) this.target).tag);
                message.append(" updateSdkState(): ");
                // SdkStatus is appended through its toString(), so the output depends on that
                // type's string form.
                message.append((SdkStatus) this.argument);
                return message.toString();
            }
            case 3:
                Context context = (Context) this.target;
                CardsManager cardsManager = (CardsManager) this.argument;
                LinkedHashMap instances = CoreRegistry.Companion;
                // Looks up the SessionContext for this Android context and the CardsManager's SDK
                // instance; the logging and tracking below act on that context.
                SessionContext sessionContext = CoreRegistry.getInstance(context, cardsManager.sdkInstance);
                // The log call receives a SessionLogMessage over this session context as its
                // message source.
                RemoteLogger.log$default(sessionContext.sessionHandler.logger, 0, null, null, new SessionLogMessage(sessionContext, 16), 7);
                // Session tracking runs only while the static DialogBuilder.isLoggingEnabled flag
                // is set; otherwise this case only logs.
                if (DialogBuilder.isLoggingEnabled) {
                    sessionContext.trackSession(sessionContext.sdkInstance, null);
                }
                // Returns the shared VoidResult instead of message text, since this case acts
                // rather than describes.
                return VoidResult.INSTANCE;
            case 5:
                return ((SessionContext) this.target).tag + " onActivityStart() : Will try to process traffic information " + (String) ((RichPushBuilder) this.argument).primary;
            case 6:
                return ((SessionContext) this.target).tag + " onEventTracked() : Will update last interaction time if required. Datapoint: " + ((Event) this.argument).dataPoint;
            case 7:
                return ((String) ((SdkHelper) this.target).transportName) + " trackInstallOrUpdate() : Status: " + ((InstallStatus) this.argument);
            case 8:
                return n_2.n(new StringBuilder(), (String) ((SdkHelper) this.target).transportName, " trackWhitelistedEventIfRequired() : Cannot track event ", (String) this.argument, ", not whitelisted.");
            case 9:
                return ((DeviceAddHandler) this.target).tag + " processPendingRequestIfRequired() : " + ((WindowInsetsHandler) this.argument);
            case 10:
                // Example result: "TAG createBatchesForDataPoints() : dropping event purchase due
                // of size limitation" for a data point named purchase.
                return ((String) ((RichPushBuilder) this.target).secondary) + " createBatchesForDataPoints() : dropping event " + ((DataPoint) this.argument).name + " due of size limitation";
            case 11: {
                StringBuilder message = new StringBuilder();
                message.append((String) ((RichPushBuilder) this.target).secondary);
                message.append(" getIntegratedModuleMeta() : lastIntegratedModulesSyncVersion = ");
                IntegratedModulesMeta integratedModulesMeta = (IntegratedModulesMeta) this.argument;
                // The stored last sync version is printed next to currentMeta.version so the two
                // can be compared in one line.
                message.append(integratedModulesMeta.lastSyncVersion);
                message.append(", currentVersion =  ");
                message.append(integratedModulesMeta.currentMeta.version);
                return message.toString();
            }
            case 12:
                return ((RetryBatch) this.target).tag + " addRetryReason() : retryReason: " + ((JSONArray) this.argument);
            case 13:
                return ((String) ((TaggedHolder) this.target).primaryRef) + " scheduleDataSending() : Sync Meta " + ((SyncMeta) this.argument);
            case 14:
                return ((UserTracker) this.target).tag + " getEventForCustomAttribute() : " + ((UserAttribute) this.argument);
            case 15:
                return StringBuilderUtils.concat(new StringBuilder(), ((UserTracker) this.target).tag, " processUserUniqueId(): New User is identified with Id: ", (String) this.argument);
            case 16:
                return ((UserIdentityHandler) this.target).tag + " onUserAttributeTracked() : " + ((UserAttribute) this.argument);
            case 17:
                // Only the thread name is logged here; the exception itself is not read in this
                // case.
                return ((CrashExceptionHandler) this.target).tag + " uncaughtException(): " + ((Thread) this.argument).getName();
            case 18:
                return StringBuilderUtils.concat(new StringBuilder(), ((CrashExceptionHandler) this.target).tag, " processException(): ", (String) this.argument);
            case 19:
                return ((RemoteLog) this.target).tag + " setupEnvironment() : Current Environment: " + ((SdkInstance) this.argument).config.environment.name;
            case 20:
                return ((RemoteLog) this.target).tag + " setupEnvironment() : Saved Environment: " + ((SdkEnvironment) this.argument);
            case 21:
                return ((StateNotifier) this.target).tag + " notifyObservers() : Notifying observers - " + ((StateData) this.argument);
            case 22:
                return ((ObserverNotifier) this.target).tag + " notifyObservers() : Notifying observers - " + ((StateData) this.argument);
            case 23:
                return ((UserStateNotifier) this.target).tag + " notifyObservers() : Notifying observers - " + ((UserStateData) this.argument);
            case 24:
                return ((UserStateNotifier) this.target).tag + " onSessionChanged() : session - " + ((UserSession) this.argument);
            case 25:
                return StringBuilderUtils.concat(new StringBuilder(), ((UserStateNotifier) this.target).tag, " onUserUniqueIdSet() : ", (String) this.argument);
            case 26:
                return ((UserStateNotifier) this.target).tag + " onUserIdentitySet() : " + ((Map) this.argument);
            case 27:
                return StringBuilderUtils.concat(new StringBuilder(), ((RemoteLog) this.target).tag, " loadConfig() : Stored Config: ", (String) this.argument);
            case 28:
                JSONObject storedConfig = (JSONObject) this.argument;
                String tag = ((RemoteLog) this.target).tag;
                String formattedConfig;
                try {
                    // toString(4) indents nested JSON by four spaces, giving multi-line output; it
                    // declares JSONException, which is why the try block is needed.
                    formattedConfig = storedConfig.toString(4);
                } catch (JSONException e) {
                    // The throw keyword is never reached at runtime because sneakyThrow throws
                    // first, but it lets the compiler see that formattedConfig is assigned on
                    // every path to the return.
                    throw sneakyThrow(e);
                }
                return tag + " loadConfig() : Stored Config: " + formattedConfig;
            default:
                return StringBuilderUtils.concat(new StringBuilder(), ((InstallStateStore) this.target).tag, " syncReports() : Syncing reports: requestId: ", (String) this.argument);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
