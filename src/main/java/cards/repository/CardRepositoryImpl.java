/*
 * Keeps cards in a CARDS database table and card settings in a key-value store, both reached
 * through the single CardStorage fetched at construction. Each query opens a Cursor, passes it to
 * CardMapper to build cards, ids or a map, and closes it in a finally block. Most failures are
 * logged through RemoteLogger and turned into an empty result, null or -1. getCategories instead
 * rethrows its failure. Deletion is usually two-step: markCardDeleted sets is_deleted, which hides
 * the card from the list queries. deleteExpiredCards later removes rows whose deletion_time has
 * passed.
 */
package cards.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import kotlin.text.StringsKt;

import cardmodel.Card;
import be.SyncInterval;

import instances.CoreInstanceProvider;

import app.log.RemoteLogger;

import app.config.model.SdkInstance;

import sdk.storage.CardMapper;
import sdk.storage.KeyValueStoreProvider;

import repository.CardStorage;

import app.prefs.KeyValueStore;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import campaign.CampaignState;

import query.QueryParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import core.network.SdkRequest;

import mapping.CampaignMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import chat.utils.AttributeTypeResolver;

import kotlin.jvm.internal.Intrinsics;

import clauses.WhereClause;

import app.theme.SdkUtils;

import app.modules.ModuleLoaderMessages;

import app.startup2.TaskRunnable;

public final class CardRepositoryImpl implements CardRepository {
    public final Context context;
    public final SdkInstance sdkInstance;
    /**
     * Converts between cursor rows or Card objects and database values for every read and write of
     * the CARDS table.
     */
    public final CardMapper cardMapper;
    /**
     * Holds both the CARDS database and the key-value store. clearCards empties both together.
     */
    public final CardStorage storage;
    public final String tag;

    public CardRepositoryImpl(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "CardsCore_3.0.0_LocalRepositoryImpl";
        this.storage = KeyValueStoreProvider.getKeyValueStore(context, sdkInstance);
        this.cardMapper = new CardMapper(context, sdkInstance, 0);
    }

    @Override
    public final void setStatsLastSyncTime(long time) {
        // This is kept apart from card_last_sync_time, so stats and card syncs are tracked
        // independently.
        storage.keyValueStore.putLong("card_stats_last_sync_time", time);
    }

    @Override
    public final int markCardDeleted(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        try {
            ContentValues values = new ContentValues();
            // This is a soft delete. The row stays, and only queries filtering on is_deleted = 0
            // stop returning it. getCard and getCardsById still see it.
            values.put("is_deleted", 1);
            // Returns the number of rows changed, so 0 means no card has that id.
            return storage.database.update("CARDS", values, new WhereClause(22, "card_id = ? ", new String[]{cardId}));
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 2), 4);
            // -1 lets callers tell a failed write apart from a match count of 0.
            return -1;
        }
    }

    @Override
    public final List getAllCardIds() {
        Cursor cursor = null;
        try {
            try {
                // Reads only the card_id column of rows not soft-deleted, in no particular order.
                cursor = storage.database.query("CARDS", new QueryParams(new String[]{"card_id"}, new WhereClause(22, "is_deleted = 0 ", null), null, 0, 60));
                return cardMapper.cardIdsFromCursor(cursor);
            } catch (Exception e) {
                // On failure the caller gets an empty list, which looks the same as a table with
                // no live cards.
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 6), 4);
                return CollectionsKt.emptyList();
            }
        } finally {
            // Runs after the return value is computed, so the cursor is closed on success and on
            // failure alike.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final List getPinnedCards() {
        Cursor cursor = null;
        try {
            try {
                // Pinned, shown, live cards, newest first. The pinned flag is passed as the string
                // "1" because it is a query argument.
                cursor = storage.database.query("CARDS", new QueryParams(CardColumns.columns, new WhereClause(22, "is_pinned = ?  AND visibility_status = \"SHOW\"  AND is_deleted = 0 ", new String[]{"1"}), "last_updated_time DESC", 0, 44));
                return cardMapper.cardsFromCursor(cursor);
            } catch (Exception e) {
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 9), 4);
                return CollectionsKt.emptyList();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final int deleteExpiredCards(long currentTime) {
        try {
            // Removes rows outright, whether or not is_deleted is set. deletion_time > 0 spares
            // cards that have no expiry. With currentTime 1000, a row with 999 is removed, while
            // rows with 1000 or 0 stay. currentTime must use the same unit as the stored
            // deletion_time.
            return storage.database.adapter.delete("CARDS", new WhereClause(22, "deletion_time < ? AND deletion_time > 0", new String[]{String.valueOf(currentTime)}));
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 12), 4);
            return -1;
        }
    }

    @Override
    public final int markCardNotNew(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        try {
            ContentValues values = new ContentValues();
            // Clears the new-card flag. Unlike markCardDeleted, the card stays in every list.
            values.put("is_new_card", 0);
            return storage.database.update("CARDS", values, new WhereClause(22, "card_id = ? ", new String[]{cardId}));
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 14), 4);
            return -1;
        }
    }

    @Override
    public final void setCategories(JSONArray categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        // Logs the incoming categories before they are stored.
        RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new TaskRunnable(10, this, categories), 7);
        KeyValueStore keyValueStore = storage.keyValueStore;
        String categoriesJson = categories.toString();
        Intrinsics.checkNotNullExpressionValue(categoriesJson, "toString(...)");
        // Stored as JSON array text, which getCategories parses back element by element.
        keyValueStore.putString("card_categories", categoriesJson);
    }

    @Override
    public final void setLastSyncTime(long time) {
        storage.keyValueStore.putLong("card_last_sync_time", time);
    }

    @Override
    public final List getVisibleCards() {
        Cursor cursor = null;
        try {
            try {
                // Shown, live cards of every category, pinned or not, newest first.
                cursor = storage.database.query("CARDS", new QueryParams(CardColumns.columns, new WhereClause(22, "visibility_status = \"SHOW\"  AND is_deleted = 0 ", null), "last_updated_time DESC", 0, 44));
                return cardMapper.cardsFromCursor(cursor);
            } catch (Exception e) {
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 7), 4);
                return CollectionsKt.emptyList();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void addShownCardIds(LinkedHashSet idList) {
        Intrinsics.checkNotNullParameter(idList, "cardIds");
        // Copies the stored set into a fresh mutable set, adds the new ids, and writes the whole
        // union back. Duplicates collapse. An empty idList still rewrites the same set.
        Set shownCardIds = CollectionsKt.toMutableSet(getShownCardIds());
        shownCardIds.addAll(idList);
        storage.keyValueStore.putStringSet("card_shown_ids", shownCardIds);
    }

    @Override
    public final Set getDeletedCardIds() {
        KeyValueStore store = storage.keyValueStore;
        Set defaultValue = SetsKt.emptySet();
        Set i = store.getStringSet("card_deleted_ids", defaultValue);
        // A missing or null entry yields an empty set, never null.
        return i == null ? defaultValue : i;
    }

    @Override
    public final List getPinnedCardsByCategory(String category) {
        Cursor cursor = null;
        try {
            try {
                // Both filters apply, so a card needs is_pinned 1 and the exact category text to
                // be returned.
                cursor = storage.database.query("CARDS", new QueryParams(CardColumns.columns, new WhereClause(22, "is_pinned = ?  AND category = ?  AND visibility_status = \"SHOW\"  AND is_deleted = 0 ", new String[]{"1", category}), "last_updated_time DESC", 0, 44));
                return cardMapper.cardsFromCursor(cursor);
            } catch (Exception e) {
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 10), 4);
                return CollectionsKt.emptyList();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void clearShownCardIds() {
        storage.keyValueStore.remove("card_shown_ids");
    }

    @Override
    public final long getStatsLastSyncTime() {
        // 0 means no stats sync has been recorded yet, or the value was cleared by clearCards.
        return storage.keyValueStore.getLong("card_stats_last_sync_time", 0L);
    }

    @Override
    public final boolean getCardsEnabled() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SdkInstance sdkInstance = this.sdkInstance;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Both checks must pass. When either fails, the reason is logged and false is returned.
        if (!CampaignMapper.isEnabled(sdkInstance) || !CampaignMapper.isModuleEnabled(context, sdkInstance)) {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new ModuleLoaderMessages(5), 7);
            return false;
        }
        return true;
    }

    @Override
    public final void clearCards() {
        CardStorage cardStorage = this.storage;
        try {
            // A null where clause deletes every row. The seven keys removed next are all the keys
            // this class writes. Because they share one try, a failed table delete leaves every
            // key in place.
            cardStorage.database.adapter.delete("CARDS", null);
            KeyValueStore keyValueStore = cardStorage.keyValueStore;
            keyValueStore.remove("card_last_sync_time");
            keyValueStore.remove("card_categories");
            keyValueStore.remove("card_sync_interval");
            keyValueStore.remove("card_shown_ids");
            keyValueStore.remove("card_stats_last_sync_time");
            keyValueStore.remove("card_deleted_ids");
            keyValueStore.remove("card_show_all_tab");
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 1), 4);
        }
    }

    @Override
    public final boolean isSdkEnabled() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SdkInstance sdkInstance = this.sdkInstance;
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        // Reads the enabled flag from the core repository's stored SDK status for this instance.
        return CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).localRepository.getSdkStatus().isEnabled;
    }

    @Override
    public final List getCardsByCategory(String category) {
        Cursor cursor = null;
        try {
            try {
                // Includes pinned cards of the category, unlike getPinnedCardsByCategory, which
                // returns only those.
                cursor = storage.database.query("CARDS", new QueryParams(CardColumns.columns, new WhereClause(22, "category = ? AND visibility_status = \"SHOW\"  AND is_deleted = 0 ", new String[]{category}), "last_updated_time DESC", 0, 44));
                return cardMapper.cardsFromCursor(cursor);
            } catch (Exception e) {
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 8), 4);
                return CollectionsKt.emptyList();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final SdkRequest getSdkMeta() {
        return AttributeTypeResolver.getSdkMeta(this.context, this.sdkInstance);
    }

    @Override
    public final Set getShownCardIds() {
        Set i = storage.keyValueStore.getStringSet("card_shown_ids", new HashSet());
        // A missing or null entry yields an empty set.
        return i == null ? SetsKt.emptySet() : i;
    }

    @Override
    public final List getCategories() {
        try {
            ArrayList categories = new ArrayList();
            // Defaults to an empty array, so a never-set value gives an empty list.
            JSONArray storedCategories = new JSONArray(storage.keyValueStore.getString("card_categories", "[]"));
            int length = storedCategories.length();
            for (int i = 0; i < length; i++) {
                categories.add(storedCategories.getString(i));
            }
            return categories;
        } catch (Throwable thrown) {
            // Malformed stored text is rethrown unchecked here rather than logged, unlike the
            // other reads in this class. The throw keyword only tells the compiler the method
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setSyncInterval(SyncInterval syncInterval) throws JSONException {
        Intrinsics.checkNotNullParameter(syncInterval, "syncInterval");
        KeyValueStore keyValueStore = storage.keyValueStore;
        // Writes five named fields. getSyncInterval reads this text back through
        // SdkUtils.syncIntervalFromJson.
        JSONObject syncIntervalObject = new JSONObject().put("app_open", syncInterval.appOpen).put("app_inbox", syncInterval.appInbox).put("pull_to_refresh", syncInterval.pullToRefresh).put("user_activity", syncInterval.userActivity).put("immediate", syncInterval.immediate);
        Intrinsics.checkNotNullExpressionValue(syncIntervalObject, "put(...)");
        String syncIntervalJson = syncIntervalObject.toString();
        Intrinsics.checkNotNullExpressionValue(syncIntervalJson, "toString(...)");
        keyValueStore.putString("card_sync_interval", syncIntervalJson);
    }

    @Override
    public final boolean isShowAllTab() {
        // Defaults to false until setShowAllTab stores a value.
        return storage.keyValueStore.getBoolean("card_show_all_tab", false);
    }

    @Override
    public final Card getCard(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Cursor cursor = null;
        try {
            // No is_deleted filter, so a soft-deleted card is still returned.
            cursor = storage.database.query("CARDS", new QueryParams(CardColumns.columns, new WhereClause(22, "card_id = ? ", new String[]{cardId}), null, 0, 60));
            // A null cursor or no matching row gives null. When several rows match, only the first
            // is mapped.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return cardMapper.cardFromCursor(cursor);
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 5), 4);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final SyncInterval getSyncInterval() {
        String syncIntervalJson = storage.keyValueStore.getString("card_sync_interval", "");
        SyncInterval syncInterval = null;
        // A missing or blank value skips parsing and falls through to the default below.
        if (syncIntervalJson != null && !StringsKt.isBlank(syncIntervalJson)) {
            try {
                syncInterval = SdkUtils.syncIntervalFromJson(new JSONObject(syncIntervalJson));
            } catch (Exception e) {
                // A parse failure is logged and also leads to the default.
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 11), 4);
            }
        }
        // Callers always receive an interval. These built-in values apply whenever nothing valid
        // is stored.
        return syncInterval == null ? new SyncInterval(2700L, 300L, 5L, 0L, 0L) : syncInterval;
    }

    @Override
    public final long getLastSyncTime() {
        return storage.keyValueStore.getLong("card_last_sync_time", 0L);
    }

    @Override
    public final int updateCardState(String cardId, CampaignState campaignState, boolean isPinned, long deletionTime) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(campaignState, "campaignState");
        try {
            cardMapper.getClass();
            ContentValues contentValues = new ContentValues();
            // The campaign state is stored as JSON text in one column.
            contentValues.put("campaign_state", SdkUtils.campaignStateToJson(campaignState).toString());
            contentValues.put("is_pinned", Integer.valueOf(isPinned ? 1 : 0));
            // -1 keeps the current deletion_time. Any other value, including 0, overwrites it. For
            // example, passing 0 removes the expiry, so deleteExpiredCards and getExpiredCardIds
            // skip the card.
            if (deletionTime != -1) {
                contentValues.put("deletion_time", Long.valueOf(deletionTime));
            }
            // Returns the number of rows changed, or -1 from the catch.
            return storage.database.update("CARDS", contentValues, new WhereClause(22, "card_id = ? ", new String[]{cardId}));
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 13), 4);
            return -1;
        }
    }

    @Override
    public final void clearDeletedCardIds() {
        storage.keyValueStore.remove("card_deleted_ids");
    }

    @Override
    public final void addDeletedCardIds(LinkedHashSet idList) {
        Intrinsics.checkNotNullParameter(idList, "cardIds");
        // An empty list returns early, so nothing is written.
        if (idList.isEmpty()) {
            return;
        }
        Set deletedCardIds = CollectionsKt.toMutableSet(getDeletedCardIds());
        deletedCardIds.addAll(idList);
        storage.keyValueStore.putStringSet("card_deleted_ids", deletedCardIds);
    }

    @Override
    public final void setShowAllTab(boolean showAllTab) {
        storage.keyValueStore.putBoolean("card_show_all_tab", showAllTab);
    }

    @Override
    public final void updateCards(ArrayList newCards, List cardsToDelete) {
        CardStorage cardStorage = this.storage;
        try {
            // Every new card is converted first, then all are written in a single bulkInsert call.
            ArrayList newCardValues = new ArrayList(newCards.size());
            Iterator newCardIterator = newCards.iterator();
            while (newCardIterator.hasNext()) {
                newCardValues.add(cardMapper.toContentValues((Card) newCardIterator.next()));
            }
            cardStorage.database.bulkInsert("CARDS", newCardValues);
            // Runs only after the insert succeeds. An exception anywhere stops the remaining
            // updates, and the catch only logs it.
            Iterator cardsToDeleteIterator = cardsToDelete.iterator();
            while (cardsToDeleteIterator.hasNext()) {
                CardMapper cardMapper = this.cardMapper;
                Card card = (Card) cardsToDeleteIterator.next();
                // Rows are overwritten, not removed. Each card's full values replace the row whose
                // local _id equals card.id, so these cards must carry their database row id.
                cardStorage.database.update("CARDS", cardMapper.toContentValues(card), new WhereClause(22, "_id = ? ", new String[]{String.valueOf(card.id)}));
            }
        } catch (Exception e) {
            RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 0), 4);
        }
    }

    @Override
    public final Map getCardsById() {
        Cursor cursor = null;
        try {
            try {
                // No where clause, so soft-deleted and hidden cards are included, newest first.
                cursor = storage.database.query("CARDS", new QueryParams(CardColumns.columns, null, "last_updated_time DESC", 0, 44));
                return cardMapper.cardMapFromCursor(cursor);
            } catch (Exception e) {
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 3), 4);
                return MapsKt.emptyMap();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final Set getExpiredCardIds(long currentTime) {
        Cursor cursor = null;
        try {
            try {
                // Uses the same expiry condition as deleteExpiredCards, but only for cards not
                // soft-deleted, and returns just their ids. With currentTime 1000, a live card
                // with deletion_time 500 is listed.
                cursor = storage.database.query("CARDS", new QueryParams(new String[]{"card_id"}, new WhereClause(22, "is_deleted = 0  AND deletion_time < ? AND deletion_time > 0", new String[]{String.valueOf(currentTime)}), null, 0, 60));
                CardMapper cardMapper = this.cardMapper;
                cardMapper.getClass();
                // Turned into a set, so duplicate ids collapse.
                return CollectionsKt.toSet(CardMapper.cardIdsFromCursor(cursor));
            } catch (Exception e) {
                RemoteLogger.log(this.sdkInstance.logger, 1, e, null, new CardLogAction(this, 4), 4);
                return SetsKt.emptySet();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
