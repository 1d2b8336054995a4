// Stand-in for a delayed task of the Zoho SalesIQ chat library (renamed here chat.utils.DelayedRunnable),
// which no registry serves. Callers post it with the id of their step; the chat library's work is
// not part of this app, so running it does nothing.
package chat.utils;

public final class DelayedRunnable implements Runnable {
    public final int id;

    public DelayedRunnable(int id) {
        this.id = id;
    }

    @Override
    public void run() {
    }
}
