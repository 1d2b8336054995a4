package camera.scaling;

// Stand-in for a library-internal state holder (absent from the tree): a flag and a refresh hook,
// as VisibilityRunnable (28) clears and refreshes it.
public class SwipeStateHolder {
    public boolean active;
    public Runnable onRefresh;

    public void refresh() {
        if (onRefresh != null) {
            onRefresh.run();
        }
    }
}
