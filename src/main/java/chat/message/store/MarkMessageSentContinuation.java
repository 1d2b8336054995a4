/*
 * Re-enters MessageRepository.markMessageSent on resumption, keeping the resumed value in result
 * and passing itself last; besides result and label it exposes five more mutable public fields.
 */
package chat.message.store;

public final class MarkMessageSentContinuation extends np.c_2 {
    public Object result;
    public int label;
    public String key;
    public String name;
    public boolean savedFlag;
    public MessageRepository savedRepository;
    public String token;
    public final MessageRepository repository;

    public MarkMessageSentContinuation(MessageRepository messageRepository, lp.f_2 continuation) {
        super(continuation);
        this.repository = messageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit only: label 2 becomes Integer.MIN_VALUE + 2, other bits kept.
        this.label |= Integer.MIN_VALUE;
        return this.repository.markMessageSent(null, null, null, false, this);
    }
}
