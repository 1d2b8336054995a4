// Stand-in for Zoho SalesIQ's chat database migrations (Mobilisten, not served; renamed here
// app.work.task.RetryPolicy): a schema step by its number, which the database builder is handed.
package app.work.task;

public final class RetryPolicy {
    public final int kind;

    public RetryPolicy(int kind) {
        this.kind = kind;
    }
}
