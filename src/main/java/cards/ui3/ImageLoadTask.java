/*
 * Loads one card image into a view from three sources in turn: the memory cache, the disk store,
 * then a network download. Every hit goes to the callback with no early return, so a view may be
 * drawn up to three times, last with the fresh download. A successful download is written back to
 * both caches through ImageCache.cacheBitmap. The ImageCache comes from InstanceRegistry for the
 * owner's sdk instance.
 */
package cards.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import app.config.model.ViewDimension;
import app.log.RemoteLogger;
import app.push.PushHelper;
import app.ui.log.ViewBinderFactory;

import mapping.CampaignMapper;

import cardimage.CardImageCallback;

import disk.LogTagHolder;

import imaging.ImageCallback;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadTask implements Runnable {
    public final Context context;
    public final String imageUrl;
    public final ImageView imageView;
    public final ViewDimension placeholder;
    public final String cardId;
    public final ImageCallback callback;

    public final SeatUpdateListener owner;
    public final String tag;

    public ImageLoadTask(SeatUpdateListener owner, Context context, String imageUrl, ImageView imageView, ViewDimension placeholder, String cardId, CardImageCallback callback) {
        this.owner = owner;
        this.context = context;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
        this.placeholder = placeholder;
        this.cardId = cardId;
        this.callback = callback;
        this.tag = "CardsUI_3.0.0_AsyncImageLoader";
    }

    @Override
    public final void run() {
        String cardId = this.cardId;
        String imageUrl = this.imageUrl;
        try {
            LinkedHashMap linkedHashMap = InstanceRegistry.instanceHandlers;
            ImageCache imageCache = InstanceRegistry.getImageCache(this.context, this.owner.sdkInstance);
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Bitmap next = (Bitmap) imageCache.memoryCache.get(imageUrl);
            ViewDimension placeholder = this.placeholder;
            ImageView imageView = this.imageView;
            ImageCallback imageCallback = this.callback;
            if (next != null) {
                imageCallback.display(imageView, next, placeholder);
            }
            LogTagHolder diskStorage = imageCache.diskStorage;
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            Bitmap diskBitmap;
            try {
                String hashedImageUrl = CampaignMapper.hashImageUrl(imageUrl);
                // A disk read failure is logged and treated as a miss, so the download still runs.
                if (diskStorage.exists(cardId, hashedImageUrl)) {
                    diskBitmap = BitmapFactory.decodeFile(diskStorage.getFilePath(cardId, hashedImageUrl));
                } else {
                    diskBitmap = null;
                }
            } catch (Throwable t) {
                RemoteLogger.log(imageCache.sdkInstance.logger, 1, t, null, new RetryDialogListener(imageCache, 1), 4);
                diskBitmap = null;
            }
            if (diskBitmap != null) {
                imageCallback.display(imageView, diskBitmap, placeholder);
            }
            Bitmap downloadedBitmap = CampaignMapper.downloadBitmap(imageUrl);
            // A null download ends the task without caching, and whatever the callback already
            // drew is left as it is.
            if (downloadedBitmap == null) {
                return;
            }
            imageCache.cacheBitmap(downloadedBitmap, imageUrl, cardId);
            imageCallback.display(imageView, downloadedBitmap, placeholder);
        } catch (Exception e) {
            PushHelper.logToLoggers(1, e, null, new ViewBinderFactory(this, 12), 4);
        }
    }
}
