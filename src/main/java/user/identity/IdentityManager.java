/*
 * Keeps per-app registries of user managers, report managers and state notifiers, each keyed by
 * the SdkInstance's config.appId. Each lookup creates and stores an entry on first use, so later
 * calls with the same appId share that object. addListener registers an observer on an app's
 * notifier. The identity and logout methods log, fetch that same notifier, fill a DataMapBuilder
 * with the event details and pass it to notifyObservers inside a UserStateData tagged with a
 * UserState.
 */
package user.identity;

import app.authorization.ProxyLambda;
import app.identity.ProcessLogMessage;
import app.log.LogMessageSupplier;
import app.log.RemoteLogger;
import reports.ReportManager;
import app.config.model.SdkInstance;
import app.state2.StateNotifier;
import app.state2.StateNotifierLogSupplier;
import app.state2.StateObserver;
import app.state2.UserState;
import app.state2.UserStateData;
import app.user.IdentifierTask;

import com.moe.pushlibrary.activities.ActivityLogSupplier;

import datamap.DataMapBuilder;

import kotlin.collections.builders.MapBuilder;

import app.tracking.UserManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class IdentityManager {
    /**
     * Each map is also the lock for its own get-or-create, and no method in this class removes
     * entries.
     */
    public static final LinkedHashMap userManagers = new LinkedHashMap();
    public static final LinkedHashMap identityHandlers = new LinkedHashMap();
    public static final LinkedHashMap reportManagers = new LinkedHashMap();

    /**
     * Creates the app's notifier if none exists yet; any Throwable from adding the observer is
     * logged through the instance's logger and not thrown, so the caller is not told that the add
     * failed.
     */
    public static void addListener(SdkInstance sdkInstance, StateObserver stateObserver) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        StateNotifier identityManager = getIdentityManager(sdkInstance);
        try {
            identityManager.observers.add(stateObserver);
        } catch (Throwable throwable) {
            StateNotifierLogSupplier stateNotifierLogSupplier = new StateNotifierLogSupplier(identityManager, 0);
            RemoteLogger.log(identityManager.sdkInstance.logger, 1, throwable, null, stateNotifierLogSupplier, 4);
        }
    }

    /**
     * The get and the put both run under the map's lock, so two threads cannot both create and
     * store a manager for the same appId.
     */
    public static UserManager getUserManager(SdkInstance sdkInstance) {
        LinkedHashMap linkedHashMap = userManagers;
        UserManager userManager;
        synchronized (linkedHashMap) {
            userManager = (UserManager) linkedHashMap.get(sdkInstance.config.appId);
            if (userManager == null) {
                userManager = new UserManager(sdkInstance);
                linkedHashMap.put(sdkInstance.config.appId, userManager);
            }
        }
        return userManager;
    }

    /**
     * Uses the same locked lookup as getUserManager, keyed by config.appId.
     */
    public static ReportManager getReportManager(SdkInstance sdkInstance) {
        LinkedHashMap linkedHashMap = reportManagers;
        ReportManager reportManager;
        synchronized (linkedHashMap) {
            reportManager = (ReportManager) linkedHashMap.get(sdkInstance.config.appId);
            if (reportManager == null) {
                reportManager = new ReportManager(sdkInstance);
                linkedHashMap.put(sdkInstance.config.appId, reportManager);
            }
        }
        return reportManager;
    }

    /**
     * Same locked get-or-create as getUserManager; this notifier is the one addListener adds
     * observers to and each event method below notifies.
     */
    public static StateNotifier getIdentityManager(SdkInstance sdkInstance) {
        LinkedHashMap linkedHashMap = identityHandlers;
        StateNotifier identityManager;
        synchronized (linkedHashMap) {
            identityManager = (StateNotifier) linkedHashMap.get(sdkInstance.config.appId);
            if (identityManager == null) {
                identityManager = new StateNotifier(sdkInstance);
                linkedHashMap.put(sdkInstance.config.appId, identityManager);
            }
        }
        return identityManager;
    }

    /**
     * Logs twice, then notifies LOGOUT_COMPLETED with the flag argument true and isForced stored
     * under the "isForced" key.
     */
    public static void onLogoutCompleted(SdkInstance sdkInstance, boolean isForced) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LogMessageSupplier logMessageSupplier = new LogMessageSupplier(8);
        RemoteLogger.log(sdkInstance.logger, 0, null, null, logMessageSupplier, 7);
        StateNotifier identityManager = getIdentityManager(sdkInstance);
        StateNotifierLogSupplier stateNotifierLogSupplier = new StateNotifierLogSupplier(identityManager, 1);
        RemoteLogger.log(identityManager.sdkInstance.logger, 0, null, null, stateNotifierLogSupplier, 7);
        DataMapBuilder dataMapBuilder = new DataMapBuilder();
        // DataMapBuilder.put takes the value first and the key second, so this stores isForced
        // under "isForced".
        dataMapBuilder.put(Boolean.valueOf(isForced), "isForced");
        identityManager.notifyObservers(new UserStateData(UserState.LOGOUT_COMPLETED, true, dataMapBuilder));
    }

    public static void onLogoutStarted(SdkInstance sdkInstance, boolean isForced) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LogMessageSupplier logMessageSupplier = new LogMessageSupplier(7);
        RemoteLogger.log(sdkInstance.logger, 0, null, null, logMessageSupplier, 7);
        StateNotifier identityManager = getIdentityManager(sdkInstance);
        StateNotifierLogSupplier stateNotifierLogSupplier = new StateNotifierLogSupplier(identityManager, 2);
        RemoteLogger.log(identityManager.sdkInstance.logger, 0, null, null, stateNotifierLogSupplier, 7);
        DataMapBuilder dataMapBuilder = new DataMapBuilder();
        dataMapBuilder.put(Boolean.valueOf(isForced), "isForced");
        // The flag argument is false here, while the logout-completed and identity events pass
        // true.
        identityManager.notifyObservers(new UserStateData(UserState.LOGOUT_STARTED, false, dataMapBuilder));
    }

    /**
     * The identity map is not stored directly: ProxyLambda, built with the map and kind 5, fills
     * the fresh builder when invoked, and that builder becomes the event payload.
     */
    public static void setUserIdentity(SdkInstance sdkInstance, LinkedHashMap linkedHashMap) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        RemoteLogger.log(sdkInstance.logger, 0, null, null, new IdentifierTask(3, linkedHashMap), 7);
        StateNotifier identityManager = getIdentityManager(sdkInstance);
        RemoteLogger.log(identityManager.sdkInstance.logger, 0, null, null, new ActivityLogSupplier(26, identityManager, linkedHashMap), 7);
        ProxyLambda proxyLambda = new ProxyLambda(linkedHashMap, 5);
        DataMapBuilder dataMapBuilder = new DataMapBuilder();
        proxyLambda.invoke(dataMapBuilder);
        identityManager.notifyObservers(new UserStateData(UserState.USER_IDENTITY_SET, true, dataMapBuilder));
    }

    /**
     * Stores identifierMap under "identities" and map under "previousIdentities", then notifies
     * USER_IDENTITY_UPDATED; unlike the other event methods, it does not check either map for
     * null.
     */
    public static void updateUserIdentities(SdkInstance sdkInstance, MapBuilder identifierMap, Map map) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        StateNotifier identityManager = getIdentityManager(sdkInstance);
        RemoteLogger.log(identityManager.sdkInstance.logger, 0, null, null, new ProcessLogMessage(identityManager, identifierMap, map, 4), 7);
        DataMapBuilder dataMapBuilder = new DataMapBuilder();
        dataMapBuilder.put(identifierMap, "identities");
        dataMapBuilder.put(map, "previousIdentities");
        identityManager.notifyObservers(new UserStateData(UserState.USER_IDENTITY_UPDATED, true, dataMapBuilder));
    }
}
