// Stand-in for a facebook-core internal singleton (ads.AdsManager in the first commit; no public
// counterpart): its instance and the flag that its initialisation has been started.
package ads;

public final class AdsManager {
    public static final AdsManager INSTANCE = new AdsManager();
    public static volatile boolean initStarted;

    private AdsManager() {
    }
}
