// Stand-in for MoEngage in-app's per-instance registry (MoEngage SDK, not served): per SDK instance the in-app context
// that ViewBinderFactory logs (its context is the instance's app context), the in-app state (app.inapp.cache.InAppCache),
// the repository (the one inapp.InAppInstanceProvider keeps), the controller (app.inapp.InAppController), the test
// session's event tracker, the cached-event sync and the delivery logger (app.inapp.InAppLogContext). Java, so that the
// stand-ins compile while the in-app controller is out of the build.
package app.inapp;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.config.model.SdkInstance;
import app.inapp.cache.InAppCache;
import cg.e0_2;
import com.moengage.core.internal.data.reports.ReportsManager;
import inappstore.InAppRepository;
import ui.Event;

public final class InAppInstanceRegistry {
    /** The registry as an object (app.broadcast.MultiActionReceiver kind 0 refreshes it). */
    public static final InAppInstanceRegistry INSTANCE = new InAppInstanceRegistry();

    private InAppInstanceRegistry() {
    }

    public static final class InAppContext {
        public final Context context;

        public InAppContext(Context context) {
            this.context = context;
        }

        @Override
        public String toString() {
            return "InAppContext(context=" + context + ")";
        }
    }

    private static final LinkedHashMap<e0_2, InAppContext> contexts = new LinkedHashMap<>();
    /** Each instance's in-app state, by instance id (app.inapp.ActivityTracker resets them all). */
    public static final LinkedHashMap<String, InAppCache> caches = new LinkedHashMap<>();
    /** The same per-instance in-app states, under the name app.inapp.MetaSyncManager reads. */
    public static final LinkedHashMap<String, InAppCache> instances = caches;
    /** The in-app controller of each instance, by instance id. */
    public static final LinkedHashMap<String, InAppController> controllers = new LinkedHashMap<>();
    private static final LinkedHashMap<String, TestEventTracker> testEventTrackers = new LinkedHashMap<>();
    private static final LinkedHashMap<String, EventSyncManager> eventSyncManagers = new LinkedHashMap<>();
    private static final LinkedHashMap<String, InAppLogContext> deliveryLoggers = new LinkedHashMap<>();

    public static InAppContext forInstance(e0_2 sdkInstance) {
        synchronized (contexts) {
            InAppContext context = contexts.get(sdkInstance);
            if (context == null) {
                context = new InAppContext(sdkInstance.context);
                contexts.put(sdkInstance, context);
            }
            return context;
        }
    }

    /** The in-app state of the instance, made on first use. */
    public static InAppCache get(SdkInstance sdkInstance) {
        synchronized (caches) {
            InAppCache cache = caches.get(sdkInstance.instanceMeta.instanceId);
            if (cache == null) {
                cache = new InAppCache();
                caches.put(sdkInstance.instanceMeta.instanceId, cache);
            }
            return cache;
        }
    }

    /** The instance's in-app repository (the one inapp.InAppInstanceProvider keeps, its other name). */
    public static InAppRepository getRepository(Context context, SdkInstance sdkInstance) {
        return inapp.InAppInstanceProvider.getRepositoryForInstance(context, sdkInstance);
    }

    /** The instance's in-app files (app.inapp.MetaSyncManager clears those of campaigns a meta sync dropped). */
    public static na.LogTagHolder getStorage(Context context, SdkInstance sdkInstance) {
        return new na.LogTagHolder(context, sdkInstance);
    }

    private static final LinkedHashMap<String, TriggeredInAppHandler> handlers = new LinkedHashMap<>();

    /** The instance's triggered in-app handler (app.color.ValueHolder hands it each tracked event), made on first use. */
    public static TriggeredInAppHandler getHandler(Context context, SdkInstance sdkInstance) {
        synchronized (handlers) {
            TriggeredInAppHandler handler = handlers.get(sdkInstance.instanceMeta.instanceId);
            if (handler == null) {
                handler = new TriggeredInAppHandler(context.getApplicationContext() != null ? context.getApplicationContext() : context, sdkInstance);
                handlers.put(sdkInstance.instanceMeta.instanceId, handler);
            }
            return handler;
        }
    }

    public static InAppController getController(SdkInstance sdkInstance) {
        synchronized (controllers) {
            InAppController controller = controllers.get(sdkInstance.instanceMeta.instanceId);
            if (controller == null) {
                controller = new InAppController(sdkInstance);
                controllers.put(sdkInstance.instanceMeta.instanceId, controller);
            }
            return controller;
        }
    }

    public static TestEventTracker getTestEventTracker(SdkInstance sdkInstance) {
        synchronized (testEventTrackers) {
            TestEventTracker tracker = testEventTrackers.get(sdkInstance.instanceMeta.instanceId);
            if (tracker == null) {
                tracker = new TestEventTracker(sdkInstance);
                testEventTrackers.put(sdkInstance.instanceMeta.instanceId, tracker);
            }
            return tracker;
        }
    }

    /** The test session's event tracker, under the name app.inapp.MetaSyncManager calls. */
    public static TestEventTracker getEventRegistry(SdkInstance sdkInstance) {
        return getTestEventTracker(sdkInstance);
    }

    public static EventSyncManager getEventSyncManager(Context context, SdkInstance sdkInstance) {
        synchronized (eventSyncManagers) {
            EventSyncManager manager = eventSyncManagers.get(sdkInstance.instanceMeta.instanceId);
            if (manager == null) {
                manager = new EventSyncManager(sdkInstance);
                eventSyncManagers.put(sdkInstance.instanceMeta.instanceId, manager);
            }
            return manager;
        }
    }

    /** The instance's in-app stats logger (CampaignRepository.getStatsLogger's StatsLogger, its other name). */
    public static InAppLogContext getDeliveryLogger(SdkInstance sdkInstance) {
        synchronized (deliveryLoggers) {
            InAppLogContext logger = deliveryLoggers.get(sdkInstance.instanceMeta.instanceId);
            if (logger == null) {
                logger = new InAppLogContext(sdkInstance);
                deliveryLoggers.put(sdkInstance.instanceMeta.instanceId, logger);
            }
            return logger;
        }
    }

    /** Drops the cached in-app contexts, so each is made again from its SDK instance. */
    public void refresh() {
        synchronized (contexts) {
            contexts.clear();
        }
    }

    /** The events of a running test in-app session; a sync hands them to the data sync as one batch. */
    public static final class TestEventTracker {
        public final SdkInstance sdkInstance;
        public final List<Event> events = new ArrayList<>();

        TestEventTracker(SdkInstance sdkInstance) {
            this.sdkInstance = sdkInstance;
        }

        public synchronized void track(Event event) {
            events.add(event);
        }

        public void emit(Event event) {
            track(event);
        }

        public synchronized void reset() {
            events.clear();
        }

        public synchronized void syncEvents() {
            for (Event event : events) {
                ReportsManager.add("event", event.name, event.attributes.toString());
            }
            events.clear();
        }
    }

    /** In-app events cached while they could not be sent, sent on the app's next background. */
    public static final class EventSyncManager {
        public final SdkInstance sdkInstance;
        public final List<Event> pendingEvents = new ArrayList<>();

        EventSyncManager(SdkInstance sdkInstance) {
            this.sdkInstance = sdkInstance;
        }

        public void syncEvents(List<Event> events) {
            for (Event event : events) {
                ReportsManager.add("event", event.name, event.attributes.toString());
            }
        }
    }
}
