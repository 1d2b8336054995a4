/*
 * Keeps a device authorization token for one SdkInstance, fetching it lazily through the core
 * repository and fetching again when a caller reports its copy as stale. getToken, refreshToken
 * and AuthorizationRunnable's validation all lock on the handler, so their token checks and
 * fetches run one at a time. getToken, refreshToken, requestUpdate, reset and validateToken first
 * check the authorization-enabled flag in the network config. When it is off, they log and return
 * null or nothing.
 */
package app.authorization;

import android.content.Context;

import androidx.recyclerview.widget.i0_2;

import executor.ExecutorHolder;
import jobs.JobInfo2;
import app.sdk.LifecycleInitializer;
import sync.SyncAction;
import app.log.RemoteLogger;
import app.config.model.SdkInstance;
import registry.CoreRegistry;
import runnables.ValueRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

public final class AuthorizationHandler implements SyncAction {

    public ScheduledExecutorService executor;
    /**
     * Cached token; null tells getToken to fetch. reset clears it, and the type-0 ProxyLambda
     * callback overwrites it.
     */
    public String token;
    public final Context context;
    public final SdkInstance sdkInstance;
    public final String tag;
    public final i0_2 retryCount;
    public final i0_2 isFetching;
    public final i0_2 isAuthorized;

    @Override
    public final void sync(final Context context) {
        try {
            final Boolean disabled = Boolean.FALSE;
            ExecutorHolder.getMainExecutor().execute(new ValueRunnable(11, isAuthorized, disabled));
            ExecutorHolder.getMainExecutor().execute(new ValueRunnable(11, isFetching, disabled));
            final Integer zero = 0;
            ExecutorHolder.getMainExecutor().execute(new ValueRunnable(11, retryCount, zero));
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
            }
        } catch (final Throwable t) {
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new DeviceAuthLogMessage(this, 15), 4);
        }
    }

    /**
     * Passes a type-0 ProxyLambda that stores any token it receives into token, and returns the
     * repository's result without storing it. Any throwable is logged and gives null; isAuthorized
     * is passed true only after a normal return.
     */
    public final String fetchToken() {
        try {
            RemoteLogger.log(sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(this, 7), 6);
            final LinkedHashMap repositories = CoreRegistry.repositories;
            final String updateAuthorizationToken = CoreRegistry.getRepository(context, sdkInstance).fetchAuthorizationToken(new ProxyLambda(this, 0), new DeviceAuthLogMessage(this, 8));
            isAuthorized.k(true);
            return updateAuthorizationToken;
        } catch (final Throwable t) {
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new DeviceAuthLogMessage(this, 9), 4);
            return null;
        }
    }

    /**
     * s is the token the caller last used. If it still equals token, two nulls included, a new
     * token is fetched; otherwise the current token is returned without fetching. Example: with
     * token "t2", passing "t1" returns "t2", while passing "t2" calls fetchToken.
     */
    public final String refreshToken(final String s) {
        if (!sdkInstance.initConfig.network.authorization.isEnabled) {
            RemoteLogger.log(sdkInstance.logger, 2, null, null, new DeviceAuthLogMessage(this, 1), 6);
            return null;
        }
        RemoteLogger.log(sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(this, 2), 6);
        synchronized (this) {
            if (Intrinsics.areEqual(s, token)) {
                isFetching.k(false);
                return fetchToken();
            }
            RemoteLogger.log(sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(this, 3), 6);
            return token;
        }
    }

    public final String getToken() {
        if (!sdkInstance.initConfig.network.authorization.isEnabled) {
            RemoteLogger.log(sdkInstance.logger, 2, null, null, new DeviceAuthLogMessage(this, 0), 6);
            return null;
        }
        synchronized (this) {
            // fetchToken gives null on failure, which leaves token null so the next call tries
            // again.
            if (token == null) {
                token = fetchToken();
            }
            return token;
        }
    }

    public final void requestUpdate() {
        if (!sdkInstance.initConfig.network.authorization.isEnabled) {
            RemoteLogger.log(sdkInstance.logger, 2, null, null, new DeviceAuthLogMessage(this, 10), 6);
            return;
        }
        // Registers this handler, a SyncAction, with LifecycleInitializer.
        LifecycleInitializer.addListener(this);
    }

    public final void reset() {
        try {
            if (!sdkInstance.initConfig.network.authorization.isEnabled) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new DeviceAuthLogMessage(this, 4), 7);
                return;
            }
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new DeviceAuthLogMessage(this, 5), 7);
            // Unlike sync, the flags are set on the calling thread. Clearing token makes the
            // next getToken fetch again.
            token = null;
            isAuthorized.k(false);
            isFetching.k(false);
            retryCount.k(0);
            if (executor != null && !executor.isShutdown()) {
                executor.shutdownNow();
            }
        } catch (final Throwable t) {
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new DeviceAuthLogMessage(this, 6), 4);
        }
    }

    public AuthorizationHandler(final Context context, final SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.context = context;
        this.sdkInstance = sdkInstance;
        this.tag = "Core_AuthorizationHandler";
        this.retryCount = new i0_2(0);
        this.isFetching = new i0_2(false);
        this.isAuthorized = new i0_2(false);
    }

    public final void validateToken() {
        try {
            if (!sdkInstance.initConfig.network.authorization.isEnabled) {
                RemoteLogger.log(sdkInstance.logger, 2, null, null, new DeviceAuthLogMessage(this, 12), 6);
                return;
            }
            // Validation is queued on sdkInstance.taskHandler as a job tagged
            // VALIDATE_AUTHORIZATION_TOKEN and performed by AuthorizationRunnable type 0.
            sdkInstance.taskHandler.execute(new JobInfo2("VALIDATE_AUTHORIZATION_TOKEN", true, new AuthorizationRunnable(this, 0)));
        } catch (final Throwable t) {
            RemoteLogger.log(sdkInstance.logger, 1, t, null, new DeviceAuthLogMessage(this, 13), 4);
        }
    }
}
