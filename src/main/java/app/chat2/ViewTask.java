/*
 * Contract for deferred view work: execute performs it, and getCount returns a constant fixed by
 * each implementation shown.
 */
package app.chat2;

public interface ViewTask {
    void execute();

    int getCount();
}
