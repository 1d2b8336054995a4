/*
 * Bundles a set of whitelisted OEMs with a map of GIF-blacklisted OEMs, storing both collections
 * by reference.
 */
package app.config;

import java.util.Map;
import java.util.Set;

public final class OemFilterConfig {
    public final Map gifBlackListedOEMs;
    public final Set whiteListedOems;

    public OemFilterConfig(Set whiteListedOems, Map gifBlackListedOEMs) {
        this.whiteListedOems = whiteListedOems;
        this.gifBlackListedOEMs = gifBlackListedOEMs;
    }
}
