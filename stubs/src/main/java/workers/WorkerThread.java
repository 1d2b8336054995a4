// Stand-in for a Zoho SalesIQ chat internal (workers.WorkerThread; Mobilisten, not served): the worker of the
// chat's push connection, started when the connection opens and shut down when it closes
// (app.chat.core2.TaggedPayloadHolder kind 18). The stand-in chat reads no messages off the connection's queue.
package workers;

import connection.ConnectionManager;

public final class WorkerThread extends Thread {
    public final ConnectionManager manager;
    public final int kind;
    public volatile boolean stopped;

    public WorkerThread(ConnectionManager manager, int kind) {
        super("PEXWorker");
        this.manager = manager;
        this.kind = kind;
        setDaemon(true);
    }

    public void shutdown() {
        stopped = true;
    }
}
