// Stand-in for MoEngage cards internal app.cards.CardStore (MoEngage SDK, not served; nothing in the
// tree declares it): the cards repository of an SDK instance (app.inapp.messages.CardRegistry builds one
// per app id), over the remote cards API (sync.CardSyncer) and the first-commit local store
// (cards.repository.CardRepositoryImpl). The cards log lines print its tag.
package app.cards

import app.config.model.SdkInstance
import cards.CardState
import cards.CardStatus
import cardmodel.Card
import cardtypes.SyncType
import cards.repository.CardRepository
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONObject
import sdk.storage.CardMapper
import sync.CardSyncer

class CardStore(
    @JvmField val remoteRepository: CardSyncer,
    @JvmField val localRepository: CardRepository,
    @JvmField val sdkInstance: SdkInstance
) {
    @JvmField
    val tag = "CardsCore_3.0.0_CardStore"

    private fun requireEnabled() {
        if (!localRepository.isSdkEnabled() || !localRepository.getCardsEnabled()) {
            throw rf.InvalidStateException("Account or SDK or cards module disabled.")
        }
    }

    /**
     * Sends the sync request (the card states and cursor, or a user state's identities), with the sync type and the
     * last sync time, and stores the cards that changed: a card already stored is rewritten in its row, a new one
     * inserted, and the server's deleted ids removed. True when the server answered.
     */
    fun syncCards(syncType: SyncType, syncRequest: JsonObject?): Boolean {
        requireEnabled()
        val request = JSONObject(syncRequest?.toString() ?: "{}")
            .put("sync_type", syncType.name)
            .put("last_sync_time", localRepository.getLastSyncTime())
        val response = remoteRepository.syncCards(request) ?: return false
        val stored = localRepository.getCardsById()
        val newCards = ArrayList<Any?>()
        val updated = ArrayList<Any?>()
        val cards = response.optJSONArray("cards") ?: JSONArray()
        for (i in 0 until cards.length()) {
            val json = cards.getJSONObject(i)
            val card = Card(json.getString("card_id"), CardMapper.templateFromJson(json.getJSONObject("template")),
                CardState(json.optBoolean("is_pinned"), CardStatus(), json.optLong("updated_time")))
            card.category = json.optString("category")
            CardMapper.readCampaign(card, json)
            val old = stored[card.cardId] as Card?
            if (old == null) newCards.add(card) else updated.add(card.also { it.id = old.id })
        }
        localRepository.updateCards(newCards, updated)
        response.optJSONArray("deleted_ids")?.let { ids -> for (i in 0 until ids.length()) localRepository.markCardDeleted(ids.getString(i)) }
        response.optJSONArray("categories")?.let { localRepository.setCategories(it) }
        localRepository.setLastSyncTime(System.currentTimeMillis())
        return true
    }

    /** Sends the ids of cards shown and deleted since the last send; once the server has them they are dropped. */
    fun syncPendingUpdates() {
        requireEnabled()
        val shown = localRepository.getShownCardIds()
        val deleted = localRepository.getDeletedCardIds()
        if (shown.isEmpty() && deleted.isEmpty()) return
        val request = JSONObject().put("shown_ids", JSONArray(shown)).put("deleted_ids", JSONArray(deleted))
        if (remoteRepository.sendUpdates(request)) {
            localRepository.clearShownCardIds()
            localRepository.clearDeletedCardIds()
        }
    }

    /** Sends the stored cards' click states; the stats' sync time moves on once the server has them. */
    fun syncStats() {
        requireEnabled()
        val stats = JSONArray()
        for (card in localRepository.getCardsById().values) {
            card as Card
            stats.put(JSONObject().put("card_id", card.cardId).put("is_clicked", card.state.status.isClicked))
        }
        if (remoteRepository.sendStats(JSONObject().put("stats", stats))) {
            localRepository.setStatsLastSyncTime(System.currentTimeMillis())
        }
    }

    /** The card's delivery is tracked: it is new no more. */
    fun markCardDelivered(cardId: String) {
        localRepository.markCardNotNew(cardId)
    }

    /** Drops every stored card and the stored sync state. */
    fun clearData() {
        localRepository.clearCards()
    }
}
