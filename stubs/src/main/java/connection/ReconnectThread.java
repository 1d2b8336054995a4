// Stand-in for Zoho SalesIQ's connection.ReconnectThread (not served): the thread that keeps the chat's server
// connection. Here the chat reaches the stand-in server per request (SalesIQService), so the thread marks the chat
// connected each time it is started or woken, and otherwise sleeps.
package connection;

import app.chat.state.ChatSessionManager;

public final class ReconnectThread extends Thread {
    private static final Object lock = new Object();
    private static boolean woken;
    public static int retryCount;

    public ReconnectThread() {
        super("siq-reconnect");
        setDaemon(true);
    }

    public static void wakeUp() {
        synchronized (lock) {
            woken = true;
            lock.notifyAll();
        }
    }

    /** A finished conversations call (NavigationSelector kind 9) wakes the connection. */
    public static void reconnect() {
        wakeUp();
    }

    @Override
    public void run() {
        while (true) {
            ChatSessionManager.connectedState.postValue(Boolean.TRUE);
            synchronized (lock) {
                while (!woken) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                woken = false;
            }
        }
    }
}
