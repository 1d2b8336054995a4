/*
 * Mirrors LoadContinuation for process: a resume puts the delivered value in result, sets the sign
 * bit of label and calls process with null for its four data arguments and this object as the
 * continuation.
 */
package app.obrenex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ArticleRemoteDataSource.process; resuming re-enters that method.
public final class ProcessContinuation extends ContinuationImpl {
    public int label;
    public final ArticleRemoteDataSource owner;
    /**
     * parent and type are neither written nor read in this class; they stay on this object between
     * resumes.
     */
    public ArticleRemoteDataSource parent;
    public Object result;
    public String type;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, this);
    }

    public ProcessContinuation(ArticleRemoteDataSource livechatRemoteDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.owner = livechatRemoteDataSourceImpl;
    }
}
