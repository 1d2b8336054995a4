/*
 * Per-app registries that lazily create and cache a listener holder, a push handler and a
 * controller, each keyed by the appId from the SDK instance's app config. Repeat calls for the
 * same appId return the cached object, so any state it holds is shared by every caller for that
 * app. The three maps are independent; creating one object does not create the others.
 */
package app.push;

import android.content.Context;

import app.config.model.SdkInstance;
import app.push2.PushListenerDelegate;
import app.push2.PushListenerHolder;
import com.moengage.pushbase.push.PushMessageListener;
import java.util.LinkedHashMap;
import mapping.CampaignMapper;
import storage.PushDataStore;
import kotlin.jvm.internal.Intrinsics;

public abstract class PushModuleRegistry {
    /**
     * All three maps are keyed by appId, and the methods here touch them only under the class
     * lock.
     */
    public static final LinkedHashMap controllers = new LinkedHashMap();
    public static final LinkedHashMap pushMessageListeners = new LinkedHashMap();
    public static final LinkedHashMap pushHandlers = new LinkedHashMap();

    /**
     * Every lookup runs under the class lock, which stops two threads from creating two different
     * holders for one appId.
     */
    public static synchronized PushListenerHolder getPushMessageListener(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap map = pushMessageListeners;
        PushListenerHolder pushListenerHolder = (PushListenerHolder) map.get(sdkInstance.appConfig.appId);
        if (pushListenerHolder == null) {
            // The method already holds this class's lock, so this block re-enters it and the
            // second lookup returns the same value as the first.
            synchronized (PushModuleRegistry.class) {
                pushListenerHolder = (PushListenerHolder) map.get(sdkInstance.appConfig.appId);
                if (pushListenerHolder == null) {
                    // Each new holder gets its own PushMessageListener instance.
                    pushListenerHolder = new PushListenerHolder();
                    pushListenerHolder.listener = new PushMessageListener();
                }
                // Runs whether the holder was found or created, storing the same holder again in
                // the first case.
                map.put(sdkInstance.appConfig.appId, pushListenerHolder);
            }
        }
        return pushListenerHolder;
    }

    public static synchronized FoodOrderCallback getPushHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap map = pushHandlers;
        FoodOrderCallback foodOrderCallback = (FoodOrderCallback) map.get(sdkInstance.appConfig.appId);
        if (foodOrderCallback == null) {
            synchronized (PushModuleRegistry.class) {
                foodOrderCallback = (FoodOrderCallback) map.get(sdkInstance.appConfig.appId);
                if (foodOrderCallback == null) {
                    // The handler keeps the SDK instance from the first call for this appId.
                    foodOrderCallback = new FoodOrderCallback(sdkInstance);
                }
                map.put(sdkInstance.appConfig.appId, foodOrderCallback);
            }
        }
        return foodOrderCallback;
    }

    public static synchronized PushListenerDelegate getController(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap map = controllers;
        PushListenerDelegate pushListenerDelegate = (PushListenerDelegate) map.get(sdkInstance.appConfig.appId);
        if (pushListenerDelegate == null) {
            synchronized (PushModuleRegistry.class) {
                pushListenerDelegate = (PushListenerDelegate) map.get(sdkInstance.appConfig.appId);
                if (pushListenerDelegate == null) {
                    // The context is used only here, when the first controller for an appId is
                    // created; later calls ignore it. The data store gets the context returned by
                    // CampaignMapper.getAppContext.
                    pushListenerDelegate = new PushListenerDelegate(new PushDataStore(CampaignMapper.getAppContext(context), sdkInstance), sdkInstance);
                }
                map.put(sdkInstance.appConfig.appId, pushListenerDelegate);
            }
        }
        return pushListenerDelegate;
    }
}
