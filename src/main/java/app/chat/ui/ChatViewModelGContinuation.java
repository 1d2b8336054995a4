/*
 * Continuation frame for the view model's suspending method g. It keeps the value it was resumed
 * with and re-enters g with itself, so g can carry on from the state saved in this frame.
 */
package app.chat.ui;

import com.zoho.livechat.android.modules.messages.ui.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatViewModelGContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatViewModel viewModel;

    public ChatViewModelGContinuation(ChatViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 marks the frame as being resumed and leaves the low bits of label
        // unchanged.
        label |= 0x80000000;
        return viewModel.g(null, this);
    }
}
