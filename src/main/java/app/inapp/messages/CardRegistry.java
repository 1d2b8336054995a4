/*
 * Keeps one ViewState, one CardController and one CardStore per appId in static maps, each created
 * on first request and reused after that. All three getters are static synchronized, so lookup and
 * creation run under the class lock, and every caller for an app gets the same objects. No method
 * here removes entries, so once created they stay in the maps.
 */
package app.inapp.messages;

import android.content.Context;

import app.config.model.SdkInstance;

import app.cards.CardStore;

import app.cards.ViewState;

import app.inapp.InAppViewManager;

import sync.CardSyncer;

import mapping.CampaignMapper;

import chat.utils.AttributeTypeResolver;

import cards.repository.CardRepositoryImpl;

import java.util.LinkedHashMap;

public abstract class CardRegistry {
    /**
     * The keys of all three maps are instanceMeta.appId. Two SdkInstance objects with the same
     * appId therefore share one entry.
     */
    public static final LinkedHashMap cardStates = new LinkedHashMap();
    public static final LinkedHashMap controllers = new LinkedHashMap();
    public static final LinkedHashMap cardStores = new LinkedHashMap();

    public static synchronized ViewState getCardState(SdkInstance sdkInstance) {
        ViewState viewState;
        LinkedHashMap linkedHashMap = cardStates;
        // Every read runs under the class lock, which keeps two threads from creating separate
        // objects for the same appId.
        ViewState viewState2 = (ViewState) linkedHashMap.get(sdkInstance.instanceMeta.appId);
        if (viewState2 == null) {
            synchronized (CardRegistry.class) {
                viewState = (ViewState) linkedHashMap.get(sdkInstance.instanceMeta.appId);
                if (viewState == null) {
                    viewState = new ViewState();
                }
                linkedHashMap.put(sdkInstance.instanceMeta.appId, viewState);
            }
            return viewState;
        }
        return viewState2;
    }

    /**
     * Each controller owns its own OperationQueue, so reusing one controller per appId means sync
     * requests for that app share one running flag and one queue.
     */
    public static synchronized CardController getController(SdkInstance sdkInstance) {
        LinkedHashMap linkedHashMap = controllers;
        CardController cardController = (CardController) linkedHashMap.get(sdkInstance.instanceMeta.appId);
        if (cardController == null) {
            synchronized (CardRegistry.class) {
                cardController = (CardController) linkedHashMap.get(sdkInstance.instanceMeta.appId);
                if (cardController == null) {
                    cardController = new CardController(sdkInstance);
                }
                linkedHashMap.put(sdkInstance.instanceMeta.appId, cardController);
            }
        }
        return cardController;
    }

    /**
     * The store is built once per appId, from the context that CampaignMapper.getAppContext
     * returns. It wraps a CardSyncer and a CardRepositoryImpl, both built on the same SdkInstance.
     */
    public static synchronized CardStore getCardStore(Context context, SdkInstance sdkInstance) {
        LinkedHashMap linkedHashMap = cardStores;
        CardStore cardStore = (CardStore) linkedHashMap.get(sdkInstance.instanceMeta.appId);
        if (cardStore == null) {
            synchronized (CardRegistry.class) {
                cardStore = (CardStore) linkedHashMap.get(sdkInstance.instanceMeta.appId);
                if (cardStore == null) {
                    Context appContext = CampaignMapper.getAppContext(context);
                    cardStore = new CardStore(new CardSyncer(new InAppViewManager(sdkInstance, AttributeTypeResolver.resolve(appContext, sdkInstance), 0), sdkInstance), new CardRepositoryImpl(appContext, sdkInstance), sdkInstance);
                }
                linkedHashMap.put(sdkInstance.instanceMeta.appId, cardStore);
            }
        }
        return cardStore;
    }
}
