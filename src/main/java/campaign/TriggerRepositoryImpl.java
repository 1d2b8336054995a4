/*
 * Adapts a CampaignRepository to the TriggerRepository interface and converts between stored
 * TriggerCampaignEntity rows and in-memory Campaign objects. The interface methods forward
 * straight to the wrapped repository. fetchEligibleCampaigns reads stored entities and parses each
 * stored campaign path into trigger filters, while evaluateTriggerEvent goes the other way,
 * building trigger JSON from a Campaign and picking one of the two store calls by whether the id
 * is already present. Both conversion methods catch every Throwable and only log it.
 */
package campaign;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.push3.PushPayloadLogger;
import app.campaign.CampaignRepository;
import repository.TriggerRepository;
import push.rich.RichPushBuilder;
import app.trigger.TriggerCampaignEntity;

import hp.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import model.Campaign;
import model.CampaignRecord;

import org.json.JSONObject;

import sp.a_2;

public final class TriggerRepositoryImpl implements TriggerRepository {

	public final SdkInstance sdkInstance;
    public final TriggerRepository repository;
	public final String tag;

	public TriggerRepositoryImpl(SdkInstance sdkInstance, CampaignRepository campaignRepository) {
		a_2.l(sdkInstance, "sdkInstance");

        this.sdkInstance = sdkInstance;
		this.repository = campaignRepository;
		this.tag = "TriggerEvaluator_2.0.0_TriggerEvaluatorRepository";
	}

    /**
     * Like the other interface methods, hands its argument with its name to a_2.l and then
     * delegates unchanged to the wrapped repository.
     */
    @Override
    public final void deleteCampaign(String str) {
		a_2.l(str, "campaignId");

        this.repository.deleteCampaign(str);
	}

    @Override
    public final void deleteCampaigns(CampaignRecord campaignModule) {
		a_2.l(campaignModule, "module");

        this.repository.deleteCampaigns(campaignModule);
	}

    @Override
    public final List getCampaigns(CampaignRecord campaignModule) {
        a_2.l(campaignModule, "module");

		return this.repository.getCampaigns(campaignModule);
	}

    @Override
    public final JSONObject getCampaignJson(String campaignId) {
        CampaignRecord module = CampaignRecord.IN_APP;

        return this.repository.getCampaignJson(campaignId);
	}

    @Override
    public final boolean hasCampaign(String str) {
		a_2.l(str, "campaignId");

        return this.repository.hasCampaign(str);
	}

    @Override
    public final List getMatchingCampaigns(CampaignRecord campaignModule) {
        a_2.l(campaignModule, "module");

        return this.repository.getMatchingCampaigns(campaignModule);
	}

    @Override
    public final void storeDisplayedCampaign(TriggerCampaignEntity triggerCampaignEntity) {
        this.repository.storeDisplayedCampaign(triggerCampaignEntity);
	}

    @Override
    public final void storeUndisplayedCampaign(TriggerCampaignEntity triggerCampaignEntity) {
        this.repository.storeUndisplayedCampaign(triggerCampaignEntity);
	}

    @Override
    public final void updateLastShown(String str, long j) {
		a_2.l(str, "campaignId");

        this.repository.updateLastShown(str, j);
	}

	public final List fetchEligibleCampaigns(CampaignRecord module) {
		a_2.l(module, "module");

        SdkInstance sdkInstance = this.sdkInstance;
		List list;
		try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                new PushPayloadLogger(21, this, module), 7);

            // Goes through this object's own getCampaigns, which delegates to the wrapped
            // repository; a failure there ends in the catch below.
            List campaigns = this.getCampaigns(module);

            list = new ArrayList();

            // One builder, created with the constant 29, parses the path of every campaign in the
            // loop.
            RichPushBuilder richPushBuilder = new RichPushBuilder(sdkInstance, 29);

            for(Object element : campaigns) {
                // The cast expects the repository to return TriggerCampaignEntity items; any other
                // type throws ClassCastException, which the catch turns into a logged error and
                // the fallback result.
                TriggerCampaignEntity trigger = (TriggerCampaignEntity) element;
                Set triggerFilters = richPushBuilder.parseTriggerFilters(trigger.campaignPath);

                // Campaign takes module before id and expiry before primaryEventTime, unlike
                // TriggerCampaignEntity, so keep each argument list matched to its own
                // constructor.
                list.add(new Campaign(trigger.campaignModule, trigger.campaignId,
                    trigger.campaignExpiryTime, triggerFilters, trigger.primaryEventTime,
                    trigger.allowedDurationForSecondaryCondition,
                    trigger.lastPerformedPrimaryEvent));
			}

            RemoteLogger.log(sdkInstance.logger, 0, null, null,
                new PushPayloadLogger(22, this, list), 7);
            return list;
		} catch (Throwable th) {
			// Any failure, even midway through the loop, discards the partly built list and
			// returns p_2.p instead.
			RemoteLogger.log(sdkInstance.logger, 1, th, null, new CampaignPathLogLambda(this, 0), 4);
			list = p_2.p;
		}
		return list;
	}

	public final void evaluateTriggerEvent(Campaign campaign) {
		SdkInstance sdkInstance = this.sdkInstance;
		try {
			RemoteLogger.log(sdkInstance.logger, 0, null, null, new PushPayloadLogger(23, this, campaign), 7);

			// The Campaign's fields are re-packed into an entity whose third argument is this JSON
			// rather than a parsed filter set.
			JSONObject buildTriggerJson = new RichPushBuilder(sdkInstance, 29).buildTriggerJson(campaign);

			TriggerCampaignEntity triggerCampaignEntity = new TriggerCampaignEntity(campaign.campaignId,
				campaign.campaignModule, buildTriggerJson, campaign.primaryEventTime,
				campaign.campaignExpiryTime, campaign.allowedDurationForSecondaryCondition, campaign.lastPerformedPrimaryEvent);

			boolean hasCampaign = hasCampaign(triggerCampaignEntity.campaignId);

			TriggerRepository triggerRepository = this.repository;

			// an already stored campaign is updated, a new one is inserted
			if(hasCampaign) {
				triggerRepository.storeDisplayedCampaign(triggerCampaignEntity);
			} else {
				triggerRepository.storeUndisplayedCampaign(triggerCampaignEntity);
			}
		} catch (Throwable th) {
			// Errors are logged and swallowed, so callers get no signal that storing failed.
			RemoteLogger.log(sdkInstance.logger, 1, th, null, new CampaignPathLogLambda(this, 1), 4);
		}
	}
}
