/*
 * Supplies log message text lazily, chosen by an index fixed at construction. Callers pass an
 * instance as the message provider to RemoteLogger.log, which invokes it only when an adapter
 * accepts the level. Most indexes return a fixed string that names a component and a method. Index
 * 6 instead returns an enum serializer, and every index other than 0 to 28 falls through to the
 * default string.
 */
package app.log;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

import text.StringBuilderUtils;

import ah.SecurityHandlerLoader;

import app.config.model.LazyConfigSerializer;

import com.moengage.core.internal.push.PushManager;

import com.moengage.core.internal.push.pushamp.PushAmpHandler;

import kotlinx.serialization.internal.EnumsKt;

import user.identity.IdentityManager;

import pushamp.PushAmpManager;

import kotlin.jvm.functions.Function0;

import app.rtt.RttHandlerLoader;

public final class LogMessageSupplier implements Function0 {
    /**
     * Chooses the switch case. A negative value or one above 28 gives the default message.
     */
    public final int index;

    public LogMessageSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // RemoteLogManager passes cases 1 to 5. setupLogger sends 3 on every call, 4 only on
            // its first global setup and 5 when it adds an instance adapter. enableRemoteLogging
            // sends 1 and updateRemoteLogging sends 2.
            case 0: {
                RemoteLogManager manager = RemoteLogManager.INSTANCE;
                return "Core__RemoteLogManager setupLogger() : ";
            }
            case 1: {
                RemoteLogManager manager = RemoteLogManager.INSTANCE;
                return "Core__RemoteLogManager setupRemoteConfigLogger() : ";
            }
            case 2: {
                RemoteLogManager manager = RemoteLogManager.INSTANCE;
                return "Core__RemoteLogManager setupSDKDebuggerLogger() : ";
            }
            case 3: {
                RemoteLogManager manager = RemoteLogManager.INSTANCE;
                return "Core__RemoteLogManager addRemoteAdaptersIfRequired() : ";
            }
            case 4: {
                RemoteLogManager manager = RemoteLogManager.INSTANCE;
                return "Core__RemoteLogManager addRemoteAdaptersIfRequired() : initialising global remote logging";
            }
            case 5: {
                RemoteLogManager manager = RemoteLogManager.INSTANCE;
                return "Core__RemoteLogManager addRemoteAdaptersIfRequired() : adding instance remote log adapters";
            }
            case 6:
                // Returns a serializer rather than a String. It is built from
                // LazyConfigSerializer's values, with the serial names "New" and "Returning" and
                // no annotations for either entry. Callers of this index must expect an Object,
                // not message text.
                return EnumsKt.createMarkedEnumSerializer("com.moengage.core.internal.model.VisitType", LazyConfigSerializer.values(), new String[]{"New", "Returning"}, new Annotation[][]{null, null});
            case 7: {
                // Cases 7 and 8 are the messages for the start and the end of a logout.
                LinkedHashMap listeners = IdentityManager.userManagers;
                return "Core_Notifier onLogoutStarted() : ";
            }
            case 8: {
                LinkedHashMap listeners = IdentityManager.userManagers;
                return "Core_Notifier onLogoutCompleted() : ";
            }
            case 9:
                return "Core_PermissionTracker trackNotificationPermissionState() : triggering data sync.";
            case 10: {
                // Cases 10 to 14 report an optional push handler that could not be loaded.
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager loadBaseHandler() : PushBase module not found.";
            }
            case 11: {
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager loadPushKitHandler() : PushKit module not present.";
            }
            case 12: {
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager loadFcmHandler() : FCM module not found";
            }
            case 13: {
                PushManager pushManager = PushManager.INSTANCE;
                return "Core_PushManager onAppOpen() : ";
            }
            case 14: {
                PushAmpHandler handler = PushAmpManager.handler;
                return "Core_PushAmpManager loadHandler() : Push Amp Module not found.";
            }
            case 15:
                return "saveCrashTrace(): ";
            case 16:
                return "deleteSyncedCrashes(): ";
            case 17:
                return "saveSyncedCrashData(): ";
            case 18: {
                int state = RttHandlerLoader.INSTANCE.getRttHandlerStatus();
                return "Core_RttManager loadHandler() : Rtt module not found";
            }
            case 19: {
                // The message is built at call time from SecurityHandlerLoader.tag followed by a
                // fixed suffix.
                return StringBuilderUtils.appendWrapped(new StringBuilder(), SecurityHandlerLoader.tag, " loadHandler() : Security module not found");
            }
            case 20:
                // Cases 20 to 27 trace the steps of clearing encrypted storage, preferences and
                // the database.
                return "Core_StorageUtils clearEncryptedStorage(): will clear storage";
            case 21:
                return "Core_StorageUtils clearEncryptedStorage(): completed";
            case 22:
                return "Core_StorageUtils clearEncryptedStorage(): ";
            case 23:
                return "Core_StorageUtils clearEncryptedSharedPreferences(): clearing shared preferences";
            case 24:
                return "Core_StorageUtils clearEncryptedSharedPreferences(): ";
            case 25:
                return "Core_StorageUtils deleteEncryptedDatabase(): deleting encrypted storage";
            case 26:
                return "Core_StorageUtils deleteEncryptedDatabase(): completed";
            case 27:
                return "Core_StorageUtils deleteEncryptedDatabase(): ";
            case 28:
                return "Core_DatabaseUtils isFieldExists() : No info found for table.";
            // Covers index 29 and every index outside 0 to 28.
            default:
                return "Core_DatabaseUtils isFieldExists() : ";
        }
    }
}
