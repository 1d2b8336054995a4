/*
 * Filters events raised while a test in-app campaign is active and records the accepted ones as
 * ScreenEvents in the in-app cache's testInAppEvents list. processTestInAppEvent applies its
 * checks in a fixed order. With no test campaign the event is dropped. With an unsynced campaign
 * store, or a trigger event arriving with no current campaign, it is parked in
 * testInAppEventTrackingDataCache. If shouldProcess rejects it, or the session is over an hour
 * old, it is dropped. processCachedEvents drains the parked events and passes each to
 * enqueueEvent, which schedules a TEST_IN_APP_EVENT_PROCESS_JOB on the instance's task handler
 * carrying this processor and the event.
 */
package inapp.test;

import kotlin.jvm.internal.Intrinsics;

import app.config.model.SdkInstance;

import app.inapp.InAppController;
import app.inapp.InAppInstanceRegistry;

import app.log.RemoteLogger;
import app.inapp.cache.InAppCache;

import app.tasks.PayloadTask;

import campaign.InAppCampaign;



import jobs.JobInfo2;

import repository.DepartmentRepository;

import ui.Event;
import ui.ScreenEvent;
import ui.TestCampaign;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class TestInAppEventProcessor {
    public final SdkInstance sdkInstance;
    public final String tag;
    /**
     * Holds parked events until the campaign store syncs or a current campaign exists. The
     * constructor wraps it with Collections.synchronizedList, so single adds are thread-safe, but
     * whole-list work must lock on the list itself.
     */
    public final List<Event> testInAppEventTrackingDataCache;
    /**
     * Event names that need a current campaign before they can be judged; any other name skips the
     * parking check in processTestInAppEvent.
     */
    public final Set<String> triggerEvents = kotlin.collections.SetsKt.setOf(new String[]{"TRIGGER_TEST_INAPP_EVENT_TRIGGERED", "SHOW_NUDGE_TRIGGERED", "SHOW_SELF_HANDLED_TRIGGERED", "SHOW_INAPP_TRIGGERED"});

    public TestInAppEventProcessor(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "InApp_9.1.0_TestInAppEventProcessor";
        this.testInAppEventTrackingDataCache = Collections.synchronizedList(new ArrayList());
    }

    public final void addTestInAppEvent(Event event, InAppCache nudgeManager) {
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventLog(this, event, 3), 7);
        // The event's properties.attributes map becomes a JSONObject, and the stored event is
        // stamped with DepartmentRepository.currentRequestTime() at the moment it is added.
        nudgeManager.testInAppEvents.add(new ScreenEvent(event.name, new org.json.JSONObject(event.properties.attributes), event.attributes, DepartmentRepository.currentRequestTime()));
    }

    public final void enqueueEvent(Event event) {
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 7), 7);
        // Only hands the event to the task handler; no check on the event is made in this method.
        this.sdkInstance.taskHandler.execute(new JobInfo2("TEST_IN_APP_EVENT_PROCESS_JOB", false, new PayloadTask(14, this, event)));
    }

    /**
     * Returns true when the event name matches its campaign. For example, SHOW_NUDGE_TRIGGERED
     * with campaign type general and template NON_INTRUSIVE passes, while the same campaign with
     * template POP_UP fails. A null campaign fails all four named events, because its type reads
     * as null and never equals general or smart.
     */
    public final boolean shouldProcess(Event event, InAppCampaign campaign) {
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventLog(this, event, 2), 7);
        String eventName = event.name;
        Object campaignTypeOrNull = null;
        // A string switch written as hashCode plus equals. A name that shares a hash with a case
        // label but differs in text breaks out and reaches the final return true, just like names
        // that hit default.
        switch (eventName.hashCode()) {
            case -816359118:
                if (eventName.equals("SHOW_INAPP_TRIGGERED")) {
                    String campaignType = campaign != null ? campaign.campaignType : null;
                    if (!Intrinsics.areEqual(campaignType, "general")) {
                        return false;
                    }
                    // campaign is non-null here because the general check above already returned
                    // false for a null campaign; a general campaign passes with template POP_UP or
                    // FULL_SCREEN.
                    if (!Intrinsics.areEqual(campaign.campaignMeta.templateType, "POP_UP")) {
                        if (!Intrinsics.areEqual(campaign.campaignMeta.templateType, "FULL_SCREEN")) {
                            return false;
                        }
                    }
                    return true;
                }
                break;
            case -567835471:
                if (eventName.equals("SHOW_NUDGE_TRIGGERED")) {
                    String campaignType = campaign != null ? campaign.campaignType : null;
                    if (!Intrinsics.areEqual(campaignType, "general")) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(campaign.campaignMeta.templateType, "NON_INTRUSIVE")) {
                        return false;
                    }
                    return true;
                }
                break;
            case -228424669:
                if (eventName.equals("SHOW_SELF_HANDLED_TRIGGERED")) {
                    String campaignType = campaign != null ? campaign.campaignType : null;
                    if (!Intrinsics.areEqual(campaignType, "general")) {
                        return false;
                    }
                    if (!Intrinsics.areEqual(campaign.campaignMeta.templateType, "SELF_HANDLED")) {
                        return false;
                    }
                    return true;
                }
                break;
            case 1708558409:
                if (eventName.equals("TRIGGER_TEST_INAPP_EVENT_TRIGGERED")) {
                    if (campaign != null) {
                        campaignTypeOrNull = campaign.campaignType;
                    }
                    // Test-trigger events accept only smart campaigns, while the other three names
                    // require general.
                    if (Intrinsics.areEqual(campaignTypeOrNull, "smart")) {
                        return true;
                    }
                    return false;
                }
                break;
            default:
                // Event names outside triggerEvents are always accepted.
                return true;
        }
        return true;
    }

    public final void processCachedEvents() {
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 0), 7);
        List<Event> list = this.testInAppEventTrackingDataCache;
        Intrinsics.checkNotNullExpressionValue(list, "testInAppEventTrackingDataCache");
        ArrayList cachedEvents;
        // Copying and clearing under the list's own lock means an event added concurrently lands
        // either in this snapshot or in the list for the next drain. Enqueueing then happens
        // outside the lock.
        synchronized (list) {
            cachedEvents = (ArrayList) kotlin.collections.CollectionsKt.toMutableList((Collection) list);
            list.clear();
        }
        Iterator it = cachedEvents.iterator();
        while (it.hasNext()) {
            Event event = (Event) it.next();
            // Throws if a null was stored in the list; nothing in this method catches it.
            Intrinsics.checkNotNull(event);
            enqueueEvent(event);
        }
    }

    /**
     * Synchronized on this processor so checks and adds for different events do not interleave.
     * Any Throwable, including one from the registry lookups, is caught and logged at level 1
     * rather than thrown.
     */
    public final synchronized void processTestInAppEvent(Event event) {
        try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventLog(this, event, 0), 7);
            LinkedHashMap linkedHashMap = InAppInstanceRegistry.instances;
            InAppController controller = InAppInstanceRegistry.getController(this.sdkInstance);
            InAppCache cache = InAppInstanceRegistry.get(this.sdkInstance);
            // Without a current test campaign the event is dropped, not parked.
            if (cache.currentTestCampaign == null) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 1), 7);
                return;
            }
            // Parked events are not replayed here; processCachedEvents must be called once the
            // store reports synced.
            if (!controller.campaignStore.isSynced()) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 2), 7);
                this.testInAppEventTrackingDataCache.add(event);
                return;
            }
            InAppCampaign campaign = cache.currentCampaign;
            // A trigger event needs a current campaign for shouldProcess, so it waits in the
            // parking list; non-trigger events continue with a null campaign.
            if (campaign == null && this.triggerEvents.contains(event.name)) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 3), 7);
                this.testInAppEventTrackingDataCache.add(event);
                return;
            }
            if (!shouldProcess(event, campaign)) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 4), 7);
                return;
            }
            TestCampaign testCampaign = cache.currentTestCampaign;
            // Test sessions older than an hour no longer collect events.
            if (testCampaign != null && System.currentTimeMillis() - testCampaign.startTime > 3600000L) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventProcessorLog(this, 5), 7);
                return;
            }
            addTestInAppEvent(event, cache);
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppEventLog(this, event, 1), 7);
        } catch (Throwable t) {
            RemoteLogger.log(this.sdkInstance.logger, 1, t, null, new TestInAppEventProcessorLog(this, 6), 4);
        }
    }
}
