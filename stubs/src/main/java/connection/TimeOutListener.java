// Stand-in for Zoho SalesIQ's timeout listener of the chat's push connection (connection.TimeOutListener,
// Mobilisten, not served): the first-commit app.timeout.TimeOutListener with the connection it serves, whose
// map app.timeout.TimeOutCleanupThread expires.
package connection;

public final class TimeOutListener extends app.timeout.TimeOutListener {
    public ConnectionManager manager;

    public TimeOutListener(String name) {
        super(name);
        setDaemon(true);
    }
}
