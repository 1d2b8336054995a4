/*
 * Moves test in-app events from memory into the local store, groups them into batches and uploads
 * those batches for the active test campaign. persistTestInAppEvents writes the cache's in-memory
 * events as TestInAppEventEntity rows. syncTestInAppCampaign persists first, then turns stored
 * events plus the campaign payload into TestInAppBatchEntity rows. sendPendingCampaigns posts
 * stored batches and deletes each one the server call accepts. start runs sync then send unless a
 * sync is pending, and both take the shared lock, so they never overlap on one helper.
 */
package inapp.test;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.config.model.FnbReviewCompanion;
import app.config.model.SdkInstance;

import app.inapp.InAppInstanceRegistry;
import app.inapp.SessionHelper;

import app.log.RemoteLogger;
import app.log.messages.DispatchLambda;
import app.log.messages.ErrorProcessor;
import app.log.messages.NudgeManager;

import app.push.PushHelper;

import app.theme.SdkUtils;

import chat.utils.AttributeTypeResolver;

import entities.TestInAppBatchEntity;
import entities.TestInAppEventEntity;

import errors.InvalidStateException;

import helpers.CampaignMapper;
import helpers.DateUtils;

import dialogs.DialogBuilder;

import logging.MessageBlock;

import repository.DepartmentRepository;

import ui.ScreenEvent;
import ui.TestCampaign;
import testinapp.TestInAppBatch;

import trigger.campaign.HostFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.serialization.json.d0_2;
import app.serialization.json.o_2;
import app.serialization.json.y_2;

public final class TestInAppHelper {
    /**
     * Serializes syncTestInAppCampaign and sendPendingCampaigns. start does not hold it across
     * both calls, so another caller can run between them.
     */
    public final Object lock = new Object();
    /**
     * Payload put into the most recent batch by this helper, null until the first batch.
     * syncTestInAppCampaign compares against it to skip empty batches that would repeat it.
     */
    public y_2 lastCampaignPayload;
    public final SdkInstance sdkInstance;
    public final String tag;

    public TestInAppHelper(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "InApp_9.1.0_TestInAppHelper";
    }

    /**
     * Builds the attributes sent with each batch upload. appState is foreground or background from
     * DialogBuilder.isForeground, and request_time is the current ISO time; the LinkedHashMap
     * keeps them in insertion order.
     */
    public static y_2 buildRequestAttributes() {
        Map map = new LinkedHashMap();
        d0_2 appState = o_2.b(DialogBuilder.isForeground ? "foreground" : "background");
        Intrinsics.checkNotNullParameter(appState, "element");
        map.put("appState", appState);
        d0_2 requestTime = o_2.b(DepartmentRepository.currentIsoTime());
        Intrinsics.checkNotNullParameter(requestTime, "element");
        map.put("request_time", requestTime);
        return new y_2(map);
    }

    /**
     * Does nothing when there is no test campaign or it has no campaign id, leaving the in-memory
     * events in place. Errors are logged, not thrown.
     */
    public final void persistTestInAppEvents(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 15), 7);
            NudgeManager cache = InAppInstanceRegistry.getCache(this.sdkInstance);
            List<ScreenEvent> list = cache.testInAppEvents;
            TestCampaign testCampaign = cache.testCampaign;
            if (testCampaign != null) {
                String str = testCampaign.campaignId;
                if (str != null) {
                    ErrorProcessor repository = InAppInstanceRegistry.getRepository(context, this.sdkInstance);
                    Intrinsics.checkNotNullExpressionValue(list, "<get-testInAppEvents>(...)");
                    // events comes from list via a1, then list is cleared so a later call does not
                    // write the same events again.
                    ArrayList events = hp.n_2.a1((Collection) list);
                    list.clear();
                    for (ScreenEvent screenEvent : (ArrayList<ScreenEvent>) events) {
                        String timestamp = screenEvent.timestamp;
                        Intrinsics.checkNotNullParameter(timestamp, "isoString");
                        // If the timestamp fails the check against "Z", "Z" is appended before
                        // parseIsoDate turns it into epoch milliseconds for the stored row.
                        if (!aq.o_2.V(timestamp, "Z", false)) {
                            timestamp = timestamp.concat("Z");
                        }
                        long time = DateUtils.parseIsoDate(timestamp).getTime();
                        // Each row stores the campaign id, the event time in milliseconds and the
                        // event serialized by SdkUtils.testInAppEventToJson.
                        repository.localRepository.saveTestInAppEvent(new TestInAppEventEntity(-1, str, time, SdkUtils.testInAppEventToJson(screenEvent).toString()));
                    }
                }
            }
        } catch (Throwable th) {
            RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new TestInAppHelperLog(this, 16), 4);
        }
    }

    public final void start(Context context) {
        try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 0), 7);
            // While the controller reports a pending sync, nothing is persisted, batched or sent.
            if (InAppInstanceRegistry.getController(this.sdkInstance).isSyncPending) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 1), 7);
                return;
            }
            // Sync runs first, so events batched now are uploaded by the send that follows in the
            // same call.
            syncTestInAppCampaign(context);
            sendPendingCampaigns(context);
        } catch (Throwable th) {
            RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new TestInAppHelperLog(this, 2), 4);
        }
    }

    public final void syncTestInAppCampaign(Context context) {
        synchronized (this.lock) {
            try {
                // When sync is not allowed the method returns without any log entry.
                if (SessionHelper.isSyncAllowed(context, this.sdkInstance)) {
                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 3), 7);
                    LinkedHashMap linkedHashMap = InAppInstanceRegistry.instances;
                    ErrorProcessor repository = InAppInstanceRegistry.getRepository(context, this.sdkInstance);
                    TestCampaign testCampaign = repository.getTestCampaign();
                    if (testCampaign != null) {
                        // In-memory events are written to storage first, so getTestInAppEvents in
                        // the loop below sees them.
                        persistTestInAppEvents(context);
                        List<TestInAppEventEntity> events;
                        // Batches pending events until none are left or the payload is unchanged.
                        do {
                            events = repository.localRepository.getTestInAppEvents();
                            String campaignId = testCampaign.campaignId;
                            Intrinsics.checkNotNullParameter(this.sdkInstance, "sdkInstance");
                            Intrinsics.checkNotNullParameter(campaignId, "campaignId");
                            // The campaign's current payload is read from storage on each pass and
                            // converted to y_2; it is null when none is stored.
                            JSONObject payload = HostFragment.getInstance(context, this.sdkInstance).storage.getCampaignPayload(campaignId);
                            y_2 campaignPayload = payload != null ? AttributeTypeResolver.toJsonObject(payload) : null;
                            // Trace: a first pass with three events saves them in one batch and
                            // sets lastCampaignPayload. The next pass finds no events and an equal
                            // payload, so it returns.
                            if (events.isEmpty()) {
                                y_2 jsonObject = this.lastCampaignPayload;
                                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new DispatchLambda(campaignPayload, 3), 7);
                                if (campaignPayload == null) {
                                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, PushLogMessage.SKIP_SYNC, 7);
                                    return;
                                }
                                // Reached only with a non-null payload, so a batch with no events
                                // but carrying that payload is built.
                                if (jsonObject == null) {
                                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, PushLogMessage.NO_LAST_PAYLOAD, 7);
                                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, PushLogMessage.SYNC_REQUIRED, 7);
                                } else {
                                    Map sessionCache = SessionHelper.sessionCache;
                                    if (Intrinsics.areEqual(campaignPayload, jsonObject)) {
                                        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, PushLogMessage.SKIP_SYNC, 7);
                                        return;
                                    }
                                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, PushLogMessage.SYNC_REQUIRED, 7);
                                }
                            }
                            String batchCampaignId = testCampaign.campaignId;
                            ArrayList arrayList = new ArrayList(hp.j_2.x0(events, 10));
                            for (TestInAppEventEntity entity : events) {
                                // Stored payload strings are parsed back into JSONObject and then
                                // into events for the batch.
                                arrayList.add(PushHelper.parseTestInAppEvent(new JSONObject(entity.payload)));
                            }
                            // campaignPayload can be null here only when events is non-empty,
                            // because an empty list with a null payload returned above.
                            y_2 batchPayload = SdkUtils.batchToJson(new TestInAppBatch(batchCampaignId, testCampaign.attributes, arrayList, campaignPayload));
                            // Set before the save, so even if the save below fails, the next call
                            // compares against this payload.
                            this.lastCampaignPayload = campaignPayload;
                            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 4), 7);
                            // A -1 result from the save stops the loop without deleting events, so
                            // a later call batches them again.
                            if (repository.localRepository.saveTestInAppBatch(new TestInAppBatchEntity(-1L, batchPayload, CampaignMapper.newRequestId())) == -1L) {
                                RemoteLogger.log(this.sdkInstance.logger, 1, null, null, new TestInAppHelperLog(this, 5), 6);
                                return;
                            }
                        } while (repository.localRepository.deleteTestInAppEvents(events) != -1L);
                        RemoteLogger.log(this.sdkInstance.logger, 1, null, null, new TestInAppHelperLog(this, 6), 6);
                    } else {
                        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, PushLogMessage.NO_TEST_CAMPAIGN, 7);
                    }
                }
            } catch (Throwable th) {
                RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new TestInAppHelperLog(this, 7), 4);
            }
        }
    }

    /**
     * Uploads stored batches in the order getTestInAppBatches returns them, rereading after each
     * pass so batches saved meanwhile are also sent.
     */
    public final void sendPendingCampaigns(Context context) {
        synchronized (this.lock) {
            try {
                if (SessionHelper.isSyncAllowed(context, this.sdkInstance)) {
                    RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 10), 7);
                    LinkedHashMap linkedHashMap = InAppInstanceRegistry.instances;
                    ErrorProcessor repository = InAppInstanceRegistry.getRepository(context, this.sdkInstance);
                    while (true) {
                        List<TestInAppBatchEntity> batches = repository.localRepository.getTestInAppBatches();
                        if (batches.isEmpty()) {
                            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TestInAppHelperLog(this, 11), 7);
                            return;
                        }
                        for (TestInAppBatchEntity batch : batches) {
                            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new MessageBlock(21, this, batch), 7);
                            // A FnbReviewCompanion result stops all sending and keeps this batch
                            // and the rest in storage for the next call; any other result deletes
                            // the batch.
                            if (repository.syncTestInAppBatch(context, batch.requestId, batch.payload, buildRequestAttributes()) instanceof FnbReviewCompanion) {
                                RemoteLogger.log(this.sdkInstance.logger, 1, null, null, new TestInAppHelperLog(this, 12), 6);
                                return;
                            }
                            repository.localRepository.deleteTestInAppBatch(batch);
                        }
                    }
                }
            } catch (Throwable th) {
                // InvalidStateException is logged without its throwable; other failures are logged
                // with it.
                if (th instanceof InvalidStateException) {
                    RemoteLogger.log(this.sdkInstance.logger, 1, null, null, new TestInAppHelperLog(this, 13), 6);
                } else {
                    RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new TestInAppHelperLog(this, 14), 4);
                }
            }
        }
    }
}
