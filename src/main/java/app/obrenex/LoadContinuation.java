/*
 * Wraps the caller's continuation and, on each resume, calls load again with null for every data
 * argument and itself as the continuation, so load can read result and label from this object.
 */
package app.obrenex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ArticleRemoteDataSource.load; resuming re-enters that method.
public final class LoadContinuation extends ContinuationImpl {
    public int label;
    public final ArticleRemoteDataSource owner;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, e.g. label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, null, this);
    }

    public LoadContinuation(ArticleRemoteDataSource livechatRemoteDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.owner = livechatRemoteDataSourceImpl;
    }
}
