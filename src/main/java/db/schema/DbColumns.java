/*
 * Fixed lists of column names, one array per table, each starting with "_id". Only names are held
 * here; types and constraints are not. The index of a name in its array is fixed by the order
 * written.
 */
package db.schema;

public abstract class DbColumns {

    /**
     * Five columns, including a datatype column alongside the name and value.
     */
    public static final String[] userDataColumns = {"_id", "name", "value", "last_tracked_time", "datatype"};
    public static final String[] retryBatchColumns = {"_id", "batch_data", "retry_count", "retry_reason"};
    public static final String[] pushCampaignColumns = {"_id", "campaign_id", "ttl", "notification_id", "sent_time"};
    /**
     * Twelve columns, the widest list here, with pin, deletion, new-card and priority state kept
     * for each card.
     */
    public static final String[] cardColumns = {"_id", "card_id", "category", "campaign_state", "visibility_status", "last_updated_time", "campaign_payload", "is_pinned", "deletion_time", "is_new_card", "is_deleted", "priority"};
    /**
     * Four columns whose names line up with the four fields of CrashData.
     */
    public static final String[] crashColumns = {"_id", "trace", "crash_time", "crash_id"};
    public static final String[] gtimeDetailColumns = {"_id", "gtime", "details"};
    public static final String[] attributeColumns = {"_id", "attribute_name", "attribute_value"};
    public static final String[] requestLogColumns = {"_id", "timestamp", "request_id", "payload"};
    /**
     * Eleven columns, with campaign state, priority and timing kept for each in-app campaign.
     */
    public static final String[] inAppCampaignColumns = {"_id", "campaign_id", "type", "status", "state", "priority", "last_updated_time", "template_type", "deletion_time", "last_received_time", "campaign_meta"};
    public static final String[] keyValueColumns = {"_id", "key", "value", "timestamp"};
    public static final String[] campaignPayloadColumns = {"_id", "campaign_id", "campaign_payload", "expiry_time"};
    public static final String[] syncedTraceColumns = {"_id", "trace", "synced_time"};
    public static final String[] batchBidColumns = {"_id", "batch_data", "bid"};
    public static final String[] gtimeCampaignColumns = {"_id", "gtime", "details", "campaign_id"};
    /**
     * Eight columns, holding primary-event times and the secondary-event window for each campaign.
     */
    public static final String[] triggerCampaignColumns = {"_id", "campaign_id", "module", "trigger_campaign_path", "primary_event_time", "campaign_expiry_time", "time_for_secondary_event", "last_primary_event"};
}
