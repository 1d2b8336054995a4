package tasks;

/**
 * Called for every outcome: success, failure or cancellation alike.
 */
public interface OnCompleteListener {
    void onComplete(Task task);
}
