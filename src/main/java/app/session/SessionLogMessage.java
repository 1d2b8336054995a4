/*
 * Builds session-tracking log text lazily. An instance holds the tracker and a case number, and
 * invoke produces that case's message only when it is called. Each message starts with the
 * tracker's tag, followed by the step that logs it and a short note. Cases that print the session
 * read tracker.session at invoke time, not at construction, so they show the session as it is when
 * the message is rendered.
 */
package app.session;

import text.StringBuilderUtils;

import kotlin.jvm.functions.Function0;

public final class SessionLogMessage implements Function0 {
    /**
     * Values 0 to 25 select a specific message. Any other value, for example 26 or -1, selects the
     * onSdkDisabled text in the default branch.
     */
    public final int caseIndex;
    /**
     * Shared with the caller. Only its tag and session fields are read, and both are read on every
     * invoke.
     */
    public final ActivityContext tracker;

    public SessionLogMessage(ActivityContext tracker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.tracker = tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached: each call builds a fresh String, so two calls on the session-printing
        // cases can give different text if the session changed in between.
        switch (this.caseIndex) {
            case 0:
                // The appendAndBuild cases depend only on the tag plus a fixed suffix, so their
                // text changes only if the tag does.
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onNotificationClickedForAnotherInstance() : ");
            case 1:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onNotificationClicked() : ");
            case 2:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " deleteUserSession() : ");
            case 3:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateSessionIfRequired() : No saved session, creating a new session.");
            case 4:
                // Plain concatenation calls the session's toString, and a null session prints as
                // the word null rather than throwing. Cases 6, 12 and 14 behave the same way.
                return this.tracker.tag + " updateSessionIfRequired() : Current Session: " + this.tracker.session;
            case 5:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateSessionIfRequired() : updating traffic source");
            case 6:
                return this.tracker.tag + " updateSessionIfRequired() : Updated Session: " + this.tracker.session;
            case 7:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateSessionIfRequired() : Cannot update existing session, will create new session if required.");
            case 8:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateSessionIfRequired() : Previous session expired, creating a new one.");
            case 9:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateSessionIfRequired() : Source changed, will create a new session");
            case 10:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " createNewSession() : ");
            case 11:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onAppClose() : ");
            case 12:
                return this.tracker.tag + " createAndPersistNewSession() : " + this.tracker.session;
            case 13:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " batchPreviousDataAndCreateNewSession() : Will batch data and create a new session.");
            case 14:
                return this.tracker.tag + " onActivityStart() : Existing session: " + this.tracker.session;
            case 15:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onActivityStart() : App Open already processed.");
            case 16:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onSdkEnabled() : ");
            case 17:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : Non interactive event, return");
            case 18:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : User attribute tracked, return");
            case 19:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : Source not processed yet, creating a new session.");
            case 20:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : App is in foreground, return");
            case 21:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : No existing session, creating new one.");
            case 22:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : Session expired.");
            case 23:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onEventTracked() : ");
            case 24:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateUserSessionIfRequired() : ");
            // Cases 24 and 25 yield identical text, so the log alone cannot tell which of the two
            // produced a line.
            case 25:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " updateUserSessionIfRequired() : ");
            default:
                return StringBuilderUtils.appendAndBuild(new StringBuilder(), this.tracker.tag, " onSdkDisabled() : ");
        }
    }
}
