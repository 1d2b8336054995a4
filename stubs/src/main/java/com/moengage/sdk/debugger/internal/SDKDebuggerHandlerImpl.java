// Stand-in for MoEngage's SDK debugger module handler com.moengage.sdk.debugger.internal.SDKDebuggerHandlerImpl
// (MoEngage SDK, not served): the class the core loads reflectively (app.event.AttributeAction kind 28) to
// tell whether the debugger module is present; nothing calls a member of it.
package com.moengage.sdk.debugger.internal;

public class SDKDebuggerHandlerImpl {
}
