/*
 * Holds two shared RetryPolicy instances, created once at class load with arguments 6 and 7.
 */
package app.provider2;

import app.work.task.RetryPolicy;

public abstract class RetryPolicies {
    public static final RetryPolicy timeoutPolicy = new RetryPolicy(6);
    public static final RetryPolicy backoffPolicy = new RetryPolicy(7);
}
