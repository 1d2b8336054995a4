/*
 * Produces the log text for AuthorizationHandler, one message per index, built only when invoked
 * and prefixed with the handler's tag. Index 8 is the exception: instead of returning text it logs
 * the authorization failure and runs the retry scheduling step. That step shares the handler's
 * executor and retryCount with later runs. The scheduled task is an AuthorizationRunnable built on
 * the same handler with index 1.
 */
package app.authorization

import app.theme.SdkUtils
import dialogs.DialogBuilder
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DeviceAuthLogMessage(
    @JvmField val authorizationManager: AuthorizationHandler,
    @JvmField val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return with(authorizationManager) {
            // Indices are matched by value, so the out-of-order 10, 11 and 23 branches behave like
            // any other; every index not listed, including negatives and 24 upward, yields the
            // onSdkStateChanged message.
            when (index) {
                0 -> "${tag} getToken(): Authorization is not enabled"
                1 -> "${tag} authorizeDeviceIfRequired(): Authorization is not enabled"
                2 -> "${tag} authorizeDeviceIfRequired(): Will try to authorize device "
                3 -> "${tag} authorizeDeviceIfRequired(): device authorization not required "
                4 -> "${tag} resetAuthorizationState(): Authorization is not enabled"
                5 -> "${tag} resetAuthorizationState(): Removing the cached token"
                6 -> "${tag} resetAuthorizationState(): "
                7 -> "${tag} authorizeDevice() : Will try to authorize device "
                // Authorization failed: schedule another attempt in 60 seconds while fewer than 5 retries were made.
                8 -> {
                    sdkInstance.logger.log(4) { "${tag} authorizeDevice(): Failed " }
                    try {
                        // A retry is scheduled only while the app is in front and fewer
                        // than 5 were made. At 60 seconds apart, five retries span about 300
                        // seconds.
                        if (DialogBuilder.isForeground && (retryCount.p as Number).toInt() < 5) {
                            sdkInstance.logger.log(4) { "${tag} trySchedulingDeviceAuthorization(): Scheduling Token Fetch " }
                            // The executor lives on the handler and is created lazily with one
                            // thread; it is rebuilt whenever it is missing or shut down, so an
                            // earlier shutdown does not block later retries.
                            if (executor == null || executor!!.isShutdown) {
                                executor = Executors.newScheduledThreadPool(
                                    1,
                                    SdkUtils.serialNamedThreadFactory(sdkInstance, "Core-Device-Authorization")
                                )
                            }
                            // schedule runs the task once, 60 seconds from now.
                            executor?.schedule(
                                AuthorizationRunnable(authorizationManager, 1),
                                60L,
                                TimeUnit.SECONDS
                            )
                            // retryCount.p plus one is passed to retryCount.k only after the task
                            // was scheduled; for example a count of 4 schedules one more attempt
                            // and passes 5, after which the check above fails.
                            retryCount.k((retryCount.p as Number).toInt() + 1)
                        } else {
                            sdkInstance.logger.log(4) { "${tag} trySchedulingDeviceAuthorization(): scheduling not required  " }
                            sdkInstance.logger.log { "${tag} trySchedulingDeviceAuthorization(): Retry Count: ${(retryCount.p as Number).toInt()}" }
                        }
                    } catch (e: Throwable) {
                        // Any Throwable from scheduling, such as a rejected task, is logged with
                        // the exception rather than thrown, so the caller still gets Unit.
                        sdkInstance.logger.log(1, e) { "${tag} trySchedulingDeviceAuthorization(): " }
                    }
                    Unit
                }

                9 -> "${tag} authorizeDevice() : "
                12 -> "${tag} validateDevice(): Authorization is not enabled"
                13 -> "${tag} validateDevice(): "
                14 -> "${tag} authorizeDevice(): Success "
                15 -> "${tag} onAppBackground() : "
                16 -> "${tag} validateDevice(): Will try to validate device "
                17 -> "${tag} validateDevice(): Device Validated "
                18 -> "${tag} validateDevice(): Device Validation Failed "
                // Indices 19 to 22 repeat, as plain strings, the messages that index 8 logs
                // inline.
                19 -> "${tag} trySchedulingDeviceAuthorization(): scheduling not required  "
                20 -> "${tag} trySchedulingDeviceAuthorization(): Retry Count: ${(retryCount.p as Number).toInt()}"
                21 -> "${tag} trySchedulingDeviceAuthorization(): Scheduling Token Fetch "
                22 -> "${tag} trySchedulingDeviceAuthorization(): "
                10 -> "${tag} initialiseListeners(): Authorization is not enabled"
                11 -> "${tag} authorizeDevice(): Failed "
                23 -> "${tag} onSdkStateChanged(): checks failed, cannot process further"
                else -> "${tag} onSdkStateChanged(): Will validate device if needed"
            }
        }
    }
}
