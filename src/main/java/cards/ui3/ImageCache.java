/*
 * Holds one in-memory LRU and one disk store for card images. Memory entries are keyed by image
 * url, and disk entries by card id and hashed url. cacheBitmap writes to both, and ImageLoadTask
 * reads them in the same order.
 */
package cards.ui3;

import android.content.Context;
import android.graphics.Bitmap;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;

import mapping.CampaignMapper;

import disk.LogTagHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ImageCache {
    public final BitmapMemoryCache memoryCache;
    public final LogTagHolder diskStorage;

    public final SdkInstance sdkInstance;
    public final String tag;
    public ImageCache(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "CardsUI_3.0.0_ImageCache";
        this.diskStorage = new LogTagHolder(context, sdkInstance, 10);
        // The limit is the maximum heap in kilobytes, the same unit that BitmapMemoryCache.sizeOf
        // uses; a 256 MiB heap gives 262144.
        long maxMemory = Runtime.getRuntime().maxMemory();
        int i = (int) (maxMemory / 1024);
        this.memoryCache = new BitmapMemoryCache(i);
    }

    public final void cacheBitmap(Bitmap bitmap, String imageUrl, String cardId) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        try {
            // The memory put runs first, so a disk failure leaves the bitmap cached in memory
            // only, and the error is logged.
            this.memoryCache.put(imageUrl, bitmap);
            this.diskStorage.saveBitmap(bitmap, cardId, CampaignMapper.hashImageUrl(imageUrl));
        } catch (Throwable t) {
            RemoteLogger.log(this.sdkInstance.logger, 1, t, null, new RetryDialogListener(this, 0), 4);
        }
    }
}
