// Stand-in for Zoho SalesIQ's timeout queue of the chat's push connection (connection.TimeOutListener,
// Mobilisten, not served): takes each pending request off its queue into entries, oldest access first,
// where app.timeout.TimeOutCleanupThread expires them.
package connection;

import connections.ConnectionEntry;

import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class TimeOutListener extends Thread {
    public LinkedBlockingQueue<ConnectionEntry> queue;
    public LinkedHashMap<String, ConnectionEntry> entries;
    public ConnectionManager manager;

    public TimeOutListener(String name) {
        super(name);
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            while (true) {
                ConnectionEntry entry = queue.take();
                synchronized (entries) {
                    entries.put(entry.id, entry);
                }
            }
        } catch (InterruptedException e) {
            // the connection is gone
        }
    }
}
