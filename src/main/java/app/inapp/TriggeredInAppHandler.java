/*
 * Connects in-app campaigns to trigger-based evaluation for one SDK instance. register() adds this
 * handler to trigger evaluation once, under a lock, and initialize() and
 * scheduleCampaignPathCreation() pass work to the IN_APP campaign handler's task handler. When
 * evaluation reports eligible campaigns, onEligibleCampaigns() checks module, foreground and
 * display state, then pairs cached campaigns with their triggering events for the controller to
 * show. Lookups read the InAppCache's triggerCampaigns, and getCampaignsByIds also falls back to
 * the stored repository.
 */
package app.inapp;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.config.model.Event;
import app.config.model.SdkInstance;
import app.core2.TraceSections;
import app.geofence.GeofenceManagerLogMessage;
import app.inapp.cache.InAppCache;
import app.theme.SdkUtils;
import campaign.InAppCampaign.CampaignMeta;
import app.inapp.model.CampaignTrigger;
import campaign.InAppCampaign;
import dialogs.DialogBuilder;
import app.log.RemoteLogger;
import app.tracking.EligibleCampaignTracker;
import jobs.JobInfo2;
import mapping.CampaignMapper;
import session.EvaluationStatus;
import trigger.campaign.CampaignHandler;
import trigger.campaign.CampaignHandlerFactory;
import trigger.campaign.CampaignPathLogSupplier;
import trigger.campaign.CampaignPathRunnable;
import trigger.campaign.CampaignRunnable;
import trigger.campaign.ModuleInfo;
import trigger.model.CampaignPathInfo;

public final class TriggeredInAppHandler {
   /**
    * This flag is set only by register() and read there under lock, so registration happens once
    * per handler. It stays false while the module is disabled, which lets a later call retry.
    */
   public boolean initialized;
   public final Context context;
   public final SdkInstance sdkInstance;
   public final String tag;
   public final Object lock;
   /**
    * Holds campaign-id-to-Event entries that onEligibleCampaigns puts aside when an in-app cannot
    * be shown. A repeated id keeps only its latest event.
    */
   public final LinkedHashMap pendingCampaigns;

   public TriggeredInAppHandler(Context context, SdkInstance sdkInstance) {
      this.context = context;
      this.sdkInstance = sdkInstance;
      this.tag = "InApp_9.1.0_TriggeredInAppHandler";
      this.lock = new Object();
      this.pendingCampaigns = new LinkedHashMap();
   }

   public final void initialize() {
      SdkInstance sdkInstance = this.sdkInstance;
      try {
         RemoteLogger.log(sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 0), 7);
         CampaignHandler handler = CampaignHandlerFactory.getCampaignHandler(this.context, sdkInstance, ModuleInfo.IN_APP);
         SdkInstance handlerInstance = handler.sdkInstance;
         RemoteLogger.log(handlerInstance.logger, 0, null, null, new CampaignPathLogSupplier(handler, 0), 7);
         CampaignRunnable runnable = new CampaignRunnable(handler, 1);
         // The campaign handler's own SdkInstance supplies both the logger used above and the task
         // handler that receives CampaignRunnable kind 1.
         handlerInstance.taskHandler.submitRunnable(runnable);
      } catch (Throwable t) {
         RemoteLogger.log(sdkInstance.logger, 1, t, null, new TriggeredInAppLog(this, 1), 4);
      }
   }

   // Looks each id up in the cache first and falls back to the stored campaigns.
   public final ArrayList getCampaignsByIds(Set campaignIds) {
      SdkInstance sdkInstance = this.sdkInstance;
      RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdsLog(this, campaignIds, 0), 7);
      ArrayList campaigns = new ArrayList();
      for (Object id : campaignIds) {
         String campaignId = (String) id;
         // Each id gets a linear scan of the cached trigger campaigns that stops at the first
         // match, so cost grows with the number of ids times the number of cached campaigns.
         Iterator iterator = InAppInstanceRegistry.get(sdkInstance).triggerCampaigns.iterator();
         InAppCampaign campaign;
         while (true) {
            if (!iterator.hasNext()) {
               campaign = null;
               break;
            }
            campaign = (InAppCampaign) iterator.next();
            if (Intrinsics.areEqual(campaign.campaignMeta.campaignId, campaignId)) {
               RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdLog(this, campaignId, 0), 7);
               break;
            }
         }
         if (campaign == null) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdLog(this, campaignId, 1), 7);
            // Only ids missing from the cache reach the repository. A stored JSON entity is mapped
            // to a campaign, and an id found in neither place is logged and left out of the
            // result.
            JSONObject entity = InAppInstanceRegistry.getRepository(this.context, sdkInstance).getCampaignById(campaignId);
            if (entity != null) {
               RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdLog(this, campaignId, 2), 7);
               campaign = SdkUtils.mapToCampaign(entity);
            }
         }
         if (campaign == null) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdLog(this, campaignId, 3), 7);
         }
         if (campaign != null) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdLog(this, campaignId, 4), 7);
            campaigns.add(campaign);
         }
      }
      return campaigns;
   }

   public final ArrayList getCachedCampaigns(Set campaignIds) {
      SdkInstance sdkInstance = this.sdkInstance;
      RemoteLogger.log(sdkInstance.logger, 0, null, null, new CampaignIdsLog(this, campaignIds, 1), 7);
      ArrayList campaigns = new ArrayList();
      ArrayList matching = new ArrayList();
      // Unlike getCampaignsByIds, this never touches the repository, and the result follows cache
      // order rather than the order of campaignIds. Example: ids {B, A} against cached [A, B, C]
      // give [A, B].
      for (Object item : (Iterable) InAppInstanceRegistry.get(sdkInstance).triggerCampaigns) {
         if (campaignIds.contains(((InAppCampaign) item).campaignMeta.campaignId)) {
            matching.add(item);
         }
      }
      campaigns.addAll(matching);
      return campaigns;
   }

   public final void onEligibleCampaigns(Map eligibleCampaigns) {
      Context context = this.context;
      SdkInstance sdkInstance = this.sdkInstance;
      try {
         RemoteLogger.log(sdkInstance.logger, 0, null, null, new GeofenceManagerLogMessage(14, this, eligibleCampaigns), 7);
         // Each early return below ends the call without showing anything. Of these paths, only
         // the user-not-on-app one records stats.
         if (!CampaignMapper.isModuleEnabled(context, sdkInstance)) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 6), 7);
            return;
         }
         if (!DialogBuilder.isForeground) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 7), 7);
            // Ids are resolved with the repository fallback, so campaigns missing from the cache
            // are still counted, and the stats are then written to storage straight away.
            InAppInstanceRegistry.getDeliveryLogger(sdkInstance).updateStatsForCampaigns(getCampaignsByIds(eligibleCampaigns.keySet()), EvaluationStatus.TRIGGERED_CONDITION_USER_NOT_ON_APP);
            InAppInstanceRegistry.getDeliveryLogger(sdkInstance).writeStatsToStorage(context);
            return;
         }
         if (!InAppInstanceRegistry.getController(sdkInstance).viewHandler.canShowInApp()) {
            // kept until an in-app can be shown
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 8), 7);
            this.pendingCampaigns.putAll(eligibleCampaigns);
            return;
         }
         LinkedHashMap campaignEvents = new LinkedHashMap();
         // Only cached campaigns that still have an event in the map are paired. Ids found only in
         // the repository are not shown from here.
         for (Object item : getCachedCampaigns(eligibleCampaigns.keySet())) {
            InAppCampaign campaign = (InAppCampaign) item;
            Event event = (Event) eligibleCampaigns.get(campaign.campaignMeta.campaignId);
            if (event != null) {
               campaignEvents.put(campaign, event);
            }
         }
         // Tracking receives the full eligibleCampaigns map, including ids that were not paired
         // above.
         EligibleCampaignTracker.track(context, sdkInstance, eligibleCampaigns);
         // The LinkedHashMap hands the pairs to the controller in cache order.
         InAppInstanceRegistry.getController(sdkInstance).checkAndShowTriggerBased(context, campaignEvents);
      } catch (Throwable t) {
         RemoteLogger.log(sdkInstance.logger, 1, t, null, new TriggeredInAppLog(this, 9), 4);
      }
   }

   public final void scheduleCampaignPathCreation() {
      SdkInstance sdkInstance = this.sdkInstance;
      try {
         RemoteLogger.log(sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 10), 7);
         InAppCache cache = InAppInstanceRegistry.get(sdkInstance);
         ArrayList paths = new ArrayList();
         for (Object item : (Iterable) cache.triggerCampaigns) {
            CampaignMeta meta = ((InAppCampaign) item).campaignMeta;
            // Campaigns without a trigger get no path. Example: an expiryTime of 90 becomes 90000
            // in CampaignPathInfo.
            CampaignTrigger trigger = meta.trigger;
            if (trigger != null) {
               // expiry converted from seconds to milliseconds
               paths.add(new CampaignPathInfo(meta.campaignId, trigger.condition, meta.expiryTime * 1000));
            }
         }
         CampaignHandler handler = CampaignHandlerFactory.getCampaignHandler(this.context, sdkInstance, ModuleInfo.IN_APP);
         // Runs CampaignPathRunnable kind 0 with the list built above, as a job tagged
         // TAG_TRG_EVL_CAMPAIGN_PATH_CREATION on the campaign handler's task handler.
         handler.sdkInstance.taskHandler.execute(new JobInfo2("TAG_TRG_EVL_CAMPAIGN_PATH_CREATION", false, new CampaignPathRunnable(handler, paths, 0)));
      } catch (Throwable t) {
         RemoteLogger.log(sdkInstance.logger, 1, t, null, new TriggeredInAppLog(this, 11), 4);
      }
   }

   public final void register() {
      // Holding the lock makes checking and setting initialized a single step, so concurrent calls
      // cannot both register.
      synchronized (this.lock) {
         try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 12), 7);
            if (!this.initialized) {
               if (!CampaignMapper.isModuleEnabled(this.context, this.sdkInstance)) {
                  RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 14), 7);
                  return;
               }
               RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 15), 7);
               TraceSections.addTriggerHandler(this.sdkInstance, this);
               TraceSections.startTriggerEvaluation(this.context, this.sdkInstance);
               // The flag is set only after the handler is added and evaluation starts. If either
               // step throws, the catch logs it and initialized stays false.
               this.initialized = true;
               return;
            }
            // The handler is already registered, so this call is only logged.
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TriggeredInAppLog(this, 13), 7);
         } catch (Throwable t) {
            RemoteLogger.log(this.sdkInstance.logger, 1, t, null, new TriggeredInAppLog(this, 16), 4);
         }
      }
   }
}
