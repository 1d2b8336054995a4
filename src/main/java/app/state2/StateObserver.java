package app.state2;

/**
 * Observer to listen to changes in user state.
 */
public interface StateObserver {
    /**
     * Called on the notifying thread while the observer set is locked.
     */
    void onStateChanged(UserStateData data);
}
