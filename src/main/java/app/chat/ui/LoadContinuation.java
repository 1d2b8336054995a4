/*
 * Resume state for the fragment's refreshChatSession: invokeSuspend records the resumed value,
 * sets the top bit of label and calls refreshChatSession again with itself, returning whatever
 * that call returns.
 */
package app.chat.ui;

import lp.Continuation;
import np.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ChatFragment L$0;
    public final ChatFragment fragment;
    public int label;
    public Object result;

    public LoadContinuation(ChatFragment chatFragment, Continuation continuation) {
        super(continuation);
        this.fragment = chatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = ChatFragment.DEFAULT_INDEX;
        return this.fragment.refreshChatSession(this);
    }
}
