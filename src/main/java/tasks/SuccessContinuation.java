package tasks;

/**
 * Returning null fails the chained task with a NullPointerException.
 */
public interface SuccessContinuation {
    Promise then(Object obj);
}
