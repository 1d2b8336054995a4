/*
 * Single-method callback that a caller invokes to signal that some work has finished.
 */
package app.chat.state;

public interface OnFinishedListener {
    void onFinished();
}
