/*
 * Re-enters MessageRepository.updateMessageFields on resumption, storing the resumed value in
 * result and passing itself after three nulls.
 */
package chat.message.store;

public final class UpdateMessageFieldsContinuation extends np.c_2 {
    public Object result;
    public int label;
    public final MessageRepository repository;

    public UpdateMessageFieldsContinuation(MessageRepository messageRepository, lp.f_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set: label 3 becomes Integer.MIN_VALUE + 3, other bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateMessageFields(null, null, null, this);
    }
}
