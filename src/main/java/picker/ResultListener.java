package picker;

/** Told when a task completes: with its error, or null on success. */
public interface ResultListener {
    void onTaskCompletion(Exception error);
}
