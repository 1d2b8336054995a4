/*
 * Runs one device add step on the task handler for a DeviceAddHandler. Type 0 jobs come back
 * through addDeviceIfNotRegistered; other types send the device add request through the repository
 * and pass the result to onAddResult, which clears the handler's in-progress flag.
 */
package core.device;

import android.content.Context;

import app.config.model.SdkInstance;
import app.log.RemoteLogger;

import aq.o_2;

import errors.InvalidStateException;

import registry.CoreRegistry;

public final class DeviceAddTask implements Runnable {
    // 0 adds the device only if it is not registered yet, any other value sends the device add request
    public final int taskType;
    public final DeviceAddHandler handler;
    public final Context context;

    public DeviceAddTask(DeviceAddHandler handler, Context context, int taskType) {
        this.taskType = taskType;
        this.handler = handler;
        this.context = context;
    }

    public final void run() {
        switch (this.taskType) {

            // Used by the DEVICE_ADD_RETRY job that addDevice schedules while the cached state is
            // not ready.
            case 0:
                DeviceAddHandler deviceAddHandler = this.handler;
                Context context = this.context;
                RemoteLogger.log(deviceAddHandler.sdkInstance.logger, 3, null, null, new LogMessageFunction(deviceAddHandler, 10), 6);
                deviceAddHandler.addDeviceIfNotRegistered(context);
                return;
            default:
                DeviceAddHandler handler = this.handler;
                Context context2 = this.context;
                RemoteLogger.log(handler.sdkInstance.logger, 0, null, null, new LogMessageFunction(handler, 11), 7);
                sp.a_2.l(context2, "context");
                SdkInstance sdkInstance = handler.sdkInstance;
                sp.a_2.l(sdkInstance, "sdkInstance");
                try {
                    // On this early return, and in the catch below, onAddResult is not reached, so
                    // handler.isAddInProgress keeps the value addDevice gave it.
                    if ((o_2.d0(sdkInstance.config.appId))) {
                        RemoteLogger.log(sdkInstance.logger, 0, null, null, new LogMessageFunction(handler, 14), 7);
                        return;
                    }

                    handler.onAddResult(context2, CoreRegistry.getRepository(context2, sdkInstance).sendDeviceAdd());
                    return;
                } catch (Throwable th) {
                    // InvalidStateException is logged without its throwable; any other failure is
                    // logged with it.
                    if (th instanceof InvalidStateException) {
                        RemoteLogger.log(sdkInstance.logger, 1, null, null, new LogMessageFunction(handler, 15), 6);
                        return;
                    }
                    RemoteLogger.log(sdkInstance.logger, 1, th, null, new LogMessageFunction(handler, 16), 4);
                    return;
                }
        }
    }
}
