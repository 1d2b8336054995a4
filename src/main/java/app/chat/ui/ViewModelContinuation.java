/*
 * Resume state for ChatViewModel.loadMessages: each resume stores the value in result, sets the
 * sign bit of label and calls loadMessages again with two nulls and itself.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;

import lp.Continuation;
import np.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public ChatViewModel L$0;
    public final ChatViewModel viewModel;
    public String convId;
    public int label;
    public Object result;

    public ViewModelContinuation(ChatViewModel chatViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes and the low bits are kept; for example, 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadMessages(null, null, this);
    }
}
