// Stand-in for MoEngage's SDK debugger view model com.moengage.sdk.debugger.internal.viewmodel.DebuggerViewModel
// (MoEngage SDK, not served): the debugger screen's model for one SDK instance, as the first-commit
// DebuggerViewModelFactory builds it: the instance id (a), the instance (b) and its debugging session (c).
package com.moengage.sdk.debugger.internal.viewmodel;

import androidx.lifecycle.ViewModel;

import app.config.model.SdkInstance;

import session.ChatSession;

public final class DebuggerViewModel extends ViewModel {
    public final int a;
    public final SdkInstance b;
    public final ChatSession c;

    public DebuggerViewModel(int sdkInstanceId, SdkInstance sdkInstance, ChatSession session) {
        this.a = sdkInstanceId;
        this.b = sdkInstance;
        this.c = session;
    }
}
