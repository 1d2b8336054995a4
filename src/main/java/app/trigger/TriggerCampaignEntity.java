/*
 * Value object for one triggered campaign: its id, module record, path JSON, primary event time,
 * expiry time, the allowed window for a secondary condition, and the last primary event. equals
 * and hashCode cover all seven fields, and toString prints each field in declaration order.
 */
package app.trigger;

import app.config.model.Event;
import campaigns.CampaignRecord;
import org.json.JSONObject;
import support.RuntimeHelpers;

public final class TriggerCampaignEntity {
    public final String campaignId;

    public final CampaignRecord campaignModule;

    public final JSONObject campaignPath;

    public final long primaryEventTime;

    public final long campaignExpiryTime;

    public final long allowedDurationForSecondaryCondition;

    public final Event lastPerformedPrimaryEvent;

    /**
     * Only campaignId and campaignModule are checked for null; campaignPath and
     * lastPerformedPrimaryEvent may be null as far as this constructor goes.
     */
    public TriggerCampaignEntity(String campaignId, CampaignRecord campaignModule, JSONObject campaignPath, long primaryEventTime, long campaignExpiryTime, long allowedDurationForSecondaryCondition, Event lastPerformedPrimaryEvent) {
        RuntimeHelpers.checkNotNullParameter(campaignId, "campaignId");
        RuntimeHelpers.checkNotNullParameter(campaignModule, "campaignModule");
        this.campaignId = campaignId;
        this.campaignModule = campaignModule;
        this.campaignPath = campaignPath;
        this.primaryEventTime = primaryEventTime;
        this.campaignExpiryTime = campaignExpiryTime;
        this.allowedDurationForSecondaryCondition = allowedDurationForSecondaryCondition;
        this.lastPerformedPrimaryEvent = lastPerformedPrimaryEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerCampaignEntity)) {
            return false;
        }
        TriggerCampaignEntity triggerCampaignEntity = (TriggerCampaignEntity) obj;
        // campaignModule is compared by reference with !=; the other fields are compared by value
        // through RuntimeHelpers.areEqual or ==.
        if (!RuntimeHelpers.areEqual(this.campaignId, triggerCampaignEntity.campaignId) || this.campaignModule != triggerCampaignEntity.campaignModule || !RuntimeHelpers.areEqual(this.campaignPath, triggerCampaignEntity.campaignPath) || this.primaryEventTime != triggerCampaignEntity.primaryEventTime || this.campaignExpiryTime != triggerCampaignEntity.campaignExpiryTime) {
            return false;
        }
        long j = this.allowedDurationForSecondaryCondition;
        long j2 = triggerCampaignEntity.allowedDurationForSecondaryCondition;
        // Comparing the folded values j ^ (j >>> 32) is the same as comparing the longs, because
        // the fold keeps the upper 32 bits and the lower half can be rebuilt by XORing with them.
        if ((j ^ (j >>> 32)) == (j2 ^ (j2 >>> 32)) && RuntimeHelpers.areEqual(this.lastPerformedPrimaryEvent, triggerCampaignEntity.lastPerformedPrimaryEvent)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain that starts with campaignId and adds each field in declaration
        // order.
        int hashCode = (this.campaignModule.hashCode() + (this.campaignId.hashCode() * 31)) * 31;
        int hashCode2 = (hashCode + this.campaignPath.hashCode()) * 31;
        long j = this.primaryEventTime;
        // Each long folds to an int by XORing its halves: 4294967301 (2^32 + 5) gives 4294967300
        // before the cast and 4 after it.
        int i = (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.campaignExpiryTime;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.allowedDurationForSecondaryCondition;
        int i3 = (i2 + ((int) ((j3 >>> 32) ^ j3))) * 31;
        Event event = this.lastPerformedPrimaryEvent;
        // A null last event adds 0.
        return i3 + (event != null ? event.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TriggerCampaignEntity(campaignId=");
        sb.append(this.campaignId);
        sb.append(", campaignModule=");
        sb.append(this.campaignModule);
        sb.append(", campaignPath=");
        sb.append(this.campaignPath);
        sb.append(", primaryEventTime=");
        sb.append(this.primaryEventTime);
        sb.append(", campaignExpiryTime=");
        sb.append(this.campaignExpiryTime);
        sb.append(", allowedDurationForSecondaryCondition=");
        sb.append(this.allowedDurationForSecondaryCondition);
        sb.append(", lastPerformedPrimaryEvent=");
        sb.append(this.lastPerformedPrimaryEvent);
        sb.append(')');
        return sb.toString();
    }
}
