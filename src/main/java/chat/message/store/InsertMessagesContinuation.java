/*
 * Re-enters MessageRepository.insertMessages on resumption, keeping the resumed value in result
 * and passing itself as the last argument.
 */
package chat.message.store;

public final class InsertMessagesContinuation extends np.c_2 {
    public Object result;
    public int label;
    public final MessageRepository repository;

    public InsertMessagesContinuation(MessageRepository messageRepository, lp.f_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set: label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.repository.insertMessages(null, this);
    }
}
