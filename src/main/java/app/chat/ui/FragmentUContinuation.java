/*
 * Resume state for ChatFragment.loadChat: invokeSuspend saves the resumed value, flags label and
 * calls loadChat again with itself.
 */
package app.chat.ui;

import lp.Continuation;
import np.ContinuationImpl;

public final class FragmentUContinuation extends ContinuationImpl {
    public ChatFragment fragment;
    public int label;
    public Object result;
    public final ChatFragment this$0;

    public FragmentUContinuation(ChatFragment chatFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only bit 31 and keeps the low bits; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return ChatFragment.loadChat(this.this$0, this);
    }
}
