/*
 * LRU memory cache for bitmaps keyed by string, weighing each entry in kilobytes.
 */
package cards.ui3;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapMemoryCache extends LruCache {
    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Weight is the byte count divided by 1024 and truncated: a 1000x1000 ARGB_8888 bitmap weighs
     * 3906, and one under 1024 bytes weighs 0.
     */
    @Override
    public final int sizeOf(Object cacheKey, Object value) {
        String key = (String) cacheKey;
        Bitmap bitmap = (Bitmap) value;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return bitmap.getByteCount() / 1024;
    }
}
