/*
 * Mirrors LoadContinuation for update: a resume stores the delivered value in result, sets the
 * sign bit of label and calls update again, passing this object as its continuation.
 */
package app.obrenex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ArticleRemoteDataSource.update; resuming re-enters that method.
public final class UpdateContinuation extends ContinuationImpl {
    /**
     * None of these fields from checkAttachment to type are written or read in this class; they
     * stay on this object between resumes.
     */
    public boolean checkAttachment;
    public int count;
    public int index;
    public int label;
    public final ArticleRemoteDataSource owner;
    public ArticleRemoteDataSource parent;
    public Object result;
    public String type;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every one of the ten leading arguments is null, 0 or false, so this call hands over
        // nothing but this object.
        return this.owner.update(null, null, null, null, null, 0, null, null, null, false, this);
    }

    public UpdateContinuation(ArticleRemoteDataSource livechatRemoteDataSourceImpl, Continuation continuation) {
        super(continuation);
        this.owner = livechatRemoteDataSourceImpl;
    }
}
