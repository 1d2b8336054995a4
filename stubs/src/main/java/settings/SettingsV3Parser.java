// Stand-in for a Zoho SalesIQ internal (Mobilisten, not served; renamed here settings.SettingsV3Parser):
// the cache JsonConfig makes with its size, an LRU cache of that many entries.
package settings;

import android.util.LruCache;

public final class SettingsV3Parser extends LruCache<String, Object> {
    public SettingsV3Parser(int maxSize) {
        super(maxSize);
    }
}
