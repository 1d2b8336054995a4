package savedcard;

// Stand-in for a library-internal helper (absent from the tree): VisibilityRunnable (27) hands it
// its deferred task through execute.
public class SavedCardHelper {
    public Runnable task;

    public static void execute(SavedCardHelper helper) {
        if (helper.task != null) {
            helper.task.run();
        }
    }
}
