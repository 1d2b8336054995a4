/*
 * Keeps one ProviderRepository and one ImageCache per app id in static maps. Both methods are
 * static synchronized and hold the class lock for their whole body; the inner block on the same
 * class re-enters that lock. On a miss they create the object and store it under the app id, so
 * later calls with that app id get the same object.
 */
package cards.ui3;

import android.content.Context;

import app.config.model.SdkInstance;
import app.provider.ProviderRepository;

import mapping.CampaignMapper;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class InstanceRegistry {
    public static final LinkedHashMap instanceHandlers = new LinkedHashMap();
    public static final LinkedHashMap repositories = new LinkedHashMap();
    public static final LinkedHashMap imageCaches = new LinkedHashMap();


    /**
     * Creates a repository for the app id on first use and returns nothing. An existing repository
     * is put back unchanged.
     */
    public static synchronized void ensureRepository(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap linkedHashMap = repositories;
        if (((ProviderRepository) linkedHashMap.get(sdkInstance.instanceMeta.appId)) == null) {
            synchronized (InstanceRegistry.class) {
                ProviderRepository providerRepository = (ProviderRepository) linkedHashMap.get(sdkInstance.instanceMeta.appId);
                if (providerRepository == null) {
                    providerRepository = new ProviderRepository();
                }
                linkedHashMap.put(sdkInstance.instanceMeta.appId, providerRepository);
            }
        }
    }

    public static synchronized ImageCache getImageCache(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap linkedHashMap = imageCaches;
        ImageCache imageCache = (ImageCache) linkedHashMap.get(sdkInstance.instanceMeta.appId);
        if (imageCache == null) {
            synchronized (InstanceRegistry.class) {
                imageCache = (ImageCache) linkedHashMap.get(sdkInstance.instanceMeta.appId);
                if (imageCache == null) {
                    // The cache is built from the context that getAppContext returns. Later calls
                    // for the same app id return this first cache whatever context they pass.
                    imageCache = new ImageCache(CampaignMapper.getAppContext(context), sdkInstance);
                }
                linkedHashMap.put(sdkInstance.instanceMeta.appId, imageCache);
            }
        }
        return imageCache;
    }
}
