/*
 * Names the CARDS table columns that every full-card query reads, in one fixed order.
 */
package cards.repository;

public abstract class CardColumns {
    public static final String[] columns = {"_id", "card_id", "category", "campaign_state", "visibility_status", "last_updated_time", "campaign_payload", "is_pinned", "deletion_time", "is_new_card", "is_deleted", "priority"};
}
