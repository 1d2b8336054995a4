/*
 * Re-enters MessageRepository.mergeMessage on resumption, keeping the resumed value in result and
 * passing itself last; it also exposes three more mutable public fields, one typed as Database.
 */
package chat.message.store;

import app.messages2.Database;

public final class MergeMessageContinuation extends np.c_2 {
    public Object firstResult;
    public Object result;
    public Object savedState;
    public int label;
    public Database savedFlow;
    public final MessageRepository repository;

    public MergeMessageContinuation(MessageRepository messageRepository, lp.f_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit only: label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.repository.mergeMessage(null, null, this);
    }
}
