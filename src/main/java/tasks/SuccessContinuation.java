package tasks;

/**
 * Returning null fails the chained task with a NullPointerException.
 */
public interface SuccessContinuation {
    Task then(Object obj);
}
