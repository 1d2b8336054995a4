/*
 * Mirrors LoadContinuation for validate: a resume stores the delivered value in result, sets the
 * sign bit of label and calls validate with null for its five data arguments and this object.
 */
package app.obrenex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ArticleRemoteDataSource.validate; resuming re-enters that method.
public final class ValidateContinuation extends ContinuationImpl {
    public int label;
    public final ArticleRemoteDataSource owner;
    /**
     * key, parent and value are neither written nor read in this class; they stay here between
     * resumes.
     */
    public String key;
    public ArticleRemoteDataSource parent;
    public Object result;
    public String value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.validate(null, null, null, null, null, this);
    }

    public ValidateContinuation(ArticleRemoteDataSource livechatRemoteDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.owner = livechatRemoteDataSourceImpl;
    }
}
