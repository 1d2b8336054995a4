/*
 * Background thread that periodically expires connection entries tracked by a TimeOutListener.
 * After a first delay it scans the listener's map on each interval, removes entries idle for
 * longer than the manager's timeout, and then drops their ids from the manager's request map. It
 * shares the map with the listener thread and locks it while scanning. The loop never ends, and
 * every error is logged and swallowed.
 */
package app.timeout;

import com.zoho.livechat.android.utils.LiveChatUtil;
import connection.ConnectionManager;
import connection.TimeOutListener;
import connections.ConnectionEntry;
import java.util.ArrayList;
import java.util.Iterator;

public final class TimeOutCleanupThread extends Thread {
    public final long initialDelay;
    public final long interval;
    public final TimeOutListener timeOutListener;

    public TimeOutCleanupThread(TimeOutListener timeOutListener, String threadName) {
        super(threadName);
        this.timeOutListener = timeOutListener;
        // Both delays are 10000 milliseconds, as passed to Thread.sleep.
        this.interval = 10000L;
        this.initialDelay = 10000L;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(this.initialDelay);
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        while (true) {
            try {
                ArrayList expiredEntries = new ArrayList();
                // Holds the same lock the listener thread takes when applying touches and
                // removals.
                synchronized (this.timeOutListener.map) {
                    Iterator it = this.timeOutListener.map.values().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        try {
                            TimeOutListener connectionTimeOutListener = this.timeOutListener;
                            connectionTimeOutListener.getClass();
                            // An entry expires when its idle time exceeds timeoutMillis: with
                            // 30000, one last touched 31000 ms ago is removed, and one touched
                            // 29000 ms ago ends the scan.
                            if (System.currentTimeMillis() - ((ConnectionEntry) next).lastAccessTime > connectionTimeOutListener.manager.timeoutMillis) {
                                expiredEntries.add(next);
                                // Removing through the iterator keeps the ongoing iteration valid.
                                it.remove();
                            } else {
                                // The scan stops at the first live entry, so entries after it wait
                                // for a later pass even if they have expired.
                                break;
                            }
                        } catch (Exception e) {
                            LiveChatUtil.log(e);
                        }
                    }
                }
                // Request removal happens outside the map lock, so the lock is held only for the
                // scan.
                if (expiredEntries.size() > 0) {
                    Iterator expiredIterator = expiredEntries.iterator();
                    TimeOutListener connectionListener = this.timeOutListener;
                    connectionListener.getClass();
                    while (expiredIterator.hasNext()) {
                        ConnectionEntry connectionEntry = (ConnectionEntry) expiredIterator.next();
                        ConnectionManager connectionManager = connectionListener.manager;
                        connectionManager.getClass();
                        connectionEntry.owner.getClass();
                        connectionManager.requests.remove(connectionEntry.id);
                    }
                }
                // An interrupt during either sleep is caught and logged, so the loop keeps
                // running.
                Thread.sleep(this.interval);
            } catch (Exception e) {
                LiveChatUtil.log(e);
            }
        }
    }
}
