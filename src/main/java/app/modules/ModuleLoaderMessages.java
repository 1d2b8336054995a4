/*
 * Serves many unrelated fixed log texts and two optional-module loaders from one Function0, with
 * caseIndex choosing the branch. Most indexes return constant strings, and 7 and 8 read the
 * SdkRegistry instance list and default instance at call time. Index 3 returns Unit.INSTANCE.
 * Indexes 17 and 21 try to instantiate a handler class reflectively and fall back to null. When a
 * loader fails, it logs through PushHelper.logToLoggers with another instance of this class, index
 * 18 or 22, as the message supplier, so this class both loads modules and supplies the texts that
 * report their absence.
 */
package app.modules;

import registry.SdkRegistry;

import app.log.RemoteLogger;

import logging.Logger2;

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl;
import com.moengage.cards.core.internal.CardHandlerImpl;
import com.moengage.cards.ui.internal.CardUIHandlerImpl;

import config.defaults.Defaults;

import cards.CardRegistry;

import cardsui.CardUIRegistry;

import kotlin.Lazy;
import kotlin.Unit;

import app.push.PushHelper;

import kotlin.jvm.functions.Function0;

public final class ModuleLoaderMessages implements Function0 {
    /**
     * Selects the branch in invoke(). Values outside 0 to 27, including negatives, return the
     * getActivities() label.
     */
    public final int caseIndex;

    public ModuleLoaderMessages(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // Stays null unless a loader branch creates an object that passes its instanceof check, so
        // those branches return null on any failure.
        Object result = null;
        switch (caseIndex) {
            case 0:
                return "CAMPAIGNS_CORE_1.1.0_Utils isTalkbackEnabled(): Error while checking screen reader status";
            case 1:
                return "Core_MoEAnalyticsHelper setUserAttribute() : ";
            case 2:
                return "Core_MoEAnalyticsHelper setUserAttributeISODate() : ";
            case 3:
                // Case 3 returns Unit.INSTANCE instead of a string, so a caller using this index
                // gets a no-value result rather than log text.
                return Unit.INSTANCE;
            case 4:
                return "Unique Id cannot be empty. Not Accepted";
            case 5:
                return "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are disabled.";
            case 6:
                return "Core_CouponCodeHandler showDialogIfRequired() : ";
            case 7:
                {
                    Object registry = SdkRegistry.INSTANCE;
                    // The count is read from SdkRegistry.instances when invoke() runs, so it
                    // covers the instances registered up to the moment of logging.
                    return "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + SdkRegistry.instances.size();
                }
            case 8:
                {
                    Object registry = SdkRegistry.INSTANCE;
                    return new StringBuilder("Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? ")
                            .append(SdkRegistry.defaultInstance != null).toString();
                }
            case 9:
                {
                    Object registry = SdkRegistry.INSTANCE;
                    return "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached.";
                }
            case 10:
                return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found.";
            case 11:
                return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing.";
            case 12:
                return "Core_AdIdHelper getAdvertisementInfo() : ";
            case 13:
                return "Core_AnalyticsParser userSessionFromJsonString() : ";
            case 14:
                return "Core_AnalyticsParser fromJson() : ";
            case 15:
                return "Core_AnalyticsParser userSessionToJson() : ";
            case 16:
                return "Core_AnalyticsParser trafficSourceToJson() : ";
            case 17:
                {
                    Lazy defaultConfig = Defaults.defaultConfig;
                    // Load the optional module reflectively; null when it is absent
                    try {
                        // Class.newInstance() runs the no-argument constructor and rethrows
                        // anything it raises. The catch of Throwable absorbs that, along with
                        // linkage errors when the class cannot be loaded.
                        Object instance = CampaignsCoreHandlerImpl.class.newInstance();
                        if (instance instanceof CampaignsCoreHandlerImpl) {
                            result = (CampaignsCoreHandlerImpl) instance;
                        }
                    } catch (Throwable e) {
                        Logger2 logger = RemoteLogger.globalAdapters;
                        // The logger is given a new instance with index 18, so the not-found text
                        // comes from case 18 of this same class. The numeric arguments are passed
                        // as they stand.
                        PushHelper.logToLoggers(3, null, null, new ModuleLoaderMessages(18), 6);
                    }
                    return result;
                }
            case 18:
                {
                    Lazy defaultConfig = Defaults.defaultConfig;
                    return "Core_CampaignsCoreManager loadHandler() : CampaignsCore module not found";
                }
            case 19:
                {
                    CardHandlerImpl cardHandler = CardRegistry.cardHandler;
                    return "Core_CardManager loadHandler() : Card module not found.";
                }
            case 20:
                {
                    CardHandlerImpl cardHandler = CardRegistry.cardHandler;
                    return "Core_CardManager syncCampaignsIfRequired(): ";
                }
            case 21:
                {
                    Lazy cardUiHandler = CardUIRegistry.cardUiHandler;
                    // Mirrors case 17 for the card UI handler: on any Throwable it logs the text
                    // from case 22 and returns null.
                    try {
                        Object instance = CardUIHandlerImpl.class.newInstance();
                        if (instance instanceof CardUIHandlerImpl) {
                            result = (CardUIHandlerImpl) instance;
                        }
                    } catch (Throwable e) {
                        Logger2 logger = RemoteLogger.globalAdapters;
                        PushHelper.logToLoggers(3, null, null, new ModuleLoaderMessages(22), 6);
                    }
                    return result;
                }
            case 22:
                {
                    Lazy cardUiHandler = CardUIRegistry.cardUiHandler;
                    return "Core_CardUIManager loadHandler() : CardsUI module not found";
                }
            case 23:
            case 24:
            case 25:
            case 26:
                // Indexes 23 through 26 fall through to one shared getDeviceId() label, so they
                // yield identical text.
                return "Core_DataUtils getDeviceId() : ";
            case 27:
                return "Core_DataUtils writeDataPointToStorage(): isStorageAndAPICallEnabled: false";
            default:
                return "getActivities() : ";
        }
    }
}
