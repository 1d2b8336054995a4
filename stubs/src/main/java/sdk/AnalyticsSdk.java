// Stand-in for a facebook-core internal analytics singleton (sdk.AnalyticsSdk in the first commit;
// no public counterpart): ensureInitialized checks the Facebook SDK is set up, config says
// whether the feature is on.
package sdk;

import com.facebook.FacebookSdk;

public final class AnalyticsSdk {
    public static final AnalyticsSdk INSTANCE = new AnalyticsSdk();
    public static final Config config = new Config();

    private AnalyticsSdk() {
    }

    public void ensureInitialized() {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("The Facebook SDK has not been initialized");
        }
    }

    public static final class Config {
        private volatile boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
