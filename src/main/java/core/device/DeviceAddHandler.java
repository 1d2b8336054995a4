/*
 * Schedules device add requests on the SDK instance's task handler and tracks whether one is
 * running, so overlapping calls do not submit twice. addDevice passes the SDK, instance and
 * data-sync gates, defers to a DEVICE_ADD_RETRY job while the cached state is not ready, and
 * otherwise marks the device unregistered and submits a DEVICE_ADD job. That job's DeviceAddTask
 * calls onAddResult, which clears the running flag, stores the outcome and, on success, replays
 * pending adds.
 */
package core.device;

import android.content.Context;

import app.broadcast.WindowInsetsHandler;
import app.config.model.RegistrationState;
import app.config.model.SdkInstance;
import app.log.RemoteLogger;
import app.modules.ModuleLoaderMessages;

import com.moe.pushlibrary.activities.ActivitySwitchSupplier;

import jobs.JobInfo;

import registry.CoreRegistry;

import sdkutils.CampaignMapper;

import java.util.LinkedHashMap;

/**
 * Coordinates device add requests for one SdkInstance. addDevice, addDeviceIfIdle and onAddResult
 * change the flags under the DeviceAddHandler.class lock, and every instance shares that lock.
 */
public final class DeviceAddHandler {
    /**
     * Holds the return value of taskHandler.submit from addDevice and is cleared in onAddResult;
     * while it is true, addDevice returns without submitting and addDeviceIfIdle sets
     * isRetryPending instead.
     */
    public boolean isAddInProgress;
    /**
     * Acted on only in onAddResult, after a successful add with registration enabled: if the
     * RegistrationState has isDisableSynced false, the flag is cleared and addDevice runs again.
     */
    public boolean isAddPendingOnDisable;
    /**
     * Same rule as the disable flag, but checked against isEnableSynced.
     */
    public boolean isAddPendingOnEnable;
    /**
     * onAddResult clears it and calls addDeviceIfIdle, but only after a successful result.
     */
    public boolean isRetryPending;
    public final SdkInstance sdkInstance;
    public final String tag;

    public DeviceAddHandler(SdkInstance sdkInstance) {
        sp.a_2.l(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "Core_DeviceAddHandler";
    }

    public final void addDevice(Context context) {
        try {
            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 2), 7);
            // If the SDK is disabled, control skips to the final log below; if the instance or
            // data sync is disabled, both the log at the end of this block and the final log run.
            if (CampaignMapper.isSdkEnabled(context, this.sdkInstance)) {
                SdkInstance sdkInstance = this.sdkInstance;
                sp.a_2.l(sdkInstance, "sdkInstance");
                if (CampaignMapper.isInstanceEnabled(sdkInstance)) {
                    if (CampaignMapper.canSyncData(context, sdkInstance)) {
                        LinkedHashMap registry = CoreRegistry.instances;
                        // While the cached state is not ready the add is deferred: the
                        // DEVICE_ADD_RETRY job runs DeviceAddTask type 0, which comes back through
                        // addDeviceIfNotRegistered, and isAddInProgress is left untouched.
                        if (!CoreRegistry.getCache(this.sdkInstance).state.isReady) {
                            RemoteLogger.log(this.sdkInstance.logger, 3, null, null, new LogMessageFunction(this, 4), 6);
                            this.sdkInstance.taskHandler.execute(new JobInfo("DEVICE_ADD_RETRY", true, new DeviceAddTask(this, context, 0)));
                            return;
                        }
                        // The check and the submit happen under one lock, so two threads cannot
                        // both see isAddInProgress false and each submit a request.
                        synchronized (DeviceAddHandler.class) {
                            if (this.isAddInProgress) {
                                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 5), 7);
                                return;
                            }
                            RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 6), 7);
                            // The device is marked unregistered before the request goes out;
                            // onAddResult writes the real outcome when the request finishes.
                            CoreRegistry.getRepository(context, this.sdkInstance).setDeviceRegistered(false);
                            // If submit returns false, isAddInProgress stays false and a later
                            // call can try again.
                            this.isAddInProgress = this.sdkInstance.taskHandler.submit(new JobInfo("DEVICE_ADD", false, new DeviceAddTask(this, context, 1)));
                            return;
                        }
                    }
                }
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new ModuleLoaderMessages(5), 7);
            }
            RemoteLogger.log(this.sdkInstance.logger, 3, null, null, new LogMessageFunction(this, 3), 6);
        } catch (Throwable th) {
            RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new LogMessageFunction(this, 7), 4);
        }
    }

    public final void onAddResult(Context context, WindowInsetsHandler windowInsetsHandler) {
        // addDevice and addDeviceIfIdle lock DeviceAddHandler.class too; Java monitors are
        // reentrant, so calling them from inside this block does not deadlock.
        synchronized (DeviceAddHandler.class) {
            try {
                RemoteLogger.log(this.sdkInstance.logger, 0, null, null, new ActivitySwitchSupplier(9, this, windowInsetsHandler), 7);
                // Cleared first, before any replay below, so the addDevice calls that follow are
                // not turned away as already in progress.
                this.isAddInProgress = false;
                boolean added = windowInsetsHandler.flag;
                LinkedHashMap registry = CoreRegistry.instances;
                CoreRegistry.getRepository(context, this.sdkInstance).setDeviceRegistered(added);
                if (windowInsetsHandler.flag) {
                    SdkInstance sdkInstance = this.sdkInstance;
                    if (!sdkInstance.config.registrationConfig.isDisabled) {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 17), 7);
                        RegistrationState registrationState = (RegistrationState) windowInsetsHandler.owner;
                        // A null RegistrationState returns here, before the isRetryPending check,
                        // so a recorded retry stays pending.
                        if (registrationState == null) {
                            return;
                        }
                        if (this.isAddPendingOnDisable && !registrationState.isDisableSynced) {
                            this.isAddPendingOnDisable = false;
                            addDevice(context);
                        }
                        // If both flags fire, the second addDevice finds isAddInProgress already
                        // true when the first submit returned true, and returns without
                        // submitting.
                        if (this.isAddPendingOnEnable && !registrationState.isEnableSynced) {
                            this.isAddPendingOnEnable = false;
                            addDevice(context);
                        }
                    }
                    if (this.isRetryPending) {
                        this.isRetryPending = false;
                        addDeviceIfIdle(context);
                    }
                }
            } catch (Throwable th) {
                RemoteLogger.log(this.sdkInstance.logger, 1, th, null, new LogMessageFunction(this, 18), 4);
            }
        }
    }

    public final void addDeviceIfIdle(Context context) {
        SdkInstance sdkInstance = this.sdkInstance;
        try {
            RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 19), 7);
            synchronized (DeviceAddHandler.class) {
                if (this.isAddInProgress) {
                    RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 20), 7);
                    this.isRetryPending = true;
                    return;
                }
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 21), 7);
                addDevice(context);
            }
        } catch (Throwable th) {
            RemoteLogger.log(sdkInstance.logger, 1, th, null, new LogMessageFunction(this, 22), 4);
        }
    }

    public final void addDeviceIfNotRegistered(Context context) {
        SdkInstance sdkInstance = this.sdkInstance;
        sp.a_2.l(context, "context");
        try {
            if (!(CoreRegistry.getRepository(context, sdkInstance).localRepository.isDeviceRegistered())) {
                RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageFunction(this, 12), 7);
                addDevice(context);
            }
        } catch (Throwable th) {
            RemoteLogger.log(sdkInstance.logger, 1, th, null, new LogMessageFunction(this, 13), 4);
        }
    }
}
