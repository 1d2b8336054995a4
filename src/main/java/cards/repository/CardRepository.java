/*
 * Describes the card store. It covers row operations on cards: reading visible, pinned,
 * per-category or expired cards, flagging cards deleted or no longer new, updating state and
 * purging expired rows. It also covers persisted settings: sync times, categories, sync intervals,
 * the shown and deleted card id sets, and the show-all-tab flag. The shown implementation returns
 * a count of rows changed from the int methods, or -1 when the write fails.
 */
package cards.repository;

import cardmodel.Card;
import be.SyncInterval;

import campaign.CampaignState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import core.network.SdkRequest;

import org.json.JSONArray;
import org.json.JSONException;

public interface CardRepository {

    void setStatsLastSyncTime(long time);

    int markCardDeleted(String cardId);

    List getAllCardIds();

    List getPinnedCards();

    int deleteExpiredCards(long currentTime);

    int markCardNotNew(String cardId);

    void setCategories(JSONArray categories);

    void setLastSyncTime(long time);

    List getVisibleCards();

    void addShownCardIds(LinkedHashSet idList);

    Set getDeletedCardIds();

    List getPinnedCardsByCategory(String category);

    void clearShownCardIds();

    long getStatsLastSyncTime();

    boolean getCardsEnabled();

    void clearCards();

    boolean isSdkEnabled();

    List getCardsByCategory(String category);

    SdkRequest getSdkMeta();

    Set getShownCardIds();

    List getCategories();

    void setSyncInterval(SyncInterval intervals) throws JSONException;

    boolean isShowAllTab();

    Card getCard(String cardId);

    SyncInterval getSyncInterval();

    long getLastSyncTime();

    /**
     * In the shown implementation, a deletionTime of -1 leaves the stored deletion time untouched.
     */
    int updateCardState(String cardId, CampaignState campaignState, boolean isPinned, long deletionTime);

    void clearDeletedCardIds();

    void addDeletedCardIds(LinkedHashSet idList);

    void setShowAllTab(boolean showAllTab);

    void updateCards(ArrayList newCards, List cardsToDelete);

    Map getCardsById();

    Set getExpiredCardIds(long currentTime);
}
