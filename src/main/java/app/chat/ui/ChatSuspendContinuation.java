/*
 * Continuation used when DataFetcher.fetch suspends: it stores the resume result and re-enters
 * fetch with itself as the continuation.
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.home.ui.DataFetcher;

public final class ChatSuspendContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Progress marker kept between calls to fetch; invokeSuspend only ORs the sign bit into it.
     */
    public int label;
    public final DataFetcher dataFetcher;

    public ChatSuspendContinuation(DataFetcher dataFetcher, Continuation continuation) {
        super(continuation);
        this.dataFetcher = dataFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetch that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.dataFetcher.fetch(null, this);
    }
}
