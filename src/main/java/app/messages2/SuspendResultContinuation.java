/*
 * Resumption frame for SdkUtils.messageExists with no saved locals. It records the result, sets
 * the sign bit of label, and calls that method again with null arguments and itself.
 */
package app.messages2;

import app.theme.SdkUtils;

import coroutine.Resumable;
import suspension.SuspendFrame;

public final class SuspendResultContinuation extends SuspendFrame {
    public Object result;
    public int label;

    public SuspendResultContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SdkUtils.messageExists(null, null, null, this);
    }
}
