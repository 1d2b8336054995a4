package app.inapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.inapp.messages.CampaignLogMessage;
import core.CoreRegistry;
import app.log.RemoteLogger;
import app.config.model.SdkInstance;
import datamap.DataMapBuilder;
import kotlin.collections.MapsKt;
import mapping.CampaignMapper;
import app.payload.SyncTrigger;
import coreutils.EvaluationErrorHelper;
import app.state2.UserStateData;
import chat.utils.AttributeTypeResolver;
import rf.InvalidStateException;
import rf.SyncFailureException;
import sp.ConfigHelper;

import ui.Event;
import ui.TestCampaign;
import app.geofence.GeofenceManagerLogMessage;
import kotlinx.serialization.json.JsonObject;
import app.log.messages.DispatchLambda;
import inappstore.InAppRepository;
import inapp.InAppUtils;
import util.Conversions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Coordinates meta syncs for the current user and queues requests that arrive while a sync is running
 */
public final class MetaSyncManager {
    public final Object lock = new Object();
    
    // Track the current user and identifiers to avoid unnecessary syncs
    public String userId;
    // Track the current sync state
    public boolean syncCompleted;
    public boolean syncSucceeded;
    public boolean syncInProgress;
    
    // Campaign state used by the last successful sync
    public TestCampaign lastSyncState;
    
    public Map identities = MapsKt.emptyMap();
    
    // Store any pending sync requests that come in while a sync is in progress
    public final ArrayList<UserStateData> pendingRequests = new ArrayList<>();
    
    public final String TAG = "InApp_9.1.0_MetaSyncManager";
    public final SdkInstance sdkInstance;

    public MetaSyncManager(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }

    /**
     * Triggers a synchronization operation
     */
    public final void startSync(Context context, SyncCallback onSuccess, SyncCallback onFailure) {
        RemoteLogger.log(this.sdkInstance.logger, 4, null, null, new MetaSyncLogMessage(this, 0), 6);
        Intrinsics.checkNotNullParameter(context, "context");
        // Get user ID and identities
        this.identities = CoreRegistry.getInstance(context, this.sdkInstance).core.identities();
        this.userId = CoreRegistry.getInstance(context, this.sdkInstance).core.userId();
        RemoteLogger.log(this.sdkInstance.logger, 4, null, null, new MetaSyncLogMessage(this, 1), 6);

        // Create a sync request from the user id and identities
        JsonObject syncRequestPayload = AttributeTypeResolver.createSyncRequest(
                this.userId,
                this.identities,
                null
        );
        performSync(context, syncRequestPayload, onSuccess, onFailure);
    }

    /**
     * True only after a completed successful sync; any failed sync or reset makes it false.
     */
    public final boolean isSynced() {
        return this.syncCompleted && this.syncSucceeded;
    }

    /**
     * Resets the sync state
     */
    public final void reset() {
        // reset leaves pendingRequests, syncInProgress and lastSyncState untouched.
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new MetaSyncLogMessage(this, 3), 7);
        this.syncCompleted = false;
        this.syncSucceeded = false;
        this.userId = null;
        this.identities = null;
    }

    /**
     * Processes a sync request
     */
    public final void processSyncRequest(Context context, SyncTrigger syncTrigger, UserStateData userStateData,
                                     SyncCallback onSuccess, SyncCallback onFailure) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Intrinsic locks are reentrant, so the nested call back into this method from
        // processPendingRequests on the same thread does not block.
        synchronized (this.lock) {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new CampaignLogMessage(this, userStateData, syncTrigger, 17), 7);
            
            // Requests that are not immediate, or carry no user state, only sync when the state is missing or stale
            if (syncTrigger != SyncTrigger.IMMEDIATE || userStateData == null) {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new MetaSyncLogMessage(this, 6), 7);
                
                LinkedHashMap instances = InAppInstanceRegistry.instances;
                InAppRepository errorProcessor = InAppInstanceRegistry.getRepository(context, this.sdkInstance);
                TestCampaign payload = errorProcessor.getTestInAppMeta();
                long previousTime = errorProcessor.state.lastSyncTime();
                long currentTime = EvaluationErrorHelper.currentMillis();
                long interval = errorProcessor.state.syncInterval();
                
                boolean syncCompleted = this.isSynced();
                RemoteLogger.log(this.sdkInstance.logger, 4, null, null, new MetaSyncLogMessage(this, 2), 6);
                
                // Only sync if we haven't synced yet, if it's been too long since our last sync, or if the campaign state changed
                if (!syncCompleted || previousTime + interval < currentTime || !Intrinsics.areEqual(this.lastSyncState, payload)) {
                    this.startSync(context, onSuccess, onFailure);
                }
                // Pending requests are drained on this path only if a sync was started.
                return;
            }
            
            // If a sync is already in progress, queue this request
            if (this.syncInProgress) {
                RemoteLogger.log(this.sdkInstance.logger, 4, null, null, new MetaSyncLogMessage(this, 4), 6);
                // Drained one at a time after the running sync finishes, from performSync's
                // finally block.
                this.pendingRequests.add(userStateData);
                RemoteLogger.log(this.sdkInstance.logger, 4, null, null, new MetaSyncLogMessage(this, 5), 6);
                return;
            }
            
            // We need to check if this is a sync for the same user to avoid duplicates
            String currentUserId = this.userId;
            Map currentIdentities = this.identities;
            
            // A null b gives null identities and user id, which are then compared with the stored
            // values.
            DataMapBuilder dataBuilder = userStateData.payload;
            Map attrData = dataBuilder != null ? dataBuilder.get("identities") : null;
            
            // Get userId from DataMapBuilder
            DataMapBuilder userBuilder = userStateData.payload;
            String newUserId = userBuilder != null ? userBuilder.getUserId() : null;
            
            // If the user or the identities changed, perform the sync
            boolean isSameUser = Intrinsics.areEqual(newUserId, currentUserId);
            boolean isSameIdentities = Intrinsics.areEqual(attrData, currentIdentities);
            
            // performSync leaves userId and identities unchanged; only startSync assigns them.
            if (!isSameUser || !isSameIdentities) {
                JsonObject syncPayload = Conversions.toState(userStateData);
                this.performSync(context, syncPayload, onSuccess, onFailure);
            } else {
                // Nothing changed for this user, move on to the pending requests
                RemoteLogger.log(this.sdkInstance.logger, 4, null, null, new GeofenceManagerLogMessage(12, this, syncTrigger), 6);
                this.processPendingRequests(context, syncTrigger, onSuccess, onFailure);
            }
        }
    }

    /**
     * Performs the sync with the given payload
     */
    public final void performSync(Context context, JsonObject syncRequestPayload, SyncCallback onSuccess, SyncCallback onFailure) {
        try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new GeofenceManagerLogMessage(13, this, syncRequestPayload), 7);
            
            // Set before any work so processSyncRequest queues requests that arrive while this
            // sync runs.
            this.syncInProgress = true;
            
            InAppRepository dataProcessor = InAppInstanceRegistry.getRepository(context, this.sdkInstance);
            // Read before the sync and stored as lastSyncState on success, so a later campaign
            // change triggers a resync.
            TestCampaign payload = dataProcessor.getTestInAppMeta();
            
            dataProcessor.sync(
                CampaignMapper.appId(context),
                CampaignMapper.deviceId(context),
                AttributeTypeResolver.hashConfig(ConfigHelper.getConfig(context, this.sdkInstance)),
                syncRequestPayload,
                payload
            );
            
            // Flush and commit the changes
            dataProcessor.flush();
            dataProcessor.commit();
            
            // Clear the storage
            InAppInstanceRegistry.getStorage(context, this.sdkInstance).clear();
            
            // These flags change only after flush, commit and the storage clear all succeed.
            this.syncSucceeded = true;
            this.syncInProgress = false;
            this.syncCompleted = true;
            this.lastSyncState = payload;
            
            // onSuccess runs inside the try, so an exception it throws is handled as a failed sync
            // and onFailure also runs.
            onSuccess.invoke(context);
        } catch (Throwable e) {
            if (e instanceof SyncFailureException) {
                RemoteLogger.log(sdkInstance.logger, 1, e, null, new MetaSyncLogMessage(MetaSyncManager.this, 7), 4);
                
                // Only SyncFailureException produces this tracked event.
                Event event = new Event("TEST_INAPP_META_SYNC_FAIL", InAppUtils.getTestInAppMeta(sdkInstance));
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new DispatchLambda(event, 2), 7);
                InAppInstanceRegistry.getEventRegistry(sdkInstance).track(event);
            } else if (e instanceof InvalidStateException) {
                RemoteLogger.log(sdkInstance.logger, 1, null, null, new MetaSyncLogMessage(MetaSyncManager.this, 8), 6);
            } else {
                RemoteLogger.log(sdkInstance.logger, 1, e, null, new MetaSyncLogMessage(MetaSyncManager.this, 9), 4);
            }
            
            // A failed sync still counts as completed, but isSynced stays false and lastSyncState
            // keeps its earlier value.
            this.syncSucceeded = false;
            this.syncInProgress = false;
            this.syncCompleted = true;
            onFailure.invoke(context);
        } finally {
            // Runs after both success and failure, so each finished sync takes the next queued
            // request. Requests queued by processSyncRequest are non-null, so IMMEDIATE sends them
            // to the user comparison.
            this.processPendingRequests(context, SyncTrigger.IMMEDIATE, onSuccess, onFailure);
        }
    }

    /**
     * Processes any pending sync requests that came in while a sync was in progress
     */
    public final void processPendingRequests(Context context, SyncTrigger syncTrigger, SyncCallback onSuccess, SyncCallback onFailure) {
        try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new MetaSyncLogMessage(this, 10), 7);
            if (!this.pendingRequests.isEmpty()) {
                // Take the oldest pending request
                UserStateData pendingRequest = this.pendingRequests.remove(0);
                this.processSyncRequest(context, syncTrigger, pendingRequest, onSuccess, onFailure);
            } else {
                // Marks completion even when no sync ran; isSynced still also needs syncSucceeded.
                this.syncInProgress = false;
                this.syncCompleted = true;
            }
        } catch (Throwable th) {
            RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new MetaSyncLogMessage(this, 11), 4);
        }
    }
}
