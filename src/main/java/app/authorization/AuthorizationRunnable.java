/*
 * Runs one of three authorization tasks for an AuthorizationHandler, chosen by type: 0 validates
 * the cached token, 1 queues a job that performs the refresh, and any other value refreshes the
 * token directly. Throwables leave run unchanged through sneakyThrow.
 */
package app.authorization;

import dialogs.DialogBuilder;
import rf.InvalidStateException;
import jobs.JobInfo2;
import app.log.RemoteLogger;
import mapping.CampaignMapper;
import registry.CoreRegistry;
import storage.InstallStateStore;
import validation.StringUtils;

import java.util.LinkedHashMap;

public final class AuthorizationRunnable implements Runnable {

    public final int type;

    public final AuthorizationHandler handler;

    public AuthorizationRunnable(AuthorizationHandler authorizationHandler, int type) {
        this.type = type;
        this.handler = authorizationHandler;
    }

    @Override
    public final void run() {
        try {
            switch (type) {
                case 0: {
                    AuthorizationHandler authorizationHandler = this.handler;
                    RemoteLogger.log(authorizationHandler.sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(authorizationHandler, 16), 6);
                    // Runs under the same lock as getToken and refreshToken, so the token read
                    // below cannot change through those methods during the check.
                    synchronized (authorizationHandler) {
                        authorizationHandler.isFetching.k(Boolean.FALSE);
                        LinkedHashMap linkedHashMap = CoreRegistry.repositories;
                        InstallStateStore installStateStore = CoreRegistry.getRepository(authorizationHandler.context, authorizationHandler.sdkInstance);
                        String str = authorizationHandler.token;
                        // Decision order: a null or blank token is fetched without asking the
                        // server; a disabled SDK or campaign setting throws InvalidStateException,
                        // which escapes run; a token the remote repository accepts is kept; any
                        // other token is replaced by a fetch.
                        if (str == null || StringUtils.isBlank(str)) {
                            RemoteLogger.log(authorizationHandler.sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(authorizationHandler, 18), 6);
                            authorizationHandler.fetchToken();
                        } else if (!installStateStore.localRepository.isSdkEnabled() || !CampaignMapper.isCampaignEnabled(installStateStore.sdkInstance)) {
                            throw new InvalidStateException("Account/SDK disabled.");
                        } else if (installStateStore.remoteRepository.isAuthorizationTokenValid(str)) {
                            RemoteLogger.log(authorizationHandler.sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(authorizationHandler, 17), 6);
                            authorizationHandler.token = str;
                            // The flags are only touched while DialogBuilder.isActive holds,
                            // matching the type-0 ProxyLambda callback.
                            if (DialogBuilder.isActive) {
                                authorizationHandler.isFetching.k(Boolean.TRUE);
                                authorizationHandler.retryCount.k(0);
                            }
                        } else {
                            RemoteLogger.log(authorizationHandler.sdkInstance.logger, 4, null, null, new DeviceAuthLogMessage(authorizationHandler, 18), 6);
                            authorizationHandler.fetchToken();
                        }
                    }
                    return;
                }
                case 1: {
                    AuthorizationHandler authorizationHandler = this.handler;
                    // The refresh is handed to the task handler as a job tagged
                    // DEVICE_NETWORK_AUTHORIZATION that runs this class with type 2.
                    authorizationHandler.sdkInstance.taskHandler.execute(new JobInfo2("DEVICE_NETWORK_AUTHORIZATION", true, new AuthorizationRunnable(authorizationHandler, 2)));
                    return;
                }
                default: {
                    AuthorizationHandler authorizationHandler = this.handler;
                    // Passing the handler's own token means refreshToken sees equal values and
                    // fetches anew, unless token changes between this read and the lock.
                    authorizationHandler.refreshToken(authorizationHandler.token);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, reaches the caller of run without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
