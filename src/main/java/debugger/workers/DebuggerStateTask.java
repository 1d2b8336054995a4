/*
 * Runs one of two debugger jobs against a DebuggerViewModel, chosen by kind: 0 turns the debugger
 * off, and any other value refreshes the view model from stored session state, scheduling an
 * EnableDebuggerTask when the stored config is no longer live. Each path logs on entry and catches
 * any Throwable, logging it instead of rethrowing.
 */
package debugger.workers;

import app.config.model.SdkInstance;
import app.debugger.model.DebuggerLogConfig;
import app.debugger2.DebuggerStatus;
import app.log.LogUtils;
import app.log.RemoteLogger;
import app.serialization.json.JsonSerializer;
import app.session.delegate.SessionDelegate;
import app.session.wrapper.ForwardingSession;

import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel;

public final class DebuggerStateTask implements Runnable {
    public final int kind;
    public final DebuggerViewModel viewModel;

    public DebuggerStateTask(DebuggerViewModel debuggerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = debuggerViewModel;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DebuggerViewModel debuggerViewModel = this.viewModel;
        switch (kind) {
            case 0:
                ForwardingSession forwardingSession = debuggerViewModel.c;
                SdkInstance sdkInstance = debuggerViewModel.b;
                try {
                    RemoteLogger.log$default(sdkInstance.logger, 0, null, null, new DebuggerLogMessage(debuggerViewModel, 0), 7);
                    // Flag false, expiry -1. Both session calls run before the posts below, so if
                    // either throws, neither f.k nor e.k is called.
                    DebuggerLogConfig debuggerLogConfig = new DebuggerLogConfig(3, -1L, false);
                    forwardingSession.onDebuggerDisabled();
                    forwardingSession.clearDebuggerData();
                    debuggerViewModel.f.k(debuggerLogConfig);
                    debuggerViewModel.e.k(DebuggerStatus.DISABLED);
                    return;
                } catch (Throwable e) {
                    RemoteLogger.log$default(sdkInstance.logger, 1, e, null, new DebuggerLogMessage(debuggerViewModel, 1), 4);
                    return;
                }
            default:
                SdkInstance sdkInstance2 = debuggerViewModel.b;
                ForwardingSession forwardingSession2 = debuggerViewModel.c;
                try {
                    RemoteLogger.log$default(sdkInstance2.logger, 0, null, null, new DebuggerLogMessage(debuggerViewModel, 3), 7);
                    SessionDelegate sessionDelegate = forwardingSession2.delegate;
                    DebuggerLogConfig debuggerLogConfig = sessionDelegate.getLogConfig();
                    long currentTimeMillis = System.currentTimeMillis();
                    JsonSerializer serializer = LogUtils.serializer;
                    // Live only while both hold: for example, enabled with an expiry of now + 1000
                    // posts ENABLED, while a disabled config or an expiry at or before now goes to
                    // the else branch.
                    if (debuggerLogConfig.enabled && debuggerLogConfig.expiry > currentTimeMillis) {
                        debuggerViewModel.e.k(DebuggerStatus.ENABLED);
                    } else {
                        int instanceId = debuggerViewModel.a;
                        // Kind 1 sends EnableDebuggerTask down its default path, which saves a new
                        // config and session id and posts ENABLED; the task goes to the SDK task
                        // executor instead of running here.
                        sdkInstance2.taskExecutor.execute(new EnableDebuggerTask(debuggerViewModel, instanceId, 1));
                    }
                    // Posted in both branches, so after scheduling it still carries the stored,
                    // unrenewed config; the renewed one comes from the scheduled task.
                    debuggerViewModel.f.k(debuggerLogConfig);
                    debuggerViewModel.g.k(sessionDelegate.getSessionId());
                    debuggerViewModel.h.k(sessionDelegate.getDeviceDetails());
                    return;
                } catch (Throwable error) {
                    RemoteLogger.log$default(sdkInstance2.logger, 1, error, null, new DebuggerLogMessage(debuggerViewModel, 4), 4);
                    return;
                }
        }
    }
}
