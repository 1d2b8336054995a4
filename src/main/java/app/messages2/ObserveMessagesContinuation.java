/*
 * Holds the state of a suspended SdkUtils.getTriggerCampaigns call: a Database, an Iterator and a
 * label. On resume it saves the result and makes label negative, so 1 becomes -2147483647. It then
 * calls that method again with this frame.
 */
package app.messages2;

import app.theme.SdkUtils;

import java.util.Iterator;

import coroutine.Resumable;
import suspension.SuspendFrame;

public final class ObserveMessagesContinuation extends SuspendFrame {
    public Database L$0;
    public Iterator L$1;
    public Object result;
    public int label;

    public ObserveMessagesContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SdkUtils.getTriggerCampaigns(null, null, null, this);
    }
}
