/*
 * Switches the debugger on with a fixed expiry, by one of two paths chosen by kind. Kind 0 posts
 * the new config to the view model first and persists it only if f.d() then returns non-null; any
 * other kind, which DebuggerStateTask uses with 1, persists the session id and config, calls
 * onDebuggerEnabled and then posts the config and ENABLED. Any Throwable is caught and logged.
 */
package debugger.workers;

import app.config.model.SdkInstance;
import app.debugger.model.DebuggerLogConfig;
import app.debugger2.DebuggerStatus;
import app.inapp.ViewEventLog;
import app.log.RemoteLogger;
import app.session.delegate.SessionDelegate;
import app.session.wrapper.ForwardingSession;

import com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel;

import java.util.UUID;

public final class EnableDebuggerTask implements Runnable {
    public final int kind;
    public final DebuggerViewModel viewModel;
    public final int instanceId;

    public EnableDebuggerTask(DebuggerViewModel viewModel, int instanceId, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.instanceId = instanceId;
    }

    @Override
    public final void run() {
        long expiry;
        int kind = this.kind;
        int instanceId = this.instanceId;
        DebuggerViewModel debuggerViewModel = this.viewModel;
        switch (kind) {
            // Unlike the default path, this one never calls onDebuggerEnabled or posts a status to
            // e.
            case 0:
                ForwardingSession forwardingSession = debuggerViewModel.c;
                SdkInstance sdkInstance = debuggerViewModel.b;
                Throwable e;
                try {
                    RemoteLogger.log$default(sdkInstance.logger, 0, null, null, new DebuggerLogMessage(debuggerViewModel, 5), 7);
                    // The debugger stays enabled for two hours.
                    expiry = System.currentTimeMillis() + 7200000;
                    debuggerViewModel.f.k(new DebuggerLogConfig(instanceId, expiry, true));
                    DebuggerLogConfig debuggerLogConfig = (DebuggerLogConfig) debuggerViewModel.f.d();
                    if (debuggerLogConfig != null) {
                        // A fresh config with the same id, expiry and flag is saved, rather than
                        // the object read back from f.d().
                        DebuggerLogConfig debuggerLogConfig2 = new DebuggerLogConfig(instanceId, expiry, true);
                        SessionDelegate sessionDelegate = forwardingSession.delegate;
                        sessionDelegate.saveLogConfig(debuggerLogConfig2);
                        // The session id is the current millis, a dash and a random UUID; for
                        // example, millis 5000 gives "5000-" followed by the UUID text, so each
                        // run replaces the id with a new one.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(System.currentTimeMillis());
                        stringBuilder.append('-');
                        stringBuilder.append(UUID.randomUUID());
                        forwardingSession.saveSessionId(stringBuilder.toString());
                    }
                    return;
                } catch (Throwable error) {
                    e = error;
                }
                // Reached only from the catch, since the try block returns on success.
                RemoteLogger.log$default(sdkInstance.logger, 1, e, null, new DebuggerLogMessage(debuggerViewModel, 6), 4);
                return;
            default:
                SdkInstance sdkInstance2 = debuggerViewModel.b;
                ForwardingSession forwardingSession2 = debuggerViewModel.c;
                try {
                    RemoteLogger.log$default(sdkInstance2.logger, 0, null, null, new ViewEventLog(instanceId, 8, debuggerViewModel), 7);
                    // Same window as the kind-0 path: a current time of 1,000 gives an expiry of
                    // 7,201,000.
                    expiry = System.currentTimeMillis() + 7200000;
                    DebuggerLogConfig debuggerLogConfig3 = new DebuggerLogConfig(instanceId, expiry, true);
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(System.currentTimeMillis());
                    stringBuilder2.append('-');
                    stringBuilder2.append(UUID.randomUUID());
                    // Persisting happens before any view-model post; if a step throws, the later
                    // steps are skipped and the earlier saves stay in place.
                    forwardingSession2.saveSessionId(stringBuilder2.toString());
                    forwardingSession2.delegate.saveLogConfig(debuggerLogConfig3);
                    forwardingSession2.onDebuggerEnabled();
                    debuggerViewModel.f.k(debuggerLogConfig3);
                    debuggerViewModel.e.k(DebuggerStatus.ENABLED);
                } catch (Throwable error) {
                    RemoteLogger.log$default(sdkInstance2.logger, 1, error, null, new DebuggerLogMessage(debuggerViewModel, 2), 4);
                }
                return;
        }
    }
}
