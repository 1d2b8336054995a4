// Stand-in for Zoho SalesIQ's pending request of the chat's push connection (connections.ConnectionEntry,
// Mobilisten, not served): the request's id, who sent it and when it was last touched, as
// app.timeout.TimeOutCleanupThread expires it.
package connections;

public final class ConnectionEntry {
    public final String id;
    public final Object owner;
    public long lastAccessTime = System.currentTimeMillis();

    public ConnectionEntry(String id, Object owner) {
        this.id = id;
        this.owner = owner;
    }
}
