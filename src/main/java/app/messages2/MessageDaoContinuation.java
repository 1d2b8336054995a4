/*
 * Suspension frame for SdkUtils.processMessagePair. On resume it stores the result and sets the
 * sign bit of label. It then calls that method again with null arguments and itself, so its fields
 * L$0, L$1 and label are the only values handed over.
 */
package app.messages2;

import app.theme.SdkUtils;

import lang.Pair2;

import coroutine.Resumable;
import suspension.SuspendFrame;

public final class MessageDaoContinuation extends SuspendFrame {
    public Database L$0;
    public Pair2 L$1;
    public Object result;
    public int label;

    public MessageDaoContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SdkUtils.processMessagePair(null, null, null, this);
    }
}
