// Stand-in for a facebook-core internal job (ads.AdsInitTask in the first commit; no public
// counterpart): the initialisation DispatchingCallback.startDeferredInit queues once per process
// for an app id. The library's own work is not reproduced; the job records the app id it ran for.
package ads;

public final class AdsInitTask implements Runnable {
    public static volatile String initializedAppId;

    private final String appId;
    private final int kind;

    public AdsInitTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        initializedAppId = appId;
    }
}
