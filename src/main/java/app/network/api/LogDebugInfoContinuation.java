/*
 * Continuation frame for ChatInstance.uploadLogDebugInfo. It keeps the value it was resumed with,
 * marks the resume in label, and calls the method again with itself so the method continues from
 * the state saved in this frame.
 */
package app.network.api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogDebugInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatInstance instance;

    public LogDebugInfoContinuation(ChatInstance instance, Continuation continuation) {
        super(continuation);
        this.instance = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return instance.uploadLogDebugInfo(null, null, this);
    }
}
