/*
 * Resume state for ChatFragment.initializeChat: invokeSuspend stores the resumed value, sets the
 * top bit of label and calls initializeChat again with itself and two nulls.
 */
package app.chat.ui;

import lp.Continuation;
import np.ContinuationImpl;

public final class LoadChatContinuation extends ContinuationImpl {
    public ChatFragment L$0;
    public final ChatFragment fragment;
    public int label;
    public Object result;

    public LoadChatContinuation(ChatFragment chatFragment, Continuation continuation) {
        super(continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatFragment.initializeChat(this.fragment, null, null, this);
    }
}
